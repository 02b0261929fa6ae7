/*
 * Hilt-injected fragment that sets its background from ivBg and its listeners once in init, and
 * calls initViewPin again on every resume; it subscribes to no observers.
 */
package com.lorvario.diary.ui.lock

import android.view.View
import com.lorvario.diary.base.BaseFragment
import com.lorvario.diary.databinding.FragmentLockDiaryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class LockDiaryFragment :
    Hilt_LockDiaryFragment<FragmentLockDiaryBinding>(FragmentLockDiaryBinding::inflate) {
    var isEnableClick = false

    override fun init(view: View) {
        setBackgroundSc(binding.ivBg)
        onListener()
    }

    override fun onSubscribeObserver(view: View) {

    }

    override fun onResume() {
        super.onResume()
        initViewPin()
    }
}
