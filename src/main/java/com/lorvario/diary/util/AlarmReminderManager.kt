/*
 * Schedules one exact alarm for each selected weekday, at the hour and minute held in a
 * ReminderTime. Each alarm is delivered as a broadcast to AlarmReminderReceiver. For every day
 * that is switched on, createAlarmReminder takes a time-of-day calendar from getCalendarReminder,
 * sets the weekday, and pushes a time already past a week ahead with checkNowTime. setReminder
 * then registers it. Each weekday is identified by a request code and action pair from the
 * companion object. cancelAlarmReminder and cancelAlarmAllReminder rebuild the same pairs so
 * AlarmManager can match and drop the alarms. setExactAndAllowWhileIdle sets one-shot alarms, so
 * each one fires a single time.
 */
package com.lorvario.diary.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast
import com.lorvario.diary.R
import com.lorvario.diary.model.ReminderTime
import java.util.Calendar

class AlarmReminderManager(private val context: Context) {
    private val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * Returns a new explicit Intent on every call, so setting the action for one day never changes
     * another day's intent.
     */
    private fun getAlarmIntent(): Intent {
        return Intent(context, AlarmReminderReceiver::class.java)
    }

    /**
     * hourType 1 (AM) takes the hour as given, any other value (PM) adds 12, and 12 counts as 0
     * first. For example, hour 7 with hourType 2 gives 19:07 for 7 minutes, 12 AM gives 0:07. The
     * date starts from now, and only the time fields are replaced.
     */
    private fun getCalendarReminder(reminderTime: ReminderTime): Calendar {
        // The calendar starts at the current instant, so the date fields are today's.
        val calendar = Calendar.getInstance()
        // For 12 with the non-AM type, 12 % 12 + 12 gives 12, which is noon.
        calendar.set(
            Calendar.HOUR_OF_DAY,
            if (reminderTime.hourType == Constant.TYPE_AM) reminderTime.hour % 12 else (reminderTime.hour % 12 + 12)
        )
        // Calendar is lenient by default, so a minute value outside 0 to 59 rolls over into the
        // hour instead of failing.
        calendar.set(Calendar.MINUTE, reminderTime.minutes)
        calendar.set(Calendar.SECOND, 0)
        return calendar
    }

    // A time already past is moved to the same weekday of next week
    private fun checkNowTime(calendar: Calendar) {
        if (calendar.timeInMillis < System.currentTimeMillis()) {
            calendar.add(Calendar.WEEK_OF_YEAR, 1)
        }
    }

    /**
     * Handles all seven days independently. An enabled day is rescheduled, and a disabled day has
     * its alarm cancelled, so a ReminderTime with no day set clears every reminder.
     */
    fun createAlarmReminder(reminderTime: ReminderTime) {
        if (reminderTime.isRemindedMonday) {
            cancelAlarmReminder(REQUEST_REMINDER_CODE_MONDAY)
            // Each day builds a fresh calendar, because set(DAY_OF_WEEK) and checkNowTime change
            // it in place.
            val calendar = getCalendarReminder(reminderTime)
            // Setting DAY_OF_WEEK stays within the current week, whose first day depends on the
            // default locale. Example: on a Wednesday this gives the Monday two days earlier,
            // which is past, so checkNowTime moves it to next Monday.
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            checkNowTime(calendar)
            // setReminder is called only after checkNowTime, so every alarm is handed a time that
            // is not in the past.
            setReminder(calendar, REQUEST_REMINDER_CODE_MONDAY, ACTION_MONDAY, reminderTime)
        } else {
            cancelAlarmReminder(REQUEST_REMINDER_CODE_MONDAY)
        }

        if (reminderTime.isRemindedTuesday) {
            cancelAlarmReminder(REQUEST_REMINDER_CODE_TUESDAY)
            val calendar = getCalendarReminder(reminderTime)
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY)
            checkNowTime(calendar)
            setReminder(calendar, REQUEST_REMINDER_CODE_TUESDAY, ACTION_TUESDAY, reminderTime)
        } else {
            cancelAlarmReminder(REQUEST_REMINDER_CODE_TUESDAY)
        }

        if (reminderTime.isRemindedWednesday) {
            cancelAlarmReminder(REQUEST_REMINDER_CODE_WEDNESDAY)
            val calendar = getCalendarReminder(reminderTime)
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY)
            checkNowTime(calendar)
            setReminder(calendar, REQUEST_REMINDER_CODE_WEDNESDAY, ACTION_WEDNESDAY, reminderTime)
        } else {
            cancelAlarmReminder(REQUEST_REMINDER_CODE_WEDNESDAY)
        }

        if (reminderTime.isRemindedThursday) {
            cancelAlarmReminder(REQUEST_REMINDER_CODE_THURSDAY)
            val calendar = getCalendarReminder(reminderTime)
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY)
            checkNowTime(calendar)
            setReminder(calendar, REQUEST_REMINDER_CODE_THURSDAY, ACTION_THURSDAY, reminderTime)
        } else {
            cancelAlarmReminder(REQUEST_REMINDER_CODE_THURSDAY)
        }

        if (reminderTime.isRemindedFriday) {
            cancelAlarmReminder(REQUEST_REMINDER_CODE_FRIDAY)
            val calendar = getCalendarReminder(reminderTime)
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY)
            checkNowTime(calendar)
            setReminder(calendar, REQUEST_REMINDER_CODE_FRIDAY, ACTION_FRIDAY, reminderTime)
        } else {
            cancelAlarmReminder(REQUEST_REMINDER_CODE_FRIDAY)
        }

        if (reminderTime.isRemindedSaturday) {
            cancelAlarmReminder(REQUEST_REMINDER_CODE_SATURDAY)
            val calendar = getCalendarReminder(reminderTime)
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
            checkNowTime(calendar)
            setReminder(calendar, REQUEST_REMINDER_CODE_SATURDAY, ACTION_SATURDAY, reminderTime)
        } else {
            cancelAlarmReminder(REQUEST_REMINDER_CODE_SATURDAY)
        }

        if (reminderTime.isRemindedSunday) {
            cancelAlarmReminder(REQUEST_REMINDER_CODE_SUNDAY)
            val calendar = getCalendarReminder(reminderTime)
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
            checkNowTime(calendar)
            setReminder(calendar, REQUEST_REMINDER_CODE_SUNDAY, ACTION_SUNDAY, reminderTime)
        } else {
            cancelAlarmReminder(REQUEST_REMINDER_CODE_SUNDAY)
        }
    }

    /**
     * Registers one exact wake-up alarm for the given day, carrying the ReminderTime as an extra.
     */
    private fun setReminder(
        calendar: Calendar,
        requestCode: Int,
        action: String,
        reminderTime: ReminderTime
    ) {
        val intent = getAlarmIntent()
        // The action is what keeps the seven PendingIntents apart, together with the request code;
        // extras are ignored when PendingIntents are matched.
        intent.action = action
        intent.putExtra("KEY_TIME_REMINDER", reminderTime)

        // FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent, so a
        // changed time carries the new ReminderTime. Android 12 and later requires a mutability
        // flag, hence FLAG_IMMUTABLE.
        val alarmIntent =
            PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

        // From Android 12 on, exact alarms need the user's permission, and
        // setExactAndAllowWhileIdle throws a SecurityException without it, so the permission is
        // checked first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    alarmIntent
                )
            } else {
                // No alarm is set for this day. Every enabled day reaches this point separately,
                // so five enabled days queue five toasts.
                Toast.makeText(
                    context,
                    context.getString(R.string.text_fail),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }else{
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                alarmIntent
            )
        }

    }

    /**
     * Rebuilds the PendingIntent that setReminder used for this request code and cancels its
     * alarm.
     */
    private fun cancelAlarmReminder(requestCode: Int) {
        val intent = getAlarmIntent()
        // The action must match the one the alarm was scheduled with, or nothing is cancelled
        intent.action = when (requestCode) {
            REQUEST_REMINDER_CODE_MONDAY -> ACTION_MONDAY
            REQUEST_REMINDER_CODE_TUESDAY -> ACTION_TUESDAY
            REQUEST_REMINDER_CODE_WEDNESDAY -> ACTION_WEDNESDAY
            REQUEST_REMINDER_CODE_THURSDAY -> ACTION_THURSDAY
            REQUEST_REMINDER_CODE_FRIDAY -> ACTION_FRIDAY
            REQUEST_REMINDER_CODE_SATURDAY -> ACTION_SATURDAY
            REQUEST_REMINDER_CODE_SUNDAY -> ACTION_SUNDAY
            else -> null
        }
        // If no matching PendingIntent exists yet, this call creates one; cancel then finds no
        // alarm and changes nothing.
        val alarmIntent =
            PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        alarmManager.cancel(alarmIntent)
    }

    /**
     * Cancels all seven days using the same code and action pairs as cancelAlarmReminder, without
     * looking at any ReminderTime.
     */
    fun cancelAlarmAllReminder() {
        // intent and alarmIntent are reassigned for each day; each step gets a fresh Intent.
        var intent = getAlarmIntent()
        intent.action = ACTION_MONDAY
        var alarmIntent =
            PendingIntent.getBroadcast(
                context,
                REQUEST_REMINDER_CODE_MONDAY,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        alarmManager.cancel(alarmIntent)

        intent = getAlarmIntent()
        intent.action = ACTION_TUESDAY
        alarmIntent =
            PendingIntent.getBroadcast(
                context,
                REQUEST_REMINDER_CODE_TUESDAY,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        alarmManager.cancel(alarmIntent)

        intent = getAlarmIntent()
        intent.action = ACTION_WEDNESDAY
        alarmIntent =
            PendingIntent.getBroadcast(
                context,
                REQUEST_REMINDER_CODE_WEDNESDAY,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        alarmManager.cancel(alarmIntent)

        intent = getAlarmIntent()
        intent.action = ACTION_THURSDAY
        alarmIntent =
            PendingIntent.getBroadcast(
                context,
                REQUEST_REMINDER_CODE_THURSDAY,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        alarmManager.cancel(alarmIntent)

        intent = getAlarmIntent()
        intent.action = ACTION_FRIDAY
        alarmIntent =
            PendingIntent.getBroadcast(
                context,
                REQUEST_REMINDER_CODE_FRIDAY,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        alarmManager.cancel(alarmIntent)

        intent = getAlarmIntent()
        intent.action = ACTION_SATURDAY
        alarmIntent =
            PendingIntent.getBroadcast(
                context,
                REQUEST_REMINDER_CODE_SATURDAY,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        alarmManager.cancel(alarmIntent)

        intent = getAlarmIntent()
        intent.action = ACTION_SUNDAY
        alarmIntent =
            PendingIntent.getBroadcast(
                context,
                REQUEST_REMINDER_CODE_SUNDAY,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        alarmManager.cancel(alarmIntent)
    }


    /**
     * Each request code is paired with one action. The pairing must stay the same in
     * createAlarmReminder, in cancelAlarmReminder's when, and in cancelAlarmAllReminder, or
     * cancels will miss their alarms.
     */
    companion object{
        const val REQUEST_REMINDER_CODE_MONDAY = 1
        const val REQUEST_REMINDER_CODE_TUESDAY = 2
        const val REQUEST_REMINDER_CODE_WEDNESDAY = 3
        const val REQUEST_REMINDER_CODE_THURSDAY = 4
        const val REQUEST_REMINDER_CODE_FRIDAY = 5
        const val REQUEST_REMINDER_CODE_SATURDAY = 6
        const val REQUEST_REMINDER_CODE_SUNDAY = 7

        const val ACTION_MONDAY = "ACTION_MONDAY"
        const val ACTION_TUESDAY = "ACTION_TUESDAY"
        const val ACTION_WEDNESDAY = "ACTION_WEDNESDAY"
        const val ACTION_THURSDAY = "ACTION_THURSDAY"
        const val ACTION_FRIDAY = "ACTION_FRIDAY"
        const val ACTION_SATURDAY = "ACTION_SATURDAY"
        const val ACTION_SUNDAY = "ACTION_SUNDAY"
    }
}
