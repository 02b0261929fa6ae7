/*
 * Extension functions on WriteDiaryFragment that run the diary writing screen: they set up a new
 * or edited diary, the mood picker, rich text formatting, autosave and the save and back flow.
 * Text changes from the body views go to onAfterTextChange, which applies the current style as
 * spans to the inserted range and then schedules a debounced autosave on saveHandler. Touch
 * releases go to onActionUp, which switches between the feature picker and the text handling panel
 * and shows the styles of the selection. State is shared through writeDiaryModel.diary, isEdit,
 * saveHandler, dialogMood and prefUtil counters. The mood dialog is built from moods, so
 * getListMood must run before initDialogMood, and initDialogMood before showDialogMood.
 */
package com.lorvario.diary.ui.writeDiary

import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.Gravity
import android.widget.EditText
import androidx.core.view.forEach
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.lorvario.diary.R
import com.lorvario.diary.adsConfig.AdmobInterAds
import com.lorvario.diary.adsConfig.AdsConstants
import com.lorvario.diary.model.Mood
import com.lorvario.diary.model.diary.Diary
import com.lorvario.diary.model.diary.DiaryContentType
import com.lorvario.diary.model.diary.DiaryTag
import com.lorvario.diary.model.diary.DiaryText
import com.lorvario.diary.ui.dialogFragment.mood.MoodFmDialog
import com.lorvario.diary.util.Constant
import com.lorvario.diary.util.FirebaseInstance
import com.lorvario.diary.util.ListDataDefault
import com.lorvario.diary.util.customView.CenterImageSpan
import com.lorvario.diary.util.customView.diary.DiaryEditTextView
import com.lorvario.diary.util.formatTimeToDay
import com.lorvario.diary.util.getDialogSaving
import com.lorvario.diary.util.gone
import com.lorvario.diary.util.hideKeyboard
import com.lorvario.diary.util.setBitmapColorIndicator
import com.lorvario.diary.util.setPreventDoubleClick
import com.lorvario.diary.util.show
import com.lorvario.diary.util.showDialogChooseMood
import com.lorvario.diary.util.showDialogOnCurrentView
import com.lorvario.diary.util.showDialogRequestSaveDiary
import com.colorphone.callscreen.callback.InterstitialOnShowCallBack
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * Picks the mood set whose nameMood equals the stored default name; if none matches, moods becomes
 * null and initDialogMood builds no dialog.
 */
fun WriteDiaryFragment.getListMood() {
    val nameMoodsDefault = prefUtil.nameMoodsDefault
    moods = ListDataDefault.moodsList.firstOrNull { it.nameMood == nameMoodsDefault }
}

fun WriteDiaryFragment.initDialogMood() {
    // The old reference is dropped first, so if moods is null, dialogMood stays null and
    // showDialogMood shows nothing.
    if (dialogMood != null) {
        dialogMood = null
    }
    moods?.let {
        // dialogMood is assigned inside the callback, placed at the x and y that imgMood reports
        // in xyLocation.
        binding.imgMood.showDialogOnCurrentView { xyLocation ->
            dialogMood = context?.showDialogChooseMood(
                xyLocation[0],
                xyLocation[1],
                it.moodList,
                InitDialogMoodSelect(this@initDialogMood),
                InitDialogMoodSkip(this@initDialogMood),
                InitDialogMoodMore(this@initDialogMood)
            )
        }
    }
}

fun WriteDiaryFragment.initDiary() {
    // Only new diaries are set up here; edited diaries are filled by initEditView once the stored
    // diary is loaded.
    if (!isEdit) {
        val daySelected = daySelectedFromCalendar
        if (daySelected != null) {
            writeDiaryModel.diary?.diaryTimeCreated = daySelected
            writeDiaryModel.diary?.dayFormatCreated = daySelected.formatTimeToDay()
        }
        writeDiaryModel.diary?.diaryStyle?.apply {
            fontPosition = 0
            alignmentText = Gravity.START
            colorText = ListDataDefault.colorTextDefault
            highlightText = ListDataDefault.colorHighlightDefault
            // sizeText stays null when there is no default size resource, and onAfterTextChange
            // then applies no size span.
            sizeText = ListDataDefault.sizeDefault?.let {
                resources.getDimensionPixelSize(it)
            }
        }

        binding.apply {
            // The two function references let every body edit view report touch releases and text
            // changes back to this fragment.
            diaryContentLn.initDiaryBody(
                writeDiaryModel.diary,
                this@initDiary::onActionUp,
                this@initDiary::onAfterTextChange
            )
            diaryEdtTitle.setUpTitleView { s: Editable? ->
                if (!s.isNullOrEmpty()) {
                   autoSaveDiary(s)
                }
            }
            diaryEdtTitle.setHintEdt(getString(R.string.text_title____))
            initCurrentDayWrite(writeDiaryModel.diary)

        }
    }
}

/**
 * Debounces saving: each call cancels everything pending on saveHandler and posts one save 1500 ms
 * later, so a burst of typing gives a single save 1.5 s after the last keystroke.
 */
private fun WriteDiaryFragment.autoSaveDiary(
    s: Editable?
){
    // Null or empty text neither cancels nor schedules, so a save that is already pending still
    // runs.
    if (s != null && s.isNotEmpty()) {
        // Passing null removes every callback and message on the handler, including ones posted by
        // other code that uses saveHandler.
        saveHandler?.removeCallbacksAndMessages(null)
        saveHandler?.postDelayed({
            // Emptiness is checked when the delayed block runs, not when it is scheduled.
            if (!isDiaryEmpty()) {
                saveContentDiary()
                if (isEdit) {
                    writeDiaryModel.updateDiary(AutoSaveDiaryEmpty)
                } else {
                    writeDiaryModel.saveDiary(AutoSaveDiarySetEdit(this@autoSaveDiary))
                }
            }
        }, 1500)
    }
}


/**
 * The new text is the range from start to start + count; diaryText holds the style last applied in
 * that edit view.
 */
private fun WriteDiaryFragment.onAfterTextChange(
    s: Editable?,
    start: Int,
    before: Int,
    count: Int,
    diaryText: DiaryText?
) {
    // Only pure insertions (before == 0) are styled; replacements and deletions skip both styling
    // and autosave, because autoSaveDiary is called inside this branch.
    if (start >= 0 && before == 0) {
        binding.apply {
            // Example: typing "ab" at offset 10 gives start 10 and count 2, so realEnd is 12 and
            // spans cover 10 to 12.
            val realEnd = start + count
            Log.e("BBZZAAQQ", "onAfterTextChange: "+diaryText )
            writeDiaryModel.diary?.diaryStyle?.apply {
                sizeText?.let {
                    // A span is applied only when the style differs from the cached value in
                    // diaryText; when diaryText is null the comparison is always true, so the span
                    // is applied on every insertion.
                    if (diaryText?.oldSizeText != it) {
                        diaryContentLn.setSizeEdtView(s, it, start, realEnd)
                        diaryText?.oldSizeText = it
                    }
                }

                //color text
                colorText?.let {
                    if (diaryText?.oldColorText != it) {
                        diaryContentLn.setColorEdtView(s, it, start, realEnd)
                        diaryText?.oldColorText = it
                    }
                }

                //color highlight
                highlightText?.let {
                    if (diaryText?.oldColorHighlight != it) {
                        diaryContentLn.setHighlightEdtView(s, it, start, realEnd)
                        diaryText?.oldColorHighlight = it
                    }
                }

                //style bold
                val isBold = isBold
                // Bold, italic and underline use the same cache check, and each call passes
                // whether the style is on or off.
                if (diaryText?.isBoldActive != isBold) {
                    diaryContentLn.setStyleEdtView(s, "TYPE_BOLD", start, realEnd, isBold)
                    diaryText?.isBoldActive = isBold
                }

                //style italic
                val isItalic = isItalic
                if (diaryText?.isItalicActive != isItalic) {
                    diaryContentLn.setStyleEdtView(s, "TYPE_ITALIC", start, realEnd, isItalic)
                    diaryText?.isItalicActive = isItalic
                }

                //style underline
                val isUnderline = isUnderline
                if (diaryText?.isUnderlineActive != isUnderline) {
                    diaryContentLn.setStyleEdtView(s, "TYPE_UNDERLINE", start, realEnd, isUnderline)
                    diaryText?.isUnderlineActive = isUnderline
                }
            }
            val subText = s?.subSequence(start, realEnd).toString()
            // When inserted text holds a newline and lists are on for this view, a bullet is added
            // using oldListPosition as an index into imgListsPicker; NO_POSITION adds nothing.
            if (subText.contains("\n") && diaryText?.isEnableList == true) {
                diaryText.oldListPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                    val indicatorPicker = ListDataDefault.imgListsPicker[it]
                    diaryContentLn.setBulletEdtView(indicatorPicker)
                }
            }
            // Every styled insertion restarts the autosave delay.
            autoSaveDiary(s)
        }
    }
}

/**
 * isTextSelected chooses between the text handling panel (a selection) and the feature picker (no
 * selection).
 */
private fun WriteDiaryFragment.onActionUp(
    isTextSelected: Boolean,
    spans: List<CharacterStyle>?
) {
    binding.run {
        if (isTextSelected) {
            FirebaseInstance.logEvent("Write_Handy_Show")
            rvFeaturePicker.gone()
            iclHandleText.lnHandleText.show()
            // These counts are used only by the log lines below.
            var foregroundCount =0
            var sizeCount =0
            var backgroundCount =0
            var styleSpanCount =0
            var underlineSpanCount =0
            var imgCount =0
            spans?.forEach {
                if(it is StyleSpan){
                    styleSpanCount += 1
                }
                if(it is UnderlineSpan){
                    underlineSpanCount += 1
                }
                if(it is BackgroundColorSpan){
                    backgroundCount += 1
                }
                if(it is AbsoluteSizeSpan){
                    sizeCount += 1
                }
                if(it is ForegroundColorSpan){
                    foregroundCount += 1
                }
                if(it is CenterImageSpan){
                    imgCount += 1
                }
            }
            Log.e("QQQQQ", "countStyle: $styleSpanCount")
            Log.e("QQQQQ", "countUnderline: $underlineSpanCount")
            Log.e("QQQQQ", "countBg: $backgroundCount")
            Log.e("QQQQQ", "countSize: $sizeCount")
            Log.e("QQQQQ", "countFg: $foregroundCount")
            Log.e("QQQQQ", "CenterImageSpan: $imgCount")

            observerStyleText(spans)

        } else {
            // With no selection the panel is reset: default text color, white highlight, and every
            // child of lnHandleText deselected.
            rvFeaturePicker.show()
            iclHandleText.lnHandleText.gone()
            ListDataDefault.colorTextDefault.setBitmapColorIndicator(iclHandleText.indicatorColorText)
            Color.WHITE.setBitmapColorIndicator(iclHandleText.indicatorHighlightText)
            iclHandleText.lnHandleText.forEach { it.isSelected = false }
        }
    }
}

/**
 * Bold, italic and underline are set if any span has them; for color, highlight and size the last
 * matching span in the list wins. A StyleSpan with Typeface.BOLD_ITALIC equals neither BOLD nor
 * ITALIC, so it sets neither flag.
 */
private fun WriteDiaryFragment.observerStyleText(spans: List<CharacterStyle>?) {
    // A null list leaves the panel untouched, while an empty list resets every indicator to its
    // default.
    spans?.let { it ->
        try {
            var isBold = false
            var isItalic = false
            var isUnderline = false
            var foregroundColor: Int? = null
            var backgroundColor: Int? = null
            var absoluteSize: Int? = null
            if (it.isNotEmpty()) {
                for (i in it.indices) {
                    if (it[i] is StyleSpan) {
                        if ((it[i] as StyleSpan).style == Typeface.BOLD) {
                            isBold = true
                        }
                        if ((it[i] as StyleSpan).style == Typeface.ITALIC) {
                            isItalic = true
                        }
                    }
                    if (it[i] is UnderlineSpan) {
                        isUnderline = true
                    }
                    if (it[i] is ForegroundColorSpan) {
                        foregroundColor = (it[i] as ForegroundColorSpan).foregroundColor
                    }
                    if (it[i] is BackgroundColorSpan) {
                        backgroundColor = (it[i] as BackgroundColorSpan).backgroundColor
                    }
                    if (it[i] is AbsoluteSizeSpan) {
                        absoluteSize = (it[i] as AbsoluteSizeSpan).size
                    }
                }
            }
            binding.iclHandleText.rlBold.isSelected = isBold
            binding.iclHandleText.rlItalic.isSelected = isItalic
            binding.iclHandleText.rlUnderline.isSelected = isUnderline
            // With no foreground span, the indicator shows the default text color, and with no
            // background span it shows white.
            foregroundColor?.let {
                it.setBitmapColorIndicator(binding.iclHandleText.indicatorColorText)
            } ?: ListDataDefault.colorTextDefault.setBitmapColorIndicator(binding.iclHandleText.indicatorColorText)
            backgroundColor?.let {
                it.setBitmapColorIndicator(binding.iclHandleText.indicatorHighlightText)
            } ?: kotlin.run {
                Color.parseColor("#FFFFFF").setBitmapColorIndicator(binding.iclHandleText.indicatorHighlightText)
            }
            var isFoundSizeItem = false
            // The pixel size is matched back to a key of sizeTexts by resolving each dimension
            // resource; no size or no match shows the text_14 label.
            absoluteSize?.let { size ->
                ListDataDefault.sizeTexts
                    .entries
                    .firstOrNull { size == resources.getDimensionPixelSize(it.value) }
                    ?.key
                    ?.let {
                        binding.iclHandleText.tvSizeText.text = "$it"
                        isFoundSizeItem = true
                    }
            }
            if (!isFoundSizeItem) {
                binding.iclHandleText.tvSizeText.text = getString(R.string.text_14)
            }

        } catch (e: Exception) {
            Log.e("observerStyleText", "exception: ${e.message}")
        }
    }
}

fun WriteDiaryFragment.onListener() {
    binding.apply {
        // System back and imgBack act the same: an empty diary goes straight to the interstitial
        // and back, while any content first opens a dialog to discard or save.
        onPressSystemBackAction {
            hideKeyboard(imgBack)
            if (isDiaryEmpty()) {
                showInterToBack(OnListenerSubscribeDismiss(this@onListener))
            } else {
                context?.showDialogRequestSaveDiary(
                    OnListenerShowInterDiscard(this@onListener),
                    OnListenerSave(this@onListener)
                )
            }
        }
        imgBack.setPreventDoubleClick {
            FirebaseInstance.logEvent("Write_Back_Clicked")
            hideKeyboard(imgBack)
            if (isDiaryEmpty()) {
                showInterToBack(OnListenerSubscribeDismiss(this@onListener))
            } else {
                context?.showDialogRequestSaveDiary(
                    OnListenerShowInterDiscard(this@onListener),
                    OnListenerSave(this@onListener)
                )
            }

        }
        imgMood.setPreventDoubleClick {
            FirebaseInstance.logEvent("Write_Mood_Clicked")
            hideKeyboard(imgMood)
            showDialogMood()
        }

        imgSave.setPreventDoubleClick {
            FirebaseInstance.logEvent("Write_Save_Clicked")
            hideKeyboard(imgBack)
            onSaveDiary()
        }
    }
    // These set focus listeners on the views present now, so they need the body and title views to
    // be built already.
    onClearFocusAllEdt()
    onHandlerTextListener()
}

/**
 * Gaining focus in a body EditText clears focus in the tag view and title, and gaining it in the
 * title clears the tags and body. Only direct EditText children present at call time get a
 * listener.
 */
fun WriteDiaryFragment.onClearFocusAllEdt(){
    //clear focus edt
    binding.diaryContentLn.forEach {
        if (it is DiaryEditTextView) {
            it.forEach { child ->
                if (child is EditText) {
                    child.setOnFocusChangeListener { _, hasFocus ->
                        hasFocus.takeIf { it }?.let {
                            binding.apply {
                                diaryTagView.clearEdtFocus()
                                diaryEdtTitle.clearEdtFocus()
                            }
                        }
                    }
                }
            }
        }
    }

    binding.diaryEdtTitle.forEach {
        if (it is EditText) {
            it.setOnFocusChangeListener { _, hasFocus ->
                hasFocus.takeIf { it }?.let {
                    binding.apply {
                        diaryTagView.clearEdtFocus()
                        diaryContentLn.clearDiaryEdtViewFocus()
                    }
                }
            }
        }
    }
}

fun WriteDiaryFragment.showDialogMood() {
    // Shows only a built dialog that is not already showing, and only while the nav destination is
    // writeDiaryFragment, so a delayed call after leaving the screen shows nothing.
    if (dialogMood != null && dialogMood?.isShowing == false) {
        val isCurrentFragment =
            findNavController().currentDestination?.id == R.id.writeDiaryFragment
        if (isCurrentFragment) {
            dialogMood?.show()
            FirebaseInstance.logEvent("DlogMood_Show")
        }
    }
}

fun WriteDiaryFragment.onClickMood(mood: Mood) {
    // A mood without a resource is ignored. A new diary keeps the mood in memory until saved,
    // while an edited one is stored at once.
    mood.resource?.let {
        writeDiaryModel.diary?.mood = mood
        binding.imgMood.setImageResource(it)
        if (isEdit) {
            writeDiaryModel.updateDiary(OnClickMoodEmpty)
        }
    }
}

fun WriteDiaryFragment.onSkipClick() {
    // Skips are counted up to MAX_COUNT_TO_SHOW_MOOD_DIALOG; once that is reached,
    // performDialogMood no longer opens the dialog.
    if (prefUtil.countShowToSkipDialogMood < Constant.MAX_COUNT_TO_SHOW_MOOD_DIALOG) {
        prefUtil.countShowToSkipDialogMood += 1
    }
}

fun WriteDiaryFragment.onMoreClick() {
    // After the mood screen closes, the set is reloaded, the dialog rebuilt and then shown, in
    // that order, because the dialog is built from moods.
    MoodFmDialog.newInstance(prefUtil, glide) {
        getListMood()
        initDialogMood()
        showDialogMood()
    }.show(childFragmentManager, "MoodFragment")
}

fun WriteDiaryFragment.performDialogMood() {
    // Only new diaries under the skip limit open the mood dialog, 350 ms after launch.
    if (!isEdit && prefUtil.countShowToSkipDialogMood < Constant.MAX_COUNT_TO_SHOW_MOOD_DIALOG) {
        lifecycleScope.launch {
            delay(350)
            showDialogMood()
        }
    }
}

fun WriteDiaryFragment.getDiaryIfEdited() {
    if (isEdit) {
        // With a null id nothing is loaded and the screen stays as set up.
        idDiaryEdited?.let {
            writeDiaryModel.getDiary(it)
        }
    }
}

fun WriteDiaryFragment.initEditView(diary: Diary) {
    try {
        binding.apply {
            writeDiaryModel.diary = diary
            // defaultDiary holds a copy of the content as loaded, taken before the views are
            // filled.
            writeDiaryModel.defaultDiary = diary.copyContent()
            initCurrentDayWrite(diary)
            initEdtViewMood(diary)
            initEdtViewBackground(diary)
            initEdtViewTitle(diary)
            initEdtViewContent(diary)
            initTagsView(diary)
        }
    } catch (e: Exception) {
        Log.e("EXCEPTION", "initEditView: ${e.message}")
    }
}


private fun WriteDiaryFragment.initTagsView(diary: Diary) {
    // Stored tags replace the tag view's list; null tags leave it as it is.
    diary.diaryTag?.hashTags?.let { tags ->
        binding.diaryTagView.apply {
            this.tags.clear()
            this.tags.addAll(tags)
            update()
        }
    }
}

private fun WriteDiaryFragment.initEdtViewContent(diary: Diary) {
    binding.diaryContentLn.updateDiaryBody(
        diary,
        this::onActionUp,
        this::onAfterTextChange
    )
}

private fun WriteDiaryFragment.initEdtViewTitle(diary: Diary) {
    // A null title sets neither a hint nor the autosave listener on the title view.
    diary.diaryTitle?.let { title ->
        if (title.isEmpty()) {
            binding.diaryEdtTitle.setHintEdt(getString(R.string.text_title____))
        } else {
            binding.diaryEdtTitle.updateTitle(diary)
        }
        binding.diaryEdtTitle.setUpTitleView { s ->
            if (!s.isNullOrEmpty()) {
                autoSaveDiary(s)
            }
        }
    }
}

private fun WriteDiaryFragment.initEdtViewBackground(diary: Diary) {
    // A null style leaves imgBg unchanged; an empty or null backgroundUrl loads the default
    // background.
    diary.diaryStyle?.let {styleDiary ->
        if (!styleDiary.backgroundUrl.isNullOrEmpty()) {
            glide.load(styleDiary.backgroundUrl).into(binding.imgBg)
        } else {
            glide.load(R.drawable.img_bg_write).into(binding.imgBg)
        }
    }
}

private fun WriteDiaryFragment.initEdtViewMood(diary: Diary) {
    binding.imgMood.setImageResource(
        diary.mood?.resource ?: R.drawable.img_mood_default
    )
}

fun WriteDiaryFragment.onSaveDiaryTitle() {
    writeDiaryModel.diary?.diaryTitle = binding.diaryEdtTitle.getCurrentText()
}

fun WriteDiaryFragment.onSaveDiaryContent() {
    binding.diaryContentLn.getInfoEdtView()
    // Each call stamps a new save time and a new random diaryIdentity, so every save and autosave
    // gets fresh values.
    writeDiaryModel.diary?.diaryContent?.timeSave = System.currentTimeMillis()
    writeDiaryModel.diary?.diaryContent?.diaryIdentity = UUID.randomUUID().toString()
}

fun WriteDiaryFragment.onSaveDiaryTag() {
    writeDiaryModel.diary?.diaryTag = DiaryTag(binding.diaryTagView.tags)
}

/**
 * Empty means an empty title and every body item empty. Example: title "" with an empty EDITTEXT
 * and an IMAGE with no items gives true; any EDITTEXT with text returns false at once. A null
 * title text counts as not empty.
 */
fun WriteDiaryFragment.isDiaryEmpty(): Boolean {
    var condition = binding.diaryEdtTitle.getCurrentText()?.isEmpty() == true
    if (condition) {
        writeDiaryModel.diary?.diaryContent?.bodyItems?.forEach { item ->
            when (item.diaryContentType) {
                DiaryContentType.EDITTEXT -> {
                    // An EDITTEXT item with null diaryText or null text gives false and returns at
                    // once.
                    condition = item.diaryText?.text?.isEmpty() == true
                    if (!condition) {
                        return false
                    }
                }

                DiaryContentType.IMAGE -> {
                    condition = item.diaryImage?.imageItems?.isEmpty() == true
                    if (!condition) {
                        return false
                    }
                }

                null -> {
                    // A null type sets false but the loop goes on, so a later empty item can set
                    // it back to true; the result follows the last item checked, and with no items
                    // it follows the title alone.
                    condition = false
                }

                else -> {}
            }
        }
    }
    return condition
}

fun WriteDiaryFragment.onSaveDiary() {
    // A pending autosave would store the diary a second time, so it gives way to this save.
    saveHandler?.removeCallbacksAndMessages(null)
    // A non-empty diary shows the saving dialog, copies the views into the diary, then updates or
    // saves it and, in the callback, waits in delayAndShowInter; an empty diary just leaves
    // through the interstitial.
    if (!isDiaryEmpty()) {
        val dialogSaving = context?.getDialogSaving()
        dialogSaving?.show()
        saveContentDiary()
        if (isEdit) {
            writeDiaryModel.updateDiary {
                lifecycleScope.launch {
                    dialogSaving.delayAndShowInter(this@onSaveDiary)
                }
            }
        } else {
            writeDiaryModel.saveDiary {
                lifecycleScope.launch {
                    dialogSaving.delayAndShowInter(this@onSaveDiary)
                }
            }
        }
    } else {
      showInterToBack()
    }
}

/**
 * Copies content, title and tags from the views into writeDiaryModel.diary before any save.
 */
private fun WriteDiaryFragment.saveContentDiary(){
    onSaveDiaryContent()
    onSaveDiaryTitle()
    onSaveDiaryTag()
}
fun WriteDiaryFragment.showInterToBack(onActionBack: () -> Unit = { onSubscribeEventBack() }) {
    // The interstitial is shown only if one is loaded and no open ad is showing; the back action
    // then runs when the ad is dismissed or fails to show, not right away.
    if (AdmobInterAds.isInterstitialLoaded() && !AdsConstants.isShowOpenAds) {
        // isShowAdsInter is set before the ad is shown; in the else branch it is cleared only
        // after onActionBack has run.
        AdsConstants.isShowAdsInter = true
        AdmobInterAds.showInterstitialAd(
            activity,

            object : InterstitialOnShowCallBack {
                override fun onAdClick() {
                    AdsConstants.isClickAds = true
                }

                override fun onAdDismissedFullScreenContent() {
                    Constant.isDismissInter = true
                    onActionBack()
                }

                override fun onAdFailedToShowFullScreenContent() {
                    onActionBack()
                }

                override fun onAdShowedFullScreenContent() {}

            })

    } else {
        onActionBack()
        AdsConstants.isShowAdsInter = false
    }
}

/**
 * getDayMonthYear runs before dayCreated, monthCreated and yearCreated are read. With a null
 * diary, the day and year templates show the text "null".
 */
fun WriteDiaryFragment.initCurrentDayWrite(diary: Diary?) {
    diary?.getDayMonthYear()
    binding.tvDay.text = "${diary?.dayCreated}"
    binding.tvMonth.text = diary?.monthCreated
    binding.tvYear.text = "${diary?.yearCreated}"
}
