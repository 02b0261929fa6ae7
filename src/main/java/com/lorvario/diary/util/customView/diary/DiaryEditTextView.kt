/*
 * A FrameLayout that inflates one EditText (id edt_body) and adds diary behaviour around it: it
 * rebuilds styled text from stored span records, turns the current spans back into a map of
 * records, inserts numbered or image list markers, and passes text changes and the selection state
 * at touch-up to callbacks. The two data constructors call initEdtView, attach the change watcher,
 * apply text, alignment and font through update, then install a touch listener, in that order.
 * Most styling calls forward to extension helpers from util, acting on the EditText or on a given
 * Editable and range. numberCount is shared by addBullet, initBullet and setListBullet: each
 * numbered marker raises it, and only turning a list off resets it to 1.
 */
package com.lorvario.diary.util.customView.diary

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.lorvario.diary.R
import com.lorvario.diary.model.ListPicker
import com.lorvario.diary.model.TextInfo
import com.lorvario.diary.model.diary.Diary
import com.lorvario.diary.model.diary.DiaryContentItem
import com.lorvario.diary.model.diary.DiaryText
import com.lorvario.diary.util.ListDataDefault
import com.lorvario.diary.util.changeSizeTextHandler
import com.lorvario.diary.util.resetBackground
import com.lorvario.diary.util.resetColorText
import com.lorvario.diary.util.setBackgroundTextHandler
import com.lorvario.diary.util.setBullet
import com.lorvario.diary.util.setColorText
import com.lorvario.diary.util.setColorTextHandler
import com.lorvario.diary.util.setHighLightText
import com.lorvario.diary.util.setSizeText
import com.lorvario.diary.util.setTypeText
import com.lorvario.diary.util.setTypeTextHandler
import com.lorvario.diary.util.customView.CenterImageSpan

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DiaryEditTextView : FrameLayout {
    /**
     * Number the next numbered marker will show. It starts at 1 and is not tied to the text, so
     * deleting a marker does not lower it.
     */
    private var numberCount = 1
    /**
     * Set by initEdtView from R.id.edt_body. While it is null, most public methods silently do
     * nothing.
     */
    var edt: EditText? = null

    /**
     * Layout-inflation constructor. It forwards defStyle 0 to the constructor that builds the
     * child views.
     */
    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)
    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyle: Int
    ) : super(context, attributeSet, defStyle) {
        initEdtView(context)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        diary: Diary?,
        item: DiaryContentItem,
        onTextChange: (String) -> Unit,
        onAfterTextChange: (Editable, Int, Int, Int, DiaryText?) -> Unit,
        onActionUp : (Boolean, List<CharacterStyle>) -> Unit,
        ) : this(
        context,
        attributeSet,
        0
    ) {
        // The delegated constructor has already run initEdtView. Because initEdtView starts with
        // removeAllViews, this second pass replaces the first inflated layout rather than adding a
        // second one.
        initEdtView(context)
        // The watcher is attached before update, so the setText inside update already fires
        // onTextChange and onAfterTextChange during construction. item.diaryText is read at each
        // callback, not captured once.
        onDiaryTextChange(
            onTextChange = { onTextChange(it) },
            onAfterTextChange = { editable, start, before, count ->
                onAfterTextChange(editable, start, before, count, item.diaryText)
            },
        )
        update(diary, item)
        edt?.let { editText ->
            editText.setOnTouchListener { _, motionEvent ->
                when (motionEvent.action) {
                    MotionEvent.ACTION_UP -> {
                        // Dispatchers.Main queues the block instead of running it inline, so it
                        // runs after this touch event has been handled and reads the selection the
                        // EditText has just set.
                        CoroutineScope(Dispatchers.Main).launch {
                            notifyActionUp(editText, onActionUp)
                        }
                    }
                }
                // Returning false leaves the event to the EditText, so cursor placement and
                // selection work as usual.
                return@setOnTouchListener false
            }
        }
    }

    /**
     * Variant without a content item: update(diary) sets only alignment and font, so no text is
     * set and no change callback fires while the view is built.
     */
    constructor(
        context: Context,
        attributeSet: AttributeSet,
        diary: Diary?,
        onTextChange: (String) -> Unit,
        onAfterTextChange: (Editable, Int, Int, Int) -> Unit,
        onActionUp : (Boolean, List<CharacterStyle>) -> Unit,
    ) : this(
        context,
        attributeSet,
        0
    ) {
        initEdtView(context)
        onDiaryTextChange(
            onTextChange = { onTextChange(it) },
            onAfterTextChange = { editable, start, before, count ->
                onAfterTextChange(editable, start, before, count)
            },
        )
        update(diary)
        edt?.let { editText ->
            editText.setOnTouchListener { _, motionEvent ->
                when (motionEvent.action) {
                    MotionEvent.ACTION_UP -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            notifyActionUp(editText, onActionUp)
                        }
                    }
                }
                return@setOnTouchListener false
            }
        }
    }

    // Reports whether text is selected and which styles lie under the selection
    private fun notifyActionUp(editText: EditText, onActionUp: (Boolean, List<CharacterStyle>) -> Unit) {
        // With no selection both bounds are the cursor position, so the list holds the spans at
        // the cursor and the Boolean passed on is false.
        val spans = editText.text.getSpans(
            editText.selectionStart,
            editText.selectionEnd,
            CharacterStyle::class.java
        )
        onActionUp(editText.selectionStart != editText.selectionEnd, spans.toList())
    }

    fun isDiaryEdtFocused(): Boolean{
        return edt?.isFocused ?: false
    }

    fun addBullet(listPicker: ListPicker) {
        // An imgResource of 0 selects a numbered marker. Each insert goes in at the cursor, and
        // the cursor moves past the inserted text, so with numberCount 3 the three pieces land in
        // order as " 3. ".
        if (listPicker.imgResource == 0) {
            edt?.apply {
                text.insert(selectionEnd, " ")
                text.insert(selectionEnd, numberCount.toString())
                text.insert(selectionEnd, ". ")
                numberCount++
            }
        } else {
            // Image marker: setBullet runs first, then three spaces are inserted at the cursor
            // after it.
            edt?.apply {
                setBullet(context, listPicker)
                text.insert(selectionEnd, "   ")
            }
        }
    }

    /**
     * Unlike addBullet, this writes a marker only into empty text. Otherwise it appends a newline
     * at the end of the text, not at the cursor, and numberCount is left unchanged.
     */
    private fun initBullet(listPicker: ListPicker) {
        if (listPicker.imgResource == 0) {
            edt?.apply {
                if (text.isEmpty()) {
                    append(" ")
                    append(numberCount.toString())
                    append(". ")
                    numberCount++
                } else {
                    append("\n")
                }
            }
        } else {
            edt?.apply {
                if (text.isEmpty()) {
                    setBullet(context, listPicker)
                    append("   ")
                } else {
                    append("\n")
                }
            }
        }
    }

    /**
     * oldListPosition records the picker's index in imgListsPicker, or -1 when indexOf finds no
     * equal entry. Turning the list off also restarts numbering at 1.
     */
    fun setListBullet(listPicker: ListPicker, isBullet: Boolean, diaryText: DiaryText?) {
        if (isBullet) {
            diaryText?.oldListPosition = ListDataDefault.imgListsPicker.indexOf(listPicker)
            initBullet(listPicker)
        } else {
            diaryText?.oldListPosition = -1
            numberCount = 1
        }
    }

    /**
     * Keys follow the order getSpans returns, and index advances for every span, including ones
     * that are not stored. For spans [bold, unrecognised, underline], the map gets keys 0 and 2.
     * Each TextInfo carries exactly one attribute plus the span's range, the form updateStyleText
     * reads back.
     */
    fun getInfoText(): MutableMap<Int, TextInfo> {
        val textInfoList: MutableMap<Int, TextInfo> = mutableMapOf()
        var index = 0
        edt?.apply {
            val spans = editableText.getSpans(0, editableText.length, CharacterStyle::class.java)
            spans.forEach {
                val spanStart = editableText.getSpanStart(it)
                val spanEnd = editableText.getSpanEnd(it)
                val textInfo = TextInfo(
                    isBold = null,
                    isItalic = null,
                    isUnderline = null,
                    sizeText = null,
                    colorText = null,
                    highlightText = null,
                    listPos = null,
                    spanStart = spanStart,
                    spanEnd = spanEnd
                )
                // Only the plain BOLD and ITALIC styles are recorded. Any other StyleSpan style,
                // such as BOLD_ITALIC, produces no entry.
                if (it is StyleSpan) {
                    if (it.style == Typeface.BOLD) {
                        textInfo.isBold = true
                        textInfoList[index] = textInfo
                    }
                    if (it.style == Typeface.ITALIC) {
                        textInfo.isItalic = true
                        textInfoList[index] = textInfo
                    }
                } else if (it is UnderlineSpan) {
                    textInfo.isUnderline = true
                    textInfoList[index] = textInfo
                } else if (it is AbsoluteSizeSpan) {
                    textInfo.sizeText = it.size
                    textInfoList[index] = textInfo
                } else if (it is ForegroundColorSpan) {
                    textInfo.colorText = it.foregroundColor
                    textInfoList[index] = textInfo
                } else if (it is BackgroundColorSpan) {
                    textInfo.highlightText = it.backgroundColor
                    textInfoList[index] = textInfo
                } else if (it is CenterImageSpan){
                    textInfo.listPos = it.position
                    textInfoList[index] = textInfo
                }
                index++
            }
        }
        return textInfoList
    }

    /**
     * This and the next three setters apply a style to the given Editable and range through the
     * util helpers, without touching edt.
     */
    fun setTypeEdt(editable: Editable?, style: String, start: Int, end: Int, isOn: Boolean) {
        setTypeText(editable, style, start, end, isOn)
    }

    fun setHighlightEdt(editable: Editable?, color: Int, start: Int, end: Int) {
        setHighLightText(editable, color, start, end)
    }

    fun setColorEdt(editable: Editable?, color: Int, start: Int, end: Int) {
        setColorText(editable, color, start, end)
    }

    fun setSizeEdt(editable: Editable?, size: Int, start: Int, end: Int) {
        setSizeText(editable, size, start, end)
    }

    fun setHintEdt(hint: String) {
        edt?.hint = hint
    }

    /**
     * Title mode: the typeface becomes bold, and a separate watcher passes the whole Editable
     * after each change, with no change range.
     */
    fun setUpTitleView(onTextChange: (Editable) -> Unit) {
        edt?.setTypeface(null, Typeface.BOLD)
        edt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let { onTextChange(it) }
            }
        })
    }

    /**
     * onActionUpdateUi defaults to a no-op, so callers that need no UI update can omit it.
     */
    fun changeSizeEdt(
        type: Int,
        onActionUpdateUi: (Int) -> Unit = {},
    ) {
        edt?.apply {
            changeSizeTextHandler(type, onActionUpdateUi)
        }
    }

    fun resetColorEdt() {
        edt?.apply {
            resetColorText()
        }
    }

    fun setColorEdt(color: Int) {
        edt?.apply {
            setColorTextHandler(color)
        }
    }

    fun resetBackgroundEdt() {
        edt?.apply {
            resetBackground()
        }
    }

    fun setBackgroundHandlerEdt(color: Int) {
        edt?.apply {
            setBackgroundTextHandler(color)
        }
    }

    fun setStyleHandlerEdt(style: String, currentStyle: String = "") {
        edt?.apply {
            setTypeTextHandler(style, currentStyle)
        }
    }

    /**
     * Returns an empty string when nothing is selected. It returns null only when edt is null.
     */
    fun getSelectionText(): String? {
        edt?.apply {
            // A selection made backwards has its start after its end.
            return text.subSequence(minOf(selectionStart, selectionEnd), maxOf(selectionStart, selectionEnd)).toString()
        }
        return null
    }

    fun getCurrentText(): String? {
        return edt?.text?.toString()
    }

    /**
     * afterTextChanged receives no range, so onTextChanged stores start, before and count in the
     * watcher's fields and afterTextChanged hands them on with the updated Editable.
     */
    private fun onDiaryTextChange(
        onTextChange: (String) -> Unit,
        onAfterTextChange: (Editable, Int, Int, Int) -> Unit,
    ) {
        edt?.addTextChangedListener(object : TextWatcher {
            // Range of the latest change, handed on once the text has been updated
            private var changeStart = 0
            private var changeBefore = 0
            private var changeCount = 0

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                changeStart = start
                changeBefore = before
                changeCount = count
                // Passes the full current text, not just the changed part.
                onTextChange(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let { onAfterTextChange(it, changeStart, changeBefore, changeCount) }
            }
        })
    }

    /**
     * removeAllViews makes repeated calls replace the child rather than stack a new one. Inflating
     * with a null root drops the layout_ attributes of the layout's root, so addView gives it
     * FrameLayout's default params.
     */
    private fun initEdtView(context: Context) {
        removeAllViews()
        val layout = LayoutInflater.from(context).inflate(R.layout.diary_item_edit_text, null)
        this.addView(layout)
        // findViewById searches this FrameLayout's own hierarchy, so it finds the EditText inside
        // the layout just added.
        edt = findViewById(R.id.edt_body)
        edt?.apply {
            try {
                // The EditText's InsetDrawable background is replaced by the drawable it wraps,
                // which removes the inset around it.
                if (background is InsetDrawable) {
                    val background = (background as InsetDrawable).drawable
                    this.background = background
                }
                // Applies only on API levels 26 and 27, and puts the whole FrameLayout, not just
                // the EditText, on a software layer.
                if(Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27){
                    this@DiaryEditTextView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
            } catch (e: Exception) {
                // Any exception here is only logged. edt stays assigned, so the view remains
                // usable.
                Log.e("initEdtView_E", e.message.toString())
            }
        }
    }

    /**
     * Only direct children of this FrameLayout are examined.
     */
    fun clearEdtFocus(){
        children.forEach {
            if (it is EditText) {
                it.clearFocus()
            }
        }
    }

    /**
     * Sets the title text only when diaryTitle is non-null. Alignment and font are applied only
     * when diaryStyle is non-null.
     */
    fun updateTitle(diary: Diary?) {
        edt?.apply {
            diary?.diaryTitle?.let { setText(it) }
            diary?.diaryStyle?.let {
                updateTextAlignment(this, it.alignmentText)
                updateFont(this, it.fontPosition)
            }
        }
    }

    /**
     * Leaves the text as it is. A null diary or style passes null, and the helpers then keep the
     * current gravity and typeface.
     */
    fun update(diary: Diary?) {
        edt?.apply {
            updateTextAlignment(edt!!, diary?.diaryStyle?.alignmentText)
            updateFont(edt!!, diary?.diaryStyle?.fontPosition)
        }
    }

    fun update(diary: Diary?, item: DiaryContentItem) {
        edt?.apply {
            // The text must be set before updateStyleText, because span ranges are checked against
            // the current text length. A null diaryText leaves the field empty.
            setText(item.diaryText?.text)
            updateStyleText(this, item)
            updateTextAlignment(edt!!, diary?.diaryStyle?.alignmentText)
            updateFont(edt!!, diary?.diaryStyle?.fontPosition)
        }
    }

    /**
     * Rebuilds spans from records made by getInfoText. Each stored range must lie within the
     * current text, or setSpan throws. SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge
     * from taking on the style.
     */
    private fun updateStyleText(edt: EditText, diaryContentItem: DiaryContentItem) {
        diaryContentItem.diaryText?.textInfoList?.forEach {
            val textInfo = it.value
            if (textInfo.isBold == true) {
                edt.text.setSpan(
                    StyleSpan(Typeface.BOLD),
                    textInfo.spanStart,
                    textInfo.spanEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (textInfo.isItalic == true) {
                edt.text.setSpan(
                    StyleSpan(Typeface.ITALIC),
                    textInfo.spanStart,
                    textInfo.spanEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (textInfo.isUnderline == true) {
                edt.text.setSpan(
                    UnderlineSpan(),
                    textInfo.spanStart,
                    textInfo.spanEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            textInfo.colorText?.let { color ->
                edt.text.setSpan(
                    ForegroundColorSpan(color),
                    textInfo.spanStart,
                    textInfo.spanEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            textInfo.highlightText?.let { color ->
                edt.text.setSpan(
                    BackgroundColorSpan(color),
                    textInfo.spanStart,
                    textInfo.spanEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            textInfo.sizeText?.let { size ->
                edt.text.setSpan(
                    AbsoluteSizeSpan(size),
                    textInfo.spanStart,
                    textInfo.spanEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // listPos indexes imgListsPicker, and the same pos is stored in the CenterImageSpan,
            // which getInfoText reads back as position. If the drawable cannot be loaded, no span
            // is added.
            textInfo.listPos?.let { pos ->
                val listPicker = ListDataDefault.imgListsPicker[pos]
                val drawable = ContextCompat.getDrawable(edt.context, listPicker.imgResource)
                if (drawable != null) {
                    edt.text.setSpan(
                        CenterImageSpan(drawable, pos),
                        textInfo.spanStart,
                        textInfo.spanEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }

    /**
     * fontPosition indexes fontsEdtPicker, and the typeface is loaded from assets again on every
     * call. A null position keeps the current typeface.
     */
    private fun updateFont(edt: EditText, fontPosition: Int?) {
        fontPosition?.let {
            edt.typeface = Typeface.createFromAsset(
                edt.context.assets,
                ListDataDefault.fontsEdtPicker[fontPosition].assetPath
            )
        }
    }

    /**
     * Only START, END and CENTER are kept as given. Any other value, for example Gravity.LEFT,
     * falls back to START. A null alignment leaves gravity unchanged.
     */
    private fun updateTextAlignment(edt: EditText, alignment: Int?) {
        alignment?.let {
            when (it) {
                Gravity.START -> edt.gravity = Gravity.START
                Gravity.END -> edt.gravity = Gravity.END
                Gravity.CENTER -> edt.gravity = Gravity.CENTER
                else -> edt.gravity = Gravity.START
            }
        }
    }

}
