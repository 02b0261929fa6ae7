// Stand-in for Firebase Cloud Messaging's RemoteMessage: sender, data payload and notification, from plain values or a Bundle.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(
    val from: String?,
    val data: Map<String, String>,
    val notification: Notification?
) {
    /** Reads a message as it arrives in an intent's extras: "from", "gcm.notification.title/body", data keys. */
    constructor(bundle: Bundle) : this(
        bundle.getString("from"),
        bundle.keySet()
            .filter { it != "from" && !it.startsWith("gcm.") && !it.startsWith("google.") }
            .associateWith { bundle.get(it).toString() },
        if (bundle.containsKey(TITLE) || bundle.containsKey(BODY)) {
            Notification(bundle.getString(TITLE), bundle.getString(BODY))
        } else null
    )

    class Notification(val title: String?, val body: String?)

    private companion object {
        const val TITLE = "gcm.notification.title"
        const val BODY = "gcm.notification.body"
    }
}
