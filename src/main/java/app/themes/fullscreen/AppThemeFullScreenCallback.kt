/*
 * Routes every event of the theme full screen through one callback class, with the index choosing
 * the handler. Branch 10 validates the current position and passes the model to branch 0. Branch 0
 * applies a free theme, or it shows an interstitial or the WatchAdDialog. The dialog and branch 1
 * lead to rewarded ads. Branch 3 reopens the dialog for a retry, and branch 4 passes the model to
 * branch 6, which saves the unlocked theme. The branches share state on the screen (position,
 * themes, isInitialized, isDataLoaded) and the static fields of WatchAdDialog.
 */
package app.themes.fullscreen

import android.content.Intent
import android.os.Build
import app.ads.util.AdUtils
import app.backgrounds.coroutines.UiActionThunk
import app.callbacks.RewardAdCallback
import databinding.ActivityAppThemesFullScreenBinding
import app.themes.viewmodel.NativeBannerLoader
import app.themes.viewmodel.ThemeCounterIncrementer
import app.ui.models.HomeBackgroundModel
import com.selbero.R
import com.selbero.ui.activities.app_themes.full_screen.AppThemeFullScreen
import com.selbero.ui.activities.home.HomeActivity
import com.dorrodex.enums.AdPlacement
import com.dorrodex.repositories.AdsRepository
import com.fenrelix.core.enums.EventEnums
import com.fenrelix.core.enums.IntentKeys
import com.fenrelix.core.enums.ThemeType
import com.fenrelix.core.extensions.applyBackgroundTint
import com.fenrelix.core.extensions.disable
import com.fenrelix.core.extensions.disappear
import com.fenrelix.core.extensions.enable
import com.fenrelix.core.extensions.getDrawableAppTheme
import com.fenrelix.core.extensions.getIntentBoolean
import com.fenrelix.core.extensions.hide
import com.fenrelix.core.extensions.isInternetConnected
import com.fenrelix.core.extensions.isValidPosition
import com.fenrelix.core.extensions.isVersionLessThanEqualTo
import com.fenrelix.core.extensions.launchIO
import com.fenrelix.core.extensions.log
import com.fenrelix.core.extensions.show
import com.fenrelix.core.extensions.toast
import com.fenrelix.core.extensions.underscore
import com.fenrelix.core.utils.LocaleHelper
import com.fenrelix.core.utils.ConstantsKt
import ui.watchad.WatchAdDialog

// Each index selects one of the full screen's callbacks
class AppThemeFullScreenCallback(
    val screen: AppThemeFullScreen,
    val binding: ActivityAppThemesFullScreenBinding,
    val index: Int,
) : Function1<Any?, Unit> {

    /**
     * Swaps the argument order and fixes the index at 11. So AppThemeFullScreenCallback(binding,
     * screen) is the preview renderer that branches 7 and 9 use.
     */
    constructor(binding: ActivityAppThemesFullScreenBinding, screen: AppThemeFullScreen) :
            this(screen, binding, 11)

    /**
     * The type of p1 depends on the branch: HomeBackgroundModel for 0, 6 and 11; Boolean for 1, 8
     * and else; Int for 9. Other branches ignore it. A mismatched value fails at the unchecked
     * cast.
     */
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val model = p1 as HomeBackgroundModel
                val viewModel = screen.viewModel
                // The counter increment is launched on every apply attempt, before the theme type
                // or any ad decides what happens next.
                viewModel.launchIO { ThemeCounterIncrementer(viewModel).increment() }
                if (model.type == ThemeType.FREE) {
                    // Check if splash ad is enabled or not
                    val showAd = screen.getIntentBoolean(IntentKeys.SHOW_AD)
                    // With an interstitial loaded, nothing is saved here. Applying is left to the
                    // UiActionThunk(5, screen, model) lambda passed to showInterstitialAd.
                    if (screen.viewModel.hasInterstitialAd()) {
                        log(
                            EventEnums.APP_THEMES_FULL.underscore(EventEnums.INTERSTITIAL_SHOWN),
                            LocaleHelper.getCountry(screen), true
                        )
                        AdUtils.showInterstitialAd(
                            screen,
                            if (!showAd) AdPlacement.THEMES_INT else AdPlacement.THEMES_SPLASH_INT,
                            { UiActionThunk(5, screen, model).invoke() },
                            null
                        )
                    } else {
                        // map is used only for its side effect: it clears isSelected on every
                        // background, so that model is the only one left selected.
                        ConstantsKt.getHomeBackgrounds().map { it.isSelected = false }
                        model.isSelected = true
                        screen.viewModel.saveTheme(model.background)
                        ConstantsKt.pauseAppLocker()
                        // finishAffinity closes this activity and the ones below it in the task. A
                        // fresh HomeActivity then starts with the saved theme.
                        screen.finishAffinity()
                        screen.startActivity(Intent(screen, HomeActivity::class.java))
                        // The fade transition is only requested when
                        // isVersionLessThanEqualTo(TIRAMISU) is true.
                        if (isVersionLessThanEqualTo(Build.VERSION_CODES.TIRAMISU)) {
                            @Suppress("DEPRECATION")
                            screen.overridePendingTransition(
                                R.anim.fade_in_faster,
                                R.anim.fade_out_faster
                            )
                        }
                    }
                } else if (!screen.isInternetConnected()) {
                    // For a non-free theme with no connection, only a toast is shown and no dialog
                    // opens.
                    screen.toast(2131952040)
                } else {
                    // The first offer uses noAdsPurchased false. Branch 3 sets it to true for the
                    // retry dialog.
                    WatchAdDialog.noAdsPurchased = false
                    // onAdsRemoved is a static field set before show. Whatever was assigned last
                    // is the callback for any WatchAdDialog.
                    WatchAdDialog.onAdsRemoved = AppThemeActionCallback(screen, binding, 1)
                    WatchAdDialog().show(screen.supportFragmentManager, "WatchAdDialog")
                }
            }

            1 -> {
                // true applies the current theme through ThemeFullScreenAction(screen, 1). false
                // starts the rewarded-ad unlock.
                val isApplying = p1 as Boolean
                if (isApplying) {
                    screen.themes.isValidPosition(screen.position) { ThemeFullScreenAction(screen, 1).invoke(it) }
                } else {
                    // A ready rewarded ad is shown at once. Otherwise the screen is locked in a
                    // loading state until branch 6 or other code undoes it.
                    if (AdsRepository.INSTANCE.isRewardedVideoAdAvailable(AdPlacement.THEMES_REWARDED)) {
                        screen.showRewardedAd(binding)
                    } else {
                        // Disable Apply Button
                        binding.viewApply.disable()

                        // Disable RecyclerView and hide icon
                        binding.rvThemes.suppressLayout(true)
                        binding.ivType.disappear()

                        // Show Progress Bar
                        binding.progressCircular.show()

                        // isInitialized stops a second load request while one is pending. In this
                        // class only branch 3 sets it back to false.
                        if (!screen.isInitialized) {
                            screen.isInitialized = true
                            log(
                                EventEnums.APP_THEMES_FULL.underscore(EventEnums.REWARD_AD_REQUESTED),
                                LocaleHelper.getCountry(screen),
                                true
                            )
                            // Both RewardAdCallback instances, index 1 and index 2, receive the
                            // same startTime, taken just before the request.
                            val startTime = System.currentTimeMillis()
                            AdUtils.loadRewardedAd(
                                screen,
                                AdPlacement.THEMES_REWARDED,
                                RewardAdCallback(startTime, screen, binding, 1),
                                RewardAdCallback(startTime, screen, binding, 2),
                            )
                        }
                    }
                }
            }

            2 -> {
                // When no display ad is available, nothing happens and the ad container is left as
                // it is.
                if (AdsRepository.INSTANCE.isDisplayAdAvailable(AdPlacement.THEMES_NATIVE_BANNER)) {
                    log(
                        EventEnums.APP_THEMES_FULL.underscore(EventEnums.DISPLAY_AD_SHOWN),
                        LocaleHelper.getCountry(screen), true
                    )
                    AdUtils.showDisplayAd(
                        screen,
                        AdPlacement.THEMES_FULLSCREEN_NATIVE_BANNER,
                        binding.includedLayout.adContainer,
                        AppThemeActionCallback(screen, binding, 2),
                    )
                }
            }

            3 -> {
                // Resetting isInitialized lets branch 1 request a new rewarded ad. Any open
                // WatchAdDialog is then dismissed by tag, so two dialogs do not stack.
                screen.isInitialized = false
                (screen.supportFragmentManager.findFragmentByTag("WatchAdDialog") as? WatchAdDialog)?.dismiss()
                // The retry dialog sets noAdsPurchased to true and routes its callback to
                // AppThemeActionCallback index 4.
                WatchAdDialog.noAdsPurchased = true
                WatchAdDialog.onAdsRemoved = AppThemeActionCallback(screen, binding, 4)
                WatchAdDialog().show(screen.supportFragmentManager, "WatchAdDialog")
            }

            4 -> {
                ConstantsKt.pauseAppLocker()
                // The model at screen.position is passed on to branch 6.
                screen.themes.isValidPosition(
                    screen.position,
                    AppThemeFullScreenCallback(screen, binding, 6)::invoke
                )
            }

            5 -> {
                screen.showRewardedAd(binding)
            }

            6 -> {
                val model = p1 as HomeBackgroundModel
                // Once data is loaded, the theme is saved and its model is marked FREE, so it now
                // counts as free. Otherwise the else branch undoes the loading state from branch
                // 1.
                if (screen.isDataLoaded) {
                    ConstantsKt.getHomeBackgrounds().map { it.isSelected = false }
                    model.isSelected = true
                    model.type = ThemeType.FREE
                    screen.viewModel.saveTheme(model.background)
                    ConstantsKt.pauseAppLocker()
                    screen.finishAffinity()

                    screen.startActivity(Intent(screen, HomeActivity::class.java))
                    if (isVersionLessThanEqualTo(Build.VERSION_CODES.TIRAMISU)) {
                        @Suppress("DEPRECATION")
                        screen.overridePendingTransition(
                            R.anim.fade_in_faster,
                            R.anim.fade_out_faster
                        )
                    }
                } else {
                    binding.rvThemes.suppressLayout(false)
                    binding.viewApply.enable()
                    // The type icon returns only for FREEMIUM or PREMIUM themes, matching how
                    // branch 11 hides it for FREE.
                    if (model.type != ThemeType.FREE) binding.ivType.show()
                    binding.progressCircular.hide()
                }
            }

            7 -> {
                // Re-renders the preview for screen.position through the index-11 renderer.
                screen.themes.isValidPosition(screen.position, AppThemeFullScreenCallback(binding, screen)::invoke)
            }

            8 -> {
                // For example, p1 = true marks every theme FREE before the list is submitted. p1 =
                // false submits the list unchanged. Either way, the list then scrolls to
                // screen.position.
                val isValidPosition = p1 as Boolean
                if (isValidPosition) {
                    screen.themes.map {
                        it.type = ThemeType.FREE
                    }
                }

                // Update adapter
                screen.appThemesAdapter.submitList(screen.themes)
                // Scroll to position
                binding.rvThemes.scrollToPosition(screen.position)
            }

            9 -> {
                // screen.position is updated inside the isValidPosition block, together with the
                // preview. So both change only when that block runs.
                val position = p1 as Int
                log(
                    EventEnums.APP_THEMES_FULL.underscore(EventEnums.MOVE_TO_NEXT),
                    LocaleHelper.getCountry(screen), true
                )
                screen.themes.isValidPosition(position) {
                    screen.position = position
                    AppThemeFullScreenCallback(binding, screen).invoke(it)
                }
            }

            10 -> {
                log(
                    EventEnums.APP_THEMES_FULL.underscore(EventEnums.APPLIED),
                    LocaleHelper.getCountry(screen), true
                )
                // The apply flow continues in branch 0 with the model at screen.position.
                screen.themes.isValidPosition(
                    screen.position,
                    AppThemeFullScreenCallback(screen, binding, 0)::invoke
                )
            }

            11 -> {
                val model = p1 as HomeBackgroundModel
                // The preview shows the theme image and tints the apply button with the theme's
                // primary color. The type icon is hidden for FREE, shows a video icon for FREEMIUM
                // and a lock for PREMIUM.
                binding.ivTheme.setImageDrawable(screen.getDrawableAppTheme(model.background))
                binding.viewApply.applyBackgroundTint(model.primaryColor)
                when (model.type) {
                    ThemeType.FREE -> {
                        binding.ivType.hide()
                    }

                    ThemeType.FREEMIUM -> {
                        binding.ivType.show()
                        binding.ivType.setImageResource(R.drawable.baseline_ondemand_video_24)
                    }

                    ThemeType.PREMIUM -> {
                        binding.ivType.show()
                        binding.ivType.setImageResource(R.drawable.baseline_lock_24)
                    }
                }
            }

            else -> {
                // The else branch also catches every index outside 0–11, such as 12 from any
                // caller. Only p1 = false starts NativeBannerLoader, with AppThemeActionCallback
                // index 0 as its callback; true does nothing.
                val loaded = p1 as Boolean
                if (!loaded) {
                    val viewModel = screen.viewModel
                    val callback = AppThemeActionCallback(screen, binding, 0)
                    viewModel.launchIO { NativeBannerLoader(callback).load() }
                }
            }
        }
    }
}
