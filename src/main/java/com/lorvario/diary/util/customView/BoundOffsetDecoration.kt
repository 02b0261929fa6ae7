package com.lorvario.diary.util.customView

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pads the first and last items so that each can be scrolled to the centre of the list.
 */
class BoundOffsetDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = parent.getChildAdapterPosition(view)
        // The width its adapter set, else the measured one; the offset is half the space beside it.
        val itemWidth = view.layoutParams.width.takeIf { it > 0 } ?: view.measuredWidth
        val offset = (parent.width - itemWidth) / 2
        if (itemPosition == 0) {
            outRect.left = offset
        } else if (itemPosition == state.itemCount - 1) {
            outRect.right = offset
        }
    }
}
