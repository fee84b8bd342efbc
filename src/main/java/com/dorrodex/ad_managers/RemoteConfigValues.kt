/*
 * Holds the remote configuration for ad placements and subscription screens as one immutable
 * object, which Gson fills from JSON by matching each @SerializedName key. Each property has a
 * default value. Because every constructor parameter has a default, Kotlin also generates a
 * no-argument constructor on the JVM, which Gson can use. As a result, a JSON key that is absent
 * leaves that property at its default. Any field not passed in a default's constructor call falls
 * back to the default declared in RemoteConfigAdData or RemoteConfigSubscriptionData.
 */
package com.dorrodex.ad_managers

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class RemoteConfigValues(
    @SerializedName("premium_first_open")
    val premiumFirstOpen: RemoteConfigSubscriptionData = RemoteConfigSubscriptionData(
        enable = true
    ),

    @SerializedName("splash_premium")
    val splashPremium: RemoteConfigSubscriptionData = RemoteConfigSubscriptionData(
        enable = true, id1 = "annually_subscription", id2 = "monthly_subscription",
        timer = 24
    ),
    @SerializedName("settings_premium")
    val settingsPremium: RemoteConfigSubscriptionData = RemoteConfigSubscriptionData(
        enable = true, id1 = "annually_subscription", id2 = "monthly_subscription"
    ),

    @SerializedName("features_premium")
    val featuresPremium: RemoteConfigSubscriptionData = RemoteConfigSubscriptionData(
        enable = true, id1 = "annually_subscription", id2 = "monthly_subscription"
    ),


    @SerializedName("app_open")
    val appOpen: RemoteConfigAdData = RemoteConfigAdData(
        enable =true,
        appOpenId = "APP_OPEN_AD_UNIT_ID"
    ),

    @SerializedName("splash_screen")
    val splash: RemoteConfigAdData = RemoteConfigAdData(timer = 11),

    @SerializedName("nb_splash")
    val splashNativeBanner: RemoteConfigAdData = RemoteConfigAdData(enable =  true,nativeId ="SPLASH_NATIVE_AD_UNIT_ID",bannerId = "SPLASH_BANNER_AD_UNIT_ID",adType = "22_4"),

    @SerializedName("int_splash")
    val splashInterstitial: RemoteConfigAdData = RemoteConfigAdData(enable =  true,intId ="SPLASH_INTERSTITIAL_AD_UNIT_ID"),

    @SerializedName("int_splash_language")
    val splashLanguagesInterstitial: RemoteConfigAdData = RemoteConfigAdData(enable =  true,intId ="SPLASH_LANGUAGES_INTERSTITIAL_AD_UNIT_ID"),

    @SerializedName("int_splash_themes")
    val splashThemesInterstitial: RemoteConfigAdData = RemoteConfigAdData(enable =  true,intId ="SPLASH_THEMES_INTERSTITIAL_AD_UNIT_ID"),

    @SerializedName("nb_language")
    val languagesNativeBanner: RemoteConfigAdData = RemoteConfigAdData(enable =  true,nativeId ="LANGUAGES_NATIVE_AD_UNIT_ID",bannerId = "LANGUAGES_BANNER_AD_UNIT_ID",adType = "3_41",timer = 0),

    @SerializedName("int_language")
    val languagesInt: RemoteConfigAdData = RemoteConfigAdData(enable =  true,intId ="LANGUAGES_INTERSTITIAL_AD_UNIT_ID"),

    @SerializedName("int_themes_splash")
    val themesSplashInterstitial: RemoteConfigAdData = RemoteConfigAdData(enable =  true,intId ="THEMES_SPLASH_INTERSTITIAL_AD_UNIT_ID"),

    @SerializedName("int_themes")
    val themesInterstitial: RemoteConfigAdData = RemoteConfigAdData(enable =  true,intId ="THEMES_INTERSTITIAL_AD_UNIT_ID"),

    @SerializedName("nb_themes")
    val themesNativeBanner: RemoteConfigAdData = RemoteConfigAdData(
        enable = true,
        nativeId = "THEMES_NATIVE_AD_UNIT_ID",
        bannerId = "THEMES_BANNER_AD_UNIT_ID", // Banner Ad Unit
        adType = "1_11",
        timer = 15
    ),
    @SerializedName("nb_themes_fullscreen")
    val themesFullscreenNativeBanner: RemoteConfigAdData = RemoteConfigAdData(
        enable = true,
        nativeId = "THEMES_FULLSCREEN_NATIVE_AD_UNIT_ID",
        bannerId = "THEMES_FULLSCREEN_BANNER_AD_UNIT_ID",
        adType = "11_1",
        timer = 15
    ),

    @SerializedName("native_exit")
    val exitNative: RemoteConfigAdData = RemoteConfigAdData(enable =  true, bannerId = "EXIT_BANNER_AD_UNIT_ID", adType = "21"),

    @SerializedName("nb_home")
    val homeNativeBanner: RemoteConfigAdData = RemoteConfigAdData(
        enable = true,
        nativeId = "HOME_NATIVE_AD_UNIT_ID",
        bannerId = "HOME_BANNER_AD_UNIT_ID", // Banner Ad Unit
        adType = "11_1",
        timer = 15
    ),

    @SerializedName("int_home_tab")
    val homeTabInterstitial: RemoteConfigAdData = RemoteConfigAdData(enable =  true,intId ="HOME_TAB_INTERSTITIAL_AD_UNIT_ID"),

    @SerializedName("nb_write_diary")
    val writeDiaryNativeBanner: RemoteConfigAdData = RemoteConfigAdData(
        enable = true,
        nativeId = "WRITE_DIARY_NATIVE_AD_UNIT_ID",
        bannerId = "WRITE_DIARY_BANNER_AD_UNIT_ID", // Banner Ad Unit
        adType = "11_1",
        timer = 15
    ),
    @SerializedName("int_write_diary")
    val writeDiaryInterstitial: RemoteConfigAdData = RemoteConfigAdData(enable =  true,intId ="WRITE_DIARY_INTERSTITIAL_AD_UNIT_ID"),

    @SerializedName("nb_moods")
    val moodsNativeBanner: RemoteConfigAdData = RemoteConfigAdData(
        enable = true,
        nativeId = "MOODS_NATIVE_AD_UNIT_ID",
        bannerId = "MOODS_BANNER_AD_UNIT_ID", // Banner Ad Unit
        adType = "11_1",
        timer = 15
    ),

    @SerializedName("int_moods")
    val moodsInterstitial: RemoteConfigAdData = RemoteConfigAdData(enable =  true,intId ="MOODS_INTERSTITIAL_AD_UNIT_ID"),

    @SerializedName("nb_reminder")
    val reminderNativeBanner: RemoteConfigAdData = RemoteConfigAdData(
        enable = true,
        nativeId = "REMINDER_NATIVE_AD_UNIT_ID",
        bannerId = "REMINDER_BANNER_AD_UNIT_ID", // Banner Ad Unit
        adType = "22_4",
        timer = 15
    ),

    @SerializedName("int_reminder")
    val reminderInterstitial: RemoteConfigAdData = RemoteConfigAdData(enable =  true,intId ="REMINDER_INTERSTITIAL_AD_UNIT_ID"),

    @SerializedName("nb_lock_settings")
    val lockSettingsNativeBanner: RemoteConfigAdData = RemoteConfigAdData(
        enable = true,
        nativeId = "LOCK_SETTINGS_NATIVE_AD_UNIT_ID",
        bannerId = "LOCK_SETTINGS_BANNER_AD_UNIT_ID", // Banner Ad Unit
        adType = "21_4",
        timer = 15
    ),

    @SerializedName("int_lock_settings")
    val lockSettingsInterstitial: RemoteConfigAdData = RemoteConfigAdData(enable =  true,intId ="LOCK_SETTINGS_INTERSTITIAL_AD_UNIT_ID")
)
