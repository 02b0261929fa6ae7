/*
 * getSize sizes the drawable and sets its bounds, and draw positions it using those bounds. Draw
 * therefore relies on getSize having run first for the same paint.
 */
package com.lorvario.diary.util.customView

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * List bullet image drawn at the height of the text and centred on its line; position is the
 * bullet's index in ListDataDefault.imgListsPicker.
 */
class CenterImageSpan(drawable: Drawable, val position: Int) : ImageSpan(drawable) {

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val fontMetrics = paint.fontMetricsInt
        val size = fontMetrics.descent - fontMetrics.ascent
        val d = drawable
        // The image keeps its aspect ratio at the font's ascent-to-descent height. For example, 40
        // px of text and a 24×12 drawable give a width of 80. A drawable with no intrinsic size is
        // drawn square.
        val width = if (d.intrinsicWidth > 0 && d.intrinsicHeight > 0) {
            size * d.intrinsicWidth / d.intrinsicHeight
        } else {
            size
        }
        d.setBounds(0, 0, width, size)
        fm?.let {
            it.ascent = fontMetrics.ascent
            it.descent = fontMetrics.descent
            it.top = fontMetrics.top
            it.bottom = fontMetrics.bottom
        }
        return width
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val d = drawable
        val fontMetrics = paint.fontMetricsInt
        // Baseline y plus half of descent + ascent is the text's vertical middle. With y 100,
        // ascent -32 and descent 8, the middle is 88, and a 40 px image is drawn from 68.
        val transY = y + (fontMetrics.descent + fontMetrics.ascent) / 2 - d.bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
