/*
 * Checks reminder alarms, the reminder notification and push messages through Robolectric's
 * AlarmManager, NotificationManager and permission shadows. The UI tests start with
 * openReminderSwitchedOn, which reaches the reminder screen, switches it on and grants
 * POST_NOTIFICATIONS. Tapping weekdays then schedules one RTC_WAKEUP alarm per day, which
 * dayAndTime reads back as day of week, hour and minute. The receiver and the messaging service
 * are also driven directly, after the test confirms that the manifest resolves their intents to
 * them.
 */
package com.lorvario.diary.reminder

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvario.diary.AppLaunch
import com.lorvario.diary.R
import com.lorvario.diary.model.ReminderTime
import com.lorvario.diary.services.WidgetFirebaseMessagingService
import com.lorvario.diary.ui.MainActivity
import com.lorvario.diary.util.AlarmReminderManager
import com.lorvario.diary.util.AlarmReminderReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.Calendar.FRIDAY
import java.util.Calendar.MONDAY
import java.util.Calendar.WEDNESDAY

/** Job 13 (reminder alarms and the alarm's notification) and job 18 (push message). */
@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    /**
     * These are getters, not fields, so each access reads the current alarms and notifications
     * rather than a snapshot.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val alarmManager get() = app.getSystemService(AlarmManager::class.java)!!
    /**
     * Only alarms still scheduled are listed; a cancel removes one from this list.
     */
    private val alarms get() = shadowOf(alarmManager).scheduledAlarms
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)!!).allNotifications

    /** The user has allowed the app "Alarms & reminders". */
    @Before
    fun allowExactAlarms() = ShadowAlarmManager.setCanScheduleExactAlarms(true)

    @Test
    fun switchOnWithTwoWeekdaysSchedulesThoseAlarmsAndSwitchOffCancelsThem() {
        val activity = openReminderSwitchedOn()
        tap(activity, R.id.tvMonday)
        tap(activity, R.id.tvWednesday)

        // Both tapped days keep the default time of 7:30. The alarms are compared as a set, so
        // their order does not matter, and any extra day would fail.
        assertEquals(setOf(listOf(MONDAY, 7, 30), listOf(WEDNESDAY, 7, 30)), alarms.map(::dayAndTime).toSet())
        val now = System.currentTimeMillis()
        // Each trigger time must fall within the coming WEEK from now, so every alarm is the next
        // occurrence of its weekday.
        assertTrue(alarms.all { it.type == AlarmManager.RTC_WAKEUP && it.triggerAtTime in now..now + WEEK })

        // Switching off must cancel every alarm that was scheduled.
        tap(activity, R.id.switchSkipReminder)
        assertTrue(alarms.isEmpty())
    }

    @Test
    fun receiverPostsTheReminderAndSchedulesTheNextOne() {
        val activity = openReminderSwitchedOn()
        tap(activity, R.id.tvMonday)
        val alarm = alarms.single()
        // The intent the alarm's PendingIntent was built with, which the platform would deliver.
        val intent = shadowOf(alarm.operation).savedIntent
        // The platform finds the receiver in the manifest, drops the one-shot alarm and hands it the intent.
        assertEquals(AlarmReminderReceiver::class.java.name,
            app.packageManager.queryBroadcastReceivers(intent, 0).single().activityInfo.name)
        // Cancelled first, so the single alarm left afterwards is the one the receiver schedules
        // itself.
        alarmManager.cancel(alarm.operation!!)
        AlarmReminderReceiver().onReceive(app, intent)

        val notification = notifications.single()
        assertEquals(R.layout.notification_small, notification.contentView.layoutId)
        assertEquals(R.layout.notification_large, notification.bigContentView.layoutId)
        // The last intent saved in the content PendingIntent must target MainActivity.
        assertEquals(MainActivity::class.java.name,
            shadowOf(notification.contentIntent).savedIntents.last().component?.className)
        // The next reminder is scheduled again for Monday at 7:30.
        assertEquals(listOf(MONDAY, 7, 30), dayAndTime(alarms.single()))
    }

    @Test
    fun aPushMessageIsShownAndOpensTheApp() {
        // The action and package must resolve through the manifest to the messaging service.
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        assertEquals(WidgetFirebaseMessagingService::class.java.name,
            app.packageManager.queryIntentServices(intent, 0).single().serviceInfo.name)
        intent.putExtra("gcm.notification.title", "New backgrounds")
            .putExtra("gcm.notification.body", "Write today's diary")
        // Delivered as the platform would: create, then a start command with the message intent.
        // The title and body extras must become the notification's title and text.
        Robolectric.buildService(WidgetFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)

        val notification = notifications.single()
        assertEquals("New backgrounds", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Write today's diary", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
    }

    /** The picker saves the rows in the middle of its columns: unchanged it keeps the time, moved it sets the new one. */
    @Test
    fun timePickerSavesTheMiddleRows() {
        val activity = openReminderSwitchedOn()
        tap(activity, R.id.tvFriday)

        // With no rows dragged, the saved middle rows keep the time at 07:30 AM.
        pickTime(activity, hourRows = 0, hourTypeRows = 0)
        assertEquals("07:30 AM", shownTime(activity))
        assertEquals(listOf(FRIDAY, 7, 30), dayAndTime(alarms.single()))

        // Two hour rows and one AM/PM row: 7 becomes 9 and AM becomes PM, so the Friday alarm
        // moves to 21:30.
        pickTime(activity, hourRows = 2, hourTypeRows = 1)
        assertEquals("09:30 PM", shownTime(activity))
        assertEquals(listOf(FRIDAY, 21, 30), dayAndTime(alarms.single()))
    }

    @Test
    fun aTimePickedWhileNotificationsAreNotAllowedIsSetOnceTheyAre() {
        val activity = openReminderSwitchedOn()
        tap(activity, R.id.tvFriday)
        // The user has since taken the permission back in the system settings.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)

        pickTime(activity, hourRows = 2, hourTypeRows = 1)
        // The picked time only needs to be applied once this permission request is answered; the
        // assertions after it check the shown time and the alarm.
        allowNotifications(activity)

        assertEquals("09:30 PM", shownTime(activity))
        assertEquals(listOf(FRIDAY, 21, 30), dayAndTime(alarms.single()))
    }

    /** 12 on a 12-hour clock: 12 AM is the start of the chosen day, 12 PM its noon. */
    @Test
    fun twelveOClockFallsOnTheChosenDay() {
        val manager = AlarmReminderManager(app)
        // The third argument is 2 here and 1 below; by the assertions, these put 12 o'clock at
        // 12:00 and at 0:00 of Friday.
        manager.createAlarmReminder(ReminderTime(12, 0, 2, isRemindedFriday = true))
        assertEquals(listOf(FRIDAY, 12, 0), dayAndTime(alarms.single()))
        // single() again: the second call must replace the Friday alarm, not add a second one.
        manager.createAlarmReminder(ReminderTime(12, 0, 1, isRemindedFriday = true))
        assertEquals(listOf(FRIDAY, 0, 0), dayAndTime(alarms.single()))
    }

    /** Home, setting tab, reminder row, the switch; the notification permission is asked and allowed. */
    private fun openReminderSwitchedOn(): MainActivity {
        val activity = AppLaunch.startHome().get()
        AppLaunch.idle(1000)
        tap(activity, R.id.tabSetting)
        tap(activity, R.id.lnReminder)
        assertEquals(R.id.reminderFragment, AppLaunch.destination(activity))
        // Switching on raises the notification permission request that allowNotifications answers.
        tap(activity, R.id.switchSkipReminder)
        allowNotifications(activity)
        assertTrue(activity.findViewById<View>(R.id.lnSetReminder)!!.isShown)
        return activity
    }

    /** The system's permission screen asks for notifications and the user allows them. */
    private fun allowNotifications(activity: MainActivity) {
        val shadow = shadowOf(activity)
        // Exactly one permission must have been requested, and it must be POST_NOTIFICATIONS.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadow.lastRequestedPermission.requestedPermissions.single())
        val request = shadow.nextStartedActivityForResult.intent
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.action)
        // Granted on the application before the result is delivered, so a permission check made
        // while handling the result sees it as granted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Names and results are parallel arrays, following the platform's request-permissions
        // contract.
        shadow.receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.POST_NOTIFICATIONS))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_GRANTED)))
        AppLaunch.idle(500)
    }

    /** Opens the time picker, drags the hour and AM/PM columns down by whole rows, and saves. */
    private fun pickTime(activity: MainActivity, hourRows: Int, hourTypeRows: Int) {
        tap(activity, R.id.lnTime)
        // The long idle lets the dialog open and its columns lay out before a row is measured.
        AppLaunch.idle(3000)
        val dialog = ShadowDialog.getLatestDialog()
        for ((id, rows) in listOf(R.id.rvHour to hourRows, R.id.rvHourFormat to hourTypeRows)) {
            val column = dialog.findViewById<RecyclerView>(id)!!
            // A row's height is taken from the first child. With zero rows there is no scroll, and
            // the column keeps the row it opened with.
            if (rows > 0) column.smoothScrollBy(0, rows * column.getChildAt(0).height)
            AppLaunch.idle(1000)
        }
        dialog.findViewById<View>(R.id.tvSave)!!.performClick()
        AppLaunch.idle(500)
    }

    /**
     * Joins hour, minute and AM/PM text in the form "07:30 AM".
     */
    private fun shownTime(activity: MainActivity) = listOf(R.id.tvHour, R.id.tvMinute, R.id.tvTypeClockHour)
        .map { activity.findViewById<TextView>(it)!!.text }.let { (h, m, type) -> "$h:$m $type" }

    private fun tap(activity: MainActivity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        AppLaunch.idle(1000)
    }

    private fun dayAndTime(alarm: ScheduledAlarm): List<Int> {
        // Read in the default time zone and locale calendar, so the trigger time becomes a local
        // weekday and hour.
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        return listOf(at.get(Calendar.DAY_OF_WEEK), at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE))
    }

    private companion object {
        /**
         * 7 × 24 × 60 × 60 × 1000 gives 604,800,000 milliseconds, one week.
         */
        const val WEEK = 7 * 24 * 60 * 60 * 1000L
    }
}
