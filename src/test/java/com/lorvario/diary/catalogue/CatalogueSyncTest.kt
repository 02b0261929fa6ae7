/*
 * Checks that MainActivity's MainViewModel publishes the categories and backgrounds served by
 * ApiStubServer on port 18080. It also checks that a later start, while the server holds a
 * different catalogue, publishes the same lists again. Each test waits in publishedCatalogue until
 * both LiveData states hold a value.
 */
package com.lorvario.diary.catalogue

import androidx.lifecycle.ViewModelProvider
import com.lorvario.diary.AppLaunch
import com.lorvario.diary.ui.MainActivity
import com.lorvario.diary.ui.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiStubServer
import java.io.File

/** Job 17: the background catalogue comes from the app's API into Room, once. */
@RunWith(RobolectricTestRunner::class)
class CatalogueSyncTest {
    private var api = ApiStubServer()

    @After
    fun stopServer() = api.stop()

    @Test
    fun aStartWithEmptyTablesFillsTheCatalogueFromTheServer() {
        api.start(18080)
        val viewModel = publishedCatalogue(AppLaunch.startHome().get())

        assertEquals(listOf("Nature", "Pastel", "Night"), viewModel.categoriesState.value!!.map { it.name })
        val backgrounds = viewModel.diaryBgState.value!!
        assertEquals(7, backgrounds.size)
        // Three categories with 3, 2 and 2 backgrounds, listed in order of category id.
        assertEquals(listOf(1, 1, 1, 2, 2, 3, 3), backgrounds.map { it.idCategory })
        assertTrue(backgrounds.all { it.url.startsWith("http://localhost:18080/img/") })
    }

    @Test
    fun aSecondSyncWithRowsPresentLeavesThemAsTheyAre() {
        api.start(18080)
        val first = publishedCatalogue(AppLaunch.startHome().get())
        val categories = first.categoriesState.value
        val backgrounds = first.diaryBgState.value
        // The first server is stopped before a new one takes the same port.
        api.stop()

        // The server's catalogue has changed by the next start.
        val data = File.createTempFile("catalogue", ".txt")
        // One category with id 9 and one background, neither of which the first catalogue has.
        data.writeText("category|9|Other\nbackground|20|9|other_grey|9E9E9E\n")
        api = ApiStubServer(data.toPath())
        api.start(18080)
        // The lists are compared with equals, so any added, removed or changed row would fail the
        // check.
        val second = publishedCatalogue(AppLaunch.start().get())

        assertEquals(categories, second.categoriesState.value)
        assertEquals(backgrounds, second.diaryBgState.value)
        data.delete()
    }

    /** The activity's MainViewModel once its network sync has published both lists. */
    private fun publishedCatalogue(activity: MainActivity): MainViewModel {
        val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        AppLaunch.runUntil { viewModel.categoriesState.value != null && viewModel.diaryBgState.value != null }
        return viewModel
    }
}
