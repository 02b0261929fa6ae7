/*
 * Shows diary backgrounds grouped by category in a tabbed pager and passes the picked background
 * to a caller-supplied callback. newInstance stores the categories, backgrounds and callback in
 * plain fields. init reads those fields when the dialog builds its view, so they must be set
 * before that. init then sizes the dialog, fills the pager adapter, binds the pager to the tabs
 * and wires the close control.
 */
package com.lorvario.diary.ui.dialogFragment

import android.view.Gravity
import com.lorvario.diary.R
import com.lorvario.diary.base.BaseDialogFragment
import com.lorvario.diary.databinding.DialogDiaryBgBinding
import com.lorvario.diary.model.CategoryBg
import com.lorvario.diary.model.DiaryBg
import com.lorvario.diary.ui.writeDiary.adapter.BgPagerAdapter
import com.lorvario.diary.util.getTextViewInTabItem
import com.lorvario.diary.util.setPreventDoubleClick
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class BackgroundFmDialog : BaseDialogFragment<DialogDiaryBgBinding>(DialogDiaryBgBinding::inflate) {
    companion object {
        const val TAG = "BACKGROUND_BOTTOM_DIALOG"

        fun newInstance(
            categories: List<CategoryBg>,
            diaryBgs: List<DiaryBg>,
            onImgClick: (DiaryBg) -> Unit
        ): BackgroundFmDialog {
            val dialog = BackgroundFmDialog()
            dialog.categories = categories
            dialog.diaryBgs = diaryBgs
            dialog.onImgClick = onImgClick
            return dialog
        }
    }

    private var categories: List<CategoryBg> = emptyList()
    private var diaryBgs: List<DiaryBg> = emptyList()
    private var onImgClick: (DiaryBg) -> Unit = {}

    private var bgPagerAdapter: BgPagerAdapter? = null

    override fun init() {
        handelUiDialog(Gravity.BOTTOM, resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._300sdp))
        initAdapter()
        initViewPager()
        onListener()
    }

    private fun initAdapter() {
        // The adapter only forwards the picked background to onImgClick; choosing one does not
        // dismiss the dialog.
        bgPagerAdapter = BgPagerAdapter(this) { diaryBg ->
            onImgClick(diaryBg)
        }
        bgPagerAdapter?.addCategories(categories)
        bgPagerAdapter?.addDiaryBgs(diaryBgs)
    }

    private fun initViewPager() {
        binding.viewPager.apply {
            adapter = bgPagerAdapter
            // The pager neither saves nor restores its own state, so it does not bring back the
            // last viewed page after recreation.
            isSaveEnabled = false
        }

        // Tab titles index categories by page position, so categories needs at least as many
        // entries as the pager has pages. The true flag rebuilds the tabs when adapter data
        // changes; the false flag makes a tab tap jump to its page without a smooth scroll.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true, false) { tab, position ->
            tab.text = categories[position].name
        }.attach()

        // Moves the selected look between tab labels by toggling the text view's selected state
        // and style; tabs whose text view cannot be found keep their current look.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { tabSelected ->
                    tabSelected.getTextViewInTabItem()?.let { tvTabName ->
                        tvTabName.isSelected = true
                        tvTabName.setTextAppearance(R.style.TextSelected)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { tabUnselected ->
                    tabUnselected.getTextViewInTabItem()?.let { tvTabName ->
                        tvTabName.isSelected = false
                        tvTabName.setTextAppearance(R.style.TextUnSelected)
                    }
                }

            }

            // Tapping the tab already shown changes nothing.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })


    }

    private fun onListener() {
        // Closing through the indicator reports no choice to onImgClick.
        binding.rlIndicator.setPreventDoubleClick {
            dismiss()
        }
    }
}
