/*
 * Fills rvLanguages from the offered language codes and names, moves a check mark between rows,
 * and leaves for HomeActivity. fetchLanguages runs off the main thread and hands the result to
 * LanguageListCallback, which fills the list. Clicks go to LanguageClickHandler with a numeric
 * selector: 2 for the confirm icon and 3 for rows. Back always ends in openNextScreen, which
 * either shows the LANGUAGE_INT interstitial or calls navigateToHome, the only method here that
 * finishes this activity.
 */
package com.selbero.ui.activities.language

import app.ads.util.AdUtils
import app.dispatch3.ThemeAdapter
import app.language.LanguageClickHandler
import app.language.LanguageListCallback
import app.language.fetchLanguages
import app.language.LanguageStringsProvider
import app.ui.models.LanguageModel
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import com.selbero.ui.activities.home.HomeActivity
import com.selbero.ui.bottom_sheets.language.LanguageViewModel
import com.dorrodex.enums.AdPlacement
import com.dorrodex.repositories.AdsRepository
import com.fenrelix.core.enums.EventEnums
import com.fenrelix.core.enums.IntentKeys
import com.fenrelix.core.extensions.getIntentBoolean
import com.fenrelix.core.extensions.getIntentString
import com.fenrelix.core.extensions.isActivityAlive
import com.fenrelix.core.extensions.isVersionLessThanEqualTo
import com.fenrelix.core.extensions.lazyAndroid
import com.fenrelix.core.extensions.log
import com.fenrelix.core.extensions.setSmartClickListener
import com.fenrelix.core.extensions.underscore
import com.fenrelix.core.utils.LocaleHelper
import dagger.hilt.android.AndroidEntryPoint
import com.fenrelix.core.extensions.launchIO
import com.fenrelix.core.extensions.withMain
import com.selbero.databinding.ActivityLanguageScreenBinding
import javax.inject.Inject
import app.language.HiltLanguageActivity

/**
 * Language picker. Confirming a choice stores and applies it, then leaves through the same ad and
 * navigation path as back.
 */
@AndroidEntryPoint
class LanguageScreen : HiltLanguageActivity() {

    /**
     * Supplied by Hilt; attached to rvLanguages in bindViews, and its row listener is set in
     * bindListeners.
     */
    @Inject
    lateinit var languageAdapter: ThemeAdapter

    val viewModel: LanguageViewModel by viewModels()

    // Codes and names of the offered languages, and the rows built from them.
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val languageCodes: Lazy<Array<String>> = lazyAndroid { LanguageStringsProvider(this, 1).invoke() as Array<String> }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val languageNames: Lazy<Array<String>> = lazyAndroid { LanguageStringsProvider(this, 0).invoke() as Array<String> }

    /**
     * Starts as an empty list on first access; this class never adds to it itself.
     */
    @JvmField
    val languageItems: Lazy<ArrayList<LanguageModel>> = lazyAndroid { ArrayList<LanguageModel>() }

    /**
     * -1 is below every row index, so it stands for no row chosen.
     */
    @JvmField
    var selectedPosition: Int = -1

    /**
     * Bound to the main Looper, so anything posted to it runs on the UI thread.
     */
    val handler by lazyAndroid { Handler(Looper.getMainLooper()) }

    /**
     * True when this activity is not the first in its task.
     */
    val isHomeScreen by lazyAndroid { !isTaskRoot }

    val country by lazyAndroid { LocaleHelper.getCountry(this) }

    override fun ActivityLanguageScreenBinding.bindListeners() {
        // The back icon and system back share onBackPress, so both can show the interstitial
        // before going home.
        ivBack.setSmartClickListener { onBackPress() }

        ivSelectLanguage.setSmartClickListener(LanguageClickHandler(this@LanguageScreen, 2))

        // Moves the check mark to the clicked row; that row's code is the one confirmed.
        languageAdapter.listener = LanguageClickHandler(this@LanguageScreen, 3)
    }

    override fun ActivityLanguageScreenBinding.bindViews() {
        log(
            EventEnums.LANGUAGE.underscore(EventEnums.SHOWN),
            "showAd:" + getIntentBoolean(IntentKeys.SHOW_AD),
            true
        )

        // The stored code marks the current row; LanguageListCallback builds and submits the list.
        viewModel.launchIO { fetchLanguages(viewModel, LanguageListCallback(this@LanguageScreen, this@bindViews)) }

        with(receiver = rvLanguages) {
            adapter = languageAdapter
            // With no item animator, moving the check mark redraws rows without a change
            // animation.
            itemAnimator = null
        }
    }

    override fun ActivityLanguageScreenBinding.loadAds() {
        // Shows the language native ad when one is available.
        isActivityAlive(LanguageListCallback(0, this@LanguageScreen, this@loadAds))
    }

    override fun ActivityLanguageScreenBinding.loadData() {
        // The full refresh runs only inside isActivityAlive's block.
        isActivityAlive {
            languageAdapter.notifyDataSetChanged()
        }
    }

    fun navigateToHome() {
        log(
            EventEnums.LANGUAGE.underscore(EventEnums.MOVE_TO_NEXT),
            LocaleHelper.getCountry(this),
            true
        )

        // finish() removes this screen from the back stack, so back from HomeActivity does not
        // return here.
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
        if (isVersionLessThanEqualTo(33)) {
            overridePendingTransition(2130772027, 2130772031)
        }
    }

    /**
     * Back never returns straight to the previous activity; it always goes through openNextScreen
     * to the ad or to HomeActivity.
     */
    override fun onBackPress() {
        val event = EventEnums.LANGUAGE
        log(
            event.underscore(EventEnums.BACK_PRESSED),
            LocaleHelper.getCountry(this),
            true
        )

        openNextScreen()
    }

    /**
     * An interstitial runs only when the intent requests it and one is available. Navigation then
     * happens in the ad's closed callback.
     */
    fun openNextScreen() {
        val event = EventEnums.LANGUAGE
        if (getIntentBoolean(IntentKeys.SHOW_AD)) {
            val placement = AdPlacement.LANGUAGE_INT
            if (AdsRepository.INSTANCE.isInterstitialAdAvailable(placement)) {
                log(
                    event.underscore(EventEnums.INTERSTITIAL_SHOWN),
                    LocaleHelper.getCountry(this),
                    true
                )

                AdUtils.showInterstitialAd(this, placement, { LanguageStringsProvider(this, 2).invoke() }, null)
                // The return keeps navigateToHome from running now; the ad lambda,
                // LanguageStringsProvider with selector 2, runs instead.
                return
            }
        }

        // Example: SHOW_AD false, or true with no LANGUAGE_INT ready, reaches here and goes home
        // at once.
        navigateToHome()
    }

    override fun ActivityLanguageScreenBinding.setStatusBarColor(isHomeScreen: Boolean) {
        with(receiver = window) {
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)

            // The match is exact and case-sensitive; any HOME_BACKGROUND value other than
            // "LIGHT_COLOR_BACKGROUND" clears the light-status-bar flag below.
            val isDarkBg = getIntentString(IntentKeys.HOME_BACKGROUND)
                .equals("LIGHT_COLOR_BACKGROUND", ignoreCase = false)
                .not()

            // Dark backgrounds need light status bar icons
            if (isDarkBg) {
                decorView.systemUiVisibility =
                    decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }

            statusBarColor = Color.TRANSPARENT
        }
    }

    override fun setTheme() {
        viewModel.launchIO {
            // The read runs inside launchIO off the main thread, and withMain switches back to the
            // main thread for applyTheme, which touches views.
            val theme = viewModel.repository.readHomeImageBg()
            withMain { applyTheme(theme) }
        }
    }
}
