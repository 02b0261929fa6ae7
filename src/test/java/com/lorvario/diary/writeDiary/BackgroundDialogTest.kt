/*
 * Starts the API stub server on port 18080 before launching the app, opens a new diary and waits
 * until the screen holds both the categories and the backgrounds. It then opens the background
 * feature and checks the tab titles and each page's cell count. The server is stopped after each
 * test, even when the test fails.
 */
package com.lorvario.diary.writeDiary

import androidx.recyclerview.widget.RecyclerView
import com.lorvario.diary.AppLaunch
import com.lorvario.diary.R
import com.lorvario.diary.ui.dialogFragment.BackgroundFmDialog
import com.lorvario.diary.ui.writeDiary.diaryFeatureSc.BgPickerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiStubServer

/** Job 17 in the write screen: the background picker lists the catalogue fetched at start. */
@RunWith(RobolectricTestRunner::class)
class BackgroundDialogTest {
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own server.
     */
    private val api = ApiStubServer()

    @After
    fun stopServer() = api.stop()

    @Test
    fun theBackgroundDialogShowsOneTabPerCategoryWithItsBackgrounds() {
        api.start(18080)
        WriteSteps.returningUser()
        val activity = AppLaunch.start().get()
        val screen = WriteSteps.newDiary(activity)
        AppLaunch.runUntil { screen.categories.isNotEmpty() && screen.diaryBgs.isNotEmpty() }

        WriteSteps.feature(screen, "FEATURE_BG")
        val dialog = WriteSteps.shownFragment(screen, BackgroundFmDialog::class.java)
        val tabs = dialog.binding.tabLayout
        assertEquals(listOf("Nature", "Pastel", "Night"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // Each page: the "no background" cell first, then that category's backgrounds.
        val cells = (0 until tabs.tabCount).map { page ->
            WriteSteps.click(tabs.getTabAt(page)!!.view)
            var list: RecyclerView? = null
            AppLaunch.runUntil {
                // "f" plus the position is the tag FragmentStateAdapter gives to page fragments
                // under the default item ids; the page may not exist until its tab has been
                // selected and laid out.
                list = (dialog.childFragmentManager.findFragmentByTag("f$page") as BgPickerFragment?)?.view?.findViewById(R.id.rvBg)
                list?.adapter?.itemCount?.let { it > 0 } == true
            }
            list!!.adapter!!.itemCount
        }
        // Each count includes the leading "no background" cell, so 4 means three backgrounds in
        // the first category.
        assertEquals(listOf(4, 3, 3), cells)
    }
}
