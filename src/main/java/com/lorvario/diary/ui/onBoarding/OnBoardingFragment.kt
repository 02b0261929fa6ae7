/*
 * Runs the onboarding pager, which moves forward only through the Skip and Continue buttons. On
 * reaching the second page those buttons are hidden and Let's Go is shown. Let's Go clears the
 * onboarding preference and navigates home. System back closes the whole activity instead of
 * popping the fragment.
 */
package com.lorvario.diary.ui.onBoarding

import android.view.View
import com.lorvario.diary.R
import com.lorvario.diary.base.BaseFragment
import com.lorvario.diary.databinding.FragmentOnBoardingBinding
import com.lorvario.diary.ui.onBoarding.adapter.OnBoardingPagerAdapter
import com.lorvario.diary.util.FirebaseInstance
import com.lorvario.diary.util.inv
import com.lorvario.diary.util.setPreventDoubleClick
import com.lorvario.diary.util.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class OnBoardingFragment :
    Hilt_OnBoardingFragment<FragmentOnBoardingBinding>(FragmentOnBoardingBinding::inflate) {

    private lateinit var onBoardingPagerAdapter: OnBoardingPagerAdapter

    override fun init(view: View) {
        setBackgroundSc(binding.imgBg)
        initPagerAdapter()
        onListener()
    }

    private fun onListener() {
        binding.tvSkip.setPreventDoubleClick {
            FirebaseInstance.logEvent("Onbroading_Skip_Clicked")
            onNextPage()
        }

        binding.tvContinue.setPreventDoubleClick {
            FirebaseInstance.logEvent("Onbroading_Continue_Clicked")
            onNextPage()
        }

        binding.tvLetGo.setPreventDoubleClick {
            FirebaseInstance.logEvent("Onbroading_Letsgo_Clicked")
            navToMainSc()
        }

        // Back on this screen finishes the host activity, so it never returns to an earlier
        // destination.
        onSubscribeSystemBack {
            activity?.finish()
        }
    }

    private fun navToMainSc() {
        // The flag is cleared before navigating, so it is stored only once the user taps Let's Go,
        // not Skip.
        prefUtil.isNavOnBoardingSc = false
        navToScreen(
            R.id.onBoardingFragment,
            R.id.action_onBoardingFragment_to_homeFragment
        )
    }

    /**
     * Worked example: from page 0, 0 < TOTAL_TAB (2), so the pager moves to 1, which equals
     * SECOND_POS, and the button row swaps to Let's Go.
     */
    private fun onNextPage() {
        if (binding.viewPager.currentItem < TOTAL_TAB) {
            binding.viewPager.currentItem += 1
            if (binding.viewPager.currentItem == SECOND_POS) {
                binding.lnBtnSwipe.inv()
                binding.tvLetGo.show()
            }
        }
    }

    private fun initPagerAdapter() {
        onBoardingPagerAdapter = OnBoardingPagerAdapter(this)
        binding.viewPager.adapter = onBoardingPagerAdapter
        // With state saving off, the pager does not restore a previous page position from saved
        // state.
        binding.viewPager.isSaveEnabled = false
        // Swiping is disabled, so onNextPage is the only way to change pages.
        binding.viewPager.isUserInputEnabled = false
    }

    override fun onSubscribeObserver(view: View) {
    }

    companion object {
        const val TOTAL_TAB = 2
        const val SECOND_POS = 1
    }
}
