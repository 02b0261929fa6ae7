/*
 * Lays out RecyclerView items in a horizontal row. After every layout pass and every horizontal
 * scroll, it shrinks each visible child by its distance from the center and slides it toward the
 * center. minScaleDistanceFactor sets how far away the shrink reaches its full amount, and
 * scaleDownBy sets that amount.
 */
package com.lorvario.diary.util.customView

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

class HorizontalLayoutManager(
    context: Context,
    private val minScaleDistanceFactor: Float = 1.5f,
    private val scaleDownBy: Float = 0.2f
) : LinearLayoutManager(context, HORIZONTAL, false) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        if (orientation == HORIZONTAL) scaleChildren()
        return scrolled
    }

    // Shrinks and shifts children by their distance from the center
    private fun scaleChildren() {
        val midpoint = width / 2f
        val d1 = minScaleDistanceFactor * midpoint
        for (i in 0 until childCount) {
            getChildAt(i)?.also { child ->
                val childMidpoint = ((child.left + child.right) / 2).toFloat()
                // Example: width 1000 gives midpoint 500 and d1 750. A child centered at 875 gets
                // d 0.5 and scale 0.9, and is shifted left by 5% of its width. Any child 750 px or
                // more from the center is capped at d 1, giving scale 0.8.
                val d = min(abs(childMidpoint - midpoint) / d1, 1f)
                val scale = 1f - scaleDownBy * d
                child.scaleX = scale
                child.scaleY = scale
                val dir = if (childMidpoint > midpoint) -1 else 1
                child.translationX = (dir * child.width * (1 - scale) / 2)
            }
        }
    }
}
