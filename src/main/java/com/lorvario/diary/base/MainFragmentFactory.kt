/*
 * Creates the fragments that MainNavHostFragment's child manager needs, handing injected
 * dependencies to constructors that the default reflection path cannot fill.
 */
package com.lorvario.diary.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.bumptech.glide.RequestManager
import com.lorvario.diary.adsConfig.GoogleMobileAdsConsentManager
import com.lorvario.diary.ui.SplashFragment
import com.lorvario.diary.util.PrefUtil
import javax.inject.Inject

class MainFragmentFactory @Inject constructor(
    private val glide: RequestManager,
    private val prefUtil: PrefUtil,
    private val googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when(className){
            // SplashFragment gets the consent manager through its constructor; every other class
            // name falls back to FragmentFactory's no-argument creation.
            SplashFragment::class.java.name -> {
                SplashFragment(googleMobileAdsConsentManager)
            }
            else -> super.instantiate(classLoader, className)

        }
    }

}
