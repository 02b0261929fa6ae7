/*
 * Collects standalone helpers for a diary app. They build a styled preview of a diary's first text
 * block, read a file path from a media Uri, tint drawables, format colors as hex strings and pick
 * a save folder. Others do Gson round trips for Int lists and ReminderTime, shrink a TextView's
 * font to fit a width, build padded lists for reminder time pickers and highlight keyword matches.
 * Only the Context highLightText overload ties two of them together: it passes
 * setFirstTextInContent's builder to the String overload, so list icons and highlight spans end up
 * on the same text.
 */
package com.lorvario.diary.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.Rect
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorvario.diary.R
import com.lorvario.diary.model.ReminderTime
import com.lorvario.diary.model.diary.Diary
import com.lorvario.diary.model.diary.DiaryContentType
import com.lorvario.diary.util.customView.CenterImageSpan
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Builds the preview only from the first body item, and only when that item is an EDITTEXT item
 * with text; in every other case the builder comes back empty. Each textInfoList entry that has a
 * listPos gets a CenterImageSpan over its stored range, showing the icon at that index of
 * ListDataDefault.imgListsPicker. listPos must be a valid index into that list, and spanStart and
 * spanEnd must fall within the text, or the lookup or setSpan throws.
 */
inline fun setFirstTextInContent(context: Context, diary: Diary): SpannableStringBuilder {
    val spannableStringBuilder = SpannableStringBuilder()
    val firstItemContent = diary.diaryContent?.bodyItems?.firstOrNull()

    if (firstItemContent?.diaryContentType == DiaryContentType.EDITTEXT) {
        firstItemContent.diaryText?.let { diaryText ->
            spannableStringBuilder.append(diaryText.text)

            diaryText.textInfoList.forEach { entry ->
                val textInfo = entry.value

                textInfo.listPos?.let { listPos ->
                    ContextCompat.getDrawable(context, ListDataDefault.imgListsPicker[listPos].imgResource)?.let {
                        spannableStringBuilder.setSpan(
                            CenterImageSpan(it, listPos),
                            textInfo.spanStart,
                            textInfo.spanEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }
    }

    return spannableStringBuilder
}

@SuppressLint("Range")
fun Context.getUrlFromUri(uri: Uri): String? {
    val projection = arrayOf(MediaStore.Images.Media.DATA)
    val cursor = contentResolver.query(uri, projection, null, null, null)

    // use closes the cursor whatever happens, after the string is read. A null cursor or no row
    // yields null. A missing DATA column throws.
    return cursor?.use {
        if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) else null
    }
}


/**
 * SRC_IN keeps the drawable's alpha shape and replaces its colors with the given one.
 * BlendModeColorFilter is used from Q on, and the PorterDuff call on older versions. A null
 * drawable or color leaves the drawable untouched.
 */
inline fun setColorDrawableFilter(img: Drawable?, color: Int?) {
    if (img != null && color != null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            img.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_IN)
        } else {
            img.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }
}

inline fun setColorDrawableCursor(edt: EditText, color: Int?) {
    if (color != null) {
        // Swaps the cursor drawable through the hidden TextView field
        try {
            // Any failure of the reflection is caught and only logged, so the EditText keeps its
            // current cursor; a null color skips the attempt entirely.
            val f = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            f.isAccessible = true
            f.set(edt, R.drawable.ic_cursor)
        } catch (e: Throwable) {
            Log.e("MMMMZZ", "setColorDrawableCursor: ${e.message}")
        }
    }
}

/**
 * alpha is a percentage mapped onto 0..255 and rounded; only the RGB bits of color are kept.
 * Example: alpha 50 gives round(127.5) = 128 = 0x80, so color 0xFF112233 becomes "#80112233".
 */
fun convertColor(color: Int, alpha: Int = 100): String {
    val convertAlpha: Int = Math.round(alpha * 255f / 100)
    return java.lang.String.format("#%02X%06X", convertAlpha, (color and 0xFFFFFF))
}

/**
 * From Q on, the app-specific external files folder is used, with a fixed root path when that
 * folder is unavailable. Older versions use a Diary folder under DCIM on shared storage. Nothing
 * here creates the folder.
 */
fun Context.getPathSave(): String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        getExternalFilesDir(null)?.absolutePath ?: "/storage/emulated/0"
    } else {
        Environment.getExternalStorageDirectory().toString() + "/DCIM/Diary"
    }
}

fun convertToJsonFromArrayList(data: ArrayList<Int>?): String? {
    return if (data == null) null else {
        val gson = Gson()
        // The TypeToken keeps the element type as Int. Without it, Gson would read the numbers
        // back as Double. A null input gives a null output in both directions.
        val type = object : TypeToken<ArrayList<Int>?>() {}.type
        gson.toJson(data, type)
    }
}

/**
 * Reverses convertToJsonFromArrayList with the same Int TypeToken; a null string gives null, and
 * malformed JSON makes Gson throw.
 */
fun getArrayListFromJson(json: String?): ArrayList<Int>? {
    return if (json == null) null else {
        val gson = Gson()
        val type = object : TypeToken<ArrayList<Int>?>() {}.type
        gson.fromJson(json, type)
    }
}

/**
 * Picks a pixel font size at which the text's measured width fits targetMaxWidth minus the padding
 * dimension, never going below min_size_tv_price. defaultTextSize is taken as pixels, since the
 * result is applied with COMPLEX_UNIT_PX. Empty text keeps its current size.
 */
fun TextView.adjustTextSizeToFit(defaultTextSize: Int, targetMaxWidth: Int) {
    val text = this.text.toString()

    if (text.isEmpty()) {
        return
    }

    val minSize: Int = resources.getDimensionPixelSize(R.dimen.min_size_tv_price)
    val paddings: Int = resources.getDimensionPixelSize(R.dimen.min_padding_tv_price)
    val targetWidth: Int = targetMaxWidth - paddings
    var minTextSize: Float = minSize.toFloat()
    var maxTextSize: Float = defaultTextSize.toFloat()

    val textBounds = Rect()

    // Text that fits at the default size keeps it, and the search below is skipped.
    paint.textSize = maxTextSize
    paint.getTextBounds(text, 0, text.length, textBounds)
    if (textBounds.width() <= targetWidth) minTextSize = maxTextSize

    // Halves the size toward the minimum until the text fits
    while (maxTextSize - minTextSize > 1) {
        val middleSize: Float = (maxTextSize + minTextSize) / 2
        maxTextSize = middleSize
        paint.textSize = middleSize

        paint.getTextBounds(text, 0, text.length, textBounds)

        if (textBounds.width() <= targetWidth) {
            minTextSize = middleSize
            break
        }
    }

    setTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize)
}

/**
 * Yields 14 entries: a -1 placeholder, then first arguments 1 through 12, then another -1
 * placeholder.
 */
inline fun getHourIntList(): List<ReminderTime> {
    val hourTimeList = ArrayList<ReminderTime>()

    for (hour in 0..11) {
        hourTimeList.add(ReminderTime(hour + 1, 0, 0))
    }
    hourTimeList.add(0, ReminderTime(-1, 0, 0))
    hourTimeList.add(ReminderTime(-1, 0, 0))
    return hourTimeList
}

/**
 * Yields 62 entries: a -1 placeholder, minutes 0 through 59 in the second argument, then another
 * -1 placeholder.
 */
inline fun getMinutesIntList(): List<ReminderTime> {
    val minuteList = ArrayList<ReminderTime>()

    for (minute in 0 until 60) {
        minuteList.add(ReminderTime(0, minute, 0))
    }
    minuteList.add(0, ReminderTime(0, -1, 0))
    minuteList.add(ReminderTime(0, -1, 0))
    return minuteList
}

inline fun getHourTypeList(): List<ReminderTime> {
    val hourTypeList = ArrayList<ReminderTime>()
    // Two values, AM and PM, sit between -1 placeholders at both ends.
    hourTypeList.add(ReminderTime(0, 0, -1))
    hourTypeList.add(ReminderTime(0, 0, Constant.TYPE_AM))
    hourTypeList.add(ReminderTime(0, 0, Constant.TYPE_PM))
    hourTypeList.add(ReminderTime(0, 0, -1))
    return hourTypeList
}

/**
 * Gson round trip for a single ReminderTime, paired with getReminderTimeFromJson; a null value
 * maps to null both ways.
 */
fun convertToJsonFromReminderTime(data: ReminderTime?): String? {
    return if (data == null) null else {
        val gson = Gson()
        val type = object : TypeToken<ReminderTime>() {}.type
        gson.toJson(data, type)
    }
}

fun getReminderTimeFromJson(json: String?): ReminderTime? {
    return if (json == null) null else {
        val gson = Gson()
        val type = object : TypeToken<ReminderTime>() {}.type
        gson.fromJson(json, type)
    }
}

/**
 * Marks every place this keyword occurs in text, ignoring case. An empty keyword marks nothing.
 */
fun String.highLightText(text: CharSequence): SpannableStringBuilder {
    val spannableStringBuilder = SpannableStringBuilder(text)
    if (isEmpty()) return spannableStringBuilder
    // Each search resumes after the end of the previous match, so matches never overlap: keyword
    // "aa" in "aaaa" marks only positions 0 and 2.
    var start = text.indexOf(this, ignoreCase = true)
    while (start >= 0) {
        spannableStringBuilder.setSpan(
            BackgroundColorSpan(Color.parseColor("#FFF59D")),
            start,
            start + length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        start = text.indexOf(this, start + length, ignoreCase = true)
    }
    return spannableStringBuilder
}

/**
 * The diary's preview text (see setFirstTextInContent) with the keyword marked.
 */
fun Context.highLightText(diary: Diary, keyword: String): SpannableStringBuilder =
    keyword.highLightText(setFirstTextInContent(this, diary))
