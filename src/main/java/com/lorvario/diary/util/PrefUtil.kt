package com.lorvario.diary.util

import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Singleton

/**
 * All setters share the one injected Editor. Setters using commit() write to disk before
 * returning, while those using apply() return at once and write in the background.
 */
@Singleton
class PrefUtil @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val editor: SharedPreferences.Editor,
) {


    fun setCurrentReminderTime(time: String?) { editor.putString("currentReminderTime", time).commit() }

    /**
     * An unset key reads as an empty string, not null.
     */
    fun getCurrentReminderTime(): String? = sharedPreferences.getString("currentReminderTime", "")

    fun setCountRequestNotifyPermission(count: Int) { editor.putInt("countRequestNotifyPermission", count).commit() }

    fun getCountRequestNotifyPermission(): Int = sharedPreferences.getInt("countRequestNotifyPermission", 0)

    fun setHourReminder(hour: Int) = editor.putInt("hourReminder", hour).apply()

    /**
     * Together with getMinutesReminder, an unset reminder reads as 7:30.
     */
    fun getHourReminder(): Int = sharedPreferences.getInt("hourReminder", 7)


    fun setMinutesReminder(minute: Int) = editor.putInt("minutesReminder", minute).apply()

    fun getMinutesReminder(): Int = sharedPreferences.getInt("minutesReminder", 30)

    fun setHourTypeReminder(type: Int) = editor.putInt("hourTypeReminder", type).apply()

    fun getHourTypeReminder(): Int = sharedPreferences.getInt("hourTypeReminder", 1)

    fun setOnReminder(isOn: Boolean) = editor.putBoolean("isOnReminder", isOn).apply()

    fun isOnReminder(): Boolean = sharedPreferences.getBoolean("isOnReminder", false)


    fun setPremium(isPremium: Boolean) = editor.putBoolean("isPremium", isPremium).apply()


    fun isPremium(): Boolean = sharedPreferences.getBoolean("isPremium", false)

    fun setPinPassword(pin: String?) { editor.putString("pinPassword", pin).commit() }


    fun getPinPassword(): String? = sharedPreferences.getString("pinPassword", "")


    fun setAnswerYob(pin: String?) { editor.putString("answerYob", pin).commit() }

    fun getAnswerYob(): String? = sharedPreferences.getString("answerYob", "")


    fun setAnswerFavColor(pin: String?) { editor.putString("answerFavColor", pin).commit() }

    fun getAnswerFavColor(): String? = sharedPreferences.getString("answerFavColor", "")


    fun setAnswerFavFood(pin: String?) { editor.putString("answerFavFood", pin).commit() }

    fun getAnswerFavFood(): String? = sharedPreferences.getString("answerFavFood", "")


    fun setFirstUsingLock(isFirst: Boolean) { editor.putBoolean("isFirstUsingLock", isFirst).commit() }

    /**
     * Defaults to true, as do isNewest, isNavOnBoardingSc and isFirstOpen, so these read true
     * until set to false.
     */
    fun isFirstUsingLock(): Boolean = sharedPreferences.getBoolean("isFirstUsingLock", true)


    fun setEnableLockFeature(isEnable: Boolean) { editor.putBoolean("isEnableLockFeature", isEnable).commit() }

    fun isEnableLockFeature(): Boolean = sharedPreferences.getBoolean("isEnableLockFeature", false)


    /**
     * An unset key returns the literal "URL_AVT" rather than an empty string.
     */
    fun getUrlAvt(): String? = sharedPreferences.getString("urlAvt", "URL_AVT")

    fun setUrlAvt(url: String?) { editor.putString("urlAvt", url).commit() }

    fun getCountRequestPermission(): Int = sharedPreferences.getInt("countRequestPermission", 0)

    fun setCountRequestPermission(count: Int) { editor.putInt("countRequestPermission", count).commit() }

    /**
     * An unset name reads as "MOODS DEFAULT".
     */
    fun getNameMoodsDefault(): String? = sharedPreferences.getString("nameMoodsDefault", "MOODS DEFAULT")

    fun setNameMoodsDefault(name: String?) { editor.putString("nameMoodsDefault", name).commit() }

    fun getCountActiveDay(): Int = sharedPreferences.getInt("countActiveDay", 0)

    fun setCountActiveDay(day: Int) { editor.putInt("countActiveDay", day).commit() }

    fun getCountStreakDay(): Int = sharedPreferences.getInt("countStreakDay", 0)

    fun setCountStreakDay(count: Int) { editor.putInt("countStreakDay", count).commit() }

    /**
     * toString() only narrows the type to non-null; an unset key gives an empty string.
     */
    fun getActiveDays(): String = sharedPreferences.getString("activeDays", "").toString()

    fun setActiveDays(days: String) { editor.putString("activeDays", days).commit() }

    /**
     * With no stored value this returns the current time, so each such read gives a different
     * result.
     */
    fun getActiveDay(): Long = sharedPreferences.getLong("activeDay", System.currentTimeMillis())

    fun setActiveDay(day: Long) { editor.putLong("activeDay", day).commit() }

    fun isNewest(): Boolean = sharedPreferences.getBoolean("isNewest", true)

    fun setNewest(isNewest: Boolean) { editor.putBoolean("isNewest", isNewest).commit() }

    fun  getCountShowToSkipDialogMood(): Int = sharedPreferences.getInt("countShowToSkipDialogMood", 0)

    fun  setCountShowToSkipDialogMood(count: Int) { editor.putInt("countShowToSkipDialogMood", count).commit() }

    fun  isNavOnBoardingSc(): Boolean = sharedPreferences.getBoolean("isNavOnBoardingSc", true)

    fun  setNavOnBoardingSc(navigate: Boolean) { editor.putBoolean("isNavOnBoardingSc", navigate).commit() }

    fun  isFirstOpen(): Boolean = sharedPreferences.getBoolean("isFirstOpen", true)

    fun  setFirstOpen(isFirst: Boolean) { editor.putBoolean("isFirstOpen", isFirst).commit() }
}
