/*
 * Declares analytics labels with no fields: screen and sheet names, generic actions such as SHOWN
 * or CLICKED, ad stages for consent, interstitial, display, rewarded and app-open ads, update
 * steps and SDK start-up. Callers can get only name() and ordinal() from a constant, plus the
 * cached entries list.
 */
package com.fenrelix.core.enums;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * EventEnums enum class of labels
 */
public enum EventEnums {
    SCREEN_PATH,

    SPLASH,

    HOME,
    APP_THEMES_FULL,
    SPLASH_THEMES, 
    APP_THEMES, 
    FEEDBACK, 
    LANGUAGE, 
    LANGUAGE_BS, 
    MOODS, 
    MOOD_POP_UP, 
    LOCK_SETTING, 
    PIN_LOCK, 
    SET_PIN, 
    FORGOT_PASSWORD, 
    REMINDER_SETTINGS, 
    REMINDER_TIME, 
    REMINDER_TIME_BS, 
    REMINDER_PHRASE, 
    REMINDER_PHRASE_BS, 
    REPEATING_DAYS, 
    REPEATING_DAYS_BS,

    WRITE_DIARY, 
    DIARY_THEMES, 
    DIARY_FONTS, 
    DIARY_GALLERY, 
    DIARY_EMOJIS, 
    DIARY_BULLETS, 
    TEXT_FORMATTING, 
    TEXT_FORMATTING_BS,

    CALENDAR, 
    INSIGHTS, 
    LISTING, 
    SETTINGS, 
    DAY_OF_WEEK, 
    RATE_US, 
    SECURITY_QUESTION, 
    SORT_BY,

    SEARCH, 
    PRIVACY_POLICY,
    FINGERPRINT,

    /**
     * Inserting a constant above any point shifts the ordinal of every later constant, while
     * name() stays the same.
     */
    SHOWN,BACK_PRESSED, APPLIED, CLOSED, CLICKED, 
    DELETE, MOVE_TO_NEXT, NEWEST, OLDEST,

    //ADS EVENTS
    CONSENT_REQUESTED,CONSENT_SHOWN,CONSENT_COLLECTED,
    /**
     * Each ad format has one constant per stage, for example INTERSTITIAL_REQUESTED,
     * INTERSTITIAL_SUCCESS and INTERSTITIAL_FAILED.
     */
    INTERSTITIAL_REQUESTED,INTERSTITIAL_SUCCESS,INTERSTITIAL_FAILED,INTERSTITIAL_SHOWN,INTERSTITIAL_CLOSED,
    DISPLAY_AD_REQUESTED,DISPLAY_AD_SUCCESS,DISPLAY_AD_FAILED,DISPLAY_AD_SHOWN,DISPLAY_AD_RELOADED,DISPLAY_AD_CLICKED,
    UPDATE_AVAILABLE,UPDATE_DOWNLOADED,UPDATE_INSTALLED,
    REWARD_AD_REQUESTED,REWARD_AD_SUCCESS,REWARD_AD_FAILED,REWARD_AD_SHOWN,REWARD_AD_EARNED,REWARD_AD_CLOSED,
    APP_OPEN_AD, APP_OPEN_REQUESTED, APP_OPEN_SUCCESS, APP_OPEN_FAILED,APP_OPEN_SHOWN, APP_OPEN_CLICKED, APP_OPEN_SHOWN_FAILED,




    EXIT, START,

    SDK_REQUESTED,SDK_INITIALIZED,ALLOW_EDIT,NEXT,PREVIOUS, EDIT, SEND, PLAY_STORE,
    WATCH_AD_DIALOG, WATCH_VIDEO, MORE, PREMIUM, PREMIUM_SCREEN;

    // Static reference to entries
    private static final EnumEntries<EventEnums> entries = EnumEntriesKt.enumEntries(values());

    /**
     * Returns the list cached at class load, in declaration order.
     */
    public static EnumEntries<EventEnums> getEntries() {
        return entries;
    }

}
