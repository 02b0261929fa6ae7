/*
 * Holds app-wide keys, codes and defaults. A few of them are mutable vars shared through this
 * singleton.
 */
package com.lorvario.diary.util

object Constant {

    /**
     * These start empty and are vars, so other code can fill them in at runtime.
     */
    var PRICE_LIFE_TIME = ""
    var PRICE_MONTHLY = ""
    var PRICE_YEARLY = ""

    /**
     * Product IDs are vars too, so they can be reassigned while the app runs.
     */
    var ID_LIFE_TIME = "mydiary_premium_lifetime"
    var ID_MONTHLY = "mydiary_premium_monthly"
    var ID_YEARLY = "mydiary_premium_yearly"


    /**
     * Mutable global flags read and written across screens. They are not persisted, so they reset
     * to these values when the process restarts.
     */
    var isEnableLock = true
    var isDismissInter = false
    var isDoActionLock = true

    const val KEY_PASS_PIN = "KEY_PASS_PIN"
    const val KEY_CONFIRM_PASS_PIN = "KEY_CONFIRM_PASS_PIN"
    const val KEY_DAY_SELECTED_TO_WRITE = "KEY_DAY_SELECTED_TO_WRITE"
    const val KEY_IS_EDIT_IDENTITY = "KEY_IS_EDIT_IDENTITY"
    const val KEY_IS_EDIT_DIARY = "KEY_IS_EDIT_DIARY"
    const val MAX_COUNT_PASS = 4
    const val ID_NULL_CALENDAR_SELECT_DAY = -7209
    const val DURATION_TRANSACTION_TAB = 200L
    const val ID_DIARY_ITEM_DAY_TITLE = -10L
    const val KEY_REQUEST_HIGH_LIGHT_COLOR = "KEY_REQUEST_HIGH_LIGHT_COLOR"
    const val KEY_REQUEST_HIGH_LIGHT_COLOR_STYLE = "KEY_REQUEST_HIGH_LIGHT_COLOR_STYLE"
    const val KEY_REQUEST_TEXT_COLOR = "KEY_REQUEST_TEXT_COLOR"
    const val KEY_REQUEST_TEXT_COLOR_STYLE = "KEY_REQUEST_TEXT_COLOR_STYLE"
    const val TYPE_BOLD = "TYPE_BOLD"
    const val TYPE_ITALIC = "TYPE_ITALIC"
    const val TYPE_UNDERLINE = "TYPE_UNDERLINE"
    const val TYPE_NORMAL = "TYPE_NORMAL"
    /**
     * Mood set keys. The matching display names follow in the MOODS_DEFAULT_* constants.
     */
    const val MOODS_DEFAULT = "MOODS DEFAULT"
    const val MOODS_GIRL = "MOODS GIRL"
    const val MOODS_BOY = "MOODS BOY"
    const val MOODS_CAT = "MOODS CAT"
    const val MOODS_DEFAULT_NAME = "Default"
    const val MOODS_DEFAULT_BOY = "Baby Boy"
    const val MOODS_DEFAULT_GIRL = "Baby Girl"
    const val MOODS_DEFAULT_CAT = "Cat cute"
    /**
     * Individual mood keys used within any mood set.
     */
    const val MOOD_VERY_SAD = "MOOD_VERY_SAD"
    const val MOOD_SAD = "MOOD_SAD"
    const val MOOD_CRY = "MOOD_CRY"
    const val MOOD_ANGRY = "MOOD_ANGRY"
    const val MOOD_LOVE = "MOOD_LOVE"
    const val MOOD_SURPRISED = "MOOD_SURPRISED"
    const val MOOD_GOOD = "MOOD_GOOD"
    const val MOOD_HAPPY = "MOOD_HAPPY"
    const val MOOD_VERY_HAPPY = "MOOD_VERY_HAPPY"
    const val MOOD_NORMAL = "MOOD_NORMAL"
    const val MAX_COUNT_TO_SHOW_MOOD_DIALOG = 3

    const val MEDIA_TYPE_IMAGE = "MEDIA_TYPE_IMAGE"
    const val URL_AVT = "URL_AVT"
    const val FIRST_POSITION = 0
    /**
     * Direction codes for changing size: 0 means down, 1 means up.
     */
    const val ACTION_DOWN_SIZE = 0
    const val ACTION_UP_SIZE = 1
    const val STYLE_DEFAULT = 0
    /**
     * Style type codes, numbered 33 to 36 in sequence.
     */
    const val TYPE_STYLE_UNDERLINE = 33
    const val TYPE_STYLE_BACKGROUND = 34
    const val TYPE_STYLE_COLOR = 35
    const val TYPE_STYLE_SIZE = 36
    /**
     * Hour types for reminder times: 1 for AM and 2 for PM.
     */
    const val TYPE_AM = 1
    const val TYPE_PM = 2
    /**
     * Together with HOUR_REMINDER_DEFAULT, gives a default reminder time of 7:30.
     */
    const val MINUTE_REMINDER_DEFAULT = 30
    const val HOUR_REMINDER_DEFAULT = 7
    /**
     * Intent extra key under which AlarmReminderReceiver reads the ReminderTime.
     */
    const val KEY_TIME_REMINDER = "KEY_TIME_REMINDER"
    /**
     * Item type codes for the hour, minute and AM/PM parts of the reminder picker.
     */
    const val TYPE_ITEM_REMINDER_HOUR = 10
    const val TYPE_ITEM_REMINDER_MINUTE = 11
    const val TYPE_ITEM_REMINDER_HOUR_TYPE = 12
    /**
     * Feature keys, one per feature.
     */
    const val FEATURE_TEMPLATE = "FEATURE_TEMPLATE"
    const val FEATURE_TAG = "FEATURE_TAG"
    const val FEATURE_STICKER = "FEATURE_STICKER"
    const val FEATURE_LIST = "FEATURE_LIST"
    const val FEATURE_BG = "FEATURE_BG"
    const val FEATURE_FONT = "FEATURE_FONT"
    const val FEATURE_IMAGE = "FEATURE_IMAGE"
    const val FEATURE_WHITE_BOARD = "FEATURE_WHITE_BOARD"
}
