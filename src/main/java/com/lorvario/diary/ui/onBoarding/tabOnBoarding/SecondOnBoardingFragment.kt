/*
 * Builds a horizontal carousel of theme images that snaps one item at a time and opens with the
 * item at index 1 centred. init creates the adapter and the custom layout manager, submits the
 * default theme list and adds two decorations. It then attaches the PagerSnapHelper and scrolls.
 * Centring takes two steps: a plain jump to the item, then, just before the next draw, a measured
 * correction using the snap helper's distance.
 */
package com.lorvario.diary.ui.onBoarding.tabOnBoarding

import com.lorvario.diary.base.BaseFragment
import android.view.View

import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.PagerSnapHelper

import com.lorvario.diary.R
import com.lorvario.diary.databinding.FragmentSecondOnBoardingBinding
import com.lorvario.diary.ui.onBoarding.adapter.ThemeOnBoardingAdapter
import com.lorvario.diary.util.ListDataDefault
import com.lorvario.diary.util.customView.BoundOffsetDecoration
import com.lorvario.diary.util.customView.HorizontalDecoration
import com.lorvario.diary.util.customView.HorizontalLayoutManager

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SecondOnBoardingFragment :
    Hilt_SecondOnBoardingFragment<FragmentSecondOnBoardingBinding>(FragmentSecondOnBoardingBinding::inflate) {
    /**
     * Created only when a context is available; while null, scrollToFirstPosition does nothing.
     */
    private var themeAdapter: ThemeOnBoardingAdapter? = null
    private var horizontalLayoutManager: HorizontalLayoutManager? = null
    /**
     * The same instance is attached to the list and later asked for the snap distance, so both
     * steps agree on the snap target.
     */
    val snapHelper = PagerSnapHelper()

    //position first snap item when will display
    private val firstPosition = 1

    companion object {
        fun newInstance() = SecondOnBoardingFragment()
    }

    override fun init(view: View) {
        initThemeRecycleView()
    }

    override fun onSubscribeObserver(view: View) {
    }

    private fun initThemeRecycleView() {
        context?.let { context ->
            themeAdapter = ThemeOnBoardingAdapter()
            horizontalLayoutManager = HorizontalLayoutManager(context)
            binding.rvImgTheme.also {
                it.layoutManager = horizontalLayoutManager
                it.adapter = themeAdapter
                // The first list given to an empty ListAdapter is applied without background
                // diffing, so the items exist before scrollToFirstPosition asks for index 1.
                themeAdapter?.submitList(ListDataDefault.themeOnboardingDefaultList)
                it.addItemDecoration(BoundOffsetDecoration())
                it.addItemDecoration(
                    HorizontalDecoration(
                        it.resources.getDimensionPixelOffset(
                            R.dimen.onboarding_decoration
                        )
                    )
                )
            }
            //attach to make scroll recycler view to scroll to 1 item at a time
            snapHelper.attachToRecyclerView(binding.rvImgTheme)
            scrollToFirstPosition()
        }
    }

    private fun scrollToFirstPosition() {
        horizontalLayoutManager?.let { layoutManager ->
            //scroll to position define
            layoutManager.scrollToPosition(firstPosition)
            // scrollToPosition only requests a layout, so the item view exists only after that
            // pass. The listener runs once, before the next draw, and then removes itself.
            OneShotPreDrawListener.add(binding.rvImgTheme) {
                //get distance that first item move  from center
                layoutManager.findViewByPosition(firstPosition)?.also { viewSnap ->
                    snapHelper.calculateDistanceToFinalSnap(layoutManager, viewSnap)
                        ?.let { distanceArr ->
                            //scroll firstItem to center
                            layoutManager.scrollToPositionWithOffset(
                                firstPosition,
                                -distanceArr.first()
                            )
                        }
                }

            }
        }

    }
}
