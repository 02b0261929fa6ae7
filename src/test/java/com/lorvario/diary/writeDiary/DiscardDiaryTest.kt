package com.lorvario.diary.writeDiary

import com.lorvario.diary.AppLaunch
import com.lorvario.diary.R
import com.lorvario.diary.room.database.DiaryDatabase
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Back on a non-empty diary, then Discard: the autosaved changes are undone (an opened diary goes
 * back to its stored version, a new one is deleted).
 */
@RunWith(RobolectricTestRunner::class)
class DiscardDiaryTest {
    private lateinit var db: DiaryDatabase

    @Before
    fun setUp() {
        WriteSteps.returningUser()
        db = WriteSteps.database()
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun discardOnAnEditedDiaryRestoresTheStoredVersion() {
        WriteSteps.store(db, "Groceries", "Milk and bread.")
        val activity = AppLaunch.start().get()
        val screen = WriteSteps.openDiary(activity, "Groceries")

        WriteSteps.type(WriteSteps.titleField(screen), "Groceries for Sunday")
        // The autosave has stored the change by the time the user leaves.
        AppLaunch.runUntil { WriteSteps.stored(db).single().diaryTitle == "Groceries for Sunday" }
        WriteSteps.backAnd(activity, screen, R.id.tvDeny)

        AppLaunch.runUntil(5_000) { WriteSteps.stored(db).single().diaryTitle == "Groceries" }
    }

    @Test
    fun discardOnANewDiaryLeavesNoRow() {
        val activity = AppLaunch.start().get()
        val screen = WriteSteps.newDiary(activity)

        WriteSteps.type(WriteSteps.titleField(screen), "Half a thought")
        AppLaunch.runUntil { WriteSteps.stored(db).isNotEmpty() }
        WriteSteps.backAnd(activity, screen, R.id.tvDeny)

        AppLaunch.runUntil(5_000) { WriteSteps.stored(db).isEmpty() }
    }
}
