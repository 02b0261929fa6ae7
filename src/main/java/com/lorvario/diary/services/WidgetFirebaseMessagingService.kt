/*
 * Receives Firebase Cloud Messaging pushes, logs the sender and any data payload, and turns a
 * notification payload into a system notification that opens MainActivity when tapped. Data-only
 * messages are logged but nothing is shown. Each notification is posted under the same fixed ID,
 * so a new push replaces the one still on screen instead of stacking.
 */
package com.lorvario.diary.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.lorvario.diary.R
import com.lorvario.diary.ui.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class WidgetFirebaseMessagingService : FirebaseMessagingService() {
    companion object {
        /**
         * Reused for every post, so the system keeps at most one notification from this service at
         * a time.
         */
        const val NOTIFICATION_ID = 0
        const val REQUEST_CODE = 0
        const val CHANNEL_NAME = "Fcm"
    }

    override fun onMessageReceived(message: RemoteMessage) {
        Log.e("firebase_msg", "From: " + message.from)
        // Check if message contains a data payload.
        if (message.data.isNotEmpty()) {
            // The data map is only logged; no field of it affects what is shown.
            Log.e("firebase_msg", "Message data payload: " + message.data)
        }

        // Check if message contains a notification payload.
        message.notification?.let {
            // Title and body may be null; the builder accepts null and the notification then shows
            // without that text.
            showNotification(it.title, it.body)
        }
    }

    private fun showNotification(title: String?, message: String?) {
        val intent = Intent(this, MainActivity::class.java)
        // With CLEAR_TOP, an existing MainActivity in the task is brought forward and the
        // activities above it are finished, rather than opening a second copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent =
                PendingIntent.getActivity(this, REQUEST_CODE, intent, PendingIntent.FLAG_IMMUTABLE)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The channel id here must match the one created below, or on Android 8+ the notification
        // is dropped for lacking a valid channel.
        val notificationBuilder =
                NotificationCompat.Builder(this, "fcm_channel")
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android 8; creating one with an id that already exists does not
        // change its importance, so repeating this on every message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                    "fcm_channel",
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
    }
}
