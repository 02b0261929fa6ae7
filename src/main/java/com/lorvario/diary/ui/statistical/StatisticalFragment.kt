/*
 * Hosts the statistics screen and redraws its counters through the initDisplayActiveDays extension
 * each time the shared diary list emits.
 */
package com.lorvario.diary.ui.statistical

import com.lorvario.diary.base.BaseFragment
import android.view.View
import com.lorvario.diary.databinding.FragmentStatisticalBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class StatisticalFragment : Hilt_StatisticalFragment<FragmentStatisticalBinding>(
    FragmentStatisticalBinding::inflate
) {

    companion object {
        fun newInstance(): StatisticalFragment {
            return StatisticalFragment()
        }
    }

    override fun onSubscribeObserver(view: View) {
        // Tied to the view lifecycle, so updates stop once the fragment's view is destroyed.
        mainViewModel.diaryState.observe(viewLifecycleOwner) {
            initDisplayActiveDays()
        }
    }

    override fun init(view: View) {
    }
}
