/*
 * Applies and removes character formatting on an EditText's Editable: bold, italic, underline,
 * text color, background color, absolute text size and inline bullet images. The EditText handlers
 * put the selection in order, change spans in place, then set the selection again. Most setters
 * first call handleRemoveSpan with a kind code to cut spans of that kind out of the range, then
 * lay one new span over it, so each character ends up with at most one value of that kind.
 * handleRemoveSpan splits spans that cross the range edges, so formatting outside the range
 * survives. Size stepping maps a pixel size back to its key in ListDataDefault.sizeTexts and moves
 * one key up or down.
 */
package com.lorvario.diary.util

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.Spanned.SPAN_EXCLUSIVE_INCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.widget.EditText

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.lorvario.diary.model.ListPicker
import com.lorvario.diary.util.customView.CenterImageSpan

/**
 * Inserts one object replacement character carrying a CenterImageSpan at the cursor; the span gets
 * the picker's position in ListDataDefault.imgListsPicker, which is -1 when the picker is not in
 * that list.
 */
fun EditText.setBullet(context: Context, listPicker: ListPicker) {
    val indexImg = ListDataDefault.imgListsPicker.indexOf(listPicker)
    val spannableText = SpannableStringBuilder()
    val drawable = ContextCompat.getDrawable(context, listPicker.imgResource)
    // When the drawable cannot be loaded, the builder stays empty and the insert below adds
    // nothing.
    drawable?.let { d ->
        val imageSpan = CenterImageSpan(d, indexImg)
        val start = spannableText.length
        spannableText.append("\uFFFC")
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed on either side of the bullet out of the image
        // span.
        spannableText.setSpan(imageSpan, start, spannableText.length, SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // The text goes in at selectionEnd and replaces nothing, so any selected text stays in place.
    this.editableText.insert(this.selectionEnd, spannableText)
}

/**
 * Adds or strips one style on a raw Editable over [start, end); an unknown type string or a null
 * Editable changes nothing. The caller must pass start <= end, since setSpan rejects a reversed
 * range.
 */
fun setTypeText(spannableText: Editable?, type: String, start: Int, end: Int, isOn: Boolean) {
    when (type) {
        "TYPE_BOLD" -> {
            if (isOn) {
                // SPAN_EXCLUSIVE_INCLUSIVE lets text typed right at end join the style, while text
                // typed at start stays outside it.
                spannableText?.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    end,
                    SPAN_EXCLUSIVE_INCLUSIVE
                )
            } else {
                handleRemoveSpan(
                    spannableText,
                    start,
                    end,
                    Typeface.BOLD
                )
            }
        }

        "TYPE_ITALIC" -> {
            if (!isOn) {
                handleRemoveSpan(
                    spannableText,
                    start,
                    end,
                    Typeface.ITALIC
                )
            } else {
                spannableText?.setSpan(
                    StyleSpan(
                        Typeface.ITALIC
                    ), start, end, SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }

        "TYPE_UNDERLINE" -> {
            if (!isOn) {
                // UnderlineSpan carries no Typeface style, so it is found by the
                // TYPE_STYLE_UNDERLINE code.
                handleRemoveSpan(
                    spannableText,
                    start,
                    end,
                    Constant.TYPE_STYLE_UNDERLINE
                )
            } else {
                spannableText?.setSpan(UnderlineSpan(), start, end, SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }
    }
}

fun setHighLightText(spannableText: Editable?, @ColorInt color: Int, start: Int, end: Int) {
    // Existing backgrounds in the range are cut out first, so only the new color shows.
    handleRemoveSpan(
        spannableText,
        start,
        end,
        Constant.TYPE_STYLE_BACKGROUND
    )
    spannableText?.setSpan(
        BackgroundColorSpan(color),
        start,
        end,
        SPAN_EXCLUSIVE_INCLUSIVE
    )
}

fun setColorText(spannableText: Editable?, color: Int, start: Int, end: Int) {
    // Old colors are cleared from the range before the new one is set.
    handleRemoveSpan(
        spannableText,
        start,
        end,
        Constant.TYPE_STYLE_COLOR
    )
    spannableText?.setSpan(
        ForegroundColorSpan(color),
        start, end, SPAN_EXCLUSIVE_INCLUSIVE
    )
}

/**
 * AbsoluteSizeSpan(int) reads size as pixels, so callers pass a resolved pixel value, not a table
 * key.
 */
fun setSizeText(spannableText: Editable?, size: Int, start: Int, end: Int) {
    handleRemoveSpan(
        spannableText,
        start,
        end,
        Constant.TYPE_STYLE_SIZE
    )
    spannableText?.setSpan(
        AbsoluteSizeSpan(size), start, end,
        SPAN_EXCLUSIVE_INCLUSIVE
    )
}

/**
 * Reverse lookup: each dimension resource in sizeTexts is resolved to pixels, and the first key
 * whose pixel value equals value is returned. If key k maps to a dimension of 48 px,
 * getKeySize(48) gives k. The result is null when value is null or no entry matches, and it is the
 * first match in iteration order when two entries resolve to the same pixels.
 */
fun Context.getKeySize(value: Int?): Int? {
    return ListDataDefault.sizeTexts.entries.firstOrNull {
        this.resources.getDimensionPixelSize(it.value) == value
    }?.key
}

/**
 * Steps the selection's size one key up or down in sizeTexts. Nothing changes and onActionUpdateUi
 * is not called when no AbsoluteSizeSpan overlaps the selection, when the current pixel size is
 * not in the table, or when the next key is missing. For example, at key 3 ACTION_UP_SIZE looks up
 * key 4 and, if it exists, sizes the whole selection to it and reports 4.
 */
fun EditText.changeSizeTextHandler(
    action: Int,
    onActionUpdateUi: (Int) -> Unit = {}
) {
    val editText = this
    val spannableText = editText.editableText
    // A selection made backwards has its start after its end, so the range is taken in order here
    // and in the handlers below.
    val start = minOf(editText.selectionStart, editText.selectionEnd)
    val end = maxOf(editText.selectionStart, editText.selectionEnd)
    val spans = spannableText.getSpans(start, end, AbsoluteSizeSpan::class.java)

    // Only the span at the start of the selection sets the step, so the whole selection moves one
    // step and onActionUpdateUi runs once.
    for (span in spans.sortedBy { spannableText.getSpanStart(it) }.take(1)) {
        span?.let {
            val currentSize = it.size
            val keySize = context.getKeySize(currentSize)
            when (action) {
                Constant.ACTION_UP_SIZE -> {
                    keySize?.let { sizeKey ->
                        val increaseSizeKey = sizeKey + 1
                        // At the top of the table key + 1 has no entry, so the lookup is null and
                        // the text keeps its size.
                        ListDataDefault.sizeTexts[increaseSizeKey]?.let { sizeStyle ->
                            handleRemoveSpan(
                                spannableText,
                                start,
                                end,
                                Constant.TYPE_STYLE_SIZE
                            )
                            // The new size covers the whole selection, even parts that had other
                            // sizes before.
                            spannableText.setSpan(
                                AbsoluteSizeSpan(resources.getDimensionPixelSize(sizeStyle)),
                                start,
                                end,
                                SPAN_EXCLUSIVE_INCLUSIVE
                            )
                            // The callback gets the table key, not the pixel size.
                            onActionUpdateUi(increaseSizeKey)
                        }
                    }
                }

                Constant.ACTION_DOWN_SIZE -> {
                    keySize?.let { sizeKey ->
                        val reduceSizeKey = sizeKey - 1
                        // At the bottom of the table key - 1 has no entry, so nothing changes.
                        ListDataDefault.sizeTexts[reduceSizeKey]?.let { sizeStyle ->
                            handleRemoveSpan(
                                spannableText,
                                start,
                                end,
                                Constant.TYPE_STYLE_SIZE
                            )
                            spannableText.setSpan(
                                AbsoluteSizeSpan(resources.getDimensionPixelSize(sizeStyle)),
                                start,
                                end,
                                SPAN_EXCLUSIVE_INCLUSIVE
                            )
                            onActionUpdateUi(reduceSizeKey)
                        }
                    }
                }
            }
        }
    }
    // Restore the current text selection
    editText.setSelection(start, end)
}

/**
 * Strips only foreground colors in the selection, so that text falls back to the default color;
 * color outside the selection is kept by splitting.
 */
fun EditText.resetColorText() {
    val editText = this
    val spannableText = editText.editableText
    val start = minOf(editText.selectionStart, editText.selectionEnd)
    val end = maxOf(editText.selectionStart, editText.selectionEnd)
    handleRemoveSpan(
        spannableText,
        start, end, Constant.TYPE_STYLE_COLOR
    )
    // Restore the current text selection
    editText.setSelection(start, end)
}

/**
 * Acts on the live selection. With an empty selection start equals end and the new span has zero
 * length; because its end is inclusive, text typed at the cursor grows into it and takes the
 * color.
 */
fun EditText.setColorTextHandler(@ColorInt color: Int) {
    val editText = this
    val spannableText = editText.editableText
    val start = minOf(editText.selectionStart, editText.selectionEnd)
    val end = maxOf(editText.selectionStart, editText.selectionEnd)
    handleRemoveSpan(
        spannableText,
        start, end, Constant.TYPE_STYLE_COLOR
    )
    spannableText.setSpan(
        ForegroundColorSpan(color),
        start, end, SPAN_EXCLUSIVE_INCLUSIVE
    )
    // Restore the current text selection
    editText.setSelection(start, end)
}

/**
 * Strips only background colors in the selection; backgrounds that extend past it keep their outer
 * parts.
 */
fun EditText.resetBackground() {
    val editText = this
    val spannableText = editText.editableText
    val start = minOf(editText.selectionStart, editText.selectionEnd)
    val end = maxOf(editText.selectionStart, editText.selectionEnd)
    handleRemoveSpan(
        spannableText,
        start,
        end,
        Constant.TYPE_STYLE_BACKGROUND
    )
    // Restore the current text selection
    editText.setSelection(start, end)
}

/**
 * As with the color handler, an empty selection leaves a zero-length span that text typed at the
 * cursor extends.
 */
fun EditText.setBackgroundTextHandler(@ColorInt color: Int) {
    val editText = this
    val spannableText = editText.editableText
    val start = minOf(editText.selectionStart, editText.selectionEnd)
    val end = maxOf(editText.selectionStart, editText.selectionEnd)
    handleRemoveSpan(
        spannableText,
        start,
        end,
        Constant.TYPE_STYLE_BACKGROUND
    )
    spannableText.setSpan(
        BackgroundColorSpan(color),
        start, end, SPAN_EXCLUSIVE_INCLUSIVE
    )
    // Restore the current text selection
    editText.setSelection(start, end)
}

/**
 * Has two modes. If type names a style, that style is added over the selection and the method
 * returns. Otherwise currentStyle names the style to strip. For example,
 * setTypeTextHandler("TYPE_BOLD") makes the text bold, and setTypeTextHandler("", "TYPE_BOLD")
 * removes bold.
 */
fun EditText.setTypeTextHandler(type: String, currentStyle: String = "") {
    val editText = this
    val spannableText = editText.editableText
    val start = minOf(editText.selectionStart, editText.selectionEnd)
    val end = maxOf(editText.selectionStart, editText.selectionEnd)
    when (type) {
        "TYPE_BOLD" -> {
            // Nothing is removed before adding, so applying bold to text that is already bold adds
            // a second StyleSpan over it.
            spannableText.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                end,
                SPAN_EXCLUSIVE_INCLUSIVE
            )
            // Restore the current text selection
            editText.setSelection(start, end)
            // Returning here skips the removal branch, so currentStyle is ignored whenever type is
            // a known style.
            return
        }

        "TYPE_ITALIC" -> {
            spannableText.setSpan(
                StyleSpan(Typeface.ITALIC),
                start,
                end,
                SPAN_EXCLUSIVE_INCLUSIVE
            )
            // Restore the current text selection
            editText.setSelection(start, end)
            return
        }

        "TYPE_UNDERLINE" -> {
            spannableText.setSpan(UnderlineSpan(), start, end, SPAN_EXCLUSIVE_INCLUSIVE)
            // Restore the current text selection
            editText.setSelection(start, end)
            return
        }

        else -> {

        }
    }
    // An empty or unknown currentStyle leaves the spans alone; only the selection is set again.
    if (currentStyle.isNotEmpty()) {
        when (currentStyle) {
            "TYPE_BOLD" -> {
                handleRemoveSpan(
                    spannableText,
                    start,
                    end,
                    Typeface.BOLD
                )
            }

            "TYPE_ITALIC" -> {
                handleRemoveSpan(
                    spannableText,
                    start,
                    end,
                    Typeface.ITALIC
                )
            }

            "TYPE_UNDERLINE" -> {
                handleRemoveSpan(
                    spannableText,
                    start, end, Constant.TYPE_STYLE_UNDERLINE
                )
            }
        }
    }
    // Restore the current text selection
    editText.setSelection(start, end)
}

/**
 * Removes spans of one kind from [start, end], keeping the parts outside the range.
 * [type] is a Typeface style for StyleSpan, or one of the Constant.TYPE_STYLE_* codes.
 */
private fun handleRemoveSpan(
    spannableText: Editable?,
    start: Int,
    end: Int,
    type: Int
) {
    // The Typeface values for bold and italic differ from the TYPE_STYLE_* codes, so a single type
    // code picks exactly one span kind. A null Editable is a no-op.
    spannableText?.apply {
        // CharacterStyle covers all five span kinds handled below, and each check picks one kind
        // by class and code. getSpans returns a new array, so removing and adding spans inside the
        // loop does not change what the loop visits.
        val spans = getSpans(
            start,
            end,
            CharacterStyle::class.java
        )

        for (span in spans) {
            // Position and flags are read before removeSpan, because a detached span reports -1.
            val spanStart = getSpanStart(span)
            val spanEnd = getSpanEnd(span)
            // The flags are copied so the split pieces keep the original span's inclusive and
            // exclusive edges.
            val spanFlags = getSpanFlags(span)
            // Only a StyleSpan whose style equals type is handled. A BOLD_ITALIC span equals
            // neither BOLD nor ITALIC, so it is left alone. The four cases follow. Span [2,10)
            // with range [4,6) straddles both edges and splits into [2,4) and [6,10). Span [5,8)
            // inside [4,9) is removed. Span [5,12) with range [3,8) keeps [8,12). Span [3,8) with
            // range [5,10) keeps [3,5). Here spanStart + 1 <= end is the same as spanStart < end.
            if (span is StyleSpan && type == span.style) {
                // A span that only touches an edge, such as [0,4) with range [4,6), fails all four
                // tests and is left untouched.
                if (spanStart < start && spanEnd > end) {
                    removeSpan(span)
                    setSpan(
                        StyleSpan(type),
                        spanStart,
                        start,
                        spanFlags
                    )
                    setSpan(
                        StyleSpan(type),
                        end,
                        spanEnd,
                        spanFlags
                    )
                } else if (spanStart >= start && spanEnd <= end) {
                    removeSpan(span)
                } else if (spanStart + 1 <= end && end < spanEnd) {
                    removeSpan(span)
                    setSpan(
                        StyleSpan(type),
                        end,
                        spanEnd,
                        spanFlags
                    )
                } else if (spanStart + 1 <= start && start < spanEnd) {
                    removeSpan(span)
                    setSpan(
                        StyleSpan(type),
                        spanStart,
                        start,
                        spanFlags
                    )
                }
            }

            // Underline goes through the same four cases; a fresh UnderlineSpan needs no value
            // copied from the old one.
            if (span is UnderlineSpan && type == Constant.TYPE_STYLE_UNDERLINE) {
                if (spanStart < start && spanEnd > end) {
                    removeSpan(span)
                    setSpan(
                        UnderlineSpan(),
                        spanStart,
                        start,
                        spanFlags
                    )
                    setSpan(
                        UnderlineSpan(),
                        end,
                        spanEnd,
                        spanFlags
                    )
                } else if (spanStart >= start && spanEnd <= end) {
                    removeSpan(span)
                } else if (spanStart + 1 <= end && end < spanEnd) {
                    removeSpan(span)
                    setSpan(
                        UnderlineSpan(),
                        end,
                        spanEnd,
                        spanFlags
                    )
                } else if (spanStart + 1 <= start && start < spanEnd) {
                    removeSpan(span)
                    setSpan(
                        UnderlineSpan(),
                        spanStart,
                        start,
                        spanFlags
                    )
                }
            }

            if (span is BackgroundColorSpan && type == Constant.TYPE_STYLE_BACKGROUND) {
                // The color is read before removal so that both kept pieces show the old
                // background.
                val backgroundColorSpan = span.backgroundColor
                if (spanStart < start && spanEnd > end) {
                    removeSpan(span)
                    setSpan(
                        BackgroundColorSpan(backgroundColorSpan),
                        spanStart,
                        start,
                        spanFlags
                    )
                    setSpan(
                        BackgroundColorSpan(backgroundColorSpan),
                        end,
                        spanEnd,
                        spanFlags
                    )
                } else if (spanStart >= start && spanEnd <= end) {
                    removeSpan(span)
                } else if (spanStart + 1 <= end && end < spanEnd) {
                    removeSpan(span)
                    setSpan(
                        BackgroundColorSpan(backgroundColorSpan),
                        end,
                        spanEnd,
                        spanFlags
                    )
                } else if (spanStart + 1 <= start && start < spanEnd) {
                    removeSpan(span)
                    setSpan(
                        BackgroundColorSpan(backgroundColorSpan),
                        spanStart,
                        start,
                        spanFlags
                    )
                }
            }

            if (span is ForegroundColorSpan && type == Constant.TYPE_STYLE_COLOR) {
                // The old text color is kept for the pieces outside the range, so only the range
                // loses its color.
                val foregroundColorSpan = span.foregroundColor
                if (spanStart < start && spanEnd > end) {
                    removeSpan(span)
                    setSpan(
                        ForegroundColorSpan(foregroundColorSpan),
                        spanStart,
                        start,
                        spanFlags
                    )
                    setSpan(
                        ForegroundColorSpan(foregroundColorSpan),
                        end,
                        spanEnd,
                        spanFlags
                    )
                } else if (spanStart >= start && spanEnd <= end) {
                    removeSpan(span)
                } else if (spanStart + 1 <= end && end < spanEnd) {
                    removeSpan(span)
                    setSpan(
                        ForegroundColorSpan(foregroundColorSpan),
                        end,
                        spanEnd,
                        spanFlags
                    )
                } else if (spanStart + 1 <= start && start < spanEnd) {
                    removeSpan(span)
                    setSpan(
                        ForegroundColorSpan(foregroundColorSpan),
                        spanStart,
                        start,
                        spanFlags
                    )
                }
            }
            if (span is AbsoluteSizeSpan && type == Constant.TYPE_STYLE_SIZE) {
                // The pixel size is carried over, so text outside the range keeps its exact size
                // after a split.
                val sizeSpan = span.size
                if (spanStart < start && spanEnd > end) {
                    removeSpan(span)
                    setSpan(
                        AbsoluteSizeSpan(sizeSpan),
                        spanStart,
                        start,
                        spanFlags
                    )
                    setSpan(
                        AbsoluteSizeSpan(sizeSpan),
                        end,
                        spanEnd,
                        spanFlags
                    )
                } else if (spanStart >= start && spanEnd <= end) {
                    removeSpan(span)
                } else if (spanStart + 1 <= end && end < spanEnd) {
                    removeSpan(span)
                    setSpan(
                        AbsoluteSizeSpan(sizeSpan),
                        end,
                        spanEnd,
                        spanFlags
                    )
                } else if (spanStart + 1 <= start && start < spanEnd) {
                    removeSpan(span)
                    setSpan(
                        AbsoluteSizeSpan(sizeSpan),
                        spanStart,
                        start,
                        spanFlags
                    )
                }
            }
        }
    }
}
