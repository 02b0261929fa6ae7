package com.lorvario.diary

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.navigation.NavController
import org.robolectric.RuntimeEnvironment
import androidx.navigation.fragment.NavHostFragment
import com.lorvario.diary.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Starts the app as Android does (MyApplication, then MainActivity) and runs it as a user would. */
object AppLaunch {

    /** Launches MainActivity, closes the splash ad, and runs the main looper until the splash has moved on. */
    fun start(): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        runUntil {
            closeAd()
            destination(controller.get()) != R.id.splashFragment
        }
        return controller
    }

    /** Starts the app as a returning user, whose onboarding is done, and waits for the home screen. */
    fun startHome(): ActivityController<MainActivity> {
        prefs().edit().putBoolean("isNavOnBoardingSc", false).commit()
        return start()
    }

    /** The app's preferences, as di/AppModule opens them. */
    fun prefs(): SharedPreferences {
        val app = RuntimeEnvironment.getApplication()
        return app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
    }

    fun navController(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment).navController

    fun destination(activity: MainActivity): Int? = navController(activity).currentDestination?.id

    /** Runs the main looper (and lets background work finish) until the condition holds. */
    fun runUntil(timeoutMs: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            idle(100)
            Thread.sleep(5)
        }
    }

    /** Advances the main looper's clock by the given time, running what falls due. */
    fun idle(ms: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** Closes a full-screen ad placeholder as a user would, with its Close button. */
    fun closeAd(): Boolean {
        val close = ShadowDialog.getShownDialogs().filter { it.isShowing }
            .firstNotNullOfOrNull { dialog -> dialog.window?.decorView?.let { findButton(it, "Close") } }
        close?.performClick()
        return close != null
    }

    private fun findButton(view: View, text: String): Button? = when {
        view is Button && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findButton(view.getChildAt(it), text) }
        else -> null
    }
}
