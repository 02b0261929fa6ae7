/*
 * Launches MainActivity through AppLaunch while an ApiStubServer listens on port 18080. It then
 * checks that navigation sits on the home destination and that the HomeFragment's diary fragment
 * is shown. The visible texts are collected by walking the decor view tree recursively, and the
 * whole window is drawn into an ARGB_8888 bitmap and saved as PNG.
 */
package com.lorvario.diary

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorvario.diary.ui.MainActivity
import com.lorvario.diary.ui.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.ApiStubServer
import java.io.File

/**
 * Job 1, and the README's start command: the app starts as a user opens it, then the screen's visible
 * texts are printed and a picture of the window is written to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest {
    /**
     * JUnit builds a new StartAppTest for each test method, so each test starts and stops its own
     * server instance.
     */
    private val api = ApiStubServer()

    @Before
    fun startServer() {
        api.start(18080)
    }

    @After
    fun stopServer() {
        api.stop()
    }

    @Test
    fun startReachesHomeWithTheDiaryTab() {
        val activity = AppLaunch.startHome().get()
        AppLaunch.idle(1000)

        assertEquals(R.id.homeFragment, AppLaunch.destination(activity))
        val texts = visibleTexts(activity.window.decorView)
        println("Visible texts on the screen:")
        texts.forEach { println("  $it") }
        // The child manager's primary navigation fragment is the current destination. The cast
        // throws ClassCastException if any screen other than HomeFragment is on top.
        val home = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
            .childFragmentManager.primaryNavigationFragment as HomeFragment
        assertTrue(home.diaryFm?.view?.isShown == true)
        savePicture(activity)
    }

    /**
     * A hidden view drops its whole subtree, and blank TextView texts are skipped. Children are
     * visited in child order, so texts come out in layout order, including those of buttons and
     * edit fields, which are TextViews.
     */
    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun savePicture(activity: MainActivity) {
        val root = activity.window.decorView
        // The bitmap takes the decor view's laid-out size. A zero width or height makes
        // createBitmap throw, so the window must already be measured.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture of the window: ${file.absolutePath}")
    }
}
