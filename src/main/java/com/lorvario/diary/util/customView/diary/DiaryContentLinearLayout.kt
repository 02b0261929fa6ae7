/*
 * Lays out a diary body as a vertical column of edit text and image views, one child per entry of
 * currentDiary's bodyItems and in the same order, so a child's index is also its content item's
 * index. initDiaryBody or updateDiaryBody runs first to set currentDiary and the two callbacks,
 * which every edit text reaches through the fields at call time. The formatting methods pass an
 * action to each edit text, some only to those with selected text, and getInfoEdtView copies each
 * edit text's span info back into its content item. Adding images appends an image view and a
 * fresh edit text below it. Removing an image view's last picture deletes that view and merges the
 * edit texts that end up adjacent.
 */
package com.lorvario.diary.util.customView.diary

import android.content.Context
import android.text.Editable
import android.text.style.CharacterStyle
import android.util.AttributeSet
import android.util.Log
import android.widget.LinearLayout
import androidx.core.view.children
import com.lorvario.diary.model.ListPicker
import com.lorvario.diary.model.diary.Diary
import com.lorvario.diary.model.diary.DiaryContent
import com.lorvario.diary.model.diary.DiaryContentItem
import com.lorvario.diary.model.diary.DiaryContentType
import com.lorvario.diary.model.diary.DiaryImageItem
import com.lorvario.diary.model.diary.DiaryText

/**
 * Keeps context and attributeSet as properties so every child view it builds gets the same ones.
 */
class DiaryContentLinearLayout @JvmOverloads constructor(
    private val context: Context,
    private val attributeSet: AttributeSet,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    /**
     * Both callbacks default to lambdas that do nothing, so a call before they are assigned has no
     * effect.
     */
    private var onActionUp: (Boolean, List<CharacterStyle>) -> Unit =
        { _, _ -> }
    private var onAfterTextChange: (Editable?,Int,Int,Int,DiaryText?) -> Unit =
        { _, _, _, _, _ -> }

    /**
     * The diary this layout mirrors: child i stands for bodyItems[i] in every method that looks
     * items up by index.
     */
    private var currentDiary: Diary? = null

    /**
     * Returns the child index of the focused edit text, or -1 when none reports focus. The loop
     * never stops early, so if several report focus the last one wins. Image children count toward
     * the index, so the result lines up with bodyItems.
     */
    fun getCurrentEdt() : Int {
        var indexOfCurrentEdt = -1

        this.children.forEachIndexed { index, view ->
            if (view is DiaryEditTextView) {
                val isCurrentEdt = view.isDiaryEdtFocused()

                if (isCurrentEdt) {
                    indexOfCurrentEdt = index
                }
            }
        }
        return indexOfCurrentEdt
    }
    /**
     * Reads the list flag from the body item at the same index as each edit text. A null diary,
     * content or item reads as no list, so no bullet is added.
     */
    fun setBulletEdtView(listPicker: ListPicker) {
        this.children.forEachIndexed { index, view ->
            if (view is DiaryEditTextView) {

                val diaryText =  currentDiary?.diaryContent?.bodyItems?.get(index)?.diaryText

                // Only the focused edit text, where the line break was typed, takes the bullet.
                val isBulletChecked = (diaryText?.isEnableList == true)
                if (isBulletChecked && view.isDiaryEdtFocused())
                    view.addBullet(listPicker)
            }
        }
    }

    fun setListBulletEdtView(listPicker: ListPicker, state: Boolean, indexOfCurrentEdt: Int) {
        this.children.forEachIndexed { index, view ->
            if (view is DiaryEditTextView) {

                val diaryText =  currentDiary?.diaryContent?.bodyItems?.get(index)?.diaryText

                // Only the edit text at the focused index takes the new list state. Every other
                // edit text keeps its own, as its bullets stay on screen, and -1 changes none.
                if (indexOfCurrentEdt != -1 && indexOfCurrentEdt == index) {
                    // The flag goes into the model before setListBullet runs, so the view is
                    // handed a diaryText that already holds the new state.
                    diaryText?.isEnableList = state
                    view.setListBullet(listPicker,state,diaryText)
                }
            }
        }
    }

    /**
     * For each edit text whose item is of type EDITTEXT, the text info is cleared and then
     * refilled from getInfoText, so entries from an earlier call don't survive. An exception on
     * one child is printed, and the loop goes on to the next.
     */
    fun getInfoEdtView() {
        this.children.forEachIndexed { index, view ->
            try {
                if (view is DiaryEditTextView) {

                    val diaryContentItem = currentDiary?.diaryContent?.bodyItems?.get(index)
                    if (diaryContentItem?.diaryContentType == DiaryContentType.EDITTEXT) {
                        diaryContentItem.diaryText?.textInfoList?.clear()
                        val info = view.getInfoText()
                        diaryContentItem.diaryText?.textInfoList?.putAll(info)
                        Log.e("MMMMM", "getInfoEdtView: $info")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun clearDiaryEdtViewFocus() {
        this.children.forEach { view ->
            if (view is DiaryEditTextView) {
                view.clearEdtFocus()
            }
        }
    }

    /**
     * The same Editable and range go to each edit text with no focus or selection check here. The
     * three set...EdtView methods that follow work the same way.
     */
    fun setStyleEdtView(s: Editable?, style: String, start: Int, end: Int, isOn: Boolean) {
        this.children.forEach { view ->
            if (view is DiaryEditTextView) {
                view.setTypeEdt(s,style,start,end,isOn)
            }
        }
    }

    fun setHighlightEdtView(s: Editable?, color: Int, start: Int, end: Int) {
        this.children.forEach { view ->
            if (view is DiaryEditTextView) {
                view.setHighlightEdt(s,color,start,end)
            }
        }
    }

    fun setColorEdtView(s: Editable?, color: Int, start: Int, end: Int) {
        this.children.forEach { view ->
            if (view is DiaryEditTextView) {
                view.setColorEdt(s,color,start,end)
            }
        }
    }

    fun setSizeEdtView(s: Editable?, size: Int, start: Int, end: Int) {
        this.children.forEach { view ->
            if (view is DiaryEditTextView) {
                view.setSizeEdt(s,size,start,end)
            }
        }
    }

    /**
     * Only edit texts whose getSelectionText is neither null nor empty take the action, and the
     * methods down to setStyleHandlerEdtView filter the same way. With nothing selected, no child
     * changes. onActionUpdateUi is passed through to the child and does nothing by default.
     */
    fun changeSizeHandlerEdtView(action: Int, onActionUpdateUi: (Int) -> Unit = { }) {
        this.children.forEach { view ->
            if (view is DiaryEditTextView) {
                val selectionText = view.getSelectionText()
                if (!selectionText.isNullOrEmpty())
                    view.changeSizeEdt(action,onActionUpdateUi)
            }
        }
    }

    fun resetColorEdtView() {
        this.children.forEach { view ->
            if (view is DiaryEditTextView) {
                val selectionText = view.getSelectionText()
                if (!selectionText.isNullOrEmpty())
                    view.resetColorEdt()
            }
        }
    }

    fun setColorHandlerEdtView(color: Int) {
        this.children.forEach { view ->
            if (view is DiaryEditTextView) {
                val selectionText = view.getSelectionText()
                if (!selectionText.isNullOrEmpty())
                    view.setColorEdt(color)
            }
        }
    }

    fun resetBgEdtView() {
        this.children.forEach { view ->
            if (view is DiaryEditTextView) {
                val selectionText = view.getSelectionText()
                if (!selectionText.isNullOrEmpty())
                    view.resetBackgroundEdt()
            }
        }
    }

    fun setBgHandlerEdtView(color: Int) {
        this.children.forEach { view ->
            if (view is DiaryEditTextView) {
                val selectionText = view.getSelectionText()
                if (!selectionText.isNullOrEmpty())
                    view.setBackgroundHandlerEdt(color)
            }
        }
    }

    fun setStyleHandlerEdtView(style: String,currentStyle: String = "") {
        this.children.forEach { view ->
            if (view is DiaryEditTextView) {
                val selectionText = view.getSelectionText()
                if (!selectionText.isNullOrEmpty())
                    view.setStyleHandlerEdt(style,currentStyle)
            }
        }
    }

    // Appends the text of an edit text view to a directly preceding edit text view and removes it
    internal fun validateManyEdtItem() {
        // toList takes a snapshot so removing views inside the loop doesn't disturb iteration.
        // indexOfChild then gives each view's current position after earlier removals.
        val childList =  this.children.toList()
        childList.forEachIndexed { index, view ->
            if (view is DiaryEditTextView) {
                // Every edit text gets the current diary first, whether or not it is merged
                // afterwards.
                view.update(currentDiary)
                if (index > 0) {
                    // The view just before it in the layout, so a run of edit texts all merge into
                    // the first one that stays.
                    val position = this.indexOfChild(view)
                    // For children E, E, E the second sits at position 1, joins the first and is
                    // removed. The third then sits at position 1 too and also joins the first.
                    val preView = this.getChildAt(position - 1)
                    if (preView is DiaryEditTextView) {
                        // The later view's text is appended to the end of the earlier one, then
                        // the later view and its content item leave the layout and bodyItems.
                        preView.edt?.text?.append(view.edt?.text)
                        // removeAt uses the view's layout position, which points at the right item
                        // only while children and bodyItems share one order.
                        currentDiary?.diaryContent?.bodyItems?.removeAt(position)
                        this.removeView(view)

                    }
                }
            }
        }

    }

    /**
     * Appends an empty text item to bodyItems and a matching edit text at the end of the layout,
     * so the new view and item share an index. With no currentDiary nothing is added. The text
     * callback writes into this item's diaryText, and the after-text callback adds that diaryText
     * to its arguments.
     */
    private fun addEmptyDiaryEdtView() {
        try {
            val diaryContentItem = DiaryContentItem.newDiaryEditTextItem("")

            currentDiary?.let { diary ->
                diary.diaryContent?.bodyItems?.add(diaryContentItem)

                // These lambdas read the onActionUp and onAfterTextChange properties when called,
                // not when built, so callbacks assigned later still reach this view.
                this.addView(DiaryEditTextView(context, attributeSet, diary,
                    { newText -> diaryContentItem.diaryText?.text = newText },
                    onAfterTextChange = { editable, start, before, count ->
                        onAfterTextChange.invoke(
                            editable,
                            start,
                            before,
                            count,
                            diaryContentItem.diaryText
                        )
                    },
                    onActionUp = { hasChange, currentStyle -> onActionUp.invoke(hasChange, currentStyle) }
                ))
            }

        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Appends an image item and its view, then an empty edit text under it so typing can go on
     * below the picture. With no currentDiary nothing is added.
     */
    fun addListImageDiaryView(diaryImageItems: List<DiaryImageItem>) {
        val diaryContentItem = DiaryContentItem.newDiaryImageItem(diaryImageItems)

        currentDiary?.let { diary ->
            diary.diaryContent?.bodyItems?.add(diaryContentItem)

            val imgView = object : DiaryImageView(context, attributeSet, diaryContentItem) {}
            // Deleting a picture removes it from the item. When the last one goes, the item and
            // view leave too, and validateManyEdtItem joins the edit texts that are now side by
            // side: E0, I1, E2 becomes E0, E1, and E1's text is appended to E0.
            imgView.onDeleteCallback = { item ->
                //Modify data item
                diaryContentItem.diaryImage?.imageItems?.remove(item)

                val isImageViewEmpty = diaryContentItem.diaryImage?.imageItems?.isEmpty() == true

                if (isImageViewEmpty) {
                    //Modify data diaryContentItem
                    currentDiary?.diaryContent?.bodyItems?.remove(diaryContentItem)
                    //Modify view
                    this@DiaryContentLinearLayout.removeView(imgView)
                    validateManyEdtItem()
                }
            }

            this.addView(imgView)

            addEmptyDiaryEdtView()
        }



    }

    /**
     * Stores the diary and sets vertical orientation. Only when its body is empty are the
     * callbacks stored and one empty edit text added, so a diary that has items gets no child
     * views here. A null diary leaves currentDiary null and adds nothing.
     */
    fun initDiaryBody(
        diary: Diary?,
        onActionUp: (Boolean, List<CharacterStyle>) -> Unit,
        onAfterTextChange: (Editable?, Int, Int, Int, DiaryText?) -> Unit,
    ) {
        this.currentDiary = diary

        this.orientation = VERTICAL

        if (diary?.diaryContent?.bodyItems?.isEmpty() == true) {
            this.onActionUp = onActionUp
            this.onAfterTextChange = onAfterTextChange

            addEmptyDiaryEdtView()
        }
    }

    /**
     * Hands the given diary to each edit text without changing currentDiary.
     */
    fun updateDiaryEdt(diary: Diary?) {
        this.children.forEach { view ->
            if (view is DiaryEditTextView) {
                view.update(diary)
            }
        }
    }

    /**
     * Unlike addEmptyDiaryEdtView, this passes the item to the view, and the after-text callback
     * forwards the diaryText the view supplies.
     */
    private fun addDiaryEdtView(diary: Diary?, item: DiaryContentItem) {
        this.addView(DiaryEditTextView(
            context,
            attributeSet,
            diary,
            item,
            onTextChange = { newText -> item.diaryText?.text = newText },
            onAfterTextChange = { editable, start, before, count, diaryText ->
                onAfterTextChange.invoke(
                    editable,
                    start,
                    before,
                    count,
                    diaryText
                )
            },
            onActionUp = { hasChange, currentStyle -> onActionUp.invoke(hasChange, currentStyle) }
        ))

    }

    /**
     * Adds only the view and leaves bodyItems untouched, since updateDiaryBody calls it for items
     * already in the list. Its delete callback works as in addListImageDiaryView.
     */
    private fun addDiaryImgView(diaryItem: DiaryContentItem) {
        val imgView = object : DiaryImageView(context, attributeSet, diaryItem) {}
        imgView.onDeleteCallback = { item ->
            //Modify data item
            diaryItem.diaryImage?.imageItems?.remove(item)

            val isImageViewEmpty = diaryItem.diaryImage?.imageItems?.isEmpty() == true

            if (isImageViewEmpty) {
                //Modify data diaryContentItem
                currentDiary?.diaryContent?.bodyItems?.remove(diaryItem)
                //Modify view
                this@DiaryContentLinearLayout.removeView(imgView)
                validateManyEdtItem()

            }
        }
        this@DiaryContentLinearLayout.addView(imgView)


    }

    /**
     * Stores the diary and callbacks, then appends one child per body item in order. An EDITTEXT
     * item gets an edit text, an IMAGE item gets an image view, and any other type gets no view.
     */
    fun updateDiaryBody(
        diary: Diary,
        onActionUp: (Boolean, List<CharacterStyle>) -> Unit,
        onAfterTextChange: (Editable?, Int, Int, Int, DiaryText?) -> Unit
    ) {
        this.currentDiary = diary

        this.orientation = VERTICAL

        this.onActionUp = onActionUp
        this.onAfterTextChange = onAfterTextChange

        diary.diaryContent?.bodyItems?.forEach { item ->
            when (item.diaryContentType) {
                DiaryContentType.EDITTEXT -> {
                    addDiaryEdtView(diary, item)
                }
                DiaryContentType.IMAGE -> {
                    addDiaryImgView(item)
                }
                else -> {}
            }
        }

        // A diary with no content or an empty body gets one empty edit text, with its content item,
        // so the text typed there is stored.
        if (diary.diaryContent == null) diary.diaryContent = DiaryContent()
        if (diary.diaryContent?.bodyItems?.isEmpty() == true)
            addEmptyDiaryEdtView()
    }
}
