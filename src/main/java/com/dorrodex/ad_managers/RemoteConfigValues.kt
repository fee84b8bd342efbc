package com.dorrodex.ad_managers

import serialization.PropertyKey
import androidx.annotation.Keep

@Keep
data class RemoteConfigValues(
    @PropertyKey("premium_first_open")
    val premiumFirstOpen: RemoteConfigSubscriptionData = RemoteConfigSubscriptionData(
        status = true
    ),

    @PropertyKey("splash_premium")
    val splashPremium: RemoteConfigSubscriptionData = RemoteConfigSubscriptionData(
        status = true, skuYearly = "annually_subscription", skuMonthly = "monthly_subscription",
        24
    ),
    @PropertyKey("settings_premium")
    val settingsPremium: RemoteConfigSubscriptionData = RemoteConfigSubscriptionData(
        status = true, skuYearly = "annually_subscription", skuMonthly = "monthly_subscription"
    ),

    @PropertyKey("features_premium")
    val featuresPremium: RemoteConfigSubscriptionData = RemoteConfigSubscriptionData(
        status = true, skuYearly = "annually_subscription", skuMonthly = "monthly_subscription"
    ),


    @PropertyKey("app_open")
    val appOpen: RemoteConfigAdData = RemoteConfigAdData(
        status =true,
        unitIdGoogleAppOpen = "APP_OPEN_AD_UNIT_ID"
    ),

    @PropertyKey("splash_screen")
    val splash: RemoteConfigAdData = RemoteConfigAdData(refreshTimeInSeconds = 11),

    @PropertyKey("nb_splash")
    val splashNativeBanner: RemoteConfigAdData = RemoteConfigAdData(status =  true,unitIdGoogleNative="SPLASH_NATIVE_AD_UNIT_ID",unitIdGoogleBanner = "SPLASH_BANNER_AD_UNIT_ID",layout = "22_4"),

    @PropertyKey("int_splash")
    val splashInterstitial: RemoteConfigAdData = RemoteConfigAdData(status =  true,unitIdGoogle="SPLASH_INTERSTITIAL_AD_UNIT_ID"),

    @PropertyKey("int_splash_language")
    val splashLanguagesInterstitial: RemoteConfigAdData = RemoteConfigAdData(status =  true,unitIdGoogle="SPLASH_LANGUAGES_INTERSTITIAL_AD_UNIT_ID"),

    @PropertyKey("int_splash_themes")
    val splashThemesInterstitial: RemoteConfigAdData = RemoteConfigAdData(status =  true,unitIdGoogle="SPLASH_THEMES_INTERSTITIAL_AD_UNIT_ID"),

    @PropertyKey("nb_language")
    val languagesNativeBanner: RemoteConfigAdData = RemoteConfigAdData(status =  true,unitIdGoogleNative="LANGUAGES_NATIVE_AD_UNIT_ID",unitIdGoogleBanner = "LANGUAGES_BANNER_AD_UNIT_ID",layout = "3_41",refreshTimeInSeconds = 0),

    @PropertyKey("int_language")
    val languagesInt: RemoteConfigAdData = RemoteConfigAdData(status =  true,unitIdGoogle="LANGUAGES_INTERSTITIAL_AD_UNIT_ID"),

    @PropertyKey("int_themes_splash")
    val themesSplashInterstitial: RemoteConfigAdData = RemoteConfigAdData(status =  true,unitIdGoogle="THEMES_SPLASH_INTERSTITIAL_AD_UNIT_ID"),

    @PropertyKey("int_themes")
    val themesInterstitial: RemoteConfigAdData = RemoteConfigAdData(status =  true,unitIdGoogle="THEMES_INTERSTITIAL_AD_UNIT_ID"),

    @PropertyKey("nb_themes")
    val themesNativeBanner: RemoteConfigAdData = RemoteConfigAdData(
        status = true,
        unitIdGoogleNative = "THEMES_NATIVE_AD_UNIT_ID",
        unitIdGoogleBanner = "THEMES_BANNER_AD_UNIT_ID", // Banner Ad Unit
        layout = "1_11",
        refreshTimeInSeconds = 15
    ),
    @PropertyKey("nb_themes_fullscreen")
    val themesFullscreenNativeBanner: RemoteConfigAdData = RemoteConfigAdData(
        status = true,
        unitIdGoogleNative = "THEMES_FULLSCREEN_NATIVE_AD_UNIT_ID",
        unitIdGoogleBanner = "THEMES_FULLSCREEN_BANNER_AD_UNIT_ID",
        layout = "11_1",
        refreshTimeInSeconds = 15
    ),

    @PropertyKey("native_exit")
    val exitNative: RemoteConfigAdData = RemoteConfigAdData(status =  true, unitIdGoogleBanner = "EXIT_BANNER_AD_UNIT_ID", layout = "21"),

    @PropertyKey("nb_home")
    val homeNativeBanner: RemoteConfigAdData = RemoteConfigAdData(
        status = true,
        unitIdGoogleNative = "HOME_NATIVE_AD_UNIT_ID",
        unitIdGoogleBanner = "HOME_BANNER_AD_UNIT_ID", // Banner Ad Unit
        layout = "11_1",
        refreshTimeInSeconds = 15
    ),

    @PropertyKey("int_home_tab")
    val homeTabInterstitial: RemoteConfigAdData = RemoteConfigAdData(status =  true,unitIdGoogle="HOME_TAB_INTERSTITIAL_AD_UNIT_ID"),

    @PropertyKey("nb_write_diary")
    val writeDiaryNativeBanner: RemoteConfigAdData = RemoteConfigAdData(
        status = true,
        unitIdGoogleNative = "WRITE_DIARY_NATIVE_AD_UNIT_ID",
        unitIdGoogleBanner = "WRITE_DIARY_BANNER_AD_UNIT_ID", // Banner Ad Unit
        layout = "11_1",
        refreshTimeInSeconds = 15
    ),
    @PropertyKey("int_write_diary")
    val writeDiaryInterstitial: RemoteConfigAdData = RemoteConfigAdData(status =  true,unitIdGoogle="WRITE_DIARY_INTERSTITIAL_AD_UNIT_ID"),

    @PropertyKey("nb_moods")
    val moodsNativeBanner: RemoteConfigAdData = RemoteConfigAdData(
        status = true,
        unitIdGoogleNative = "MOODS_NATIVE_AD_UNIT_ID",
        unitIdGoogleBanner = "MOODS_BANNER_AD_UNIT_ID", // Banner Ad Unit
        layout = "11_1",
        refreshTimeInSeconds = 15
    ),

    @PropertyKey("int_moods")
    val moodsInterstitial: RemoteConfigAdData = RemoteConfigAdData(status =  true,unitIdGoogle="MOODS_INTERSTITIAL_AD_UNIT_ID"),

    @PropertyKey("nb_reminder")
    val reminderNativeBanner: RemoteConfigAdData = RemoteConfigAdData(
        status = true,
        unitIdGoogleNative = "REMINDER_NATIVE_AD_UNIT_ID",
        unitIdGoogleBanner = "REMINDER_BANNER_AD_UNIT_ID", // Banner Ad Unit
        layout = "22_4",
        refreshTimeInSeconds = 15
    ),

    @PropertyKey("int_reminder")
    val reminderInterstitial: RemoteConfigAdData = RemoteConfigAdData(status =  true,unitIdGoogle="REMINDER_INTERSTITIAL_AD_UNIT_ID"),

    @PropertyKey("nb_lock_settings")
    val lockSettingsNativeBanner: RemoteConfigAdData = RemoteConfigAdData(
        status = true,
        unitIdGoogleNative = "LOCK_SETTINGS_NATIVE_AD_UNIT_ID",
        unitIdGoogleBanner = "LOCK_SETTINGS_BANNER_AD_UNIT_ID", // Banner Ad Unit
        layout = "21_4",
        refreshTimeInSeconds = 15
    ),

    @PropertyKey("int_lock_settings")
    val lockSettingsInterstitial: RemoteConfigAdData = RemoteConfigAdData(status =  true,unitIdGoogle="LOCK_SETTINGS_INTERSTITIAL_AD_UNIT_ID")
)
