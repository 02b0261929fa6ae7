package com.lorvario.diary.writeDiary

import com.lorvario.diary.AppLaunch
import com.lorvario.diary.room.database.DiaryDatabase
import com.lorvario.diary.ui.dialogFragment.StyleFmDialog
import com.lorvario.diary.util.ListDataDefault
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 4: a diary written on the write screen is stored in Room. */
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
        assertEquals(ListDataDefault.moodsList.first().moodList[1].stateMood, stored.mood!!.stateMood)
        assertTrue(stored.diaryStyle!!.isBold)
    }
}
