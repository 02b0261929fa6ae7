/*
 * Drives the settings tab's Drive backup end to end. Each test seeds the app's Room database,
 * starts MainActivity through AppLaunch, answers the sign-in activity result and taps backup or
 * sync. It then inspects both the DriveStubServer's files and the rows left in Room. The backup is
 * one file holding a Gson-encoded DiaryDrive with a diary list and a list of image byte arrays.
 * The dialog helpers read every dialog Robolectric recorded, so they filter by the view they
 * contain and by whether it is still showing.
 */
package com.lorvario.diary.backup

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.room.Room
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.gson.Gson
import com.lorvario.diary.AppLaunch
import com.lorvario.diary.R
import com.lorvario.diary.model.DiaryDrive
import com.lorvario.diary.model.diary.Diary
import com.lorvario.diary.model.diary.DiaryContent
import com.lorvario.diary.model.diary.DiaryContentItem
import com.lorvario.diary.model.diary.DiaryImageItem
import com.lorvario.diary.model.diary.DiaryStyle
import com.lorvario.diary.model.diary.DiaryTag
import com.lorvario.diary.room.database.DiaryDatabase
import com.lorvario.diary.room.mappers.DiaryMapper
import com.lorvario.diary.ui.MainActivity
import com.lorvario.diary.util.getPathSave
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.DriveStubServer
import java.io.File

/** Job 14: sign in from the setting tab, then back up and sync the diaries through the Drive stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DriveSyncTest {
    /**
     * Runs on port 18081, apart from the 18080 port that the API server uses in the other tests.
     */
    private val drive = DriveStubServer()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Opened under the app's own DATABASE_NAME, so rows written here are the rows the launched app
     * reads and writes.
     */
    private lateinit var db: DiaryDatabase

    @Before
    fun setUp() {
        drive.start(18081)
        // The user has already let the app read their photos.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        db = Room.databaseBuilder(app, DiaryDatabase::class.java, DiaryDatabase.DATABASE_NAME).build()
    }

    @After
    fun tearDown() {
        drive.stop()
        db.close()
    }

    @Test
    fun firstSyncCreatesTheBackupFileWithTheImage() {
        // An 8x8 red JPEG in filesDir whose path becomes an image item of the first diary only, so
        // the backup must carry exactly one image.
        val photo = photo(Color.RED)
        saveLocal(diary(1, "Beach day", "id-beach", photo.path), diary(2, "Rainy evening", "id-rain"))

        syncFromSettings(signIn = true)

        // single() fails if the sync created no file or more than one.
        val file = drive.files().single()
        assertEquals("DiaryBackUpHelper", file.name)
        val backup = Gson().fromJson(file.contentAsString, DiaryDrive::class.java)
        assertEquals(listOf("Beach day", "Rainy evening"), backup.diaryList.map { it.diaryTitle })
        // The stored bytes decode back to a bitmap whose width of 8 matches the picture photo()
        // wrote.
        val image = BitmapFactory.decodeByteArray(backup.bitmapByteArrayList.single(), 0, backup.bitmapByteArrayList.single().size)
        assertEquals(8, image.width)
    }

    @Test
    fun syncAfterLocalRowsAreDeletedBringsThemBackWithTheirImage() {
        val photo = photo(Color.BLUE)
        saveLocal(diary(1, "Beach day", "id-beach", photo.path), diary(2, "Rainy evening", "id-rain"))
        // The first sync runs signed in and uploads; its parsed content is kept so the restored
        // bytes can be compared later.
        val first = syncFromSettings(signIn = true)
        val uploaded = Gson().fromJson(drive.files().single().contentAsString, DiaryDrive::class.java)

        // The first activity is paused, stopped and destroyed before the second launch.
        first.pause().stop().destroy()
        // Room is emptied and the photo file removed, so the uploaded backup holds the only copies
        // of both diaries and the image.
        runBlocking { db.diaryDao.deleteDiaries(db.diaryDao.getAllDiary()) }
        photo.delete()
        // signIn = false relies on the account from the first run still being signed in, so the
        // sync row is tapped directly.
        syncFromSettings(signIn = false)

        val restored = localDiaries()
        assertEquals(setOf("Beach day", "Rainy evening"), restored.map { it.diaryTitle }.toSet())
        val path = restored.single { it.diaryTitle == "Beach day" }.diaryContent!!.bodyItems
            .single { it.diaryImage != null }.diaryImage!!.imageItems.single().path
        // The restored image is written into a folder named after app_name under getPathSave(),
        // not back to the deleted photo's path.
        assertEquals(File(app.getPathSave(), app.getString(R.string.app_name)), File(path).parentFile)
        val bytes = File(path).readBytes()
        // The restored file must hold exactly the uploaded bytes, byte for byte.
        assertArrayEquals(uploaded.bitmapByteArrayList.single(), bytes)
        assertEquals(8, BitmapFactory.decodeByteArray(bytes, 0, bytes.size).width)
    }

    @Test
    fun remotelyChangedDiaryAndLocalOnlyDiaryAreMerged() {
        // Another device edited "Walk" (an edit gives a new identity and save time) and backed it up.
        val remote = diary(1, "Walk in the park", "id-walk-2", timeSave = 5_000)
        // The remote file exists before the app starts. Its diary shares id 1 with a local one but
        // has another identity and a save time of 5000 against the local 1000.
        val backup = drive.addFile("DiaryBackUpHelper", "application/json",
            Gson().toJson(DiaryDrive(listOf(remote), emptyList())).toByteArray())
        saveLocal(diary(1, "Walk", "id-walk-1"), diary(2, "Only on this phone", "id-phone"))

        syncFromSettings(signIn = true)

        // The two versions of diary 1 differ in identity, so both are kept (the remote one as a
        // new row); the local-only diary stays in Room, and the file is rewritten with all three.
        val expected = listOf("Walk", "Only on this phone", "Walk in the park")
        // Sorting by diaryId gives the local ids 1 and 2 first, then the remote copy, which was
        // inserted under a higher id.
        assertEquals(expected, localDiaries().sortedBy { it.diaryId }.map { it.diaryTitle })
        // The list still holds the same file id and no second file, so the merge overwrote the
        // existing backup instead of adding one.
        assertEquals(listOf(backup.id), drive.files().map { it.id })
        val merged = Gson().fromJson(backup.contentAsString, DiaryDrive::class.java)
        assertEquals(expected.toSet(), merged.diaryList.map { it.diaryTitle }.toSet())
    }

    @Test
    fun anUnreadableBackupEndsTheSyncWithAnErrorAndKeepsBothSides() {
        // A file under the backup name whose content is not valid JSON for DiaryDrive.
        drive.addFile("DiaryBackUpHelper", "application/json", "{ not a backup".toByteArray())
        saveLocal(diary(1, "Walk", "id-walk-1"))
        val activity = AppLaunch.startHome().get()
        openSettings(activity)
        signIn(activity)
        // The sync starts from the backup button in the dialog that sign-in opens.
        click(showingDialogWith(R.id.tvBackUp)!!.findViewById<View>(R.id.tvBackUp)!!)

        AppLaunch.runUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.text_error) }
        // After the failure, no dialog with the sync image is still showing.
        assertNull(showingDialogWith(R.id.imgSync))
        // The remote content stays byte for byte as it was, and the local row is untouched.
        assertEquals("{ not a backup", drive.files().single().contentAsString)
        assertEquals(listOf("Walk"), localDiaries().map { it.diaryTitle })
    }

    @Test
    fun signOutClearsTheAccountShown() {
        val activity = AppLaunch.startHome().get()
        openSettings(activity)
        signIn(activity)
        // Dismissing the backup dialog returns to the settings screen, where tvData now shows the
        // test account's email.
        showingDialogWith(R.id.tvBackUp)!!.onBackPressed()
        assertEquals(GoogleSignIn.TEST_ACCOUNT_EMAIL, activity.findViewById<TextView>(R.id.tvData)!!.text.toString())

        // The backup menu opens a dialog with a sign-out row, and that row opens a confirmation
        // dialog holding tvSignOut.
        click(activity.findViewById<View>(R.id.imgBackUpMenu)!!)
        AppLaunch.runUntil { showingDialogWith(R.id.lnSignOut) != null }
        click(showingDialogWith(R.id.lnSignOut)!!.findViewById<View>(R.id.lnSignOut)!!)
        click(showingDialogWith(R.id.tvSignOut)!!.findViewById<View>(R.id.tvSignOut)!!)
        // The sign-out is checked only once the menu dialog has closed.
        AppLaunch.runUntil { showingDialogWith(R.id.lnSignOut) == null }

        assertEquals(
            app.getString(R.string.text_login_to_google_drive_to_avoid_data_loss_when_you_change_the_device),
            activity.findViewById<TextView>(R.id.tvData)!!.text.toString()
        )
        assertTrue(activity.findViewById<View>(R.id.tvSignIn)!!.isShown)
        // The stored Google sign-in is cleared as well as the label, so the next start would show
        // the signed-out state.
        assertNull(GoogleSignIn.getLastSignedInAccount(app))
    }

    /** Starts the app, opens the setting tab and syncs (signing in first if asked) until the sync completes. */
    private fun syncFromSettings(signIn: Boolean): org.robolectric.android.controller.ActivityController<MainActivity> {
        val controller = AppLaunch.startHome()
        val activity = controller.get()
        openSettings(activity)
        // ShadowDialog keeps dialogs that were already shown, including a "Sync completed" one
        // from an earlier sync in the same test. Counting them first lets the wait below stop only
        // on a new completion.
        val completedBefore = shownDialogsWithText("Sync completed")
        if (signIn) {
            signIn(activity)
            click(showingDialogWith(R.id.tvBackUp)!!.findViewById<View>(R.id.tvBackUp)!!)
        } else {
            click(activity.findViewById<View>(R.id.tvSyncData)!!)
        }
        AppLaunch.runUntil { shownDialogsWithText("Sync completed") > completedBefore }
        return controller
    }

    private fun openSettings(activity: MainActivity) {
        click(activity.findViewById<View>(R.id.tabSetting)!!)
        // closeAd is called on every check. The settings screen counts as ready once either the
        // sign-in row or the sync row is shown, whichever one the current sign-in state displays.
        AppLaunch.runUntil {
            AppLaunch.closeAd()
            activity.findViewById<View>(R.id.tvSignIn)?.isShown == true ||
                activity.findViewById<View>(R.id.tvSyncData)?.isShown == true
        }
    }

    /** Taps the sign-in row and hands the account chooser's answer back to the app. */
    private fun signIn(activity: MainActivity) {
        click(activity.findViewById<View>(R.id.tvSignIn)!!)
        val shadow = shadowOf(activity)
        // The sign-in screen is started for a result. The shadow answers it with RESULT_OK and an
        // empty Intent, after which the dialog with the backup button appears.
        AppLaunch.runUntil { shadow.peekNextStartedActivityForResult() != null }
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        AppLaunch.runUntil { showingDialogWith(R.id.tvBackUp) != null }
    }

    /** Taps as a user would, after the app's double-tap guard has let time pass. */
    private fun click(view: View) {
        // Waiting first lets the guard's interval pass. performClick returns false when no click
        // listener is set, which fails the assertion.
        AppLaunch.idle(600)
        assertTrue(view.performClick())
        AppLaunch.idle()
    }

    /**
     * The newest dialog that is still showing and contains the view wins, because the shown-dialog
     * list also keeps dismissed dialogs.
     */
    private fun showingDialogWith(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    /**
     * Counts every dialog ever shown, whether still showing or not, whose view tree holds a
     * TextView with exactly this text.
     */
    private fun shownDialogsWithText(text: String): Int =
        ShadowDialog.getShownDialogs().count { d -> d.window?.decorView?.let { hasText(it, text) } == true }

    /**
     * Matches the whole text exactly, and hidden views count too.
     */
    private fun hasText(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { hasText(view.getChildAt(it), text) }
        else -> false
    }

    private fun photo(color: Int): File {
        val file = File(app.filesDir, "photo.jpg")
        // eraseColor fills all 64 pixels with one color, and JPEG at quality 100 still decodes at
        // a width of 8.
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file
    }

    /**
     * timeSave and identity both go into DiaryContent; the merge test depends on two versions of
     * one id differing in identity.
     */
    private fun diary(id: Long, title: String, identity: String, imagePath: String? = null, timeSave: Long = 1_000): Diary {
        val items = mutableListOf(DiaryContentItem.newDiaryEditTextItem("$title text"))
        imagePath?.let { items.add(DiaryContentItem.newDiaryImageItem(listOf(DiaryImageItem(it)))) }
        return Diary(
            diaryId = id,
            diaryTitle = title,
            diaryContent = DiaryContent(items, timeSave, identity),
            diaryTag = DiaryTag(),
            diaryStyle = DiaryStyle(),
            diaryTimeCreated = 1_700_000_000_000 + id
        )
    }

    /**
     * Writes through the DAO directly, with DiaryMapper turning model diaries into database rows.
     */
    private fun saveLocal(vararg diaries: Diary) = runBlocking {
        db.diaryDao.insertListDiary(DiaryMapper().mapToList(diaries.toList()))
    }

    /**
     * Reads back what the app left in Room, through the same mapper in the other direction.
     */
    private fun localDiaries(): List<Diary> = runBlocking { DiaryMapper().mapFromList(db.diaryDao.getAllDiary()) }
}
