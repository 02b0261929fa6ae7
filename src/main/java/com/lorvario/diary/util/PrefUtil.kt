/*
 * Wraps an injected SharedPreferences and an injected Editor as typed getters and setters, each
 * tied to a fixed string key and returning its own default when that key has never been written.
 * Reads go straight to SharedPreferences, and writes go through the one Editor. Some setters
 * persist with commit(), which writes to disk on the calling thread before returning, and others
 * with apply(), which updates memory at once and writes in the background. As a singleton, every
 * injection site shares this instance and its Editor.
 */
package com.lorvario.diary.util

import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PrefUtil @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val editor: SharedPreferences.Editor,
) {


    /**
     * Passing null removes the key, so getCurrentReminderTime then returns the empty-string
     * default again.
     */
    fun setCurrentReminderTime(time: String?) { editor.putString("currentReminderTime", time).commit() }

    fun getCurrentReminderTime(): String? = sharedPreferences.getString("currentReminderTime", "")

    /**
     * Stores a counter of notification-permission prompts, which the caller increments.
     */
    fun setCountRequestNotifyPermission(count: Int) { editor.putInt("countRequestNotifyPermission", count).commit() }

    fun getCountRequestNotifyPermission(): Int = sharedPreferences.getInt("countRequestNotifyPermission", 0)

    /**
     * The reminder hour, minute and AM/PM type are saved separately, and each falls back to its
     * own Constant default when unset.
     */
    fun setHourReminder(hour: Int) = editor.putInt("hourReminder", hour).apply()

    fun getHourReminder(): Int = sharedPreferences.getInt("hourReminder", Constant.HOUR_REMINDER_DEFAULT)


    fun setMinutesReminder(minute: Int) = editor.putInt("minutesReminder", minute).apply()

    fun getMinutesReminder(): Int = sharedPreferences.getInt("minutesReminder", Constant.MINUTE_REMINDER_DEFAULT)

    fun setHourTypeReminder(type: Int) = editor.putInt("hourTypeReminder", type).apply()

    fun getHourTypeReminder(): Int = sharedPreferences.getInt("hourTypeReminder", Constant.TYPE_AM)

    fun setOnReminder(isOn: Boolean) = editor.putBoolean("isOnReminder", isOn).apply()

    fun isOnReminder(): Boolean = sharedPreferences.getBoolean("isOnReminder", false)




    /**
     * Unlike most flags here, this one is written with apply(), so the disk write may finish after
     * the setter returns.
     */
    var isPremium: Boolean
        get() = sharedPreferences.getBoolean("isPremium", false)
        set(isPremium) = editor.putBoolean("isPremium", isPremium).apply()



    /**
     * Reads as an empty string until a PIN has been saved, and assigning null clears the key.
     */
    var pinPassword: String?
        get() = sharedPreferences.getString("pinPassword", "")
        set(pin) { editor.putString("pinPassword", pin).commit() }


    fun setAnswerYob(answer: String?) { editor.putString("answerYob", answer).commit() }

    fun getAnswerYob(): String? = sharedPreferences.getString("answerYob", "")


    fun setAnswerFavColor(answer: String?) { editor.putString("answerFavColor", answer).commit() }

    fun getAnswerFavColor(): String? = sharedPreferences.getString("answerFavColor", "")


    fun setAnswerFavFood(answer: String?) { editor.putString("answerFavFood", answer).commit() }

    fun getAnswerFavFood(): String? = sharedPreferences.getString("answerFavFood", "")



    /**
     * Reads true until it is explicitly set to false.
     */
    var isFirstUsingLock: Boolean
        get() = sharedPreferences.getBoolean("isFirstUsingLock", true)
        set(isFirst) { editor.putBoolean("isFirstUsingLock", isFirst).commit() }



    var isEnableLockFeature: Boolean
        get() = sharedPreferences.getBoolean("isEnableLockFeature", false)
        set(isEnable) { editor.putBoolean("isEnableLockFeature", isEnable).commit() }


    var urlAvt: String?
        get() = sharedPreferences.getString("urlAvt", "URL_AVT")
        set(url) { editor.putString("urlAvt", url).commit() }


    /**
     * StoragePermission increments this counter before each storage request and opens the settings
     * screen once it exceeds 2.
     */
    fun getCountRequestPermission(): Int = sharedPreferences.getInt("countRequestPermission", 0)

    fun setCountRequestPermission(count: Int) { editor.putInt("countRequestPermission", count).commit() }

    var nameMoodsDefault: String?
        get() = sharedPreferences.getString("nameMoodsDefault", "MOODS DEFAULT")
        set(name) { editor.putString("nameMoodsDefault", name).commit() }


    var countActiveDay: Int
        get() = sharedPreferences.getInt("countActiveDay", 0)
        set(day) { editor.putInt("countActiveDay", day).commit() }


    var countStreakDay: Int
        get() = sharedPreferences.getInt("countStreakDay", 0)
        set(count) { editor.putInt("countStreakDay", count).commit() }


    /**
     * toString() turns the nullable result of getString into the non-null String this property
     * declares.
     */
    var activeDays: String
        get() = sharedPreferences.getString("activeDays", "").toString()
        set(days) { editor.putString("activeDays", days).commit() }


    /**
     * Until setActiveDay stores a value, each call falls back to the current time, so two calls
     * can return different values.
     */
    fun getActiveDay(): Long = sharedPreferences.getLong("activeDay", System.currentTimeMillis())

    fun setActiveDay(day: Long) { editor.putLong("activeDay", day).commit() }

    /**
     * Reads true until it is explicitly set to false, as do isNavOnBoardingSc and isFirstOpen.
     */
    var isNewest: Boolean
        get() = sharedPreferences.getBoolean("isNewest", true)
        set(isNewest) { editor.putBoolean("isNewest", isNewest).commit() }


    var countShowToSkipDialogMood: Int
        get() = sharedPreferences.getInt("countShowToSkipDialogMood", 0)
        set(count) { editor.putInt("countShowToSkipDialogMood", count).commit() }


    var isNavOnBoardingSc: Boolean
        get() = sharedPreferences.getBoolean("isNavOnBoardingSc", true)
        set(navigate) { editor.putBoolean("isNavOnBoardingSc", navigate).commit() }


    var isFirstOpen: Boolean
        get() = sharedPreferences.getBoolean("isFirstOpen", true)
        set(isFirst) { editor.putBoolean("isFirstOpen", isFirst).commit() }

}
