/*
 * Holds fixed catalogues of drawable, color, dimension and font choices, built once when the
 * object is first accessed. Most entries pair a string key or resource id with a drawable. The
 * four mood sets share the same ten keys in the same order and are exposed only through moodsList.
 * Text sizes map whole numbers to scalable dimension resources, and the defaults sit beside these
 * tables.
 */
package com.lorvario.diary.util

import android.graphics.Color
import com.lorvario.diary.R
import com.lorvario.diary.model.FeatureWriteDiary
import com.lorvario.diary.model.FontPicker
import com.lorvario.diary.model.ListPicker
import com.lorvario.diary.model.Mood
import com.lorvario.diary.model.Moods

object ListDataDefault {

    /**
     * Six entries alternate between two theme images, so positions 0, 2 and 4 show the same
     * drawable, as do positions 1, 3 and 5.
     */
    val themeOnboardingDefaultList = listOf(
        R.drawable.img_default_theme_1,
        R.drawable.img_default_theme_2,
        R.drawable.img_default_theme_1,
        R.drawable.img_default_theme_2,
        R.drawable.img_default_theme_1,
        R.drawable.img_default_theme_2,
    )

    /**
     * Each of the six features is a string key plus its icon drawable; the keys are plain strings,
     * so anything matching on them needs exactly these spellings.
     */
    val imgFeaturePickerDefaultList = listOf(
        FeatureWriteDiary("FEATURE_IMAGE", R.drawable.ic_state_feat_image),
        FeatureWriteDiary("FEATURE_BG", R.drawable.ic_state_feat_bg),
        FeatureWriteDiary("FEATURE_FONT", R.drawable.ic_state_feat_font),
        FeatureWriteDiary("FEATURE_STICKER", R.drawable.ic_state_feat_sticker),
        FeatureWriteDiary("FEATURE_LIST", R.drawable.ic_feat_list),
        FeatureWriteDiary("FEATURE_TAG", R.drawable.ic_state_feat_tag),
    )

    /**
     * Ten moods; the cat, boy and girl sets below repeat these keys in this exact order and differ
     * only in drawables, so index i names the same mood in every set.
     */
    private val imgMoodPickerDefault = listOf(
        Mood("MOOD_LOVE", R.drawable.ic_mood_love),
        Mood("MOOD_HAPPY", R.drawable.ic_mood_happy),
        Mood("MOOD_ANGRY", R.drawable.ic_mood_angry),
        Mood("MOOD_CRY", R.drawable.ic_mood_cry),
        Mood("MOOD_SAD", R.drawable.ic_mood_sad),
        Mood("MOOD_VERY_HAPPY", R.drawable.ic_mood_very_happy),
        Mood("MOOD_GOOD", R.drawable.ic_mood_good),
        Mood("MOOD_NORMAL", R.drawable.ic_mood_normal),
        Mood("MOOD_VERY_SAD", R.drawable.ic_mood_very_sad),
        Mood("MOOD_SURPRISED", R.drawable.ic_mood_surprised),
    )

    private val imgMoodPickerCat = listOf(
        Mood("MOOD_LOVE", R.drawable.ic_cat_love),
        Mood("MOOD_HAPPY", R.drawable.ic_cat_happy),
        Mood("MOOD_ANGRY", R.drawable.ic_cat_angry),
        Mood("MOOD_CRY", R.drawable.ic_cat_cry),
        Mood("MOOD_SAD", R.drawable.ic_cat_sad),
        Mood("MOOD_VERY_HAPPY", R.drawable.ic_cat_very_happy),
        Mood("MOOD_GOOD", R.drawable.ic_cat_good),
        Mood("MOOD_NORMAL", R.drawable.ic_cat_normal),
        Mood("MOOD_VERY_SAD", R.drawable.ic_cat_very_sad),
        Mood("MOOD_SURPRISED", R.drawable.ic_cat_surprised),
    )

    private val imgMoodPickerBoy = listOf(
        Mood("MOOD_LOVE", R.drawable.ic_boy_love),
        Mood("MOOD_HAPPY", R.drawable.ic_boy_happy),
        Mood("MOOD_ANGRY", R.drawable.ic_boy_angry),
        Mood("MOOD_CRY", R.drawable.ic_boy_cry),
        Mood("MOOD_SAD", R.drawable.ic_boy_sad),
        Mood("MOOD_VERY_HAPPY", R.drawable.ic_boy_very_happy),
        Mood("MOOD_GOOD", R.drawable.ic_boy_good),
        Mood("MOOD_NORMAL", R.drawable.ic_boy_normal),
        Mood("MOOD_VERY_SAD", R.drawable.ic_boy_very_sad),
        Mood("MOOD_SURPRISED", R.drawable.ic_boy_surprised),
    )

    private val imgMoodPickerGirl = listOf(
        Mood("MOOD_LOVE", R.drawable.ic_girl_love),
        Mood("MOOD_HAPPY", R.drawable.ic_girl_happy),
        Mood("MOOD_ANGRY", R.drawable.ic_girl_angry),
        Mood("MOOD_CRY", R.drawable.ic_girl_cry),
        Mood("MOOD_SAD", R.drawable.ic_girl_sad),
        Mood("MOOD_VERY_HAPPY", R.drawable.ic_girl_very_happy),
        Mood("MOOD_GOOD", R.drawable.ic_girl_good),
        Mood("MOOD_NORMAL", R.drawable.ic_girl_normal),
        Mood("MOOD_VERY_SAD", R.drawable.ic_girl_very_sad),
        Mood("MOOD_SURPRISED", R.drawable.ic_girl_surprised),
    )

    /**
     * Each set is wrapped with a key string, its mood list, a boolean that is false for all four,
     * and a readable name such as "Cat cute".
     */
    private val moodsDefault = Moods("MOODS DEFAULT", imgMoodPickerDefault, false,"Default")
    private val moodsCat = Moods("MOODS CAT", imgMoodPickerCat, false, "Cat cute")
    private val moodsBoy = Moods("MOODS BOY", imgMoodPickerBoy, false,"Baby Boy")
    private val moodsGirl = Moods("MOODS GIRL", imgMoodPickerGirl, false,"Baby Girl")

    /**
     * This is the only public access to the mood sets; the order is default, cat, boy, girl, so
     * index 0 is the default set.
     */
    val moodsList = listOf(moodsDefault,moodsCat,moodsBoy,moodsGirl)

    /**
     * Ten fonts, each identified only by a file name that includes its .otf or .ttf extension.
     */
    val fontsEdtPicker: List<FontPicker> = listOf(
        FontPicker("sf_pro_display_regular.otf"),
        FontPicker("sf_mono_reegular.otf"),
        FontPicker("slim_tony.ttf"),
        FontPicker("spit_shine.ttf"),
        FontPicker("vogue.ttf"),
        FontPicker("wonder_magic_free_trial.ttf"),
        FontPicker("hp_ariston.ttf"),
        FontPicker("svn_heart_and_soul.otf"),
        FontPicker("halo_handletter.otf"),
        FontPicker("cutty_fruty.ttf")
    )

    /**
     * These are six highlight color resource ids, not ARGB values, so they must be resolved
     * through resources before drawing or comparing with colorHighlightDefault.
     */
    val colorsHighLight = listOf(
        R.color.colorHighlight1,
        R.color.colorHighlight2,
        R.color.colorHighlight3,
        R.color.colorHighlight4,
        R.color.colorHighlight5,
        R.color.colorHighlight6
    )

    /**
     * These six text color resource ids likewise need resolving before they can be compared with
     * the ARGB colorTextDefault.
     */
    val colorsText = listOf(
        R.color.colorColor1,
        R.color.colorColor2,
        R.color.colorColor3,
        R.color.colorColor4,
        R.color.colorColor5,
        R.color.colorColor6,
    )

    /**
     * Maps each whole text size from 10 to 40, 31 keys in all, to the matching scalable-sp
     * dimension id from the ssp library; a size outside that range gives null on lookup.
     */
    val sizeTexts = mapOf(
        10 to com.intuit.ssp.R.dimen._10ssp,
        11 to com.intuit.ssp.R.dimen._11ssp,
        12 to com.intuit.ssp.R.dimen._12ssp,
        13 to com.intuit.ssp.R.dimen._13ssp,
        14 to com.intuit.ssp.R.dimen._14ssp,
        15 to com.intuit.ssp.R.dimen._15ssp,
        16 to com.intuit.ssp.R.dimen._16ssp,
        17 to com.intuit.ssp.R.dimen._17ssp,
        18 to com.intuit.ssp.R.dimen._18ssp,
        19 to com.intuit.ssp.R.dimen._19ssp,
        20 to com.intuit.ssp.R.dimen._20ssp,
        21 to com.intuit.ssp.R.dimen._21ssp,
        22 to com.intuit.ssp.R.dimen._22ssp,
        23 to com.intuit.ssp.R.dimen._23ssp,
        24 to com.intuit.ssp.R.dimen._24ssp,
        25 to com.intuit.ssp.R.dimen._25ssp,
        26 to com.intuit.ssp.R.dimen._26ssp,
        27 to com.intuit.ssp.R.dimen._27ssp,
        28 to com.intuit.ssp.R.dimen._28ssp,
        29 to com.intuit.ssp.R.dimen._29ssp,
        30 to com.intuit.ssp.R.dimen._30ssp,
        31 to com.intuit.ssp.R.dimen._31ssp,
        32 to com.intuit.ssp.R.dimen._32ssp,
        33 to com.intuit.ssp.R.dimen._33ssp,
        34 to com.intuit.ssp.R.dimen._34ssp,
        35 to com.intuit.ssp.R.dimen._35ssp,
        36 to com.intuit.ssp.R.dimen._36ssp,
        37 to com.intuit.ssp.R.dimen._37ssp,
        38 to com.intuit.ssp.R.dimen._38ssp,
        39 to com.intuit.ssp.R.dimen._39ssp,
        40 to com.intuit.ssp.R.dimen._40ssp
    )

    /**
     * The type is a nullable Int because it comes from a map lookup; key 14 is present, so it
     * holds the _14ssp dimension id, a resource id rather than a pixel size.
     */
    val sizeDefault = sizeTexts[14]

    /**
     * A raw ARGB int, not a resource id; 0 has zero alpha, so it is fully transparent.
     */
    val colorHighlightDefault = 0

    /**
     * Six hex digits are parsed with alpha taken as opaque, giving 0xFF111111, a near-black ARGB
     * int.
     */
    val colorTextDefault = Color.parseColor("#111111")

    /**
     * Eight pairs, each joining an img_list preview drawable with the ic_bullet drawable of the
     * same number.
     */
    val imgListsPicker: List<ListPicker> = listOf(
        ListPicker(R.drawable.img_list_1, R.drawable.ic_bullet_1),
        ListPicker(R.drawable.img_list_2, R.drawable.ic_bullet_2),
        ListPicker(R.drawable.img_list_3, R.drawable.ic_bullet_3),
        ListPicker(R.drawable.img_list_4, R.drawable.ic_bullet_4),
        ListPicker(R.drawable.img_list_5, R.drawable.ic_bullet_5),
        ListPicker(R.drawable.img_list_6, R.drawable.ic_bullet_6),
        ListPicker(R.drawable.img_list_7, R.drawable.ic_bullet_7),
        ListPicker(R.drawable.img_list_8, R.drawable.ic_bullet_8)
    )
}
