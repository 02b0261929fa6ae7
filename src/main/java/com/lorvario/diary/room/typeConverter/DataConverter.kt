/*
 * Room type converters that turn the diary's structured values into single text columns and back.
 * Every object and list type goes through Gson as JSON, with a fresh Gson instance built on each
 * call. DiaryContentType is the exception and is stored by its enum constant name. Each pair
 * passes null straight through in both directions, so a null property is stored as SQL NULL and
 * read back as null. Each "from" method must stay the exact inverse of its matching "to" method,
 * or saved rows will not read back.
 */
package com.lorvario.diary.room.typeConverter

import androidx.room.TypeConverter
import com.lorvario.diary.model.Mood
import com.lorvario.diary.model.diary.DiaryContent
import com.lorvario.diary.model.diary.DiaryContentItem
import com.lorvario.diary.model.diary.DiaryContentType
import com.lorvario.diary.model.diary.DiaryImage
import com.lorvario.diary.model.diary.DiaryImageItem
import com.lorvario.diary.model.diary.DiaryStyle
import com.lorvario.diary.model.diary.DiaryTag
import com.lorvario.diary.model.diary.DiaryText
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room picks a method here by matching its parameter type to the property type and its return type
 * to the column type, so each stored type needs one writer and one reader.
 */
class DataConverter {
    @TypeConverter
    fun fromDiaryStyle(data: DiaryStyle?): String? {
        if (data == null) {
            return null
        }
        // The anonymous TypeToken subclass records the full type at runtime, so Gson serializes by
        // the declared type rather than only what the object's runtime class shows.
        return Gson().toJson(data, object : TypeToken<DiaryStyle>() {}.type)
    }

    @TypeConverter
    fun toDiaryStyle(data: String?): DiaryStyle? {
        if (data == null) {
            return null
        }
        // Gson throws a JsonSyntaxException if the stored text is not valid JSON for this shape,
        // so rows written by another format will fail here rather than return null.
        return Gson().fromJson(data, object : TypeToken<DiaryStyle>() {}.type)
    }

    @TypeConverter
    fun fromDiaryTag(data: DiaryTag?): String? {
        if (data == null) {
            return null
        }
        return Gson().toJson(data, object : TypeToken<DiaryTag>() {}.type)
    }

    @TypeConverter
    fun toDiaryTag(data: String?): DiaryTag? {
        if (data == null) {
            return null
        }
        return Gson().fromJson(data, object : TypeToken<DiaryTag>() {}.type)
    }

    @TypeConverter
    fun fromDiaryBody(data: DiaryContent?): String? {
        if (data == null) {
            return null
        }
        return Gson().toJson(data, object : TypeToken<DiaryContent>() {}.type)
    }

    @TypeConverter
    fun toDiaryBody(data: String?): DiaryContent? {
        if (data == null) {
            return null
        }
        return Gson().fromJson(data, object : TypeToken<DiaryContent>() {}.type)
    }


    @TypeConverter
    fun fromDiaryBodyItemList(data: List<DiaryContentItem>?): String? {
        if (data == null) {
            return null
        }
        // The token keeps the element type of the list, which the JVM would otherwise erase, so
        // the JSON array is written from DiaryContentItem fields.
        return Gson().toJson(data, object : TypeToken<List<DiaryContentItem>>() {}.type)
    }

    @TypeConverter
    fun toDiaryBodyItemList(data: String?): List<DiaryContentItem>? {
        if (data == null) {
            return null
        }
        // Without the element type in the token, Gson would fill the list with generic map objects
        // instead of DiaryContentItem, and reading an element would fail with a cast error.
        return Gson().fromJson(data, object : TypeToken<List<DiaryContentItem>>() {}.type)
    }

    @TypeConverter
    fun fromDiaryBodyItem(data: DiaryContentItem?): String? {
        if (data == null) {
            return null
        }
        return Gson().toJson(data, object : TypeToken<DiaryContentItem>() {}.type)
    }

    @TypeConverter
    fun toDiaryBodyItem(data: String?): DiaryContentItem? {
        if (data == null) {
            return null
        }
        return Gson().fromJson(data, object : TypeToken<DiaryContentItem>() {}.type)
    }

    @TypeConverter
    fun fromDiaryImage(data: DiaryImage?): String? {
        if (data == null) {
            return null
        }
        return Gson().toJson(data, object : TypeToken<DiaryImage>() {}.type)
    }

    @TypeConverter
    fun toDiaryImage(data: String?): DiaryImage? {
        if (data == null) {
            return null
        }
        return Gson().fromJson(data, object : TypeToken<DiaryImage>() {}.type)
    }

    @TypeConverter
    fun fromDiaryImageItemList(data: List<DiaryImageItem>?): String? {
        if (data == null) {
            return null
        }
        return Gson().toJson(data, object : TypeToken<List<DiaryImageItem>>() {}.type)
    }

    @TypeConverter
    fun toDiaryImageItemList(data: String?): List<DiaryImageItem>? {
        if (data == null) {
            return null
        }
        return Gson().fromJson(data, object : TypeToken<List<DiaryImageItem>>() {}.type)
    }

    @TypeConverter
    fun fromDiaryImageItem(data: DiaryImageItem?): String? {
        if (data == null) {
            return null
        }
        return Gson().toJson(data, object : TypeToken<DiaryImageItem>() {}.type)
    }

    @TypeConverter
    fun toDiaryImageItem(data: String?): DiaryImageItem? {
        if (data == null) {
            return null
        }
        return Gson().fromJson(data, object : TypeToken<DiaryImageItem>() {}.type)
    }

    @TypeConverter
    fun fromDiaryBodyType(data: DiaryContentType?): String? {
        if (data == null) {
            return null
        }
        // The constant's name is stored as plain text, not JSON, so a constant read back maps to
        // the one with the same name.
        return data.name
    }

    @TypeConverter
    fun toDiaryBodyType(data: String?): DiaryContentType? {
        if (data == null) {
            return null
        }
        // valueOf throws IllegalArgumentException for any text that matches no constant, so
        // renaming or removing a constant breaks reading rows that already hold the old name.
        return DiaryContentType.valueOf(data)
    }


    @TypeConverter
    fun fromDiaryText(diaryText: DiaryText?): String? {
        if (diaryText == null) {
            return null
        }
        // Kotlin nullability is not part of the Java type the token captures, so DiaryText? here
        // resolves to the same type as DiaryText.
        return Gson().toJson(diaryText, object : TypeToken<DiaryText?>() {}.type)
    }

    @TypeConverter
    fun toDiaryText(diaryText: String?): DiaryText? {
        if (diaryText == null) {
            return null
        }
        return Gson().fromJson(diaryText, object : TypeToken<DiaryText?>() {}.type)
    }

    @TypeConverter
    fun fromMutableListString(data: List<String>?): String? {
        if (data == null) {
            return null
        }
        // A list holding a and b is stored as the JSON array ["a","b"], and an empty list as [].
        return Gson().toJson(data, object : TypeToken<List<String>>() {}.type)
    }

    @TypeConverter
    fun toMutableListString(data: String?): List<String>? {
        if (data == null) {
            return null
        }
        return Gson().fromJson(data, object : TypeToken<List<String>>() {}.type)
    }

    @TypeConverter
    fun fromMood(mood: Mood?): String? {
        if (mood == null) {
            return null
        }
        return Gson().toJson(mood, object : TypeToken<Mood?>() {}.type)
    }

    @TypeConverter
    fun toMood(mood: String?): Mood? {
        if (mood == null) {
            return null
        }
        // Mood goes through Gson like the object types, so its stored form is JSON and must be
        // read back with this same method.
        return Gson().fromJson(mood, object : TypeToken<Mood?>() {}.type)
    }
}
