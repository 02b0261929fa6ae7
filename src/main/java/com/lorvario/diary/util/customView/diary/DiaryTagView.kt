/*
 * Lets the user build a list of text tags inside a FlexboxLayout. newTag() appends an EditText
 * input, and finishing it with the IME Done action or by losing focus adds the typed text to tags.
 * update() then rebuilds the layout as one chip per tag, each with a delete button. Because
 * update() removes every view, including an open input, committing a tag replaces the input with
 * chips, and after Done a fresh input is appended. The flags isDoneClick and isDeleteClick pass
 * state between the action, delete and focus callbacks so that each input's text is added once.
 */
package com.lorvario.diary.util.customView.diary

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import com.lorvario.diary.R
import com.lorvario.diary.util.hideKeyboard
import com.lorvario.diary.util.setPreventDoubleClick
import com.lorvario.diary.util.showKeyboard
import com.google.android.flexbox.FlexboxLayout

class DiaryTagView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int = 0) :
    FrameLayout(context, attributeSet, defStyle) {
    private var tagLayout: FlexboxLayout? = null

    private val ctx: Context
    /**
     * Text of the open input, kept current by its TextWatcher; update() resets it to empty.
     */
    private var currentTag = ""
    /**
     * Set by a Done action and cleared by the next focus loss, so that a focus loss following Done
     * does not add the same text a second time.
     */
    private var isDoneClick = false
    private var isDeleteClick = false

    /**
     * Duplicates are allowed, and the list order is the order in which chips are shown.
     */
    var tags: MutableList<String> = mutableListOf()
    var isEnable = false

    private var TAG = "LOG_TAG_VIEW"

    init {
        this.ctx = context
        // The inflated layout becomes the only child of this frame, so tagLayout is looked up
        // inside it.
        removeAllViews()
        addView(LayoutInflater.from(context).inflate(R.layout.diary_item_tag, null))

        tagLayout = findViewById(R.id.tag_layout)
    }

    fun newTag() {
        try {
            val tagInputLayout = LayoutInflater.from(ctx).inflate(R.layout.diary_item_tag_input, null)
            tagInputLayout.run {
                val edtTag: EditText = findViewById<EditText>(R.id.edtTag)!!
                edtTag.run {
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


                        }

                        override fun afterTextChanged(s: Editable?) {
                            currentTag = s.toString()

                        }
                    })
                    // Done on a non-empty input adds the tag, rebuilds the chips and opens a new
                    // input; on an empty input it only rebuilds, which leaves no input open.
                    setOnEditorActionListener { v, actionId, event ->
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            edtTag.hideKeyboard()

                            // Ignores a second Done until a focus loss has reset the flag.
                            if (!isDoneClick) {
                                isDoneClick = true
                                if (currentTag.isNotEmpty()) {
                                    tags.add(currentTag)
                                    update()
                                    newTag()
                                } else {
                                    update()
                                }
                            }
                            true
                        } else {
                            false
                        }

                    }
                    // Losing focus without Done commits the pending text the same way; for
                    // example, typing "trip" and tapping elsewhere adds "trip" and closes the
                    // input.
                    setOnFocusChangeListener { v, hasFocus ->
                        if (!hasFocus) {
                            isEnable = false

                            // A delete tap also removes this input through update(). The flag
                            // stops the pending text from being added as a tag at that point; it
                            // is reset here and once that update() is done.
                            if (isDeleteClick == false) {
                                if (!isDoneClick) {
                                    if (currentTag.isNotEmpty()) {
                                        tags.add(currentTag)
                                        update()
                                        Log.e(TAG, "not focus: tag not empty")
                                    } else {
                                        update()
                                        Log.e(TAG, "not focus: tag empty")
                                    }
                                    clearEdtFocus()
                                } else {
                                    Log.e(TAG, "not focus: done click")
                                    isDoneClick = false
                                }
                            } else {
                                isDeleteClick = false
                            }
                        } else {

                            Log.e(TAG, "focus")
                        }

                    }
                    showKeyboard()
                }
                // The input is added after the existing chips, so it appears at the end of the
                // flow.
                tagLayout?.addView(tagInputLayout)
            }
        } catch (ex: Exception) {
            // Failures are only logged, and in that case no input is added.
            Log.e("ERROR", "newTag: ${ex.message}")
        }
    }

    fun clearEdtFocus() {
        tagLayout?.children?.forEach { child ->
            if (child is EditText) {
                child.clearFocus()
            }
        }
    }

    /**
     * Rebuilds the layout from tags alone, so any open input is removed and text not yet in tags
     * is dropped from currentTag.
     */
    fun update() {
        try {
            tagLayout?.removeAllViews()
            tags.forEach { s ->

                LayoutInflater.from(ctx).inflate(R.layout.diary_item_tag_item, null).run {
                    val tv: TextView = findViewById<TextView>(R.id.tv_tag)!!
                    tv.text = s
                    findViewById<View>(R.id.img_delete_tag)!!.setPreventDoubleClick {
                        // The delete action is bound to the tag text, not its position;
                        // tags.remove drops the first equal entry, so with duplicates the earliest
                        // one goes.
                        onClickDeleteTag(s)
                    }
                    tagLayout?.addView(this)
                }

            }
            currentTag = ""
        } catch (ex: Exception) {
            Log.e("ERROR", "update: ${ex.message}")
        }
    }

    private fun onClickDeleteTag(tag: String) {
        Log.e(TAG, "deleteClick")
        // Set before update(), so that a focus loss caused by removing an open input skips adding
        // that input's text.
        isDeleteClick = true
        tags.remove(tag)
        update()
        // With no input open, no focus change has used the flag; it must not reach a later input.
        isDeleteClick = false
    }
}
