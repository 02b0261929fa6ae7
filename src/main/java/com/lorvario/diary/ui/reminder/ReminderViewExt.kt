/*
 * Extension functions on ReminderFragment that tie the reminder screen's controls to the shared
 * mutable currentReminderTime, the alarm manager and prefUtil. A time picked in the dialog flows
 * through setReminder, which updates the time fields, redraws the clock text, recreates the alarm
 * and persists the values. Tapping a weekday label toggles its selected state and colour, then
 * setDaySelectedInReminderTime copies every label's selected flag into the weekday field matching
 * its Calendar constant before the alarm is recreated. The switch turns reminders on only after
 * the notification permission callback runs, while turning them off happens at once.
 */
package com.lorvario.diary.ui.reminder

import androidx.core.content.ContextCompat
import com.lorvario.diary.R
import com.lorvario.diary.model.ReminderTime
import com.lorvario.diary.util.Constant
import com.lorvario.diary.util.gone
import com.lorvario.diary.util.setPreventDoubleClick
import com.lorvario.diary.util.show
import com.lorvario.diary.util.showDialogTimePicker
import java.util.Calendar

fun ReminderFragment.initListener() {
    binding.ivBack.setPreventDoubleClick {
        onSubscribeEventBack()
    }

    // Setting isChecked to the value it already holds does not call this listener again, so
    // onEnableReminder and onDisableReminder setting the switch don't loop back here.
    binding.switchSkipReminder.setOnCheckedChangeListener { _, isChecked ->
        performClickSwitchReminder(isChecked)
    }

    binding.lnTime.setPreventDoubleClick {
        // When the fragment has no activity the tap does nothing.
        activity?.let { activity ->
            activity.showDialogTimePicker(currentReminderTime) { reminderTime ->
                askNotificationPermission {
                    // The new time is applied only once the permission callback runs.
                    setReminder(reminderTime)
                }
            }
        }
    }


    // The index is a position in dayViewList; selectedCurrentDay treats 0 as Monday through 6 as
    // Sunday, so the list has to keep that order for the stored flags and labels to line up.
    binding.tvMonday.setPreventDoubleClick {
        onObserverDaySelected(0)
    }
    binding.tvTuesday.setPreventDoubleClick {
        onObserverDaySelected(1)
    }
    binding.tvWednesday.setPreventDoubleClick {
        onObserverDaySelected(2)
    }
    binding.tvThursday.setPreventDoubleClick {
        onObserverDaySelected(3)
    }
    binding.tvFriday.setPreventDoubleClick {
        onObserverDaySelected(4)
    }
    binding.tvSaturday.setPreventDoubleClick {
        onObserverDaySelected(5)
    }
    binding.tvSunday.setPreventDoubleClick {
        onObserverDaySelected(6)
    }
}

fun ReminderFragment.setReminderTimeView() {
    val hour = currentReminderTime.hour
    val minutes = currentReminderTime.minutes
    val hourType = currentReminderTime.hourType

    // Pads single digits to two characters: hour 7 shows "07", 0 shows "00", 12 shows "12".
    binding.tvHour.text = if (hour > 9) {
        "$hour"
    } else {
        "0$hour"
    }

    binding.tvMinute.text = if (minutes > 9) {
        "$minutes"
    } else {
        "0$minutes"
    }

    // Any hourType other than these two constants leaves the AM/PM label as it was.
    when (hourType) {
        Constant.TYPE_AM -> {
            binding.tvTypeClockHour.text = getString(R.string.text_am)
        }

        Constant.TYPE_PM -> {
            binding.tvTypeClockHour.text = getString(R.string.text_pm)
        }
    }
}

/**
 * Only the time fields are copied, so the weekday flags already in currentReminderTime are kept.
 * The alarm is then rebuilt from the updated object before the time is saved.
 */
fun ReminderFragment.setReminder(reminderTime: ReminderTime) {
    currentReminderTime.hour = reminderTime.hour
    currentReminderTime.minutes = reminderTime.minutes
    currentReminderTime.hourType = reminderTime.hourType

    setReminderTimeView()

    setAlarm()

    setReminderTimePrefUtil()
}

/**
 * Only hour, minutes and hour type are written here; weekday flags are not persisted by this
 * function.
 */
fun ReminderFragment.setReminderTimePrefUtil() {
    prefUtil.setHourReminder(currentReminderTime.hour)
    prefUtil.setMinutesReminder(currentReminderTime.minutes)
    prefUtil.setHourTypeReminder(currentReminderTime.hourType)
}

fun ReminderFragment.performClickSwitchReminder(isChecked: Boolean) {
    if (isChecked) {
        askNotificationPermission {
            selectedCurrentDay()
            onEnableReminder()
        }
    } else {
        unSelectedCurrentDay()
        onDisableReminder()
    }
}

fun ReminderFragment.setAlarm() {
    // No alarm is created when alarmReminderManager is null.
    alarmReminderManager?.createAlarmReminder(currentReminderTime)
}

fun ReminderFragment.onEnableReminder() {
    binding.switchSkipReminder.isChecked = true
    binding.lnSetReminder.show()
    alarmReminderManager?.createAlarmReminder(currentReminderTime)
    prefUtil.setOnReminder(true)
}


fun ReminderFragment.onDisableReminder() {
    binding.switchSkipReminder.isChecked = false
    binding.lnSetReminder.gone()
    // Disabling cancels every reminder alarm, not just one day's.
    alarmReminderManager?.cancelAlarmAllReminder()
    prefUtil.setOnReminder(false)
}

/**
 * Order matters: the label toggle must happen before setDaySelectedInReminderTime reads
 * isSelected, and the alarm is then rebuilt from those updated flags.
 */
fun ReminderFragment.onObserverDaySelected(position: Int) {
    selectedDayClicked(position)
    setDaySelectedInReminderTime()
    alarmReminderManager?.createAlarmReminder(currentReminderTime)
}

fun ReminderFragment.setDaySelectedInReminderTime() {
    dayViewList.forEach {
        val selected = it.first.isSelected
        // Pairs whose second value is not one of the seven Calendar weekday constants are skipped.
        when (it.second) {
            Calendar.SUNDAY -> {
                currentReminderTime.isRemindedSunday = selected
            }

            Calendar.MONDAY -> {
                currentReminderTime.isRemindedMonday = selected
            }

            Calendar.TUESDAY -> {
                currentReminderTime.isRemindedTuesday = selected
            }

            Calendar.WEDNESDAY -> {
                currentReminderTime.isRemindedWednesday = selected
            }

            Calendar.THURSDAY -> {
                currentReminderTime.isRemindedThursday = selected
            }

            Calendar.FRIDAY -> {
                currentReminderTime.isRemindedFriday = selected
            }

            Calendar.SATURDAY -> {
                currentReminderTime.isRemindedSaturday = selected
            }
        }
    }
}

//Observer Click Day
private fun ReminderFragment.selectedDayClicked(position: Int) {
    // Throws if position is outside dayViewList.
    val dayView = dayViewList[position].first
    // The flag flips first; the helpers below set it again to the same value and recolour. With no
    // context, only the flag flips and the colour stays.
    dayView.isSelected = !dayView.isSelected
    if (dayView.isSelected) {
        onDayViewSelected(position)
    } else {
        onDayViewUnSelected(position)
    }
}

private fun ReminderFragment.onDayViewUnSelected(position: Int) {
    context?.let {
        dayViewList[position].first.isSelected = false
        dayViewList[position].first.setTextColor(
            ContextCompat.getColor(
                it, R.color.colorNeutralBackText
            )
        )
    }
}

private fun ReminderFragment.onDayViewSelected(position: Int) {
    context?.let {
        dayViewList[position].first.isSelected = true
        dayViewList[position].first.setTextColor(
            ContextCompat.getColor(
                it, R.color.colorPinkText
            )
        )
    }
}

/**
 * Highlights today's label using Calendar.DAY_OF_WEEK (for example, Wednesday gives 4 and matches
 * the pair whose second is 4). The seven checks below then set every label, today's included, from
 * the stored weekday flags; currentReminderTime itself is not changed here.
 */
fun ReminderFragment.selectedCurrentDay() {
    val calendar = Calendar.getInstance()
    val currentDay = calendar.get(Calendar.DAY_OF_WEEK)
    dayViewList.find { it.second == currentDay }?.let { pair ->
        pair.first.isSelected = true
        context?.let { ctx ->
            pair.first.setTextColor(
                ContextCompat.getColor(
                    ctx, R.color.colorPinkText
                )
            )
        }
    }

    if (currentReminderTime.isRemindedMonday) {
        onDayViewSelected(0)
    } else {
        onDayViewUnSelected(0)
    }

    if (currentReminderTime.isRemindedTuesday) {
        onDayViewSelected(1)
    } else {
        onDayViewUnSelected(1)
    }

    if (currentReminderTime.isRemindedWednesday) {
        onDayViewSelected(2)
    } else {
        onDayViewUnSelected(2)
    }

    if (currentReminderTime.isRemindedThursday) {
        onDayViewSelected(3)
    } else {
        onDayViewUnSelected(3)
    }

    if (currentReminderTime.isRemindedFriday) {
        onDayViewSelected(4)
    } else {
        onDayViewUnSelected(4)
    }

    if (currentReminderTime.isRemindedSaturday) {
        onDayViewSelected(5)
    } else {
        onDayViewUnSelected(5)
    }

    if (currentReminderTime.isRemindedSunday) {
        onDayViewSelected(6)
    } else {
        onDayViewUnSelected(6)
    }
}

/**
 * Only today's label is cleared; the other labels and the stored weekday flags are left as they
 * are.
 */
fun ReminderFragment.unSelectedCurrentDay() {
    val calendar = Calendar.getInstance()

    val currentDay = calendar.get(Calendar.DAY_OF_WEEK)

    dayViewList.find { it.second == currentDay }?.let { pair ->
        pair.first.isSelected = false
        context?.let { ctx ->
            pair.first.setTextColor(
                ContextCompat.getColor(
                    ctx, R.color.colorNeutralBackText
                )
            )
        }
    }
}
