/*
 * Robolectric tests of opening a stored diary through WriteSteps. The first shows that the fields
 * display the stored title and body, and that an edit saved with imgSave keeps the same diaryId.
 * The second shows that a diary whose content has no body items still opens with a text block, and
 * that the text typed into it is saved. A database handle is opened before each test and closed
 * after it.
 */
package com.lorvario.diary.writeDiary

import com.lorvario.diary.AppLaunch
import com.lorvario.diary.model.diary.Diary
import com.lorvario.diary.model.diary.DiaryContent
import com.lorvario.diary.model.diary.DiaryStyle
import com.lorvario.diary.model.diary.DiaryTag
import com.lorvario.diary.room.database.DiaryDatabase
import com.lorvario.diary.room.mappers.DiaryMapper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 5: a diary opened from the list shows its content and saves to the same row. */
@RunWith(RobolectricTestRunner::class)
class EditDiaryTest {
    private lateinit var db: DiaryDatabase

    @Before
    fun setUp() {
        WriteSteps.returningUser()
        db = WriteSteps.database()
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun anOpenedDiaryShowsItsContentAndAnEditUpdatesTheSameRow() {
        // The returned id is compared with the row afterwards, to show that the save updated the
        // row and did not insert a new one.
        val id = WriteSteps.store(db, "Groceries", "Milk and bread.")
        val activity = AppLaunch.start().get()
        val screen = WriteSteps.openDiary(activity, "Groceries")

        assertEquals("Groceries", WriteSteps.titleField(screen).text.toString())
        assertEquals("Milk and bread.", WriteSteps.bodyField(screen).text.toString())
        WriteSteps.type(WriteSteps.titleField(screen), "Groceries for Sunday")
        WriteSteps.click(screen.binding.imgSave)
        WriteSteps.backHome(activity)

        // single() fails if the save added a second row.
        val stored = WriteSteps.stored(db).single()
        assertEquals(id, stored.diaryId)
        assertEquals("Groceries for Sunday", stored.diaryTitle)
    }

    @Test
    fun aDiaryWithAnEmptyBodyOpensWithATextBlockThatIsSaved() {
        // The row is inserted and waited for before the app starts, so the list shows it.
        runBlocking {
            // The empty body item list is the case under test.
            db.diaryDao.insertDiary(DiaryMapper().mapToEntity(Diary(diaryTitle = "Empty",
                diaryContent = DiaryContent(mutableListOf(), 1_000, "id-empty"), diaryTag = DiaryTag(), diaryStyle = DiaryStyle())))
        }
        val activity = AppLaunch.start().get()
        val screen = WriteSteps.openDiary(activity, "Empty")
        WriteSteps.type(WriteSteps.bodyField(screen), "Now written.")
        WriteSteps.click(screen.binding.imgSave)
        WriteSteps.backHome(activity)

        // One body item is stored, holding only the typed text.
        assertEquals(listOf("Now written."), WriteSteps.stored(db).single().diaryContent!!.bodyItems.map { it.diaryText?.text })
    }
}
