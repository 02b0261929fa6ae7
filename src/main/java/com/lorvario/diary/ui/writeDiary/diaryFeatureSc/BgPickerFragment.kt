/*
 * Shows the given backgrounds in a four-column grid with an extra no-background item placed first,
 * and passes taps to the callback given to newInstance. newInstance must fill the list and
 * callback before init runs, because initAdapter reads them. When BgSelectedFlow emits a value
 * that is not in this list, every item's selection flag is cleared and the list is resubmitted.
 */
package com.lorvario.diary.ui.writeDiary.diaryFeatureSc

import com.lorvario.diary.base.BaseFragment
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvario.diary.databinding.FragmentBgPickerBinding
import com.lorvario.diary.model.DiaryBg
import com.lorvario.diary.ui.writeDiary.adapter.BgPickerAdapter
import com.lorvario.diary.util.BgSelectedFlow
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class BgPickerFragment :
    Hilt_BgPickerFragment<FragmentBgPickerBinding>(FragmentBgPickerBinding::inflate) {

    companion object {
        /**
         * Id of the no-background item, and its category too when the list is empty.
         */
        const val ID_NO_BG = -100
        fun newInstance(
            diaryBgs: List<DiaryBg>, onImgClick: ((DiaryBg) -> Unit)
        ): BgPickerFragment {
            return BgPickerFragment().apply {
                // The list is copied into a mutable list so that addItemNoBg can insert into it
                // without touching the caller's list.
                this.diaryBgs = diaryBgs.toMutableList()
                this.onImgClick = onImgClick
            }
        }
    }

    private var bgPickerAdapter: BgPickerAdapter? = null
    private var onImgClick: (DiaryBg) -> Unit = {}
    private var diaryBgs = mutableListOf<DiaryBg>()
    private var diaryNoBg: DiaryBg? = null


    override fun init(view: View) {
        initAdapter()
    }

    private fun initAdapter() {
        val screenWidth = resources.displayMetrics.widthPixels
        // The lambda reads the onImgClick field at tap time rather than when the adapter is built.
        bgPickerAdapter = BgPickerAdapter(screenWidth, glide, onImgClick = { onImgClick(it) })
        binding.rvBg.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = bgPickerAdapter
        }
        // This runs before submitList so that the first list shown already holds the no-background
        // item.
        addItemNoBg()
        bgPickerAdapter?.submitList(diaryBgs)
    }

    private fun addItemNoBg() {
        val firstBg = diaryBgs.firstOrNull()
        // If the first background has idCategory 3, this gives DiaryBg(-100, 3, ""). With an empty
        // list the item still gets category -100 but is not inserted.
        diaryNoBg =
            DiaryBg(ID_NO_BG, firstBg?.idCategory ?: ID_NO_BG, "")
        if (diaryBgs.isNotEmpty()) {
            diaryBgs.add(0, diaryNoBg!!)
        }
    }


    override fun onSubscribeObserver(view: View) {
        lifecycleScope.launch {
            BgSelectedFlow.state.collectLatest { bg ->
                if (!diaryBgs.contains(bg)) {
                    diaryBgs.forEach { it.isSelected = false }
                    // ListAdapter ignores a resubmit of the same list instance, so submitting null
                    // first forces a rebind that shows the cleared flags.
                    bgPickerAdapter?.submitList(null)
                    bgPickerAdapter?.submitList(diaryBgs)
                }
            }
        }
    }

}
