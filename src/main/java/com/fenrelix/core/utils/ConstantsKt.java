/*
 * Holds the app's stored-setting keys, two lock-screen flags, three image MIME strings and seven
 * fixed catalogs (text colors, fonts, bullets, moods, mood packs, diary backgrounds, home
 * backgrounds), all as static members with no instance state. The static block resolves the MIME
 * strings, builds one typed DataStore Preferences key per setting and wraps each private build*
 * method in a kotlin Lazy, which the matching getter reads through getValue. The mood-pack catalog
 * comes from the mood catalog: buildDiaryMoodPacks reads getDiaryMoods and splits it into groups
 * by icon-name prefix. shouldShowLockScreen is turned off by pauseAppLocker and turned back on by
 * a delayed task, while isDiaryLockEnabled changes only through its setter.
 */
package com.fenrelix.core.utils;

import android.os.Handler;
import android.webkit.MimeTypeMap;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import app.ui.models.DiaryBackgroundModel;
import app.ui.models.DiaryMoodModel;
import app.ui.models.HomeBackgroundModel;
import app.ui.models.MoodPackModel;
import app.ui.models.TextBulletModel;
import app.ui.models.TextColorModel;
import app.ui.models.TextFontModel;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import com.fenrelix.core.enums.BulletType;
import com.fenrelix.core.enums.DiaryBackgroundTypes;
import com.fenrelix.core.enums.FontType;
import com.fenrelix.core.enums.MoodPackType;
import com.fenrelix.core.enums.ThemeType;
import com.fenrelix.core.extensions.AppExtensionsKt;

import java.util.ArrayList;

/**
 * Every field is static and is set once by the static initializer when the class first loads,
 * except handler, shouldShowLockScreen and isDiaryLockEnabled, which change at run time through
 * pauseAppLocker and the setters.
 */
public final class ConstantsKt {

/**
 * Public compile-time constant, so Java inlines the literal into classes that read it; changing
 * the text needs those readers recompiled too.
 */
public static final String DIARY_PREFERENCES = "diary_preferences";
/**
 * MIME strings for the png, jpg and jpeg extensions, resolved once in the static block with a
 * literal fallback and exposed through getPng, getJpg and getJpeg.
 */
private static final String png;
private static final String jpg;
private static final String jpeg;
/**
 * Holds the Handler returned by the most recent pauseAppLocker call, so the next call can clear
 * what was queued on it; it stays null until pauseAppLocker first runs.
 */
private static Handler handler;
/**
 * Set to true in the static block, cleared by pauseAppLocker, set back to true by unlockAppLocker,
 * and writable at any time through setShouldShowLockScreen.
 */
private static boolean shouldShowLockScreen;
/**
 * Typed DataStore keys, one per stored setting; the type parameter fixes the value type read and
 * written under that name, and the name string given in the static block identifies the entry in
 * storage.
 */
private static final Preferences.Key<Boolean> FIRST_TIME;
private static final Preferences.Key<Boolean> GOOGLE_CONSENT;
private static final Preferences.Key<Boolean> NOTIFICATION_PERMISSION_FIRST_TIME;
private static final Preferences.Key<Integer> MOOD_PACK;
private static final Preferences.Key<String> FIRST_DAY_OF_WEEK;
private static final Preferences.Key<Boolean> LOCK_ENABLED;
private static final Preferences.Key<Boolean> FINGERPRINT_ENABLED;
private static final Preferences.Key<String> USER_PIN_CODE;
private static final Preferences.Key<String> APP_BACKGROUND;
private static final Preferences.Key<Boolean> REMINDER_ENABLED;
private static final Preferences.Key<Long> PREMIUM_TIME;
private static final Preferences.Key<Boolean> PREMIUM_USER;
private static final Preferences.Key<String> REMINDER_TIME;
private static final Preferences.Key<String> REMINDER_REPEAT_DAYS;
private static final Preferences.Key<String> REMINDER_PHRASE;
private static final Preferences.Key<String> SELECTED_LANGUAGE;
private static final Preferences.Key<Boolean> LANGUAGE_SCREEN;
private static final Preferences.Key<Boolean> THEMES_SCREEN;
private static final Preferences.Key<String> SORTING_TYPE;
private static final Preferences.Key<Integer> SECURITY_QUESTION;
private static final Preferences.Key<String> SECURITY_ANSWER;
private static final Preferences.Key<Integer> THEMES_COUNTER;
private static final Preferences.Key<Integer> MOODS_COUNTER;
private static final Preferences.Key<Integer> APP_COUNTER;
private static final Preferences.Key<Boolean> RATED_APP;
private static final Preferences.Key<Long> RATE_US_SHOW_TIME;
private static final Preferences.Key<String> REMOTE_CONFIG;
private static final Preferences.Key<Long> BULLET_REWARD_SHOWN_TIME;
private static final Preferences.Key<Long> FONT_REWARD_SHOWN_TIME;
/**
 * Lazy holders for the seven catalogs, each wrapping one private build* method; because Lazy is
 * used raw here, getValue yields Object and each public getter casts it to ArrayList.
 */
private static final Lazy diaryFontColorsDelegate;
private static final Lazy diaryFontsDelegate;
private static final Lazy diaryBulletsDelegate;
private static final Lazy diaryMoodPacksDelegate;
private static final Lazy diaryMoodsDelegate;
private static final Lazy diaryBackgroundsDelegate;
private static final Lazy homeBackgroundsDelegate;

/**
 * In-memory flag that starts false like any unset static boolean; only setDiaryLockEnabled writes
 * it, and nothing in this class links it to the stored LOCK_ENABLED key, so it does not outlive
 * the process unless a caller sets it again.
 */
private static boolean isDiaryLockEnabled;

/**
 * Returns the value last passed to setDiaryLockEnabled, or false if the setter has not been called
 * in this process.
 */
public static boolean isDiaryLockEnabled() {
    return isDiaryLockEnabled;
}

static {
    // getMimeTypeFromExtension returns null when the platform table has no entry for the
    // extension; the ternary then falls back to the literal, so png is never null after class
    // load.
    String mimeTypePNG = MimeTypeMap.getSingleton().getMimeTypeFromExtension("png");
    png = (mimeTypePNG == null) ? "image/png" : mimeTypePNG;
    
    // Same lookup-and-fallback pattern; the jpg fallback literal is not the same as the jpeg one,
    // so if both lookups fail, getJpg and getJpeg return different strings.
    String mimeTypeJPG = MimeTypeMap.getSingleton().getMimeTypeFromExtension("jpg");
    jpg = (mimeTypeJPG == null) ? "image/jpg" : mimeTypeJPG;
    
    String mimeTypeJPEG = MimeTypeMap.getSingleton().getMimeTypeFromExtension("jpeg");
    jpeg = (mimeTypeJPEG == null) ? "image/jpeg" : mimeTypeJPEG;

    // Set to true before any pause can run, so the lock screen counts as wanted by default until
    // pauseAppLocker or the setter turns it off.
    shouldShowLockScreen = true;
    // Keys come from four different factory calls on PreferencesKeys. When adding a key, use the call that
    // keys of the same kind use: for example, every *_SHOWN_TIME key, RATE_US_SHOW_TIME and
    // PREMIUM_TIME come from PreferencesKeys.longKey.
    FIRST_TIME = PreferencesKeys.booleanKey("first_time");
    // The name strings in these calls are the stored identifiers, so renaming one leaves any value
    // already saved under the old name out of reach of the new key.
    GOOGLE_CONSENT = PreferencesKeys.booleanKey("google_consent");
    NOTIFICATION_PERMISSION_FIRST_TIME = PreferencesKeys.booleanKey("notification_permission_first_time");
    // MOOD_PACK, SECURITY_QUESTION and the three *_COUNTER keys are int keys; callers must read
    // and write Integer values through them, matching the Preferences.Key<Integer> field type.
    MOOD_PACK = PreferencesKeys.intKey("mood_pack");
    FIRST_DAY_OF_WEEK = PreferencesKeys.stringKey("first_day_of_week");
    LOCK_ENABLED = PreferencesKeys.booleanKey("lock_enabled");
    FINGERPRINT_ENABLED = PreferencesKeys.booleanKey("fingerprint_enabled");
    USER_PIN_CODE = PreferencesKeys.stringKey("user_pin_code");
    APP_BACKGROUND = PreferencesKeys.stringKey("app_background");
    REMINDER_ENABLED = PreferencesKeys.booleanKey("reminder_enabled");
    // Long key like RATE_US_SHOW_TIME and the two *_REWARD_SHOWN_TIME keys; values stored through
    // these must be Long.
    PREMIUM_TIME = PreferencesKeys.longKey("premium_time");
    PREMIUM_USER = PreferencesKeys.booleanKey("premium_user");
    REMINDER_TIME = PreferencesKeys.stringKey("reminder_time");
    REMINDER_REPEAT_DAYS = PreferencesKeys.stringKey("reminder_repeat_days");
    REMINDER_PHRASE = PreferencesKeys.stringKey("reminder_phrase");
    SELECTED_LANGUAGE = PreferencesKeys.stringKey("selected_language");
    LANGUAGE_SCREEN = PreferencesKeys.booleanKey("language_screen");
    THEMES_SCREEN = PreferencesKeys.booleanKey("themes_screen");
    SORTING_TYPE = PreferencesKeys.stringKey("sorting_type");
    SECURITY_QUESTION = PreferencesKeys.intKey("security_question");
    SECURITY_ANSWER = PreferencesKeys.stringKey("security_answer");
    THEMES_COUNTER = PreferencesKeys.intKey("themes_counter");
    MOODS_COUNTER = PreferencesKeys.intKey("moods_counter");
    APP_COUNTER = PreferencesKeys.intKey("app_counter");
    RATED_APP = PreferencesKeys.booleanKey("rated_app");
    RATE_US_SHOW_TIME = PreferencesKeys.longKey("rate_us_show_time");
    REMOTE_CONFIG = PreferencesKeys.stringKey("remote_config");
    BULLET_REWARD_SHOWN_TIME = PreferencesKeys.longKey("bullet_reward_shown_time");
    FONT_REWARD_SHOWN_TIME = PreferencesKeys.longKey("font_reward_shown_time");
    // Each builder appears here only inside a lambda handed to lazyAndroid, and under the kotlin
    // Lazy contract its list is produced when getValue is first called, not at the point where the
    // holder is assigned.
    diaryFontColorsDelegate = AppExtensionsKt.lazyAndroid(() -> buildDiaryFontColors());
    diaryFontsDelegate = AppExtensionsKt.lazyAndroid(() -> buildDiaryFonts());
    diaryBulletsDelegate = AppExtensionsKt.lazyAndroid(() -> buildDiaryBullets());
    // The mood-pack builder calls getDiaryMoods, which reads diaryMoodsDelegate, and that field is
    // assigned on the next line; this holder must not be evaluated before the static block has
    // finished assigning it.
    diaryMoodPacksDelegate = AppExtensionsKt.lazyAndroid(() -> buildDiaryMoodPacks());
    diaryMoodsDelegate = AppExtensionsKt.lazyAndroid(() -> buildDiaryMoods());
    diaryBackgroundsDelegate = AppExtensionsKt.lazyAndroid(() -> buildDiaryBackgrounds());
    homeBackgroundsDelegate = AppExtensionsKt.lazyAndroid(() -> buildHomeBackgrounds());
}

// Suppresses the lock screen, then shows it again one second later.
public static final void pauseAppLocker() {
    // Copies the shared field into a local so the null check and the removal below act on the same
    // Handler reference.
    Handler handler = ConstantsKt.handler;
    if (handler != null) {
        // A null token makes Handler drop every pending callback and message it holds. This
        // cancels a restore queued by an earlier pauseAppLocker call if that restore was posted on
        // this Handler, so several quick pauses delay the restore instead of queuing several.
        handler.removeCallbacksAndMessages(null);
    }
    // Example, assuming delay posts on the Handler it returns: a pause at 0 ms queues a restore
    // for 1000 ms; a second pause at 600 ms clears it and queues one for 1600 ms, so the flag
    // stays false from 0 to 1600 ms.
    shouldShowLockScreen = false;
    // Stores whatever Handler delay returns so the next call can clear it; the lambda returns null
    // because, written in Java, it implements a function type that must return a value.
    ConstantsKt.handler = AppExtensionsKt.delay(1000L, () -> { unlockAppLocker(); return null; });
}
/**
 * Target of the delayed task. It sets the flag to true without checking anything else, so a
 * setShouldShowLockScreen(false) made while a pause is pending is overwritten when the restore
 * fires.
 */
private static void unlockAppLocker() { shouldShowLockScreen = true; }


/**
 * The key getters below only return the keys built in the static block; callers outside the class
 * use them because the fields themselves are private.
 */
public static final Preferences.Key<Boolean> getFIRST_TIME() {
    return FIRST_TIME;
}

public static final Preferences.Key<Boolean> getGOOGLE_CONSENT() {
    return GOOGLE_CONSENT;
}

public static final Preferences.Key<Boolean> getNOTIFICATION_PERMISSION_FIRST_TIME() {
    return NOTIFICATION_PERMISSION_FIRST_TIME;
}

public static final Preferences.Key<Integer> getMOOD_PACK() {
    return MOOD_PACK;
}

public static final Preferences.Key<String> getFIRST_DAY_OF_WEEK() {
    return FIRST_DAY_OF_WEEK;
}

/**
 * Stored lock setting; the in-memory isDiaryLockEnabled flag is a separate value, and writing one
 * here does not change the other.
 */
public static final Preferences.Key<Boolean> getLOCK_ENABLED() {
    return LOCK_ENABLED;
}

public static final Preferences.Key<Boolean> getFINGERPRINT_ENABLED() {
    return FINGERPRINT_ENABLED;
}

public static final Preferences.Key<String> getUSER_PIN_CODE() {
    return USER_PIN_CODE;
}

public static final Preferences.Key<String> getAPP_BACKGROUND() {
    return APP_BACKGROUND;
}

public static final Preferences.Key<Boolean> getREMINDER_ENABLED() {
    return REMINDER_ENABLED;
}

public static final Preferences.Key<Long> getPREMIUM_TIME() {
    return PREMIUM_TIME;
}

public static final Preferences.Key<Boolean> getPREMIUM_USER() {
    return PREMIUM_USER;
}

public static final Preferences.Key<String> getREMINDER_TIME() {
    return REMINDER_TIME;
}

public static final Preferences.Key<String> getREMINDER_REPEAT_DAYS() {
    return REMINDER_REPEAT_DAYS;
}

public static final Preferences.Key<String> getREMINDER_PHRASE() {
    return REMINDER_PHRASE;
}

public static final Preferences.Key<String> getSELECTED_LANGUAGE() {
    return SELECTED_LANGUAGE;
}

public static final Preferences.Key<Boolean> getLANGUAGE_SCREEN() {
    return LANGUAGE_SCREEN;
}

public static final Preferences.Key<Boolean> getTHEMES_SCREEN() {
    return THEMES_SCREEN;
}

public static final Preferences.Key<String> getSORTING_TYPE() {
    return SORTING_TYPE;
}

public static final Preferences.Key<Integer> getSECURITY_QUESTION() {
    return SECURITY_QUESTION;
}

public static final Preferences.Key<String> getSECURITY_ANSWER() {
    return SECURITY_ANSWER;
}

public static final Preferences.Key<Integer> getTHEMES_COUNTER() {
    return THEMES_COUNTER;
}

public static final Preferences.Key<Integer> getMOODS_COUNTER() {
    return MOODS_COUNTER;
}

public static final Preferences.Key<Integer> getAPP_COUNTER() {
    return APP_COUNTER;
}

public static final Preferences.Key<Boolean> getRATED_APP() {
    return RATED_APP;
}

public static final Preferences.Key<Long> getRATE_US_SHOW_TIME() {
    return RATE_US_SHOW_TIME;
}

public static final Preferences.Key<String> getREMOTE_CONFIG() {
    return REMOTE_CONFIG;
}

public static final Preferences.Key<Long> getBULLET_REWARD_SHOWN_TIME() {
    return BULLET_REWARD_SHOWN_TIME;
}

public static final Preferences.Key<Long> getFONT_REWARD_SHOWN_TIME() {
    return FONT_REWARD_SHOWN_TIME;
}

/**
 * Returns the string fixed at class load; the platform lookup is not repeated on each call.
 */
public static final String getPng() {
    return png;
}

public static final String getJpg() {
    return jpg;
}

public static final String getJpeg() {
    return jpeg;
}

/**
 * Builds 50 text colors as ten hue groups of five shades. Each group lists its name suffixes in
 * the order 900, 700, 500, 300, 100, so the entry for group g at shade position s sits at index 5g
 * + s; for example, pink is group 2 and 500 is position 2, so pink500 is at index 12.
 */
private static ArrayList buildDiaryFontColors() {
    TextColorModel[] array;
    // The array length must equal the number of assignments: an extra assignment throws
    // ArrayIndexOutOfBoundsException, and an unfilled slot leaves a null element in the returned
    // list. The same rule holds for every builder below.
    array = new TextColorModel[50];
    array[0] = new TextColorModel("#212121", "gray900");
    array[1] = new TextColorModel("#616161", "gray700");
    array[2] = new TextColorModel("#9E9E9E", "gray500");
    array[3] = new TextColorModel("#E0E0E0", "gray300");
    array[4] = new TextColorModel("#F5F5F5", "gray100");
    array[5] = new TextColorModel("#1A237E", "indigo900");
    array[6] = new TextColorModel("#303F9F", "indigo700");
    array[7] = new TextColorModel("#3F51B5", "indigo500");
    array[8] = new TextColorModel("#7986CB", "indigo300");
    array[9] = new TextColorModel("#C5CAE9", "indigo100");
    array[10] = new TextColorModel("#880E4F", "pink900");
    array[11] = new TextColorModel("#C2185B", "pink700");
    array[12] = new TextColorModel("#E91E63", "pink500");
    array[13] = new TextColorModel("#F06292", "pink300");
    array[14] = new TextColorModel("#F8BBD0", "pink100");
    array[15] = new TextColorModel("#311B92", "purple900");
    array[16] = new TextColorModel("#512DA8", "purple700");
    array[17] = new TextColorModel("#673AB7", "purple500");
    array[18] = new TextColorModel("#9575CD", "purple300");
    array[19] = new TextColorModel("#D1C4E9", "purple100");
    array[20] = new TextColorModel("#827717", "lime900");
    array[21] = new TextColorModel("#AFB42B", "lime700");
    array[22] = new TextColorModel("#CDDC39", "lime500");
    array[23] = new TextColorModel("#DCE775", "lime300");
    array[24] = new TextColorModel("#F0F4C3", "lime100");
    array[25] = new TextColorModel("#3E2723", "brown900");
    array[26] = new TextColorModel("#5D4037", "brown700");
    array[27] = new TextColorModel("#795548", "brown500");
    array[28] = new TextColorModel("#A1887F", "brown300");
    array[29] = new TextColorModel("#D7CCC8", "brown100");
    array[30] = new TextColorModel("#BF360C", "orange900");
    array[31] = new TextColorModel("#E64A19", "orange700");
    array[32] = new TextColorModel("#FF5722", "orange500");
    array[33] = new TextColorModel("#FF8A65", "orange300");
    array[34] = new TextColorModel("#FFCCBC", "orange100");
    array[35] = new TextColorModel("#1B5E20", "green900");
    array[36] = new TextColorModel("#388E3C", "green700");
    array[37] = new TextColorModel("#4CAF50", "green500");
    array[38] = new TextColorModel("#81C784", "green300");
    array[39] = new TextColorModel("#C8E6C9", "green100");
    array[40] = new TextColorModel("#01579B", "lightBlue900");
    array[41] = new TextColorModel("#0288D1", "lightBlue700");
    array[42] = new TextColorModel("#03A9F4", "lightBlue500");
    array[43] = new TextColorModel("#4FC3F7", "lightBlue300");
    array[44] = new TextColorModel("#B3E5FC", "lightBlue100");
    array[45] = new TextColorModel("#004D40", "teal900");
    array[46] = new TextColorModel("#00796B", "teal700");
    array[47] = new TextColorModel("#009688", "teal500");
    array[48] = new TextColorModel("#4DB6AC", "teal300");
    array[49] = new TextColorModel("#B2DFDB", "teal100");
    // arrayListOf puts the array elements into an ArrayList in index order, so a list position
    // equals the array index it came from.
    return CollectionsKt.arrayListOf(array);
}

/**
 * Sixteen fonts, each given an underscore-separated identifier, a display label and a tier. Only
 * indices 0 and 1 are FontType.FREE and the other fourteen are FREEMIUM, and index 0 has the
 * display label Default.
 */
private static ArrayList buildDiaryFonts() {
    TextFontModel[] array;
    array = new TextFontModel[16];
    array[0] = new TextFontModel("poppins_regular", "Default", FontType.FREE);
    array[1] = new TextFontModel("recoleta_regular", "Recoleta", FontType.FREE);
    array[2] = new TextFontModel("nunito_regular", "Nunito", FontType.FREEMIUM);
    array[3] = new TextFontModel("architects_daughter_regular", "Architects Daughter", FontType.FREEMIUM);
    array[4] = new TextFontModel("arim_madurai_regular", "Arim", FontType.FREEMIUM);
    array[5] = new TextFontModel("courgette_regular", "Courgette", FontType.FREEMIUM);
    array[6] = new TextFontModel("borel_regular", "Borel", FontType.FREEMIUM);
    array[7] = new TextFontModel("indie_flower_regular", "Indie Flower", FontType.FREEMIUM);
    array[8] = new TextFontModel("kalam_regular", "Kalam", FontType.FREEMIUM);
    array[9] = new TextFontModel("philosopher_regular", "Philosopher", FontType.FREEMIUM);
    array[10] = new TextFontModel("playball_regular", "Playball", FontType.FREEMIUM);
    array[11] = new TextFontModel("patrickhandsc_regular", "Patrick Hand SC", FontType.FREEMIUM);
    array[12] = new TextFontModel("pecita_regular", "Pecita", FontType.FREEMIUM);
    array[13] = new TextFontModel("orbitron_regular", "Orbitron", FontType.FREEMIUM);
    array[14] = new TextFontModel("ubuntu_regular", "Ubuntu", FontType.FREEMIUM);
    array[15] = new TextFontModel("roboto_black", "Roboto", FontType.FREEMIUM);
    return CollectionsKt.arrayListOf(array);
}

/**
 * Twelve bullet styles, each a pair of identifier strings plus a tier. Indices 0 to 2 are
 * BulletType.FREE and 3 to 11 are FREEMIUM, and only index 3 uses the same string for both
 * identifiers.
 */
private static ArrayList buildDiaryBullets() {
    TextBulletModel[] array;
    array = new TextBulletModel[12];
    array[0] = new TextBulletModel("ic_circle", "ic_bullets_circle", BulletType.FREE);
    array[1] = new TextBulletModel("ic_star", "ic_bullets_star", BulletType.FREE);
    array[2] = new TextBulletModel("ic_tick", "ic_bullets_tick", BulletType.FREE);
    array[3] = new TextBulletModel("ic_bullets_number", "ic_bullets_number", BulletType.FREEMIUM);
    array[4] = new TextBulletModel("ic_diamond", "ic_bullets_diamond", BulletType.FREEMIUM);
    array[5] = new TextBulletModel("ic_heart", "ic_bullets_heart", BulletType.FREEMIUM);
    array[6] = new TextBulletModel("ic_thumb", "ic_bullets_thumb", BulletType.FREEMIUM);
    array[7] = new TextBulletModel("ic_flower", "ic_bullets_flower", BulletType.FREEMIUM);
    array[8] = new TextBulletModel("ic_gift", "ic_bullets_gift", BulletType.FREEMIUM);
    array[9] = new TextBulletModel("ic_emoji_happy", "ic_bullets_emoji_happy", BulletType.FREEMIUM);
    array[10] = new TextBulletModel("ic_emoji_love", "ic_bullets_emoji_love", BulletType.FREEMIUM);
    array[11] = new TextBulletModel("ic_emoji_glasses", "ic_bullets_emoji_glasses", BulletType.FREEMIUM);
    return CollectionsKt.arrayListOf(array);
}

/**
 * 140 moods laid out as 14 groups of ten, one group per icon prefix ic_p0_ through ic_p13_. Each
 * group repeats the same ten labels in the same order with suffixes e0 to e9, so group p at label
 * position e sits at index 10p + e; for example, ic_p10_e3 (Lovely) is at index 103.
 */
private static ArrayList buildDiaryMoods() {
    DiaryMoodModel[] array;
    // Keep the size at 14 groups times 10 moods in step with the entries; buildDiaryMoodPacks
    // expects every name in a group to start with that group's ic_pN_ prefix.
    array = new DiaryMoodModel[140];
    array[0] = new DiaryMoodModel("Speechless", "ic_p0_e0");
    array[1] = new DiaryMoodModel("Winkle", "ic_p0_e1");
    array[2] = new DiaryMoodModel("Happy", "ic_p0_e2");
    array[3] = new DiaryMoodModel("Lovely", "ic_p0_e3");
    array[4] = new DiaryMoodModel("Blessed", "ic_p0_e4");
    array[5] = new DiaryMoodModel("Sick", "ic_p0_e5");
    array[6] = new DiaryMoodModel("Worried", "ic_p0_e6");
    array[7] = new DiaryMoodModel("Angry", "ic_p0_e7");
    array[8] = new DiaryMoodModel("Tense", "ic_p0_e8");
    array[9] = new DiaryMoodModel("Crying", "ic_p0_e9");
    array[10] = new DiaryMoodModel("Speechless", "ic_p1_e0");
    array[11] = new DiaryMoodModel("Winkle", "ic_p1_e1");
    array[12] = new DiaryMoodModel("Happy", "ic_p1_e2");
    array[13] = new DiaryMoodModel("Lovely", "ic_p1_e3");
    array[14] = new DiaryMoodModel("Blessed", "ic_p1_e4");
    array[15] = new DiaryMoodModel("Sick", "ic_p1_e5");
    array[16] = new DiaryMoodModel("Worried", "ic_p1_e6");
    array[17] = new DiaryMoodModel("Angry", "ic_p1_e7");
    array[18] = new DiaryMoodModel("Tense", "ic_p1_e8");
    array[19] = new DiaryMoodModel("Crying", "ic_p1_e9");
    array[20] = new DiaryMoodModel("Speechless", "ic_p2_e0");
    array[21] = new DiaryMoodModel("Winkle", "ic_p2_e1");
    array[22] = new DiaryMoodModel("Happy", "ic_p2_e2");
    array[23] = new DiaryMoodModel("Lovely", "ic_p2_e3");
    array[24] = new DiaryMoodModel("Blessed", "ic_p2_e4");
    array[25] = new DiaryMoodModel("Sick", "ic_p2_e5");
    array[26] = new DiaryMoodModel("Worried", "ic_p2_e6");
    array[27] = new DiaryMoodModel("Angry", "ic_p2_e7");
    array[28] = new DiaryMoodModel("Tense", "ic_p2_e8");
    array[29] = new DiaryMoodModel("Crying", "ic_p2_e9");
    array[30] = new DiaryMoodModel("Speechless", "ic_p3_e0");
    array[31] = new DiaryMoodModel("Winkle", "ic_p3_e1");
    array[32] = new DiaryMoodModel("Happy", "ic_p3_e2");
    array[33] = new DiaryMoodModel("Lovely", "ic_p3_e3");
    array[34] = new DiaryMoodModel("Blessed", "ic_p3_e4");
    array[35] = new DiaryMoodModel("Sick", "ic_p3_e5");
    array[36] = new DiaryMoodModel("Worried", "ic_p3_e6");
    array[37] = new DiaryMoodModel("Angry", "ic_p3_e7");
    array[38] = new DiaryMoodModel("Tense", "ic_p3_e8");
    array[39] = new DiaryMoodModel("Crying", "ic_p3_e9");
    array[40] = new DiaryMoodModel("Speechless", "ic_p4_e0");
    array[41] = new DiaryMoodModel("Winkle", "ic_p4_e1");
    array[42] = new DiaryMoodModel("Happy", "ic_p4_e2");
    array[43] = new DiaryMoodModel("Lovely", "ic_p4_e3");
    array[44] = new DiaryMoodModel("Blessed", "ic_p4_e4");
    array[45] = new DiaryMoodModel("Sick", "ic_p4_e5");
    array[46] = new DiaryMoodModel("Worried", "ic_p4_e6");
    array[47] = new DiaryMoodModel("Angry", "ic_p4_e7");
    array[48] = new DiaryMoodModel("Tense", "ic_p4_e8");
    array[49] = new DiaryMoodModel("Crying", "ic_p4_e9");
    array[50] = new DiaryMoodModel("Speechless", "ic_p5_e0");
    array[51] = new DiaryMoodModel("Winkle", "ic_p5_e1");
    array[52] = new DiaryMoodModel("Happy", "ic_p5_e2");
    array[53] = new DiaryMoodModel("Lovely", "ic_p5_e3");
    array[54] = new DiaryMoodModel("Blessed", "ic_p5_e4");
    array[55] = new DiaryMoodModel("Sick", "ic_p5_e5");
    array[56] = new DiaryMoodModel("Worried", "ic_p5_e6");
    array[57] = new DiaryMoodModel("Angry", "ic_p5_e7");
    array[58] = new DiaryMoodModel("Tense", "ic_p5_e8");
    array[59] = new DiaryMoodModel("Crying", "ic_p5_e9");
    array[60] = new DiaryMoodModel("Speechless", "ic_p6_e0");
    array[61] = new DiaryMoodModel("Winkle", "ic_p6_e1");
    array[62] = new DiaryMoodModel("Happy", "ic_p6_e2");
    array[63] = new DiaryMoodModel("Lovely", "ic_p6_e3");
    array[64] = new DiaryMoodModel("Blessed", "ic_p6_e4");
    array[65] = new DiaryMoodModel("Sick", "ic_p6_e5");
    array[66] = new DiaryMoodModel("Worried", "ic_p6_e6");
    array[67] = new DiaryMoodModel("Angry", "ic_p6_e7");
    array[68] = new DiaryMoodModel("Tense", "ic_p6_e8");
    array[69] = new DiaryMoodModel("Crying", "ic_p6_e9");
    array[70] = new DiaryMoodModel("Speechless", "ic_p7_e0");
    array[71] = new DiaryMoodModel("Winkle", "ic_p7_e1");
    array[72] = new DiaryMoodModel("Happy", "ic_p7_e2");
    array[73] = new DiaryMoodModel("Lovely", "ic_p7_e3");
    array[74] = new DiaryMoodModel("Blessed", "ic_p7_e4");
    array[75] = new DiaryMoodModel("Sick", "ic_p7_e5");
    array[76] = new DiaryMoodModel("Worried", "ic_p7_e6");
    array[77] = new DiaryMoodModel("Angry", "ic_p7_e7");
    array[78] = new DiaryMoodModel("Tense", "ic_p7_e8");
    array[79] = new DiaryMoodModel("Crying", "ic_p7_e9");
    array[80] = new DiaryMoodModel("Speechless", "ic_p8_e0");
    array[81] = new DiaryMoodModel("Winkle", "ic_p8_e1");
    array[82] = new DiaryMoodModel("Happy", "ic_p8_e2");
    array[83] = new DiaryMoodModel("Lovely", "ic_p8_e3");
    array[84] = new DiaryMoodModel("Blessed", "ic_p8_e4");
    array[85] = new DiaryMoodModel("Sick", "ic_p8_e5");
    array[86] = new DiaryMoodModel("Worried", "ic_p8_e6");
    array[87] = new DiaryMoodModel("Angry", "ic_p8_e7");
    array[88] = new DiaryMoodModel("Tense", "ic_p8_e8");
    array[89] = new DiaryMoodModel("Crying", "ic_p8_e9");
    array[90] = new DiaryMoodModel("Speechless", "ic_p9_e0");
    array[91] = new DiaryMoodModel("Winkle", "ic_p9_e1");
    array[92] = new DiaryMoodModel("Happy", "ic_p9_e2");
    array[93] = new DiaryMoodModel("Lovely", "ic_p9_e3");
    array[94] = new DiaryMoodModel("Blessed", "ic_p9_e4");
    array[95] = new DiaryMoodModel("Sick", "ic_p9_e5");
    array[96] = new DiaryMoodModel("Worried", "ic_p9_e6");
    array[97] = new DiaryMoodModel("Angry", "ic_p9_e7");
    array[98] = new DiaryMoodModel("Tense", "ic_p9_e8");
    array[99] = new DiaryMoodModel("Crying", "ic_p9_e9");
    array[100] = new DiaryMoodModel("Speechless", "ic_p10_e0");
    array[101] = new DiaryMoodModel("Winkle", "ic_p10_e1");
    array[102] = new DiaryMoodModel("Happy", "ic_p10_e2");
    array[103] = new DiaryMoodModel("Lovely", "ic_p10_e3");
    array[104] = new DiaryMoodModel("Blessed", "ic_p10_e4");
    array[105] = new DiaryMoodModel("Sick", "ic_p10_e5");
    array[106] = new DiaryMoodModel("Worried", "ic_p10_e6");
    array[107] = new DiaryMoodModel("Angry", "ic_p10_e7");
    array[108] = new DiaryMoodModel("Tense", "ic_p10_e8");
    array[109] = new DiaryMoodModel("Crying", "ic_p10_e9");
    array[110] = new DiaryMoodModel("Speechless", "ic_p11_e0");
    array[111] = new DiaryMoodModel("Winkle", "ic_p11_e1");
    array[112] = new DiaryMoodModel("Happy", "ic_p11_e2");
    array[113] = new DiaryMoodModel("Lovely", "ic_p11_e3");
    array[114] = new DiaryMoodModel("Blessed", "ic_p11_e4");
    array[115] = new DiaryMoodModel("Sick", "ic_p11_e5");
    array[116] = new DiaryMoodModel("Worried", "ic_p11_e6");
    array[117] = new DiaryMoodModel("Angry", "ic_p11_e7");
    array[118] = new DiaryMoodModel("Tense", "ic_p11_e8");
    array[119] = new DiaryMoodModel("Crying", "ic_p11_e9");
    array[120] = new DiaryMoodModel("Speechless", "ic_p12_e0");
    array[121] = new DiaryMoodModel("Winkle", "ic_p12_e1");
    array[122] = new DiaryMoodModel("Happy", "ic_p12_e2");
    array[123] = new DiaryMoodModel("Lovely", "ic_p12_e3");
    array[124] = new DiaryMoodModel("Blessed", "ic_p12_e4");
    array[125] = new DiaryMoodModel("Sick", "ic_p12_e5");
    array[126] = new DiaryMoodModel("Worried", "ic_p12_e6");
    array[127] = new DiaryMoodModel("Angry", "ic_p12_e7");
    array[128] = new DiaryMoodModel("Tense", "ic_p12_e8");
    array[129] = new DiaryMoodModel("Crying", "ic_p12_e9");
    array[130] = new DiaryMoodModel("Speechless", "ic_p13_e0");
    array[131] = new DiaryMoodModel("Winkle", "ic_p13_e1");
    array[132] = new DiaryMoodModel("Happy", "ic_p13_e2");
    array[133] = new DiaryMoodModel("Lovely", "ic_p13_e3");
    array[134] = new DiaryMoodModel("Blessed", "ic_p13_e4");
    array[135] = new DiaryMoodModel("Sick", "ic_p13_e5");
    array[136] = new DiaryMoodModel("Worried", "ic_p13_e6");
    array[137] = new DiaryMoodModel("Angry", "ic_p13_e7");
    array[138] = new DiaryMoodModel("Tense", "ic_p13_e8");
    array[139] = new DiaryMoodModel("Crying", "ic_p13_e9");
    return CollectionsKt.arrayListOf(array);
}

/**
 * Splits the mood catalog into 14 packs by icon prefix and wraps each in a MoodPackModel. Every
 * filter walks the full list again, so the method makes 14 passes over 140 moods, and with the
 * catalog as built each pack gets exactly ten moods, in catalog order.
 */
private static ArrayList buildDiaryMoodPacks() {
    Iterable moods;
    // The filtered lists hold the same DiaryMoodModel objects that getDiaryMoods returns, added by
    // reference rather than rebuilt.
    moods = getDiaryMoods();
    ArrayList filtered;
    filtered = new ArrayList();
    for (Object element : moods) {
        DiaryMoodModel it;
        it = (DiaryMoodModel) element;
        // startsWith is called with ignoreCase false. The trailing underscore in the prefix keeps
        // the groups apart: ic_p1_ matches ic_p1_e4 but not ic_p10_e4, because the character after
        // p1 there is 0, not an underscore.
        if (StringsKt.startsWith(it.mood, "ic_p0_", false))
            filtered.add(element);
    }
    // Pack for prefix ic_p0_. Only the prefix string decides which icons a pack gets; the local
    // variable name plays no part.
    ArrayList classicMood;
    classicMood = filtered;

    Iterable moodsPackTwo;
    moodsPackTwo = getDiaryMoods();
    ArrayList filteredPackTwo;
    filteredPackTwo = new ArrayList();
    for (Object element : moodsPackTwo) {
        DiaryMoodModel it_packTwo;
        it_packTwo = (DiaryMoodModel) element;
        // This second filter uses prefix ic_p10_, and its list goes below to the pack labelled
        // Rabbit with number 10.
        if (StringsKt.startsWith(it_packTwo.mood, "ic_p10_", false))
            filteredPackTwo.add(element);
    }
    ArrayList robotMood;
    robotMood = filteredPackTwo;

    Iterable moodsPackThree;
    moodsPackThree = getDiaryMoods();
    ArrayList filteredPackThree;
    filteredPackThree = new ArrayList();
    for (Object element : moodsPackThree) {
        DiaryMoodModel it_packThree;
        it_packThree = (DiaryMoodModel) element;
        // Prefix ic_p1_; this list feeds the pack labelled Robots with number 1.
        if (StringsKt.startsWith(it_packThree.mood, "ic_p1_", false))
            filteredPackThree.add(element);
    }
    ArrayList rabbitMood;
    rabbitMood = filteredPackThree;

    Iterable moodsPackFour;
    moodsPackFour = getDiaryMoods();
    ArrayList filteredPackFour;
    filteredPackFour = new ArrayList();
    for (Object element : moodsPackFour) {
        DiaryMoodModel it_packFour;
        it_packFour = (DiaryMoodModel) element;
        // The remaining filters repeat the pattern for prefixes ic_p2_ through ic_p13_, each into
        // its own new ArrayList, so no list is shared between packs.
        if (StringsKt.startsWith(it_packFour.mood, "ic_p2_", false))
            filteredPackFour.add(element);
    }
    ArrayList bubbleMood;
    bubbleMood = filteredPackFour;

    Iterable moodsPackFive;
    moodsPackFive = getDiaryMoods();
    ArrayList filteredPackFive;
    filteredPackFive = new ArrayList();
    for (Object element : moodsPackFive) {
        DiaryMoodModel it_packFive;
        it_packFive = (DiaryMoodModel) element;
        if (StringsKt.startsWith(it_packFive.mood, "ic_p3_", false))
            filteredPackFive.add(element);
    }
    ArrayList paintMood;
    paintMood = filteredPackFive;

    Iterable moodsPackSix;
    moodsPackSix = getDiaryMoods();
    ArrayList filteredPackSix;
    filteredPackSix = new ArrayList();
    for (Object element : moodsPackSix) {
        DiaryMoodModel it_packSix;
        it_packSix = (DiaryMoodModel) element;
        if (StringsKt.startsWith(it_packSix.mood, "ic_p4_", false))
            filteredPackSix.add(element);
    }
    ArrayList squareMood;
    squareMood = filteredPackSix;

    Iterable moodsPackSeven;
    moodsPackSeven = getDiaryMoods();
    ArrayList filteredPackSeven;
    filteredPackSeven = new ArrayList();
    for (Object element : moodsPackSeven) {
        DiaryMoodModel it_packSeven;
        it_packSeven = (DiaryMoodModel) element;
        if (StringsKt.startsWith(it_packSeven.mood, "ic_p5_", false))
            filteredPackSeven.add(element);
    }
    ArrayList ghostMood;
    ghostMood = filteredPackSeven;

    Iterable moodsPackEight;
    moodsPackEight = getDiaryMoods();
    ArrayList filteredPackEight;
    filteredPackEight = new ArrayList();
    for (Object element : moodsPackEight) {
        DiaryMoodModel it_packEight;
        it_packEight = (DiaryMoodModel) element;
        if (StringsKt.startsWith(it_packEight.mood, "ic_p6_", false))
            filteredPackEight.add(element);
    }
    ArrayList kittenMood;
    kittenMood = filteredPackEight;

    Iterable moodsPackNine;
    moodsPackNine = getDiaryMoods();
    ArrayList filteredPackNine;
    filteredPackNine = new ArrayList();
    for (Object element : moodsPackNine) {
        DiaryMoodModel it_packNine;
        it_packNine = (DiaryMoodModel) element;
        if (StringsKt.startsWith(it_packNine.mood, "ic_p7_", false))
            filteredPackNine.add(element);
    }
    ArrayList funMood;
    funMood = filteredPackNine;

    Iterable moodsPackTen;
    moodsPackTen = getDiaryMoods();
    ArrayList filteredPackTen;
    filteredPackTen = new ArrayList();
    for (Object element : moodsPackTen) {
        DiaryMoodModel it_packTen;
        it_packTen = (DiaryMoodModel) element;
        if (StringsKt.startsWith(it_packTen.mood, "ic_p8_", false))
            filteredPackTen.add(element);
    }
    ArrayList catMood;
    catMood = filteredPackTen;

    Iterable moodsPackEleven;
    moodsPackEleven = getDiaryMoods();
    ArrayList filteredPackEleven;
    filteredPackEleven = new ArrayList();
    for (Object element : moodsPackEleven) {
        DiaryMoodModel it_packEleven;
        it_packEleven = (DiaryMoodModel) element;
        if (StringsKt.startsWith(it_packEleven.mood, "ic_p9_", false))
            filteredPackEleven.add(element);
    }
    ArrayList dogMoods;
    dogMoods = filteredPackEleven;

    Iterable moodsPackTwelve;
    moodsPackTwelve = getDiaryMoods();
    ArrayList filteredPackTwelve;
    filteredPackTwelve = new ArrayList();
    for (Object element : moodsPackTwelve) {
        DiaryMoodModel it_packTwelve;
        it_packTwelve = (DiaryMoodModel) element;
        if (StringsKt.startsWith(it_packTwelve.mood, "ic_p11_", false))
            filteredPackTwelve.add(element);
    }
    ArrayList whatMood;
    whatMood = filteredPackTwelve;

    Iterable moodsPackThirteen;
    moodsPackThirteen = getDiaryMoods();
    ArrayList filteredPackThirteen;
    filteredPackThirteen = new ArrayList();
    for (Object element : moodsPackThirteen) {
        DiaryMoodModel it_packThirteen;
        it_packThirteen = (DiaryMoodModel) element;
        if (StringsKt.startsWith(it_packThirteen.mood, "ic_p12_", false))
            filteredPackThirteen.add(element);
    }
    ArrayList mgMoods;
    mgMoods = filteredPackThirteen;

    Iterable moodsPackFourteen;
    moodsPackFourteen = getDiaryMoods();
    ArrayList filteredPackFourteen;
    filteredPackFourteen = new ArrayList();
    for (Object element : moodsPackFourteen) {
        DiaryMoodModel it_packFourteen;
        it_packFourteen = (DiaryMoodModel) element;
        if (StringsKt.startsWith(it_packFourteen.mood, "ic_p13_", false))
            filteredPackFourteen.add(element);
    }
    ArrayList geometricMood;
    geometricMood = filteredPackFourteen;
    // Each pack's second argument equals the N of the ic_pN_ prefix its list was filtered by,
    // while array position follows display order. The two match at positions 0, 11, 12 and 13, but
    // differ at positions 1 to 10; for example, position 1 holds number 10 and position 2 holds
    // number 1.
    MoodPackModel[] array;
    array = new MoodPackModel[14];
    // Only the first two packs, Default and Rabbit, are MoodPackType.FREE; the other twelve are
    // FREEMIUM.
    array[0] = new MoodPackModel("Default", 0, classicMood, "ic_mood_default_bg", MoodPackType.FREE);
    array[1] = new MoodPackModel("Rabbit", 10, robotMood, "ic_mood_rabbit_bg", MoodPackType.FREE);
    array[2] = new MoodPackModel("Robots", 1, rabbitMood, "ic_mood_robots_bg", MoodPackType.FREEMIUM);
    array[3] = new MoodPackModel("Eggs", 2, bubbleMood, "ic_mood_eggs_bg", MoodPackType.FREEMIUM);
    array[4] = new MoodPackModel("Water Bubble", 3, paintMood, "ic_mood_water_bubble_bg", MoodPackType.FREEMIUM);
    array[5] = new MoodPackModel("Square", 4, squareMood, "ic_mood_square_bg", MoodPackType.FREEMIUM);
    array[6] = new MoodPackModel("Ghosts", 5, ghostMood, "ic_mood_ghosts_bg", MoodPackType.FREEMIUM);
    array[7] = new MoodPackModel("Simple", 6, kittenMood, "ic_mood_simple_bg", MoodPackType.FREEMIUM);
    array[8] = new MoodPackModel("Pumpkins", 7, funMood, "ic_mood_pumpkins_bg", MoodPackType.FREEMIUM);
    array[9] = new MoodPackModel("Kitten", 8, catMood, "ic_mood_kitten_bg", MoodPackType.FREEMIUM);
    array[10] = new MoodPackModel("Puppy", 9, dogMoods, "ic_mood_puppy_bg", MoodPackType.FREEMIUM);
    array[11] = new MoodPackModel("Bomb", 11, whatMood, "ic_mood_bomb_bg", MoodPackType.FREEMIUM);
    array[12] = new MoodPackModel("Emotions", 12, mgMoods, "ic_mood_emotions_bg", MoodPackType.FREEMIUM);
    array[13] = new MoodPackModel("Zombies", 13, geometricMood, "ic_mood_zombies_bg", MoodPackType.FREEMIUM);
    return CollectionsKt.arrayListOf(array);
}

/**
 * 52 diary backgrounds in three runs: color backgrounds at indices 0 to 17, light images at 18 to
 * 33 and dark images at 34 to 51. Eight entries are ThemeType.FREE, at indices 0, 1, 7, 8, 18, 19,
 * 34 and 35, and every other entry is FREEMIUM.
 */
private static ArrayList buildDiaryBackgrounds() {
    DiaryBackgroundModel[] array;
    array = new DiaryBackgroundModel[52];
    array[0] = new DiaryBackgroundModel("iv_diary_color_2", DiaryBackgroundTypes.LIGHT_COLOR_BACKGROUND, ThemeType.FREE);
    array[1] = new DiaryBackgroundModel("iv_diary_color_3", DiaryBackgroundTypes.LIGHT_COLOR_BACKGROUND, ThemeType.FREE);
    array[2] = new DiaryBackgroundModel("iv_diary_color_4", DiaryBackgroundTypes.LIGHT_COLOR_BACKGROUND, ThemeType.FREEMIUM);
    array[3] = new DiaryBackgroundModel("iv_diary_color_5", DiaryBackgroundTypes.LIGHT_COLOR_BACKGROUND, ThemeType.FREEMIUM);
    array[4] = new DiaryBackgroundModel("iv_diary_color_7", DiaryBackgroundTypes.LIGHT_COLOR_BACKGROUND, ThemeType.FREEMIUM);
    array[5] = new DiaryBackgroundModel("iv_diary_color_8", DiaryBackgroundTypes.LIGHT_COLOR_BACKGROUND, ThemeType.FREEMIUM);
    array[6] = new DiaryBackgroundModel("iv_diary_color_9", DiaryBackgroundTypes.LIGHT_COLOR_BACKGROUND, ThemeType.FREEMIUM);
    array[7] = new DiaryBackgroundModel("iv_diary_color_1", DiaryBackgroundTypes.DARK_COLOR_BACKGROUND, ThemeType.FREE);
    array[8] = new DiaryBackgroundModel("iv_diary_color_11", DiaryBackgroundTypes.DARK_COLOR_BACKGROUND, ThemeType.FREE);
    array[9] = new DiaryBackgroundModel("iv_diary_color_12", DiaryBackgroundTypes.DARK_COLOR_BACKGROUND, ThemeType.FREEMIUM);
    array[10] = new DiaryBackgroundModel("iv_diary_color_13", DiaryBackgroundTypes.DARK_COLOR_BACKGROUND, ThemeType.FREEMIUM);
    // Light or dark comes from each entry's second argument, not from its position: this entry is
    // LIGHT_COLOR_BACKGROUND although it follows dark entries, so select by that value rather than
    // by index range.
    array[11] = new DiaryBackgroundModel("iv_diary_color_15", DiaryBackgroundTypes.LIGHT_COLOR_BACKGROUND, ThemeType.FREEMIUM);

    // The color numbers in these names do not follow index order (6, 10, 16, 14, 17, 18), so a
    // name's number cannot be used to find its index.
    array[12] = new DiaryBackgroundModel("iv_diary_color_6", DiaryBackgroundTypes.LIGHT_COLOR_BACKGROUND, ThemeType.FREEMIUM);
    array[13] = new DiaryBackgroundModel("iv_diary_color_10", DiaryBackgroundTypes.LIGHT_COLOR_BACKGROUND, ThemeType.FREEMIUM);
    array[14] = new DiaryBackgroundModel("iv_diary_color_16", DiaryBackgroundTypes.LIGHT_COLOR_BACKGROUND, ThemeType.FREEMIUM);
    array[15] = new DiaryBackgroundModel("iv_diary_color_14", DiaryBackgroundTypes.DARK_COLOR_BACKGROUND, ThemeType.FREEMIUM);
    array[16] = new DiaryBackgroundModel("iv_diary_color_17", DiaryBackgroundTypes.DARK_COLOR_BACKGROUND, ThemeType.FREEMIUM);
    array[17] = new DiaryBackgroundModel("iv_diary_color_18", DiaryBackgroundTypes.DARK_COLOR_BACKGROUND, ThemeType.FREEMIUM);

    // Light image names count up with the index: iv_diary_img_light_k is at index 18 + k, so
    // light_5 is at 23.
    array[18] = new DiaryBackgroundModel("iv_diary_img_light_0", DiaryBackgroundTypes.LIGHT_IMAGE_BACKGROUND, ThemeType.FREE);
    array[19] = new DiaryBackgroundModel("iv_diary_img_light_1", DiaryBackgroundTypes.LIGHT_IMAGE_BACKGROUND, ThemeType.FREE);
    array[20] = new DiaryBackgroundModel("iv_diary_img_light_2", DiaryBackgroundTypes.LIGHT_IMAGE_BACKGROUND, ThemeType.FREEMIUM);
    array[21] = new DiaryBackgroundModel("iv_diary_img_light_3", DiaryBackgroundTypes.LIGHT_IMAGE_BACKGROUND, ThemeType.FREEMIUM);
    array[22] = new DiaryBackgroundModel("iv_diary_img_light_4", DiaryBackgroundTypes.LIGHT_IMAGE_BACKGROUND, ThemeType.FREEMIUM);
    array[23] = new DiaryBackgroundModel("iv_diary_img_light_5", DiaryBackgroundTypes.LIGHT_IMAGE_BACKGROUND, ThemeType.FREEMIUM);
    array[24] = new DiaryBackgroundModel("iv_diary_img_light_6", DiaryBackgroundTypes.LIGHT_IMAGE_BACKGROUND, ThemeType.FREEMIUM);
    array[25] = new DiaryBackgroundModel("iv_diary_img_light_7", DiaryBackgroundTypes.LIGHT_IMAGE_BACKGROUND, ThemeType.FREEMIUM);
    array[26] = new DiaryBackgroundModel("iv_diary_img_light_8", DiaryBackgroundTypes.LIGHT_IMAGE_BACKGROUND, ThemeType.FREEMIUM);
    array[27] = new DiaryBackgroundModel("iv_diary_img_light_9", DiaryBackgroundTypes.LIGHT_IMAGE_BACKGROUND, ThemeType.FREEMIUM);
    array[28] = new DiaryBackgroundModel("iv_diary_img_light_10", DiaryBackgroundTypes.LIGHT_IMAGE_BACKGROUND, ThemeType.FREEMIUM);
    array[29] = new DiaryBackgroundModel("iv_diary_img_light_11", DiaryBackgroundTypes.LIGHT_IMAGE_BACKGROUND, ThemeType.FREEMIUM);
    array[30] = new DiaryBackgroundModel("iv_diary_img_light_12", DiaryBackgroundTypes.LIGHT_IMAGE_BACKGROUND, ThemeType.FREEMIUM);
    array[31] = new DiaryBackgroundModel("iv_diary_img_light_13", DiaryBackgroundTypes.LIGHT_IMAGE_BACKGROUND, ThemeType.FREEMIUM);
    array[32] = new DiaryBackgroundModel("iv_diary_img_light_14", DiaryBackgroundTypes.LIGHT_IMAGE_BACKGROUND, ThemeType.FREEMIUM);
    array[33] = new DiaryBackgroundModel("iv_diary_img_light_15", DiaryBackgroundTypes.LIGHT_IMAGE_BACKGROUND, ThemeType.FREEMIUM);

    // Dark image names follow the same scheme from 34: iv_diary_img_dark_k is at index 34 + k, so
    // the last one, dark_17, is at 51.
    array[34] = new DiaryBackgroundModel("iv_diary_img_dark_0", DiaryBackgroundTypes.DARK_IMAGE_BACKGROUND, ThemeType.FREE);
    array[35] = new DiaryBackgroundModel("iv_diary_img_dark_1", DiaryBackgroundTypes.DARK_IMAGE_BACKGROUND, ThemeType.FREE);
    array[36] = new DiaryBackgroundModel("iv_diary_img_dark_2", DiaryBackgroundTypes.DARK_IMAGE_BACKGROUND, ThemeType.FREEMIUM);
    array[37] = new DiaryBackgroundModel("iv_diary_img_dark_3", DiaryBackgroundTypes.DARK_IMAGE_BACKGROUND, ThemeType.FREEMIUM);
    array[38] = new DiaryBackgroundModel("iv_diary_img_dark_4", DiaryBackgroundTypes.DARK_IMAGE_BACKGROUND, ThemeType.FREEMIUM);
    array[39] = new DiaryBackgroundModel("iv_diary_img_dark_5", DiaryBackgroundTypes.DARK_IMAGE_BACKGROUND, ThemeType.FREEMIUM);
    array[40] = new DiaryBackgroundModel("iv_diary_img_dark_6", DiaryBackgroundTypes.DARK_IMAGE_BACKGROUND, ThemeType.FREEMIUM);
    array[41] = new DiaryBackgroundModel("iv_diary_img_dark_7", DiaryBackgroundTypes.DARK_IMAGE_BACKGROUND, ThemeType.FREEMIUM);
    array[42] = new DiaryBackgroundModel("iv_diary_img_dark_8", DiaryBackgroundTypes.DARK_IMAGE_BACKGROUND, ThemeType.FREEMIUM);
    array[43] = new DiaryBackgroundModel("iv_diary_img_dark_9", DiaryBackgroundTypes.DARK_IMAGE_BACKGROUND, ThemeType.FREEMIUM);
    array[44] = new DiaryBackgroundModel("iv_diary_img_dark_10", DiaryBackgroundTypes.DARK_IMAGE_BACKGROUND, ThemeType.FREEMIUM);
    array[45] = new DiaryBackgroundModel("iv_diary_img_dark_11", DiaryBackgroundTypes.DARK_IMAGE_BACKGROUND, ThemeType.FREEMIUM);
    array[46] = new DiaryBackgroundModel("iv_diary_img_dark_12", DiaryBackgroundTypes.DARK_IMAGE_BACKGROUND, ThemeType.FREEMIUM);
    array[47] = new DiaryBackgroundModel("iv_diary_img_dark_13", DiaryBackgroundTypes.DARK_IMAGE_BACKGROUND, ThemeType.FREEMIUM);
    array[48] = new DiaryBackgroundModel("iv_diary_img_dark_14", DiaryBackgroundTypes.DARK_IMAGE_BACKGROUND, ThemeType.FREEMIUM);
    array[49] = new DiaryBackgroundModel("iv_diary_img_dark_15", DiaryBackgroundTypes.DARK_IMAGE_BACKGROUND, ThemeType.FREEMIUM);
    array[50] = new DiaryBackgroundModel("iv_diary_img_dark_16", DiaryBackgroundTypes.DARK_IMAGE_BACKGROUND, ThemeType.FREEMIUM);
    array[51] = new DiaryBackgroundModel("iv_diary_img_dark_17", DiaryBackgroundTypes.DARK_IMAGE_BACKGROUND, ThemeType.FREEMIUM);
    return CollectionsKt.arrayListOf(array);
}

/**
 * 38 home backgrounds: 20 image entries at indices 0 to 19 with ids 0 to 19, then 18 color entries
 * at indices 20 to 37 with ids 100 to 117. Only the first three of each kind, ids 0 to 2 and 100
 * to 102, are ThemeType.FREE.
 */
private static ArrayList buildHomeBackgrounds() {
    // Every image entry uses this type and every color entry uses homeColorType, so in this list
    // the type alone tells image entries from color entries.
    DiaryBackgroundTypes homeBgType = DiaryBackgroundTypes.LIGHT_IMAGE_BACKGROUND;
    ThemeType freeBgType = ThemeType.FREE;
    ThemeType freemiumBgType = ThemeType.FREEMIUM;

    HomeBackgroundModel[] array;
    array = new HomeBackgroundModel[38];
    // Arguments are an id, a name, a type, five color slots, the tier and an int. Image entries
    // pass null in the second color slot, an eight-digit color string in the third, and 528 as the
    // final int.
    array[0] = new HomeBackgroundModel(0, "iv_home_img_bg_0", homeBgType, "#1543E0", null,"#CC3379FE", "#599EFF", "#8EC1FF", freeBgType, 528);
    array[1] = new HomeBackgroundModel(1, "iv_home_img_bg_1", homeBgType, "#A62E52", null,"#CCD65E8B", "#E284AA", "#EEB3CC", freeBgType, 528);
    // Entries with ids 2 and 6 share every color string, as do ids 1 and 17, and ids 9 and 12
    // share their last three; the id, the name and, for 1 and 17, the tier are what tell them
    // apart.
    array[2] = new HomeBackgroundModel(2, "iv_home_img_bg_2", homeBgType, "#356169", null,"#CC438E96", "#5FAAB1", "#92CACE", freeBgType, 528);

    // Freemium backgrounds
    array[3] = new HomeBackgroundModel(3, "iv_home_img_bg_3", homeBgType, "#175CD3", null,"#CC2E90FA", "#53B1FD", "#84CAFF", freemiumBgType, 528);
    array[4] = new HomeBackgroundModel(4, "iv_home_img_bg_4", homeBgType, "#107568", null,"#CC15B79E", "#2ED3B7", "#5FE9CD", freemiumBgType, 528);
    array[5] = new HomeBackgroundModel(5, "iv_home_img_bg_5", homeBgType, "#345570", null,"#CC3F698A", "#5283A5", "#749FBC", freemiumBgType, 528);
    array[6] = new HomeBackgroundModel(6, "iv_home_img_bg_6", homeBgType, "#356169", null,"#CC438E96", "#5FAAB1", "#92CACE", freemiumBgType, 528);
    array[7] = new HomeBackgroundModel(7, "iv_home_img_bg_7", homeBgType, "#975E11", null,"#CCDBA917", "#EBC124", "#F1D653", freemiumBgType, 528);
    array[8] = new HomeBackgroundModel(8, "iv_home_img_bg_8", homeBgType, "#862E9D", null,"#CCBA5ADB", "#D188EA", "#DDC6EC", freemiumBgType, 528);
    array[9] = new HomeBackgroundModel(9, "iv_home_img_bg_9", homeBgType, "#AE3F27", null,"#CCE36A50", "#EE8F7B", "#F6B8AB", freemiumBgType, 528);

    array[10] = new HomeBackgroundModel(10, "iv_home_img_bg_10", homeBgType, "#2E6AC7", null,"#CC4C9AE5", "#6EB6EC", "#9DD1F3", freemiumBgType, 528);
    array[11] = new HomeBackgroundModel(11, "iv_home_img_bg_11", homeBgType, "#9B503A", null,"#CCCF7D64", "#DA917B", "#EBC2B6", freemiumBgType, 528);
    array[12] = new HomeBackgroundModel(12, "iv_home_img_bg_12", homeBgType, "#C65100", null,"#CCE36A50", "#EE8F7B", "#F6B8AB", freemiumBgType, 528);
    array[13] = new HomeBackgroundModel(13, "iv_home_img_bg_13", homeBgType, "#884BA5", null,"#CCAC6FCC", "#C9A1DF", "#DDC6EC", freemiumBgType, 528);
    array[14] = new HomeBackgroundModel(14, "iv_home_img_bg_14", homeBgType, "#1A6C84", null,"#CC19A6C1", "#35C3DB", "#75DBEB", freemiumBgType, 528);
    array[15] = new HomeBackgroundModel(15, "iv_home_img_bg_15", homeBgType, "#8D3E88", null,"#CCC86DC6", "#DC96DB", "#E9BEE8", freemiumBgType, 528);
    array[16] = new HomeBackgroundModel(16, "iv_home_img_bg_16", homeBgType, "#656794", null,"#CC06AED4", "#22CBEE", "#67E2F9", freemiumBgType, 528);
    array[17] = new HomeBackgroundModel(17, "iv_home_img_bg_17", homeBgType, "#A62E52", null,"#CCD65E8B", "#E284AA", "#EEB3CC", freemiumBgType, 528);
    array[18] = new HomeBackgroundModel(18, "iv_home_img_bg_18", homeBgType, "#84525F", null,"#CCB38192", "#C79FAD", "#DDC4CE", freemiumBgType, 528);
    array[19] = new HomeBackgroundModel(19, "iv_home_img_bg_19", homeBgType, "#00856F", null,"#CC00A889", "#00D0A6", "#14EDBE", freemiumBgType, 528);

    // Color entries start at id 100, so for indices 20 to 37 the id is the index plus 80; for
    // example, index 25 has id 105, and id and list position no longer match from here on.
    DiaryBackgroundTypes homeColorType = DiaryBackgroundTypes.LIGHT_COLOR_BACKGROUND;
    // Color entries fill the second color slot that image entries leave null, and they pass 512
    // instead of 528 as the final int.
    array[20] = new HomeBackgroundModel(100, "iv_home_color_bg_0", homeColorType, "#D95F70","#FDF3F4", "#FBE8E9", "#F6D5D8", "#EFB2B7", freeBgType, 512);
    array[21] = new HomeBackgroundModel(101, "iv_home_color_bg_1", homeColorType, "#438E96","#F2F9F9", "#DDEFF0", "#BFE0E2", "#92CACE", freeBgType, 512);
    array[22] = new HomeBackgroundModel(102, "iv_home_color_bg_2", homeColorType, "#C3A83D","#FBFAEF", "#F2F1D3", "#E4E2A3", "#D7D072", freeBgType, 512);

    // From this entry to the end every color entry is FREEMIUM, so ids 100 to 102 are the only
    // free color backgrounds.
    array[23] = new HomeBackgroundModel(103, "iv_home_color_bg_3", homeColorType, "#8561F1","#F4F3FF", "#ECEAFD", "#DCD7FD", "#C1B7FB", freemiumBgType, 512);
    array[24] = new HomeBackgroundModel(104, "iv_home_color_bg_4", homeColorType, "#378EFF","#EEF7FF", "#D9ECFF", "#BCDFFF", "#8ECBFF", freemiumBgType, 512);
    array[25] = new HomeBackgroundModel(105, "iv_home_color_bg_5", homeColorType, "#E4783C","#FDF6EF", "#FBEAD9", "#F5D3B3", "#EFB482", freemiumBgType, 512);
    array[26] = new HomeBackgroundModel(106, "iv_home_color_bg_6", homeColorType, "#3C4350","#F6F7F9", "#EDEEF1", "#D6DAE1", "#B3BBC6", freemiumBgType, 512);
    array[27] = new HomeBackgroundModel(107, "iv_home_color_bg_7", homeColorType, "#17B26A","#EDFCF3", "#D3F8E0", "#AAF0C7", "#73E2A7", freemiumBgType, 512);
    array[28] = new HomeBackgroundModel(108, "iv_home_color_bg_8", homeColorType, "#AC54F8","#FAF5FF", "#F4E8FF", "#EAD5FF", "#DAB4FE", freemiumBgType, 512);
    array[29] = new HomeBackgroundModel(109, "iv_home_color_bg_9", homeColorType, "#DB4BEA","#FDF4FF", "#FBE9FE", "#F3C4FC", "#F1ADFA", freemiumBgType, 512);

    array[30] = new HomeBackgroundModel(110, "iv_home_color_bg_10", homeColorType, "#B08B83","#FAF7F6", "#EBDFDD", "#DCC9C5", "#C9ADA7", freemiumBgType, 512);
    array[31] = new HomeBackgroundModel(111, "iv_home_color_bg_11", homeColorType, "#8E8151","#F7F8F2", "#E9EADB", "#C9CBA3", "#BDBE8B", freemiumBgType, 512);
    array[32] = new HomeBackgroundModel(112, "iv_home_color_bg_12", homeColorType, "#17B5B0","#F0FDFB", "#CDFAF4", "#B2F7EF", "#60E8DE", freemiumBgType, 512);
    array[33] = new HomeBackgroundModel(113, "iv_home_color_bg_13", homeColorType, "#F83B41","#FFF1F1", "#FFE1E2", "#FFC7C9", "#FFA0A3", freemiumBgType, 512);
    array[34] = new HomeBackgroundModel(114, "iv_home_color_bg_14", homeColorType, "#CB997E","#F3E9E1", "#FCEDD8", "#E7D1C1", "#D7B39A", freemiumBgType, 512);
    array[35] = new HomeBackgroundModel(115, "iv_home_color_bg_15", homeColorType, "#807672","#F4F3F2", "#E2E1DF", "#C7C4C1", "#A7A29D", freemiumBgType, 512);
    array[36] = new HomeBackgroundModel(116, "iv_home_color_bg_16", homeColorType, "#EAAA08","#F2F1EB", "#FEFBE8", "#FEEB8A", "#FDD947", freemiumBgType, 512);
    array[37] = new HomeBackgroundModel(117, "iv_home_color_bg_17", homeColorType, "#436086","#F5F7FA", "#EAEEF4", "#D0DAE7", "#A7BAD2", freemiumBgType, 512);
    // The list keeps index order, so its ids run 0 to 19 and then 100 to 117, with no entries for
    // ids 20 to 99.
    return CollectionsKt.arrayListOf(array);
}

/**
 * A plain static write: nothing is stored, and the value kept under LOCK_ENABLED stays as it was.
 */
public static final void setDiaryLockEnabled(boolean isDiaryLockEnabled) {
    ConstantsKt.isDiaryLockEnabled = isDiaryLockEnabled;
}

/**
 * Read the value each time instead of caching it, because pauseAppLocker and its delayed restore
 * change it over time.
 */
public static final boolean getShouldShowLockScreen() {
    return shouldShowLockScreen;
}

/**
 * A direct write that leaves any restore queued by pauseAppLocker in place, so that restore still
 * sets the flag to true when it fires.
 */
public static final void setShouldShowLockScreen(boolean shouldShowLockScreen) {
    ConstantsKt.shouldShowLockScreen = shouldShowLockScreen;
}


/**
 * The cast is unchecked: the list's elements must be the TextColorModel objects
 * buildDiaryFontColors creates, or a ClassCastException appears later, where a caller reads an
 * element. The same holds for each catalog getter below.
 */
public static final ArrayList<TextColorModel> getDiaryFontColors() {
    return (ArrayList) diaryFontColorsDelegate.getValue();
}

public static final ArrayList<TextFontModel> getDiaryFonts() {
    return (ArrayList) diaryFontsDelegate.getValue();
}

public static final ArrayList<TextBulletModel> getDiaryBullets() {
    return (ArrayList) diaryBulletsDelegate.getValue();
}

/**
 * Its builder calls getDiaryMoods fourteen times, so the mood catalog is needed whenever this list
 * is built.
 */
public static final ArrayList<MoodPackModel> getDiaryMoodPacks() {
    return (ArrayList) diaryMoodPacksDelegate.getValue();
}

/**
 * buildDiaryMoodPacks also reads this list, so renaming mood icons changes which moods land in
 * each pack.
 */
public static final ArrayList<DiaryMoodModel> getDiaryMoods() {
    return (ArrayList) diaryMoodsDelegate.getValue();
}

public static final ArrayList<DiaryBackgroundModel> getDiaryBackgrounds() {
    return (ArrayList) diaryBackgroundsDelegate.getValue();
}

/**
 * Past index 19 an element's id is not its list position; look entries up by their id field rather
 * than by index.
 */
public static final ArrayList<HomeBackgroundModel> getHomeBackgrounds() {
    return (ArrayList) homeBackgroundsDelegate.getValue();
}
}
