/*
 * Shows a reminder when the alarm broadcast arrives, then schedules the next one. For each
 * broadcast with a non-null context, it builds a high-priority notification from two custom
 * RemoteViews layouts and posts it. It then reads a ReminderTime from the intent and passes it to
 * AlarmReminderManager to set the alarm again. The channel is created before every notify so that
 * the builder's channel id exists on API 26 and above. Tapping the notification opens MainActivity
 * through a task-stack PendingIntent.
 */
package com.lorvario.diary.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.lorvario.diary.R
import com.lorvario.diary.model.ReminderTime
import com.lorvario.diary.ui.MainActivity
import com.lorvario.diary.util.Constant.KEY_TIME_REMINDER
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BroadcastReceiver::class)
class AlarmReminderReceiver() : Hilt_AlarmReminderReceiver() {


    @Inject
    lateinit var prefUtil: PrefUtil

    override fun onReceive(context: Context?, intent: Intent?) {
        // Must run first: the generated Hilt base class injects fields here, and without it
        // prefUtil would stay uninitialized.
        super.onReceive(context, intent)
        Log.e("MMNNNZZ", "receive reminder ${intent?.action}")
        if (context != null) {
            createNotificationReceiver(context)
            // Runs after the notification is posted. If the intent has no ReminderTime extra,
            // nothing is rescheduled and the reminder chain ends with this alarm.
            repeatReminderIfHave(context, intent)
        }
    }

    private fun repeatReminderIfHave(context: Context, intent: Intent?) {
        if (intent != null) {
            // From API 33 the typed getParcelableExtra overload is used; older versions use the
            // untyped call.
            val reminder: ReminderTime? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(KEY_TIME_REMINDER, ReminderTime::class.java)
            }else intent.getParcelableExtra(KEY_TIME_REMINDER)
            val manager = AlarmReminderManager(context)
            if (reminder != null) {
                manager.createAlarmReminder(reminder)
            }
        }
    }

    private fun createNotificationReceiver(context: Context) {
        val manager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        createNotificationChannel(context, manager)
        val notificationSmall = RemoteViews(
            context.packageName,
            R.layout.notification_small
        )
        val notificationLarge = RemoteViews(
            context.packageName,
            R.layout.notification_large
        )
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The vibrate pattern of nine 1000 ms values means a 1 s delay, then four 1 s vibrations,
        // each followed by a 1 s pause.
        val mBuilder = NotificationCompat.Builder(context, NOTIFICATION_CHANEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(createPendingIntentWrite(context))
            .setAutoCancel(true)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000))
            .setSound(sound)
            .setCustomContentView(notificationSmall)
            .setCustomBigContentView(notificationLarge)
            .setStyle(
                NotificationCompat.DecoratedCustomViewStyle()
            )
        // NOTIFICATION_ID is fixed, so each new reminder replaces the previous notification
        // instead of adding another.
        manager.notify(
            NOTIFICATION_ID,
            mBuilder.build()
        )
    }

    private fun createPendingIntentWrite(context: Context): PendingIntent? {
        val intent = Intent(context, MainActivity::class.java)
        // The "click" extra lets MainActivity tell that it was opened from the reminder.
        intent.putExtra("click", true)
        // addNextIntentWithParentStack rebuilds MainActivity's declared parent stack.
        // FLAG_IMMUTABLE is required for PendingIntents from API 31.
        return TaskStackBuilder.create(context)
            .addNextIntentWithParentStack(intent)
            .getPendingIntent(NOTIFICATION_ID, PendingIntent.FLAG_IMMUTABLE)
    }

    private fun createNotificationChannel(
        context: Context,
        notificationManager: NotificationManager
    ) {
        // Channels exist only from API 26. Creating a channel that already exists again with the
        // same id does not make a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                NOTIFICATION_CHANEL_ID,
                context.getString(R.string.text_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    companion object {
        const val NOTIFICATION_ID = 1000
        const val NOTIFICATION_CHANEL_ID = "Reminder"
    }
}
