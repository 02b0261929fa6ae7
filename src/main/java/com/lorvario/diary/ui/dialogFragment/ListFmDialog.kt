/*
 * Shows a bottom dialog with a three-column grid of the icons in ListDataDefault.imgListsPicker
 * and marks the one at currentPos as selected. Grid taps are forwarded to the caller's
 * onSelectList. The reset button reports the first icon as unselected, resets the adapter and
 * closes. Selection flags are written into that shared list itself, so they stay set for anything
 * else that reads it.
 */
package com.lorvario.diary.ui.dialogFragment

import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvario.diary.base.BaseDialogFragment
import com.lorvario.diary.databinding.DialogDiaryListBinding
import com.lorvario.diary.model.ListPicker
import com.lorvario.diary.ui.writeDiary.adapter.ListPickerAdapter
import com.lorvario.diary.util.ListDataDefault
import com.lorvario.diary.util.setPreventDoubleClick
import com.intuit.sdp.R

class ListFmDialog : BaseDialogFragment<DialogDiaryListBinding>(DialogDiaryListBinding::inflate) {
    companion object {
        const val TAG: String = "ListFmDialog"

        fun newInstance(
            currentPos: Int,
            onSelectList: (listIcon: ListPicker, select: Boolean) -> Unit,
        ): ListFmDialog {
            // Values go into fields, not arguments, so an instance the system recreates would
            // start with currentPos -1 and a no-op callback; it closes instead (BaseDialogFragment).
            val listFm = ListFmDialog()
            listFm.currentPos = currentPos
            listFm.onSelectList = onSelectList
            return listFm
        }
    }

    override fun init() {
        // Pins the dialog to the bottom with a height taken from the sdp library's 300 sdp
        // dimension.
        handelUiDialog(Gravity.BOTTOM, resources.getDimensionPixelSize(R.dimen._300sdp))
        initAdapter()
        onListener()
    }


    private var listPickerAdapter: ListPickerAdapter? = null
    private var onSelectList: (listIcon: ListPicker, select: Boolean) -> Unit = { _, _ -> }
    private var currentPos: Int = -1

    private fun initAdapter() {
        // The wrapper lambda reads the onSelectList field when a tap happens, not when the adapter
        // is built.
        listPickerAdapter = ListPickerAdapter { listPicker: ListPicker, select: Boolean ->
            onSelectList.invoke(listPicker, select)
        }
        binding.rvList.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = listPickerAdapter
        }
        // Sets flags on the shared default list before submitting it. For example, currentPos 2
        // marks only the third icon, while -1 or a position past the end leaves every icon
        // unselected.
        ListDataDefault.imgListsPicker.forEachIndexed { index, element ->
            element.isSelected = if (currentPos != -1) {
                currentPos == index
            } else {
                false
            }
        }
        listPickerAdapter?.submitList(ListDataDefault.imgListsPicker)
    }

    private fun onListener() {
        binding.apply {
            rlIndicator.setPreventDoubleClick { dismiss() }
            imgReset.setPreventDoubleClick {
                // Reports the first icon with select false, then resets the adapter before
                // closing.
                onSelectList.invoke(ListDataDefault.imgListsPicker[0], false)
                listPickerAdapter?.reset()
                dismiss()
            }
        }
    }


}
