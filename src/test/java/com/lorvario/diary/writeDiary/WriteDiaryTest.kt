package com.lorvario.diary.writeDiary

import androidx.room.Room
import com.lorvario.diary.AppLaunch
import com.lorvario.diary.R
import com.lorvario.diary.model.diary.Diary
import com.lorvario.diary.room.database.DiaryDatabase
import com.lorvario.diary.room.mappers.DiaryMapper
import com.lorvario.diary.util.ListDataDefault
import com.lorvario.diary.ui.dialogFragment.StyleFmDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 4: a diary written on the write screen is stored in Room. */
@RunWith(RobolectricTestRunner::class)
class WriteDiaryTest {
    private lateinit var db: DiaryDatabase

    @Before
    fun setUp() {
        WriteSteps.returningUser()
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DiaryDatabase::class.java, DiaryDatabase.DATABASE_NAME).build()
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun aWrittenDiaryIsInRoomAfterSave() {
        val activity = AppLaunch.start().get()
        val screen = WriteSteps.newDiary(activity)

        WriteSteps.feature(screen, "FEATURE_FONT")
        val style = WriteSteps.shownFragment(screen, StyleFmDialog::class.java)
        WriteSteps.click(style.binding.imgBold)
        WriteSteps.click(style.binding.rlIndicator)
        WriteSteps.type(WriteSteps.titleField(screen), "Walk in the park")
        WriteSteps.type(WriteSteps.bodyField(screen), "The leaves were turning.")
        WriteSteps.addTag(screen, "autumn")
        WriteSteps.pickMood(screen, 1)
        WriteSteps.click(screen.binding.imgSave)
        WriteSteps.backHome(activity)

        val stored = diaries().single()
        assertEquals("Walk in the park", stored.diaryTitle)
        assertEquals("The leaves were turning.", stored.diaryContent!!.bodyItems.first().diaryText!!.text)
        assertEquals(listOf("autumn"), stored.diaryTag!!.hashTags)
        assertEquals(ListDataDefault.moodsList.first().moodList[1].stateMood, stored.mood!!.stateMood)
        assertTrue(stored.diaryStyle!!.isBold)
    }

    private fun diaries(): List<Diary> = runBlocking { DiaryMapper().mapFromList(db.diaryDao.getAllDiary()) }
}
