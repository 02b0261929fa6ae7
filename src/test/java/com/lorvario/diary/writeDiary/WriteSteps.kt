package com.lorvario.diary.writeDiary

import android.Manifest
import android.app.Dialog
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.lorvario.diary.AppLaunch
import com.lorvario.diary.R
import com.lorvario.diary.model.diary.Diary
import com.lorvario.diary.model.diary.DiaryContent
import com.lorvario.diary.model.diary.DiaryContentItem
import com.lorvario.diary.model.diary.DiaryStyle
import com.lorvario.diary.model.diary.DiaryTag
import com.lorvario.diary.room.database.DiaryDatabase
import com.lorvario.diary.room.mappers.DiaryMapper
import com.lorvario.diary.setting.AvatarTest
import com.lorvario.diary.ui.MainActivity
import com.lorvario.diary.ui.diary.adapter.DiaryAdapter
import com.lorvario.diary.ui.dialogFragment.MediaChooserFmDialog
import com.lorvario.diary.ui.writeDiary.WriteDiaryFragment
import com.lorvario.diary.util.ListDataDefault
import com.lorvario.diary.util.customView.diary.DiaryEditTextView
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Steps a user takes on the write screen, shared by the tests of this package. */
object WriteSteps {

    /** A returning user who has skipped the mood prompt often enough that it no longer opens by itself. */
    fun returningUser() {
        AppLaunch.prefs().edit().putBoolean("isNavOnBoardingSc", false).putInt("countShowToSkipDialogMood", 3).commit()
    }

    /** The write screen that is showing. */
    fun writeScreen(activity: MainActivity): WriteDiaryFragment {
        AppLaunch.runUntil { AppLaunch.closeAd(); AppLaunch.destination(activity) == R.id.writeDiaryFragment }
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
        AppLaunch.runUntil { host.childFragmentManager.primaryNavigationFragment?.isResumed == true }
        return host.childFragmentManager.primaryNavigationFragment as WriteDiaryFragment
    }

    /** "New diary" on the diary tab. */
    fun newDiary(activity: MainActivity): WriteDiaryFragment {
        click(activity.findViewById<View>(R.id.tvNewDiary)!!)
        return writeScreen(activity)
    }

    fun click(view: View) {
        settle()
        view.performClick()
        settle()
    }

    fun type(edit: EditText, text: String) {
        edit.requestFocus()
        edit.setText(text)
        settle()
    }

    /** Lets 600 ms pass on the main looper, in steps that give Room's threads real time to finish. */
    fun settle() = repeat(6) {
        AppLaunch.idle(100)
        Thread.sleep(20)
    }

    fun titleField(screen: WriteDiaryFragment): EditText = screen.binding.diaryEdtTitle.edt!!

    /** The first text block of the body. */
    fun bodyField(screen: WriteDiaryFragment): EditText = bodyFields(screen).first()

    /** The text blocks of the body, top to bottom. */
    fun bodyFields(screen: WriteDiaryFragment): List<EditText> =
        (0 until screen.binding.diaryContentLn.childCount).map { screen.binding.diaryContentLn.getChildAt(it) }
            .filterIsInstance<DiaryEditTextView>().map { it.edt!! }

    /** The image tool, then the gallery's one photo (AvatarTest.GalleryProvider) picked and added. */
    fun addPhoto(screen: WriteDiaryFragment, photo: File) {
        AvatarTest.GalleryProvider.path = photo.absolutePath
        Robolectric.setupContentProvider(AvatarTest.GalleryProvider::class.java, "media")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        feature(screen, "FEATURE_IMAGE")
        val chooser = shownFragment(screen, MediaChooserFmDialog::class.java)
        val grid = chooser.binding.rvChooseImg
        AppLaunch.runUntil { grid.isShown && grid.findViewHolderForAdapterPosition(0) != null }
        click(grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.img)!!)
        click(chooser.binding.tvAddPhotos)
    }

    /** Taps a tool in the feature bar under the text, e.g. "FEATURE_TAG". */
    fun feature(screen: WriteDiaryFragment, state: String) {
        val position = ListDataDefault.imgFeaturePickerDefaultList.indexOfFirst { it.stateFeature == state }
        val bar = screen.binding.rvFeaturePicker
        bar.scrollToPosition(position)
        AppLaunch.runUntil { bar.findViewHolderForAdapterPosition(position) != null }
        click(bar.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.imgItemPicker)!!)
    }

    /** Adds a tag: the tag tool, the tag typed, then Done on the keyboard. */
    fun addTag(screen: WriteDiaryFragment, tag: String) {
        feature(screen, "FEATURE_TAG")
        val input = screen.binding.diaryTagView.findViewById<EditText>(R.id.edtTag)!!
        type(input, tag)
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppLaunch.idle()
    }

    /** Opens the mood picker from the toolbar and taps the mood at the given place. */
    fun pickMood(screen: WriteDiaryFragment, index: Int) {
        click(screen.binding.imgMood)
        val dialog = shownDialog { it.findViewById<View>(R.id.rvMood) != null }
        val moods = dialog.findViewById<RecyclerView>(R.id.rvMood)!!
        AppLaunch.runUntil { moods.findViewHolderForAdapterPosition(index) != null }
        click(moods.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.imgMood)!!)
    }

    /** The plain dialog showing that matches, e.g. the mood picker or the save prompt. */
    fun shownDialog(match: (Dialog) -> Boolean): Dialog {
        var found: Dialog? = null
        AppLaunch.runUntil {
            found = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && match(it) }
            found != null
        }
        return found!!
    }

    /** The dialog fragment of this type that the screen has showing. */
    fun <T : DialogFragment> shownFragment(screen: Fragment, type: Class<T>): T {
        AppLaunch.runUntil {
            screen.childFragmentManager.fragments.any { type.isInstance(it) && (it as DialogFragment).dialog?.isShowing == true }
        }
        return type.cast(screen.childFragmentManager.fragments.last { type.isInstance(it) })!!
    }

    /** The back arrow, then a button of the save prompt (R.id.tvAllow Save, R.id.tvDeny Discard), then back on home. */
    fun backAnd(activity: MainActivity, screen: WriteDiaryFragment, button: Int) {
        click(screen.binding.imgBack)
        click(shownDialog { it.findViewById<View>(R.id.tvDeny) != null }.findViewById<View>(button)!!)
        backHome(activity)
    }

    fun backHome(activity: MainActivity) {
        AppLaunch.runUntil { AppLaunch.closeAd(); AppLaunch.destination(activity) == R.id.homeFragment }
        AppLaunch.idle(500)
    }

    /** Taps the diary with this title in the diary tab's list. */
    fun openDiary(activity: MainActivity, title: String): WriteDiaryFragment {
        val list = activity.findViewById<RecyclerView>(R.id.rvListDiary)!!
        var position = -1
        AppLaunch.runUntil {
            position = (list.adapter as DiaryAdapter).currentList.indexOfFirst { it.diaryTitle == title }
            position >= 0
        }
        // The list is short on this screen size: scroll the row into view as a user would.
        list.scrollToPosition(position)
        AppLaunch.runUntil { list.findViewHolderForAdapterPosition(position) != null }
        click(list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.itemLayout)!!)
        return writeScreen(activity)
    }

    /** A second connection to the database the app opens (di/RoomModule). */
    fun database(): DiaryDatabase =
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), DiaryDatabase::class.java, DiaryDatabase.DATABASE_NAME).build()

    fun stored(db: DiaryDatabase): List<Diary> = runBlocking { DiaryMapper().mapFromList(db.diaryDao.getAllDiary()) }

    /** A diary saved earlier, with one text block. */
    fun store(db: DiaryDatabase, title: String, text: String): Long = runBlocking {
        val content = DiaryContent(mutableListOf(DiaryContentItem.newDiaryEditTextItem(text)), 1_000, "id-$title")
        db.diaryDao.insertDiary(
            DiaryMapper().mapToEntity(Diary(diaryTitle = title, diaryContent = content, diaryTag = DiaryTag(), diaryStyle = DiaryStyle()))
        )
    }
}
