package com.selbero.ui.activities.splash_screen

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.billing.BillingViewModel
import app.splash.HiltSplashBaseActivity
import app.splash.SplashActionHandler
import app.splash.SplashDelayedTask
import app.splash.SplashLifecycleJob
import app.splash.SplashStartLambda
import app.splash.SplashStartupTask
import app.splash.SplashThemeJob
import app.splash.diaryLockJob
import app.splash.splashLoadAndShowJob
import app.splash.splashLoadStringJob
import com.dorrodex.ad_managers.GoogleMobileAdsConsentManager
import com.fenrelix.core.enums.EventEnums
import com.fenrelix.core.extensions.delay
import com.fenrelix.core.extensions.isActivityAlive
import com.fenrelix.core.extensions.isInternetConnected
import com.fenrelix.core.extensions.launchIO
import com.fenrelix.core.extensions.lazyAndroid
import com.fenrelix.core.extensions.log
import com.fenrelix.core.extensions.screenName
import com.fenrelix.core.extensions.setSmartClickListener
import com.fenrelix.core.extensions.underscore
import com.fenrelix.core.utils.LocaleHelper
import com.selbero.databinding.SplashActivityBinding
import kotlinx.coroutines.launch

/**
 * This Activity provides the view of the initial screen when the application starts, a display of
 * the cover of the app
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : HiltSplashBaseActivity() {
    /**
     * Raised by the first finished splash ad request (or when nothing is preloaded); the next ad
     * result then navigates at once
     */
    @JvmField
    var isNavigating = false


    /** Stores  splash  View model */
    val splashViewModel: SplashViewModel by viewModels()

    val appViewModel: BillingViewModel by viewModels()

    /** Store reference to the consent manager */
    @JvmField
    val ads: Lazy<GoogleMobileAdsConsentManager> =
        lazyAndroid { SplashStartupTask(this, 0).invoke() as GoogleMobileAdsConsentManager }
    @JvmField
    var handler: Handler? = null


    override fun SplashActivityBinding.setStatusBarColor(
        isStatusBarDark: Boolean,
    ) {
        window.apply {
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            decorView.systemUiVisibility =
                decorView.systemUiVisibility.takeIf { isStatusBarDark }
                    ?: (decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())

            statusBarColor = Color.TRANSPARENT
        }

    }

    /**
     * The saved theme name is read off the main thread, then applied on the main thread through
     * applyTheme, which sets the content and runs the bind hooks.
     */
    override fun setTheme() {
        splashViewModel.launchIO { splashLoadStringJob(splashViewModel, SplashActionHandler(this@SplashActivity, 4)) }
    }

    /** Observing the view models */
    override fun SplashActivityBinding.bindObservers() {
        // A bought subscription removes the ads
        lifecycleScope.launch { SplashThemeJob(this@SplashActivity).run() }
        // Loads the diary-lock flag into memory
        splashViewModel.launchIO { diaryLockJob(splashViewModel) }
        // On every resume: online starts the launch decision, offline navigates after 2 s
        lifecycleScope.launch { SplashLifecycleJob(this@SplashActivity).run() }
    }

    /** Binding the views and updating UI */
    override fun SplashActivityBinding.bindViews() {
        log(
            EventEnums.SPLASH.underscore(EventEnums.SHOWN),
            "is_internet_connected".plus(":").plus(isInternetConnected()),
            true
        )

        // The screen path is logged once, while no value is stored under this screen's name
        val key = screenName()
        splashViewModel.launchIO {
            splashLoadAndShowJob(splashViewModel, key, SplashStartupTask(this@SplashActivity, 2))
        }
        // Consent, SDK start, premium check and the splash ads
        isActivityAlive { SplashStartLambda(this@SplashActivity, this, 0).invoke(it) }
    }

    override fun SplashActivityBinding.bindListeners() {
        tvStart.setSmartClickListener { SplashStartLambda(this@SplashActivity, this, 1).invoke(it) }
    }

    /** Scheduling the navigation handler to move after a delay.
     *@param delayMillis value of the initial delay for the navigation handler
     */
    fun scheduleNavigation(delayMillis: Long) {
        // A null token removes every pending callback, so at most one navigation is ever queued.
        handler?.removeCallbacksAndMessages(null)
        // When the delay ends, a loaded splash interstitial is shown or the next screen is opened.
        handler = delay(delayMillis, SplashDelayedTask(this, 1))
    }

    override fun onBackPress() {
        log(
            EventEnums.SPLASH.underscore(EventEnums.BACK_PRESSED),
            LocaleHelper.getCountry(this),
            true
        )
        super.onBackPress()
    }

    companion object {
        const val defaultValue = 0
    }
}
