/*
 * Shows home backgrounds full-screen in a RecyclerView that snaps one page at a time, opening at
 * the position passed in the intent. bindViews attaches the adapter and snap helper. loadData
 * fills the adapter once AppThemesViewModel.loadThemes reports premium status, and loadAds uses
 * the same status to decide on a banner. Snap changes, the apply button and the back icon are
 * routed to AppThemeFullScreenCallback or ThemeFullScreenAction with a numeric selector. On back,
 * the screen goes to HomeActivity when it is the task root, behind an interstitial if one is
 * requested and available.
 */
package com.selbero.ui.activities.app_themes.full_screen

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import app.ads.util.AdUtils
import app.themes.fullscreen.AppThemeBackgroundProvider
import app.themes.fullscreen.AppThemeFullScreenCallback
import app.themes.fullscreen.ThemeAdapter
import app.themes.fullscreen.ThemeFullScreenAction
import app.themes.fullscreen.ThemeFullScreenActivityBase
import app.ui.models.HomeBackgroundModel
import com.selbero.ui.activities.app_themes.AppThemesViewModel
import com.selbero.ui.activities.home.HomeActivity
import com.dorrodex.enums.AdPlacement
import com.dorrodex.repositories.AdsRepository
import com.fenrelix.core.enums.EventEnums
import com.fenrelix.core.enums.ThemeType
import com.fenrelix.core.enums.IntentKeys
import com.fenrelix.core.extensions.getIntentBoolean
import com.fenrelix.core.extensions.getIntentInt
import com.fenrelix.core.extensions.getIntentString
import com.fenrelix.core.extensions.isValidPosition
import com.fenrelix.core.extensions.isVersionLessThanEqualTo
import com.fenrelix.core.extensions.lazyAndroid
import com.fenrelix.core.extensions.log
import com.fenrelix.core.extensions.setSmartClickListener
import com.fenrelix.core.extensions.underscore
import com.fenrelix.core.utils.LocaleHelper
import com.fenrelix.core.utils.SnapOnScrollListener
import com.fenrelix.core.utils.ConstantsKt
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityAppThemesFullScreenBinding
import ui.watchad.WatchAdDialog
import javax.inject.Inject

@AndroidEntryPoint
class AppThemeFullScreen : ThemeFullScreenActivityBase() {

    /**
     * Supplied by Hilt; set as rvThemes' adapter in bindViews and given the themes list in
     * loadData.
     */
    @Inject
    lateinit var appThemesAdapter: ThemeAdapter

    @JvmField
    var position: Int = 0

    var isInitialized: Boolean = false

    @JvmField
    var isDataLoaded: Boolean = false

    /**
     * Scoped to this activity by viewModels(), so loadThemes, enableTheme and getCurrentTheme all
     * reach the same instance.
     */
    val viewModel by viewModels<AppThemesViewModel>()

    /**
     * One PagerSnapHelper serves two roles: bindViews attaches it to rvThemes, and the
     * SnapOnScrollListener in bindListeners is built with it, so both must share this instance.
     */
    private val snapHelper: SnapHelper by lazyAndroid { PagerSnapHelper() }

    // Home backgrounds of the same kind (colour or image) as the one the screen was opened for.
    @Suppress("UNCHECKED_CAST")
    val themes by lazyAndroid { AppThemeBackgroundProvider(this, 0).invoke() as List<HomeBackgroundModel> }

    override fun ActivityAppThemesFullScreenBinding.bindListeners() {
        val listener = SnapOnScrollListener(
            snapHelper,
            onSnapPositionChange = { index ->
                // Branch 9 stores the page and shows its preview, lock icon and apply tint.
                AppThemeFullScreenCallback(this@AppThemeFullScreen, this@bindListeners, 9).invoke(index)
            }
        )
        rvThemes.addOnScrollListener(listener)

        // The clicked view is passed as the argument, while the snap path passes the page index.
        viewApply.setSmartClickListener { AppThemeFullScreenCallback(this@AppThemeFullScreen, this@bindListeners, 10).invoke(it) }

        ivBack.setSmartClickListener { ThemeFullScreenAction(this@AppThemeFullScreen, 4).invoke(it) }
    }

    override fun ActivityAppThemesFullScreenBinding.bindViews() {
        log(
            EventEnums.APP_THEMES_FULL.underscore(EventEnums.SHOWN),
            LocaleHelper.getCountry(this@AppThemeFullScreen),
            true
        )
        position = getIntentInt(IntentKeys.POSITION)
        // The scroll runs only inside isValidPosition's block, so an index outside the themes list
        // leaves the pager where it is.
        themes.isValidPosition(position) {
            rvThemes.scrollToPosition(position)
        }

        with(rvThemes) {
            adapter = appThemesAdapter
            // A null itemAnimator means list updates, such as the premium unlock in loadData,
            // redraw without change animations.
            itemAnimator = null
            snapHelper.attachToRecyclerView(this)
        }

        viewModel.enableTheme()
    }

    override fun ActivityAppThemesFullScreenBinding.loadAds() {
        // The callback gets premium status as a nullable Boolean. With null the check below still
        // passes, so the banner is requested just as for false.
        viewModel.loadThemes {
            // Banner only for users who are not premium.
            if (it != true) AdUtils.showDisplayAd(this@AppThemeFullScreen, AdPlacement.THEMES_FULLSCREEN_NATIVE_BANNER, includedLayout.root) { ThemeFullScreenAction(this@AppThemeFullScreen, 0).invoke(null) }
        }
    }

    override fun ActivityAppThemesFullScreenBinding.loadData() {
        // Only true unlocks; false or null keep each theme's own type.
        viewModel.loadThemes { isPremium ->
            // Premium users get every theme unlocked.
            if (isPremium == true) themes.forEach { it.type = ThemeType.FREE }
            // The model objects are changed in place above, so the submitted list already carries
            // the unlocked types.
            appThemesAdapter.submitList(themes)
            // Reapplies position after loadThemes completes, so the pager lands on the chosen
            // theme once the list is filled, and shows that theme's preview.
            rvThemes.scrollToPosition(position)
            AppThemeFullScreenCallback(this@AppThemeFullScreen, this@loadData, 7).invoke(null)
        }
    }

    /**
     * Runs only while the WatchAdDialog fragment is visible: it dismisses the dialog first, then
     * shows the THEMES_REWARDED ad if one is ready. With no ad ready, the dialog is still closed
     * and nothing else happens. With no visible dialog, the call does nothing.
     */
    fun showRewardedAd(binding: ActivityAppThemesFullScreenBinding) {
        val dialog = supportFragmentManager.findFragmentByTag("WatchAdDialog") as? WatchAdDialog
        if (dialog != null && dialog.isVisible) {
            dialog.dismiss()

            val placement = AdPlacement.THEMES_REWARDED
            if (AdsRepository.INSTANCE.isRewardedVideoAdAvailable(placement)) {
                log(
                    EventEnums.APP_THEMES_FULL.underscore(EventEnums.REWARD_AD_SHOWN),
                    "",
                    true
                )

                AdUtils.showRewardedAd(
                    this,
                    placement,
                    // When the ad closes, branch 4 applies the theme if the reward was earned.
                    { AppThemeFullScreenCallback(this, binding, 4).invoke(null) },
                    null,
                    { AppThemeBackgroundProvider(this, 1).invoke() }
                )
            }
        }
    }

    /**
     * HomeActivity is started only when this activity is the task root; otherwise the base class
     * handles back.
     */
    override fun onBackPress() {
        val event = EventEnums.APP_THEMES_FULL
        log(
            event.underscore(EventEnums.BACK_PRESSED),
            "isTaskRoot:$isTaskRoot",
            true
        )

        if (isTaskRoot) {
            val isShowAd = getIntentBoolean(IntentKeys.SHOW_AD)
            val isInterstitialAvailable = viewModel.hasInterstitialAd()

            if (isShowAd && isInterstitialAvailable) {
                // Example: SHOW_AD true, hasInterstitialAd() true and THEMES_INT not ready gives
                // THEMES_SPLASH_INT. The view-model check decides whether an ad is shown; the
                // repository check only picks the placement.
                val interstitialPlacement =
                    if (AdsRepository.INSTANCE.isInterstitialAdAvailable(AdPlacement.THEMES_INT))
                        AdPlacement.THEMES_INT
                    else
                        AdPlacement.THEMES_SPLASH_INT

                log(
                    event.underscore(EventEnums.INTERSTITIAL_SHOWN),
                    interstitialPlacement.toString(),
                    true
                )

                AdUtils.showInterstitialAd(
                    this,
                    interstitialPlacement,
                    {
                        // Navigation sits in the lambda handed to showInterstitialAd rather than
                        // after the call, so HomeActivity starts only when AdUtils runs it.
                        // pauseAppLocker runs right before HomeActivity is started on both paths.
                        ConstantsKt.pauseAppLocker()
                        startActivity(Intent(this, HomeActivity::class.java))
                    },
                    null
                )
            } else {
                ConstantsKt.pauseAppLocker()
                startActivity(Intent(this, HomeActivity::class.java))
                // The custom transition applies only on this path and only when
                // isVersionLessThanEqualTo(33) passes; the interstitial path starts HomeActivity
                // without it.
                if (isVersionLessThanEqualTo(33)) {
                    overridePendingTransition(2130772027, 2130772031)
                }
            }
        } else {
            super.onBackPress()
        }
    }

    override fun ActivityAppThemesFullScreenBinding.setStatusBarColor(isHomeScreen: Boolean) {
        with(receiver = window) {
            // LAYOUT_FULLSCREEN and LAYOUT_STABLE let content draw under the transparent status
            // bar; LIGHT_STATUS_BAR is set here and may be cleared below.
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)

            // The match is exact and case-sensitive: only "LIGHT_COLOR_BACKGROUND" keeps dark
            // icons, and any other value, such as "light_color_background", counts as dark.
            val isDarkBg = getIntentString(IntentKeys.HOME_BACKGROUND)
                .equals("LIGHT_COLOR_BACKGROUND", ignoreCase = false)
                .not()

            // Dark backgrounds need light status bar icons
            if (isDarkBg) {
                // Combining with the inverted flag using and clears just that bit and keeps both
                // layout flags.
                decorView.systemUiVisibility =
                    decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }

            statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * The current theme is read through the view model and handed to ThemeFullScreenAction with
     * selector 3.
     */
    override fun setTheme() {
        viewModel.getCurrentTheme(ThemeFullScreenAction(this, 3))
    }
}
