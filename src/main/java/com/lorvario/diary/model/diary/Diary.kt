/*
 * Holds one diary entry: its title, content, tag, style, mood and flags, plus the creation day in
 * display form. The day, month abbreviation and year start at the current date and change only
 * when getDayMonthYear() parses dayFormatCreated, so call it after building or copying an entry.
 * copyContent and copyContentNotId fill a fresh Diary field by field and rebuild the content and
 * tag through their own copyContent.
 */
package com.lorvario.diary.model.diary

import com.lorvario.diary.model.Mood
import com.lorvario.diary.util.formatTimeToDay
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class Diary(
    var diaryId: Long? = null,
    var diaryTitle: String? = null,
    var diaryContent: DiaryContent? = null,
    var diaryTag: DiaryTag? = null,
    var diaryStyle: DiaryStyle? = null,
    var diaryTimeCreated: Long? = System.currentTimeMillis(),
    var isPinned: Boolean = false,
    var mood: Mood? = null,
    var isSelected: Boolean = false
) {

    /**
     * Worked out once at construction, using 0 when diaryTimeCreated is null. Setting
     * diaryTimeCreated later leaves it unchanged. As a body property it is left out of the data
     * class's equals, hashCode and copy().
     */
    var dayFormatCreated: String = (diaryTimeCreated ?: 0L).formatTimeToDay()

    val calendar: Calendar = Calendar.getInstance()
    var dayCreated: Int = 0
    var monthCreated: String = ""
    var yearCreated: Int = 0


    fun getDayMonthYear() {
        try {
            // Parses with the default locale. If dayFormatCreated does not fit this pattern, parse
            // throws and the catch keeps the earlier day, month and year.
            val simpleDateFormat = SimpleDateFormat("EEEE, MMMM dd, yyyy")
            val date = simpleDateFormat.parse(dayFormatCreated)!!
            val dateCalendar = Calendar.getInstance()
            dateCalendar.time = date
            // Locale.ENGLISH keeps the abbreviation, e.g. "Jan", the same on every device locale.
            monthCreated = SimpleDateFormat("MMM", Locale.ENGLISH).format(date)
            dayCreated = dateCalendar[Calendar.DAY_OF_MONTH]
            yearCreated = dateCalendar[Calendar.YEAR]
        } catch (e: Exception) {
            // On failure the values set in init stay in place.
            e.printStackTrace()
        }
    }

    // Starts from the current date; getDayMonthYear() derives the values from dayFormatCreated.
    init {
        dayCreated = calendar[Calendar.DAY_OF_MONTH]
        monthCreated = SimpleDateFormat("MMM", Locale.ENGLISH).format(calendar.time)
        yearCreated = calendar[Calendar.YEAR]
    }

    /**
     * Content is rebuilt item by item, so edits to the copy's bodyItems don't reach the original.
     * dayFormatCreated is copied too, so the copy shows the original's day.
     */
    fun copyContent(): Diary {
        // The new instance sets calendar, dayCreated, monthCreated and yearCreated from the
        // current time, not from this entry, until getDayMonthYear() runs on it.
        val diary = Diary()
        diary.diaryId = this.diaryId
        diary.diaryTitle = this.diaryTitle
        diary.diaryContent = this.diaryContent?.copyContent()
        diary.diaryTag = this.diaryTag?.copyContent()
        diary.diaryStyle = this.diaryStyle?.copy()
        diary.diaryTimeCreated = this.diaryTimeCreated
        diary.dayFormatCreated = this.dayFormatCreated
        diary.isPinned = this.isPinned
        diary.mood = this.mood?.copy()
        diary.isSelected = this.isSelected
        return diary
    }

    /**
     * Matches copyContent except that diaryId stays null, the default from Diary().
     * diaryTimeCreated still takes the original's value over the fresh current time.
     */
    fun copyContentNotId(): Diary {
        val diary = Diary()
        diary.diaryTitle = this.diaryTitle
        diary.diaryContent = this.diaryContent?.copyContent()
        diary.diaryTag = this.diaryTag?.copyContent()
        diary.diaryStyle = this.diaryStyle?.copy()
        diary.diaryTimeCreated = this.diaryTimeCreated
        diary.dayFormatCreated = this.dayFormatCreated
        diary.isPinned = this.isPinned
        diary.mood = this.mood?.copy()
        diary.isSelected = this.isSelected
        return diary
    }

}
