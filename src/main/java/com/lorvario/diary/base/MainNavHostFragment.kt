/*
 * Puts the injected MainFragmentFactory on the nav host's child fragment manager, so it creates
 * the destinations.
 */
package com.lorvario.diary.base

import android.content.Context
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(NavHostFragment::class)
class MainNavHostFragment : Hilt_MainNavHostFragment(){

    @Inject
    lateinit var fragmentFactory: MainFragmentFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach, where Hilt injects the field, and before child destinations
        // are created.
        childFragmentManager.fragmentFactory = fragmentFactory
    }
}
