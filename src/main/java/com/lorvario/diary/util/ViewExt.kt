/*
 * Extension helpers for views, tabs and dates that share no state. The exception is day strings:
 * all of them are written and read with the one DAY_FORMAT pattern in the default locale. This
 * lets convertToMillisFromDay turn formatTimeToDay output back into millis. The other helpers each
 * wrap a single platform call on a View, Activity, Context or tab.
 */
package com.lorvario.diary.util

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdSize
import com.google.android.material.tabs.TabLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The day text that Diary.getDayMonthYear parses back. */
private const val DAY_FORMAT = "EEEE, MMMM dd, yyyy"

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.inv() {
    visibility = View.INVISIBLE
}

fun View.isInvisible(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/** A click that ignores a second tap within half a second. */
fun View.setPreventDoubleClick(action: () -> Unit) {
    // Each call keeps its own lastClick, and a new call replaces the listener along with its
    // counter. For example, taps at 1000 and 1300 ms of elapsedRealtime run the action once, and a
    // third tap at 1600 runs it again, since 600 ≥ 500.
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= 500L) {
            lastClick = now
            action()
        }
    }
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun Fragment.hideKeyboard(view: View) = view.hideKeyboard()

fun View.showKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun haveNetworkConnection(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network, or no capabilities for it, gives false. Otherwise only the INTERNET
    // capability is checked.
    val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

fun rotateViewSelf(): Animation = RotateAnimation(
    0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
).apply {
    duration = 1000L
    repeatCount = Animation.INFINITE
    interpolator = LinearInterpolator()
}

/** An adaptive banner as wide as the screen. */
fun Activity.getAdSize(): AdSize {
    val metrics: DisplayMetrics = resources.displayMetrics
    // The width is converted from pixels to dp and truncated. For example, 1080 px at density 2.75
    // gives 392.
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
        this, (metrics.widthPixels / metrics.density).toInt()
    )
}

/**
 * A tab without a TextView custom view falls back to the first TextView child of the tab's own
 * view, or null if it has none.
 */
fun TabLayout.Tab.getTextViewInTabItem(): TextView? =
    (customView as? TextView) ?: view.children.filterIsInstance<TextView>().firstOrNull()

fun setTransitionActiveAnim(view: View) {
    view.animate().scaleX(1.2f).scaleY(1.2f).setDuration(Constant.DURATION_TRANSACTION_TAB).start()
}

fun setTransitionInactiveAnim(view: View) {
    view.animate().scaleX(1f).scaleY(1f).setDuration(Constant.DURATION_TRANSACTION_TAB).start()
}

fun getToday(): String = formatTimeToDay(System.currentTimeMillis())

fun Long.formatTimeToDay(): String = SimpleDateFormat(DAY_FORMAT, Locale.getDefault()).format(this)

@JvmName("formatMillisToDay")
fun formatTimeToDay(millis: Long): String = millis.formatTimeToDay()

/**
 * month is Calendar's zero-based month. The current time of day stays set, but the day format
 * drops it.
 */
fun formatTimeToDay(year: Int, month: Int, day: Int): String =
    Calendar.getInstance().apply { set(year, month, day) }.timeInMillis.formatTimeToDay()

/**
 * The day string carries no time, so the result is midnight of that day in the default time zone.
 * A null parse result gives 0.
 */
fun String.convertToMillisFromDay(): Long =
    SimpleDateFormat(DAY_FORMAT, Locale.getDefault()).parse(this)?.time ?: 0L
