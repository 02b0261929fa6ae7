/*
 * Builds the app's custom dialogs as Context extensions. Each one inflates a layout, wraps it in a
 * Dialog with the DialogAnimation style, sizes and places the window, binds view clicks to caller
 * callbacks, and usually shows it at once. The anchored menus (options, mood, filter) take pixel
 * offsets and pin their window to the top. The rest are centered, most at a fraction of the screen
 * width. The get… functions and showDialogChooseMood return a dialog without showing it, so the
 * caller owns show and dismiss. In the time picker, each column's resting scroll position flags
 * one item in its list, and Save reads those flags, falling back to the incoming time.
 */
package com.lorvario.diary.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.lorvario.diary.R
import com.lorvario.diary.databinding.DialogDeleteDiaryBinding
import com.lorvario.diary.databinding.DialogDiaryMoodBinding
import com.lorvario.diary.databinding.DialogDiaryOptionsBinding
import com.lorvario.diary.databinding.DialogFiltterDiaryBinding
import com.lorvario.diary.databinding.DialogLoadingBinding
import com.lorvario.diary.databinding.DialogLoginSuccessBinding
import com.lorvario.diary.databinding.DialogRequestStandardBinding
import com.lorvario.diary.databinding.DialogRequestStoragePermissionBinding
import com.lorvario.diary.databinding.DialogSetNameBinding
import com.lorvario.diary.databinding.DialogSignOutBinding
import com.lorvario.diary.databinding.DialogTimePickerBinding
import com.lorvario.diary.model.Mood
import com.lorvario.diary.model.ReminderTime
import com.lorvario.diary.ui.writeDiary.adapter.MoodPickerAdapter
import com.lorvario.diary.util.dialogAdapter.TimeAdapter

/**
 * Runs action with the view's on-screen position as [x, y]. Posting defers the read to a later
 * pass of the UI thread, after work already queued on the view, instead of reading during the
 * caller's own call.
 */
fun View.showDialogOnCurrentView(action: (IntArray) -> Unit) {
    this.post {
        // Used as the out-parameter: getLocationOnScreen writes x into index 0 and y into index 1.
        val local = intArrayOf(0, 0)
        this.getLocationOnScreen(local)
        action(local)
    }
}

/**
 * Shows a top-anchored pop-up with Pin and Delete actions. Each action dismisses the dialog before
 * running its callback, so anything the callback opens appears with this pop-up already gone.
 */
fun Context.showDialogDiaryOptions(
    coordinatesLeft: Int,
    coordinatesTop: Int,
    isPinned: Boolean,
    onPinClick: () -> Unit,
    onDeleteClick: () -> Unit
) {
    val diaryOptionsView = LayoutInflater.from(this).inflate(R.layout.dialog_diary_options, null)
    val dialog = Dialog(this, R.style.DialogAnimation)
    dialog.setContentView(diaryOptionsView)
    dialog.window?.apply {
        setGravity(Gravity.TOP)
        setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // coordinatesLeft and coordinatesTop become the window's pixel offsets, measured from the
        // position TOP gravity gives. If window is null, none of this placement applies.
        attributes.apply {
            x = coordinatesLeft
            y = coordinatesTop
        }

        // A transparent background inset by margin_dialog_options on every side leaves an
        // invisible margin around the content.
        setBackgroundDrawable(
            InsetDrawable(
                ColorDrawable(Color.TRANSPARENT),
                resources.getDimensionPixelSize(R.dimen.margin_dialog_options)
            )
        )
    }

    // Views are bound after show; this works because the bindings target the already-inflated
    // diaryOptionsView.
    if (!dialog.isShowing) {
        dialog.show()
        FirebaseInstance.logEvent("DlogOption_Show")
    }

    DialogDiaryOptionsBinding.bind(diaryOptionsView).apply {
        // The label follows the caller's pin state: true shows text_unpinned, false shows
        // text_pin. onPinClick is the same callback in both cases.
        tvPin.text = getString(if (isPinned) R.string.text_unpinned else R.string.text_pin)
        lnPin.setPreventDoubleClick {
            dialog.dismiss()
            onPinClick()
        }

        lnDelete.setPreventDoubleClick {
            dialog.dismiss()
            onDeleteClick()
        }
    }
}


/**
 * Builds a top-anchored mood picker but does not show it. The picker is a 5-column grid of the
 * given moods plus Skip and More. The caller must call show() on the returned dialog and can keep
 * it to dismiss later.
 */
fun Context.showDialogChooseMood(
    coordinatesLeft: Int,
    coordinatesTop: Int,
    moods: List<Mood>,
    onCLickMood: (Mood) -> Unit,
    onSkipClick: () -> Unit,
    onMoreClick: () -> Unit,
): Dialog {
    val diaryMoodView = LayoutInflater.from(this).inflate(R.layout.dialog_diary_mood, null)
    val dialog = Dialog(this, R.style.DialogAnimation)
    dialog.setContentView(diaryMoodView)
    dialog.window?.apply {
        setGravity(Gravity.TOP)
        setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        attributes.apply {
            x = coordinatesLeft
            y = coordinatesTop
        }

        // Only the right side is inset, by _20sdp; the left, top and bottom stay flush.
        setBackgroundDrawable(
            InsetDrawable(
                ColorDrawable(Color.TRANSPARENT),
                0,
                0,
                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._20sdp),
                0
            )
        )
    }

    val binding = DialogDiaryMoodBinding.bind(diaryMoodView)
    // Picking a mood reports it first and then dismisses. Skip and More, below, dismiss first and
    // then call back.
    val adapterMood = MoodPickerAdapter {
        onCLickMood(it)
        dialog.dismiss()
    }

    binding.rvMood.apply {
        // The 5 columns here match the 5 the decoration divides by, so the two must change
        // together.
        layoutManager = GridLayoutManager(this@showDialogChooseMood, 5)
        adapter = adapterMood
        adapterMood.submitList(moods)
        addItemDecoration(object : RecyclerView.ItemDecoration(){
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Gives every cell after the first row a top gap. Position 3 gives 0.6, so no gap;
                // position 5 gives 1.0, so a gap; position 12 gives 2.4, so a gap. A view with no
                // adapter position returns -1, which gives -0.2 and no gap.
                val margin = resources.getDimensionPixelSize(R.dimen.margin_item_mood)
                val position = parent.getChildAdapterPosition(view)
                outRect.top = if (position/5.0 >= 1.0) margin else 0
            }
        })
    }

    binding.tvSkip.setPreventDoubleClick {
        dialog.dismiss()
        onSkipClick()
    }

    binding.tvMore.setPreventDoubleClick {
        dialog.dismiss()
        onMoreClick()
    }

    return dialog
}

/**
 * Storage-permission prompt. Accept runs onAllow and then dismisses; Decline only dismisses. Each
 * click logs its own event.
 */
fun Context.showDialogRequestPermission(onAllow: () -> Unit) {
    val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_request_storage_permission, null)
    val dialogStorageRequest = Dialog(this, R.style.DialogAnimation)
    dialogStorageRequest.setContentView(dialogView)
    dialogStorageRequest.window?.apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setGravity(Gravity.CENTER)
        val maxWidth = resources.displayMetrics.widthPixels
        // Multiplying before dividing keeps the width usable in Int math. For example, 1080 * 9 /
        // 10 = 972, whereas 9 / 10 alone would truncate to 0.
        setLayout(maxWidth * 9 / 10, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    DialogRequestStoragePermissionBinding.bind(dialogView).apply {
        tvDecline.setPreventDoubleClick {
            FirebaseInstance.logEvent("DlogImage_Deny_Clicked")
            dialogStorageRequest.dismiss()
        }
        tvAccept.setPreventDoubleClick {
            FirebaseInstance.logEvent("DlogImage_Allow_Clicked")
            onAllow()
            dialogStorageRequest.dismiss()
        }
    }

    if (!dialogStorageRequest.isShowing) {
        dialogStorageRequest.show()
        FirebaseInstance.logEvent("DlogImage_Show")
    }

}

/**
 * Delete confirmation: Delete runs onAllow and then dismisses, while Cancel only dismisses.
 * Nothing here is logged through FirebaseInstance.
 */
fun Context.showDialogRequestDeleteDiary(onAllow: () -> Unit) {
    val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_delete_diary, null)
    val dialogDeleteDiary = Dialog(this, R.style.DialogAnimation)
    dialogDeleteDiary.setContentView(dialogView)
    dialogDeleteDiary.window?.apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setGravity(Gravity.CENTER)
        val maxWidth = resources.displayMetrics.widthPixels
        setLayout(maxWidth * 9 / 10, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    DialogDeleteDiaryBinding.bind(dialogView).apply {
        tvCancel.setPreventDoubleClick {
            dialogDeleteDiary.dismiss()
        }

        tvDelete.setPreventDoubleClick {
            onAllow()
            dialogDeleteDiary.dismiss()
        }
    }

    if (!dialogDeleteDiary.isShowing) {
        dialogDeleteDiary.show()
    }
}

/**
 * Top-anchored sort menu. state true marks Newest as active, false marks Oldest. Either card runs
 * its callback and then dismisses, even when the user taps the already-active card.
 */
fun Context.showDialogDiaryFilter(
    coordinatesLeft: Int,
    coordinatesTop: Int,
    state: Boolean,
    onNewestClick: () -> Unit,
    onOldestClick: () -> Unit
) {
    val filterDiaryView = LayoutInflater.from(this).inflate(R.layout.dialog_filtter_diary, null)
    val dialog = Dialog(this, R.style.DialogAnimation)
    dialog.setContentView(filterDiaryView)
    dialog.window?.apply {
        setGravity(Gravity.TOP)
        setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        attributes.apply {
            x = coordinatesLeft
            y = coordinatesTop
        }

        // Insets the top by margin_dialog_filter_top and the right by margin_dialog_filter; left
        // and bottom stay 0.
        setBackgroundDrawable(
            InsetDrawable(
                ColorDrawable(Color.TRANSPARENT),
                0, resources.getDimensionPixelSize(R.dimen.margin_dialog_filter_top),
                resources.getDimensionPixelSize(R.dimen.margin_dialog_filter),
                0)
        )
    }

    // The active card gets a white background and the primary text color. The other card turns
    // transparent, takes the secondary color and loses its elevation. Only the inactive card's
    // elevation is touched, so the active card keeps whatever elevation the layout gives it.
    DialogFiltterDiaryBinding.bind(filterDiaryView).apply {
        if (state) {
            tvNewest.setTextColor(ContextCompat.getColor(this@showDialogDiaryFilter, R.color.colorNeutralBackText))
            tvOldest.setTextColor(ContextCompat.getColor(this@showDialogDiaryFilter, R.color.colorNeutralBackSecondText))
            cvNewest.setCardBackgroundColor(Color.WHITE)
            cvOldest.setCardBackgroundColor(Color.TRANSPARENT)
            cvOldest.cardElevation = 0f
        } else {
            tvOldest.setTextColor(ContextCompat.getColor(this@showDialogDiaryFilter, R.color.colorNeutralBackText))
            tvNewest.setTextColor(ContextCompat.getColor(this@showDialogDiaryFilter, R.color.colorNeutralBackSecondText))
            cvOldest.setCardBackgroundColor(Color.WHITE)
            cvNewest.setCardBackgroundColor(Color.TRANSPARENT)
            cvNewest.cardElevation = 0f
        }

        cvNewest.setPreventDoubleClick {
            onNewestClick()
            dialog.dismiss()
        }

        cvOldest.setPreventDoubleClick {
            onOldestClick()
            dialog.dismiss()
        }
    }

    if (!dialog.isShowing) {
        dialog.show()
        FirebaseInstance.logEvent("DLogFilter_Show")
    }

}

/**
 * Reuses the generic request layout for the unsaved-writing prompt, with the title hidden and the
 * buttons relabeled Save and Discard. Close dismisses without calling either callback, so the
 * caller gets no signal for that choice.
 */
fun Context.showDialogRequestSaveDiary(
    onDiscard: () -> Unit,
    onSave: () -> Unit
){
    val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_request_standard, null)
    val dialogSaveDiary = Dialog(this, R.style.DialogAnimation)
    dialogSaveDiary.setContentView(dialogView)
    dialogSaveDiary.window?.apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setGravity(Gravity.CENTER)
        val maxWidth = resources.displayMetrics.widthPixels
        setLayout(maxWidth * 9 / 10, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    DialogRequestStandardBinding.bind(dialogView).apply {
        imgDescription.setImageResource(R.drawable.ic_request_save_diary)
        tvAllow.text = getString(R.string.text_save)
        tvDeny.text = getString(R.string.text_discard)
        tvTitle.gone()
        tvDes.text = getString(R.string.text_dialog_save)

        imgClose.setPreventDoubleClick {
            dialogSaveDiary.dismiss()
        }
        tvDeny.setPreventDoubleClick {
            FirebaseInstance.logEvent("DlogWriteBack_Discard_Clicked")
            onDiscard()
            dialogSaveDiary.dismiss()
        }
        tvAllow.setPreventDoubleClick {
            FirebaseInstance.logEvent("DlogWriteBack_Save_Clicked")
            onSave()
            dialogSaveDiary.dismiss()
        }
    }

    if (!dialogSaveDiary.isShowing) {
        dialogSaveDiary.show()
        FirebaseInstance.logEvent("DlogWriteBack_Show")
    }
}


/**
 * Rename prompt. Save passes the tracked text to onSave unchanged, so an empty or whitespace-only
 * name reaches the caller. Close and Cancel both dismiss without calling onSave.
 */
fun Context.showDialogSetName(oldName: String?, onSave: (String) -> Unit){
    val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_set_name, null)
    val dialogSaveName = Dialog(this, R.style.DialogAnimation)
    dialogSaveName.setContentView(dialogView)
    dialogSaveName.window?.apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setGravity(Gravity.CENTER)
        val maxWidth = resources.displayMetrics.widthPixels
        setLayout(maxWidth * 9 / 10, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    // Starts as the prefilled name, since the prefill below is applied before the listener is
    // attached; saving an untouched field keeps the old name.
    var name: String = oldName ?: ""

    DialogSetNameBinding.bind(dialogView).apply {
        if(oldName != null) edtName.setText(oldName)
        edtName.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text != null){
                    name = text.toString()
                }
            }

            override fun afterTextChanged(text: Editable?) {}

        })
        imgClose.setPreventDoubleClick {
            dialogSaveName.dismiss()
        }
        tvDeny.setPreventDoubleClick {
            FirebaseInstance.logEvent("DlogRename_Cancel_Clicked")
            dialogSaveName.dismiss()
        }
        tvAllow.setPreventDoubleClick {
            FirebaseInstance.logEvent("DlogRename_Save_Clicked")
            onSave(name)
            dialogSaveName.dismiss()
        }
    }

    if (!dialogSaveName.isShowing) {
        dialogSaveName.show()
        FirebaseInstance.logEvent("DLogRename_Show")
    }
}

/**
 * Returns the saving overlay without showing it. Because it is not cancelable, neither back nor an
 * outside tap closes it, and the caller must dismiss it.
 */
fun Context.getDialogSaving(): Dialog{
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_saving, null)
    return Dialog(this, R.style.DialogAnimation).apply {
        setContentView(view)
        setCancelable(false)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
            setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}

/**
 * Result card with caller-supplied status, description and button text. The button runs action and
 * then dismisses. The dialog stays cancelable, so back or an outside tap closes it without running
 * action.
 */
fun Context.showDialogLoginSuccess(textState: String, textDes: String, textBtn: String, action: () -> Unit){
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_login_success, null)
    val dialog = Dialog(this, R.style.DialogAnimation)
    dialog.setContentView(view)
    dialog.window?.apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setGravity(Gravity.CENTER)
        val maxWidth = resources.displayMetrics.widthPixels
        setLayout(maxWidth * 8 / 10, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    DialogLoginSuccessBinding.bind(view).apply {
        tvLoginSuccess.text = textState
        tvDesSignIn.text = textDes
        tvBackUp.text = textBtn
        tvBackUp.setPreventDoubleClick {
            action()
            dialog.dismiss()
        }
    }

    if (!dialog.isShowing) {
        dialog.show()
    }
}

/**
 * Returns a loading dialog without showing it. The spinner animation starts on every show and is
 * cleared on dismiss, so one instance can be shown and dismissed repeatedly. A cancel also passes
 * through dismiss and clears the animation.
 */
fun Context.getDialogLoading(): Dialog {
    val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
    val dialogLoading = Dialog(this, R.style.DialogAnimation)
    dialogLoading.setContentView(dialogView)
    dialogLoading.window?.apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setGravity(Gravity.CENTER)
        val maxWidth = resources.displayMetrics.widthPixels
        setLayout(maxWidth * 6 / 10, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    DialogLoadingBinding.bind(dialogView).apply {
        dialogLoading.setOnShowListener {
            imgLoading.startAnimation(rotateViewSelf())
        }

        dialogLoading.setOnDismissListener {
            imgLoading.clearAnimation()
        }
    }

    return dialogLoading
}

/**
 * Sign-out confirmation: Sign Out runs onSignOut and then dismisses, while Cancel only dismisses.
 */
fun Context.showDialogSignOut(onSignOut: () -> Unit){
    val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_sign_out, null)
    val dialogSignOut = Dialog(this, R.style.DialogAnimation)
    dialogSignOut.setContentView(dialogView)
    dialogSignOut.window?.apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setGravity(Gravity.CENTER)
        val maxWidth = resources.displayMetrics.widthPixels
        setLayout(maxWidth * 8 / 10, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    DialogSignOutBinding.bind(dialogView).apply {

        tvCancel.setPreventDoubleClick {
            dialogSignOut.dismiss()
        }

        tvSignOut.setPreventDoubleClick {
            onSignOut()
            dialogSignOut.dismiss()
        }
    }

    if (!dialogSignOut.isShowing) {
        dialogSignOut.show()
    }
}

/**
 * Returns a non-cancelable syncing dialog, 60% of the screen width, without showing it. No click
 * listeners are bound, so only the caller's dismiss closes it.
 */
fun Context.getDialogSyncing(): Dialog{
    val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_syncing, null)
    val dialogSyncing = Dialog(this, R.style.DialogAnimation)
    dialogSyncing.setContentView(dialogView)
    dialogSyncing.setCancelable(false)
    dialogSyncing.window?.apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setGravity(Gravity.CENTER)
        val maxWidth = resources.displayMetrics.widthPixels
        setLayout(maxWidth * 6 / 10, WindowManager.LayoutParams.WRAP_CONTENT)
    }


    return dialogSyncing
}

/**
 * Shows a sync-success notice that closes itself 2000 ms later.
 */
fun Context.showDialogSyncSuccess() {
    val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_sync_success, null)
    val dialogSyncSuccess = Dialog(this, R.style.DialogAnimation)
    dialogSyncSuccess.setContentView(dialogView)
    dialogSyncSuccess.window?.apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setGravity(Gravity.CENTER)
        val maxWidth = resources.displayMetrics.widthPixels
        setLayout(maxWidth * 6 / 10, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    if (!dialogSyncSuccess.isShowing) {
        dialogSyncSuccess.show()

        // No handle to the posted dismiss is kept, so it cannot be cancelled and still runs if the
        // user has already closed the notice.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            dialogSyncSuccess.dismiss()
        }, 2000)
    }
}

/**
 * Non-cancelable success notice. After 3000 ms it dismisses itself and then calls onAction, so
 * onAction runs once per call and the user cannot skip the wait.
 */
fun Context.showDialogSetPwSuccess(onAction: () -> Unit) {
    val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_set_password_successfully, null)
    val dialogSetPwSuccess = Dialog(this, R.style.DialogAnimation)
    dialogSetPwSuccess.setContentView(dialogView)
    dialogSetPwSuccess.setCancelable(false)
    dialogSetPwSuccess.window?.apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setGravity(Gravity.CENTER)
        val maxWidth = resources.displayMetrics.widthPixels
        setLayout(maxWidth * 8 / 10, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    if (!dialogSetPwSuccess.isShowing) {
        dialogSetPwSuccess.show()
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            dialogSetPwSuccess.dismiss()
            onAction()
        }, 3000)
    }
}

/**
 * Time picker with hour, minute and hour-type columns. The columns start scrolling to currentTime
 * at once while a progress bar covers them.
 */
fun Context.showDialogTimePicker(currentTime: ReminderTime, onSave: (ReminderTime) -> Unit) {
    val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_time_picker, null)
    val dialogTimePicker = Dialog(this, R.style.DialogAnimation)
    dialogTimePicker.setContentView(dialogView)


    dialogTimePicker.window?.apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setGravity(Gravity.CENTER)
        val maxWidth = resources.displayMetrics.widthPixels
        // 68% of the width: 1080 px gives 73440 / 100, truncated to 734.
        setLayout(maxWidth * 68 / 100, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    DialogTimePickerBinding.bind(dialogView).apply {
        // These lists are the shared state: each column's scroll listener writes isCurrentSelected
        // into its own list, and Save reads the same list objects when clicked.
        val itemsHour: List<ReminderTime> = getHourIntList()
        val itemsMinute: List<ReminderTime> = getMinutesIntList()
        val itemsHourType: List<ReminderTime> = getHourTypeList()

        tvCancel.setPreventDoubleClick {
            dialogTimePicker.dismiss()
        }

        tvSave.setPreventDoubleClick {
            // Each field takes the first flagged item. If a column never came to rest at a valid
            // position, nothing in its list is flagged and currentTime's value is kept.
            val hour = itemsHour.firstOrNull { it.isCurrentSelected }?.hour ?: currentTime.hour
            val minute = itemsMinute.firstOrNull { it.isCurrentSelected }?.minutes ?: currentTime.minutes
            val hourType = itemsHourType.firstOrNull { it.isCurrentSelected }?.hourType ?: currentTime.hourType
            val reminderTime = ReminderTime(hour, minute, hourType)
            onSave(reminderTime)
            dialogTimePicker.dismiss()
        }

        // Save is wired before the columns are built; that order is harmless because Save reads
        // the lists only at click time.
        initRvHour(this, this@showDialogTimePicker, itemsHour, currentTime)
        initRvMinute(this, this@showDialogTimePicker, itemsMinute, currentTime)
        initRvHourType(this, this@showDialogTimePicker, itemsHourType, currentTime)

        // The 2000 ms reveal is a fixed delay. It is not tied to the scrolls finishing.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            lnTime.show()
            vIndicator1.show()
            vIndicator2.show()
            progressBar.gone()
        }, 2000)
    }

    if (!dialogTimePicker.isShowing) {
        dialogTimePicker.show()
    }
}


/**
 * Selection rule: the middle one of the three rows shown, whose hour equals the adapter position
 * of the last fully visible row minus 1. Scrolling down to currentHour + 1 brings that row to the
 * bottom edge, so hour 7 scrolls to position 8 and sits in the middle.
 */
private fun initRvHour(binding: DialogTimePickerBinding, context: Context, hourList: List<ReminderTime>, currentTime: ReminderTime) {
    val currentHour = currentTime.hour
    val hourAdapter = TimeAdapter(Constant.TYPE_ITEM_REMINDER_HOUR)

    with(binding) {
        rvHour.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = hourAdapter
            hourAdapter.submitList(hourList)
        }

        rvHour.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Recomputes only when a scroll or snap comes to rest, so the selection updates
                // once per settle rather than on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // This returns -1 (RecyclerView.NO_POSITION) when no row is fully visible,
                    // which the guard skips.
                    val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    if (lastCompletelyVisibleItemPosition > -1) {
                        // Every item is rewritten, so the old selection is cleared in the same
                        // pass. Position 0 passes the guard but gives hour -1. No item matches, so
                        // all flags clear and Save falls back to currentTime.hour.
                        hourList.forEach { it.isCurrentSelected = it.hour == lastCompletelyVisibleItemPosition - 1 }
                        // Whole-list refresh, so each visible row rebinds with its updated flag.
                        hourAdapter.notifyDataSetChanged()
                    }
                }
            }
        })

        // When this smooth scroll ends it reports SCROLL_STATE_IDLE, which seeds the initial flag.
        // If the target row is already fully visible, nothing scrolls and no flag is set. For hour
        // 0 that leaves Save on currentTime.hour, which is the same value.
        rvHour.smoothScrollToPosition(currentHour + 1)

        // After attaching, drags and flings settle with the row nearest the center centered, which
        // keeps the offset rule in step with the middle row.
        LinearSnapHelper().attachToRecyclerView(binding.rvHour)
    }

}

/**
 * Same scheme as the hour column, shifted by one more row: the selected minute is the last fully
 * visible position minus 2, and the initial scroll target is currentMinute + 2.
 */
private fun initRvMinute(binding: DialogTimePickerBinding, context: Context, minuteList: List<ReminderTime>, currentTime: ReminderTime) {
    val currentMinute = currentTime.minutes
    val minuteAdapter = TimeAdapter(Constant.TYPE_ITEM_REMINDER_MINUTE)

    with(binding) {
        rvMinute.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = minuteAdapter
            minuteAdapter.submitList(minuteList)
        }

        rvMinute.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // Last fully visible position 17 gives minute 15 in the middle row; position 1
                    // gives -1 and is skipped by the guard.
                    val position = layoutManager.findLastCompletelyVisibleItemPosition() - 2
                    if (position > -1) {
                        // Same clear-and-set pass as the hour column: if no item matches the
                        // position, all flags end up false.
                        minuteList.forEach { it.isCurrentSelected = it.minutes == position }
                        minuteAdapter.notifyDataSetChanged()
                    }
                }
            }
        })

        // For example, currentMinute 30 scrolls to position 32. Once that settles at the bottom
        // edge, the listener's minus 2 flags minute 30.
        rvMinute.smoothScrollToPosition(currentMinute + 2)

        LinearSnapHelper().attachToRecyclerView(binding.rvMinute)
    }

}

/**
 * Same scheme as the hour column: hourType equal to the last fully visible position minus 1, with
 * an initial scroll to currentHourType + 1.
 */
private fun initRvHourType(binding: DialogTimePickerBinding, context: Context, hourTypeList: List<ReminderTime>, currentTime: ReminderTime) {
    val currentHourType = currentTime.hourType
    val hourTypeAdapter = TimeAdapter(Constant.TYPE_ITEM_REMINDER_HOUR_TYPE)

    with(binding) {
        rvHourFormat.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = hourTypeAdapter
            hourTypeAdapter.submitList(hourTypeList)
        }

        rvHourFormat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // Unlike the hour column, the offset is applied before the guard. A last fully
                    // visible position of 0 gives -1 and is skipped, which leaves the earlier
                    // flags untouched instead of clearing them.
                    val position = layoutManager.findLastCompletelyVisibleItemPosition() - 1
                    if (position > -1) {
                        hourTypeList.forEach { it.isCurrentSelected = it.hourType == position }
                        hourTypeAdapter.notifyDataSetChanged()
                    }
                }
            }
        })

        // For example, hourType 1 scrolls to position 2. Once it settles there, the listener flags
        // the item whose hourType is 1.
        rvHourFormat.smoothScrollToPosition(currentHourType + 1)

        LinearSnapHelper().attachToRecyclerView(binding.rvHourFormat)
    }

}
