/*
 * Displays a diary's creation date in one TextView, using the diary's chosen font; until update()
 * is called it shows the text from getToday().
 */
package com.lorvario.diary.util.customView.diary

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.lorvario.diary.R
import com.lorvario.diary.model.diary.Diary
import com.lorvario.diary.util.ListDataDefault
import com.lorvario.diary.util.getToday

class DiaryTextView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet, defStyle: Int = 0) :
    FrameLayout(context, attributeSet, defStyle) {

    private var tv: TextView? = null

    init {
        removeAllViews()
        addView(LayoutInflater.from(context).inflate(R.layout.diary_item_text_view, null))
        tv = findViewById(R.id.tv)
        tv?.text = getToday()
    }

    /**
     * A null diary clears the text, and the typeface is kept whenever no font position is given.
     */
    fun update(diary: Diary?) {
        tv?.run {
            text = diary?.dayFormatCreated
            updateFont(this, diary?.diaryStyle?.fontPosition)
        }
    }

    /**
     * fontPosition indexes ListDataDefault.fontsEdtPicker, and that entry's assetPath is loaded as
     * a new Typeface on each call; the position must be a valid index.
     */
    private fun updateFont(textView: TextView, fontPosition: Int?) {
        fontPosition?.let {
            textView.typeface = Typeface.createFromAsset(
                textView.context.assets, ListDataDefault.fontsEdtPicker[it].assetPath
            )
        }
    }
}
