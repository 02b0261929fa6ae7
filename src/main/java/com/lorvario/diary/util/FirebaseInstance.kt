/*
 * Holds one process-wide analytics handle and a fixed set of event-name strings, so callers can
 * record screen displays and taps through a single entry point. Some code must assign
 * firebaseAnalytics before logging. Until then, or after it is set back to null, each logEvent
 * call does nothing. The constant names follow a Screen_Control_Action pattern: a Show suffix
 * marks a screen or dialog appearing, and a Clicked suffix marks a tap. They are passed as the
 * event argument of logEvent.
 */
package com.lorvario.diary.util

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseInstance {
    /**
     * Null by default. Whatever instance was last assigned here receives all events, and assigning
     * null turns logging off.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * The default argument is evaluated on each call, so an event logged without parameters gets a
     * fresh empty Bundle. Callers add parameters with bundleOf("key" to value).
     */
    fun logEvent(event: String, bundle: Bundle = bundleOf()) {
        // The safe call drops the event without throwing when no instance is set, so events logged
        // before setup are lost.
        firebaseAnalytics?.logEvent(event, bundle)
    }

    /**
     * For example, logEvent(LOG_SPLASH_SHOW) records Splash_Show with no parameters.
     */
    const val LOG_SPLASH_SHOW = "Splash_Show"
    const val LOG_SPLASH_NO_INTERNET = "Splash_NoInternet"
    const val LOG_SPLASH_INTERNET = "Splash_Internet"
    const val LOG_ONBROADING_LETSGO_SHOW = "Onbroading_Letsgo_Show"
    const val LOG_ONBROADING_SKIP_CLICKED = "Onbroading_Skip_Clicked"
    const val LOG_ONBROADING_CONTINUE_CLICKED = "Onbroading_Continue_Clicked"
    const val LOG_ONBROADING_LETSGO_CLICKED = "Onbroading_Letsgo_Clicked"
    const val LOG_WRITENAME_SHOW = "WriteName_Show"
    /**
     * Dialog events use both the Dlog and DLog prefixes in their string values (DlogOption vs
     * DLogFilter), and each is sent exactly as written, so any match on these strings must keep
     * that case.
     */
    const val LOG_DLOG_WRITE_BACK_SHOW = "DlogWriteBack_Show"
    const val LOG_DLOG_WRITE_BACK_SAVE_CLICKED = "DlogWriteBack_Save_Clicked"
    const val LOG_DLOG_WRITE_BACK_DISCARD_CLICKED = "DlogWriteBack_Discard_Clicked"
    const val LOG_MAINFIRSTOPEN_SHOW = "MainFirstOpen_Show"
    const val LOG_MAIN_WRITE_CLICKED = "Main_Write_Clicked"
    const val LOG_MAIN_STATITICAL_CLICKED = "Main_Statitical_Clicked"
    const val LOG_MAIN_SETTING_CLICKED = "Main_Setting_Clicked"
    const val LOG_MAIN_SEARCH_CLICKED = "Main_Search_Clicked"
    const val LOG_MAIN_FILTER_CLICKED = "Main_Filter_Clicked"
    const val LOG_MAIN_CALENDAR_CLICKED = "Main_Calendar_Clicked"
    const val LOG_MAIN_DIARY_CLICKED = "Main_Diary_Clicked"
    const val LOG_MAIN_SHOW = "Main_Show"
    const val LOG_DLOGFILTER_OLD_CLICKED = "DLogFilter_Old_Clicked"
    const val LOG_DLOGFILTER_NEW_CLICKED = "DLogFilter_New_Clicked"
    const val LOG_DLOGFILTER_SHOW = "DLogFilter_Show"
    const val LOG_DLOGOPTION_DELETE_CLICKED = "DlogOption_Delete_Clicked"
    const val LOG_DLOGOPTION_PIN_CLICKED = "DlogOption_Pin_Clicked"
    const val LOG_DLOGOPTION_SHOW = "DlogOption_Show"
    const val LOG_DLOGRENAME_CANCEL_CLICKED = "DlogRename_Cancel_Clicked"
    const val LOG_DLOGRENAME_SAVE_CLICKED = "DlogRename_Save_Clicked"
    const val LOG_DLOGRENAME_SHOW = "DLogRename_Show"
    const val LOG_DLOGMOOD_SKIP_CLICKED = "DlogMood_Skip_Clicked"
    const val LOG_DLOGMOOD_MORE_CLICKED = "DlogMood_More_Clicked"
    const val LOG_DLOGMOOD_SHOW = "DlogMood_Show"
    const val LOG_DLOGIMAGE_ALLOW_CLICKED = "DlogImage_Allow_Clicked"
    const val LOG_DLOGIMAGE_DENY_CLICKED = "DlogImage_Deny_Clicked"
    const val LOG_DLOGIMAGE_SHOW = "DlogImage_Show"
    const val LOG_STATISTICAL_SHOW = "Statistical_Show"
    const val LOG_SETTING_AVATAR_CLICKED = "Setting_Avatar_Clicked"
    const val LOG_SETTING_RENAME_CLICKED = "Setting_Rename_Clicked"
    const val LOG_SETTING_SKIPMOOD_CLICKED = "Setting_SkipMood_Clicked"
    const val LOG_SETTING_MOOD_CLICKED = "Setting_Mood_Clicked"
    const val LOG_SETTING_SHOW = "Setting_Show"
    const val LOG_CALENDAR_SHOW = "Calendar_Show"
    const val LOG_CALENDAR_DIARY_CLICKED = "Calendar_Diary_Clicked"
    const val LOG_MOOD_SHOW = "Mood_Show"
    const val LOG_MOOD_BACK_CLICKED = "Mood_Back_Clicked"
    const val LOG_MOOD_CHOOSE_CLICKED = "Mood_Choose_Clicked"
    const val LOG_ADD_IMAGE_CHOOSE_CLICKED = "AddImage_Choose_Clicked"
    const val LOG_ADD_IMAGE_BACK_CLICKED = "AddImage_Back_Clicked"
    const val LOG_ADD_IMAGE_DONE_CLICKED = "AddImage_Done_Clicked"
    const val LOG_ADD_IMAGE_SHOW = "AddImage_Show"
    /**
     * Write_ events cover the diary editor screen and its tool panels. The nested Background and
     * Font groups each have their own Show and Tick events.
     */
    const val LOG_WRITE_BACK_CLICKED = "Write_Back_Clicked"
    const val LOG_WRITE_SHOW = "Write_Show"
    const val LOG_WRITE_SAVE_CLICKED = "Write_Save_Clicked"
    const val LOG_WRITE_IMAGE_CLICKED = "Write_Image_Clicked"
    const val LOG_WRITE_TEMPLATE_CLICKED = "Write_Template_Clicked"
    const val LOG_WRITE_STICKER_CLICKED = "Write_Sticker_Clicked"
    const val LOG_WRITE_LIST_CLICKED = "Write_List_Clicked"
    const val LOG_WRITE_MOOD_CLICKED = "Write_Mood_Clicked"
    const val LOG_WRITE_ART_CLICKED = "Write_Art_Clicked"
    const val LOG_WRITE_TAG_CLICKED = "Write_Tag_Clicked"
    const val LOG_WRITE_OPTION_CLICKED = "Write_Option_Clicked"
    const val LOG_WRITE_HANDY_SHOW = "Write_Handy_Show"
    const val LOG_WRITE_BACKGROUND_CLICKED = "Write_Background_Clicked"
    const val LOG_WRITE_BACKGROUND_CHOOSE_CLICKED = "Write_Background_Choose_Clicked"
    const val LOG_WRITE_BACKGROUND_TICK_CLICKED = "Write_Background_Tick_Clicked"
    const val LOG_WRITE_BACKGROUND_SHOW = "Write_Background_Show"
    const val LOG_WRITE_FONT_CLICKED = "Write_Font_Clicked"
    const val LOG_WRITE_FONT_TICK_CLICKED = "Write_Font_Tick_Clicked"
    const val LOG_WRITE_FONT_SHOW = "Write_Font_Show"
}
