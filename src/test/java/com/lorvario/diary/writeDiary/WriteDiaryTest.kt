/*
 * Robolectric tests of the write screen, each run on a fresh database handle after
 * WriteSteps.returningUser. They drive features, fields, tags, photos and lists through
 * WriteSteps, then check the Room rows, the fragment's own state, or the spans in the EditText
 * fields. Most tests end with imgSave and backHome before reading stored(db), and single() there
 * also asserts that exactly one row was written. The last test recreates the activity through its
 * controller and checks that the style dialog does not come back.
 */
package com.lorvario.diary.writeDiary

import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.EditText
import com.lorvario.diary.AppLaunch
import com.lorvario.diary.R
import com.lorvario.diary.room.database.DiaryDatabase
import com.lorvario.diary.ui.dialogFragment.ListFmDialog
import com.lorvario.diary.ui.dialogFragment.StyleFmDialog
import com.lorvario.diary.ui.writeDiary.WriteDiaryFragment
import com.lorvario.diary.util.ListDataDefault
import com.lorvario.diary.util.customView.CenterImageSpan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Job 4: a diary written on the write screen is stored in Room, with its text tools, tags, images and lists. */
@RunWith(RobolectricTestRunner::class)
class WriteDiaryTest {
    private lateinit var db: DiaryDatabase

    @Before
    fun setUp() {
        WriteSteps.returningUser()
        db = WriteSteps.database()
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun aWrittenDiaryIsInRoomAfterSave() {
        val activity = AppLaunch.start().get()
        val screen = WriteSteps.newDiary(activity)

        WriteSteps.feature(screen, "FEATURE_FONT")
        val style = WriteSteps.shownFragment(screen, StyleFmDialog::class.java)
        // Bold is switched on in the style dialog before typing, and is checked later through
        // diaryStyle.isBold.
        WriteSteps.click(style.binding.imgBold)
        WriteSteps.click(style.binding.rlIndicator)
        WriteSteps.type(WriteSteps.titleField(screen), "Walk in the park")
        WriteSteps.type(WriteSteps.bodyField(screen), "The leaves were turning.")
        WriteSteps.addTag(screen, "autumn")
        WriteSteps.pickMood(screen, 1)
        WriteSteps.click(screen.binding.imgSave)
        WriteSteps.backHome(activity)

        val stored = WriteSteps.stored(db).single()
        assertEquals("Walk in the park", stored.diaryTitle)
        assertEquals("The leaves were turning.", stored.diaryContent!!.bodyItems.first().diaryText!!.text)
        assertEquals(listOf("autumn"), stored.diaryTag!!.hashTags)
        // pickMood(screen, 1) picks index 1 of the first default pack, so the stored state must
        // match that entry.
        assertEquals(ListDataDefault.moodsList.first().moodList[1].stateMood, stored.mood!!.stateMood)
        assertTrue(stored.diaryStyle!!.isBold)
    }

    @Test
    fun saveRightAfterTypingStoresTheDiaryOnceUnderItsRow() {
        val activity = AppLaunch.start().get()
        val screen = WriteSteps.newDiary(activity)

        WriteSteps.type(WriteSteps.titleField(screen), "Quick note")
        WriteSteps.click(screen.binding.imgSave)
        WriteSteps.backHome(activity)
        // Gives any delayed writes time to run, so that a second row written late would make
        // single() fail.
        AppLaunch.idle(2000)

        // The fragment's model and the stored row share one id, so the save wrote under the diary
        // that the screen holds.
        assertEquals(WriteSteps.stored(db).single().diaryId, screen.writeDiaryModel.diary!!.diaryId)
    }

    /** The text toolbar on a selection: a backwards one is styled, one of two sizes moves one step. */
    @Test
    fun theTextToolbarActsOnTheSelection() {
        val activity = AppLaunch.start().get()
        val screen = WriteSteps.newDiary(activity)
        val body = WriteSteps.bodyField(screen)
        WriteSteps.type(body, "Hello world")

        // A start after the end makes a backwards selection; the bold span must still cover 0 to
        // 5.
        body.setSelection(5, 0)
        WriteSteps.click(screen.binding.iclHandleText.rlBold)
        // single() also fails if the bold tool made no span or more than one.
        val bold = body.text.getSpans(0, body.length(), StyleSpan::class.java).single { it.style == Typeface.BOLD }
        assertEquals(listOf(0, 5), listOf(body.text.getSpanStart(bold), body.text.getSpanEnd(bold)))

        // " world" one size up, then the whole text: it moves one step from the size it starts with.
        body.setSelection(5, body.length())
        // After this step, " world" is one size above "Hello".
        WriteSteps.click(screen.binding.iclHandleText.imgUpSizeText)
        body.setSelection(0, body.length())
        WriteSteps.click(screen.binding.iclHandleText.imgUpSizeText)
        val sizes = body.text.getSpans(0, body.length(), AbsoluteSizeSpan::class.java).map { it.size }.toSet()
        // If each part had moved one step from its own size, there would be two sizes. The single
        // size, the one at key 15 of sizeTexts, and the label "15" show that the whole selection
        // moved one step from one starting size.
        assertEquals(setOf(activity.resources.getDimensionPixelSize(ListDataDefault.sizeTexts[15]!!)), sizes)
        assertEquals("15", screen.binding.iclHandleText.tvSizeText.text.toString())
    }

    @Test
    fun aTagTypedAfterAChipWasDeletedIsKeptWhenTheFocusMovesOn() {
        val screen = WriteSteps.newDiary(AppLaunch.start().get())
        WriteSteps.addTag(screen, "autumn")
        // Leaving the new, empty tag input closes it; the chip is then deleted with no input open.
        WriteSteps.titleField(screen).requestFocus()
        WriteSteps.settle()
        val tags = screen.binding.diaryTagView
        // The only chip, "autumn", is deleted while no tag input is open.
        WriteSteps.click(tags.findViewById<View>(R.id.img_delete_tag)!!)

        WriteSteps.feature(screen, "FEATURE_TAG")
        WriteSteps.type(tags.findViewById<EditText>(R.id.edtTag)!!, "rain")
        WriteSteps.titleField(screen).requestFocus()
        // Moving the focus away is what commits the typed tag.
        WriteSteps.settle()

        // Only "rain" remains: the deleted chip does not come back and the new tag is kept.
        assertEquals(listOf("rain"), tags.tags)
    }

    @Test
    fun deletingTheImageBetweenTwoTextBlocksMergesThemIntoOne() {
        val activity = AppLaunch.start().get()
        val screen = WriteSteps.newDiary(activity)
        WriteSteps.type(WriteSteps.titleField(screen), "Trip")
        WriteSteps.type(WriteSteps.bodyField(screen), "Before. ")
        // Adding the photo splits the body, so the text typed next goes into the field after the
        // image, at index 1.
        WriteSteps.addPhoto(screen, photo())
        WriteSteps.type(WriteSteps.bodyFields(screen)[1], "After.")

        WriteSteps.click(screen.binding.diaryContentLn.findViewById<View>(R.id.imgDelete)!!)
        // The merge joins the two texts directly, with no separator: "Before. " plus "After.".
        assertEquals(listOf("Before. After."), WriteSteps.bodyFields(screen).map { it.text.toString() })
        WriteSteps.click(screen.binding.imgSave)
        WriteSteps.backHome(activity)

        val body = WriteSteps.stored(db).single().diaryContent!!.bodyItems
        assertEquals(listOf("Before. After."), body.map { it.diaryText?.text })
    }

    @Test
    fun aListStartedInOneTextBlockLeavesTheOtherBlocksListOn() {
        val screen = WriteSteps.newDiary(AppLaunch.start().get())
        WriteSteps.type(WriteSteps.bodyField(screen), "Shopping")
        WriteSteps.addPhoto(screen, photo())
        // These are the two text fields on either side of the image.
        val (first, second) = WriteSteps.bodyFields(screen)
        WriteSteps.type(second, "Packing")
        listOn(screen, first)
        listOn(screen, second)

        first.requestFocus()
        // The new line in the first field gets its own list marker; the second field, which is not
        // edited, keeps its single one.
        first.text.append("\nmilk")
        WriteSteps.settle()

        // Each list line carries one CenterImageSpan, so the counts are the number of list lines
        // in each field.
        assertEquals(listOf(2, 1), listOf(first, second).map { it.text.getSpans(0, it.length(), CenterImageSpan::class.java).size })
    }

    @Test
    fun aStyleDialogThatTheSystemRecreatesCloses() {
        val controller = AppLaunch.start()
        WriteSteps.feature(WriteSteps.newDiary(controller.get()), "FEATURE_FONT")
        WriteSteps.shownFragment(WriteSteps.writeScreen(controller.get()), StyleFmDialog::class.java)

        // Recreating through the controller mimics the system destroying and restoring the
        // activity, together with its fragments.
        controller.recreate()
        val screen = WriteSteps.writeScreen(controller.get())
        WriteSteps.settle()

        // No StyleFmDialog may be among the write screen's child fragments after the restore.
        assertTrue(screen.childFragmentManager.fragments.none { it is StyleFmDialog })
    }

    /** The list tool with the field focused, then the first bullet style. */
    private fun listOn(screen: WriteDiaryFragment, field: EditText) {
        // The field is focused first, so the list tool applies to this field and not to another
        // block.
        field.requestFocus()
        WriteSteps.feature(screen, "FEATURE_LIST")
        val styles = WriteSteps.shownFragment(screen, ListFmDialog::class.java).binding.rvList
        // Waits for the style list's first cell to be bound, since it has no holder before layout.
        AppLaunch.runUntil { styles.findViewHolderForAdapterPosition(0) != null }
        WriteSteps.click(styles.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imgList)!!)
    }

    /**
     * Each call creates a new temp file, so each photo has its own path.
     */
    private fun photo(): File = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
}
