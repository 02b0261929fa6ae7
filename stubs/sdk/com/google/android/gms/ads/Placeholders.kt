// Stand-in helpers for the Google Mobile Ads SDK: the plain "Ad" placeholders that loaded ads show.
package com.google.android.gms.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

internal const val AD_DOMAIN = "com.google.android.gms.ads"
internal const val PLACEHOLDER_COLOR = 0xFF3949AB.toInt()

internal val mainHandler = Handler(Looper.getMainLooper())

/** Answers a load on the main looper: an ad unit id is all a placeholder needs. */
internal fun postLoad(adUnitId: String?, onLoaded: () -> Unit, onFailed: (LoadAdError) -> Unit) {
    mainHandler.post {
        if (adUnitId.isNullOrBlank()) {
            onFailed(LoadAdError(1, "Invalid request: no ad unit id", AD_DOMAIN))
        } else {
            onLoaded()
        }
    }
}

/** The visible mark of an ad: the word "Ad" in white on a coloured block. */
internal fun placeholderLabel(context: Context, textSizeSp: Float): TextView = TextView(context).apply {
    text = "Ad"
    contentDescription = "Advertisement"
    gravity = Gravity.CENTER
    textSize = textSizeSp
    setTextColor(Color.WHITE)
    setBackgroundColor(PLACEHOLDER_COLOR)
}

/**
 * Shows a full-screen placeholder over the activity, once per ad. The callback is read at each event,
 * as the app may set it just before show; closing the placeholder (its button or back) dismisses it.
 */
internal fun showFullScreenPlaceholder(
    activity: Activity,
    alreadyShown: Boolean,
    callback: () -> FullScreenContentCallback?
) {
    mainHandler.post {
        if (alreadyShown || activity.isFinishing || activity.isDestroyed) {
            val reason = if (alreadyShown) "The ad has already been shown" else "The activity is finishing"
            callback()?.onAdFailedToShowFullScreenContent(AdError(1, reason, AD_DOMAIN))
            return@post
        }
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val root = FrameLayout(activity)
        root.addView(placeholderLabel(activity, 48f).apply {
            setOnClickListener { callback()?.onAdClicked() }
        }, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        root.addView(Button(activity).apply {
            text = "Close"
            setOnClickListener { dialog.dismiss() }
        }, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.TOP or Gravity.END))
        dialog.setContentView(root)
        dialog.setOnDismissListener { callback()?.onAdDismissedFullScreenContent() }
        dialog.show()
        callback()?.onAdShowedFullScreenContent()
        callback()?.onAdImpression()
    }
}
