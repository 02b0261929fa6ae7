package com.lorvario.diary.diary

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.lorvario.diary.AppLaunch
import com.lorvario.diary.R
import com.lorvario.diary.di.RepositoryModule
import com.lorvario.diary.di.RoomModule
import com.lorvario.diary.model.diary.Diary
import com.lorvario.diary.model.diary.DiaryContent
import com.lorvario.diary.model.diary.DiaryContentItem
import com.lorvario.diary.repository.DiaryRepository
import com.lorvario.diary.room.mappers.DiaryMapper
import com.lorvario.diary.ui.MainActivity
import com.lorvario.diary.ui.home.HomeFragment
import com.lorvario.diary.util.DataState
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** The app's DiaryRepository over the app's own database file, as its Room and repository modules build them. */
fun <T> withDiaryRepository(block: suspend (DiaryRepository) -> T): T {
    val db = RoomModule.provideDiaryDatabase(RuntimeEnvironment.getApplication())
    try {
        return runBlocking { block(RepositoryModule.provideDiaryRepository(db.diaryDao, DiaryMapper())) }
    } finally {
        db.close()
    }
}

fun seed(vararg diaries: Diary) = withDiaryRepository { repo -> diaries.forEach { repo.insertDiary(it) } }

fun storedTitles(): List<String?> = withDiaryRepository { repo ->
    (repo.synDiary().last() as DataState.Success).data.map { it.diaryTitle }.sortedBy { it }
}

/** A diary written at the given time (month 1..12), with one text block. */
fun diary(title: String, text: String, year: Int, month: Int, day: Int, hour: Int) = Diary(
    diaryTitle = title,
    diaryContent = DiaryContent(mutableListOf(DiaryContentItem.newDiaryEditTextItem(text)), diaryIdentity = "id-$title"),
    diaryTimeCreated = millis(year, month, day, hour)
)

fun millis(year: Int, month: Int, day: Int, hour: Int = 0): Long =
    Calendar.getInstance().apply { clear(); set(year, month - 1, day, hour, 0) }.timeInMillis

fun home(activity: MainActivity): HomeFragment =
    (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment)
        .childFragmentManager.fragments.first { it is HomeFragment } as HomeFragment

/** The fragment of a home tab (0 diary, 1 calendar, 2 statistics, 3 settings), once it is shown. */
@Suppress("UNCHECKED_CAST")
fun <F : Fragment> tab(activity: MainActivity, index: Int): F {
    var fragment: Fragment? = null
    AppLaunch.runUntil {
        fragment = home(activity).childFragmentManager.findFragmentByTag(index.toString())
        fragment?.isVisible == true && fragment?.view != null
    }
    return fragment as F
}

/** What the list shows, row by row: a day header as "day month year", a diary by its title. */
fun rows(list: RecyclerView): List<String> {
    AppLaunch.idle(100)
    return (0 until list.childCount).map { list.getChildAt(it) }
        .sortedBy { list.getChildAdapterPosition(it) }
        .map { row ->
            val day = row.findViewById<TextView>(R.id.tvDay)
            if (day != null) "${day.text} ${row.requireViewById<TextView>(R.id.tvMonth).text} ${row.requireViewById<TextView>(R.id.tvYear).text}"
            else row.requireViewById<TextView>(R.id.tvTitle).text.toString()
        }
}

/** The row of the list that shows this title. */
fun row(list: RecyclerView, title: String): View = (0 until list.childCount).map { list.getChildAt(it) }
    .first { it.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == title }

/** Clicks a view of the dialog shown last. */
fun clickInLatestDialog(id: Int) {
    val dialog: Dialog = ShadowDialog.getLatestDialog()
    dialog.requireViewById<View>(id).performClick()
    AppLaunch.idle(500)
}
