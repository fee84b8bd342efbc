package com.selbero.ui.activities.splash_screen

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import app.billing.BillingViewModel
import com.fenrelix.core.enums.EventEnums
import com.fenrelix.core.extensions.delay
import com.fenrelix.core.extensions.isInternetConnected
import com.fenrelix.core.extensions.launchDefault
import com.fenrelix.core.extensions.launchIO
import com.fenrelix.core.extensions.lazyAndroid
import com.fenrelix.core.extensions.log
import com.fenrelix.core.extensions.screenName
import com.fenrelix.core.extensions.setSmartClickListener
import com.fenrelix.core.extensions.underscore
import com.fenrelix.core.utils.LocaleHelper
import databinding.SplashActivityBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.splash.HiltSplashBaseActivity

/**
 * This Activity provides the view of the initial screen when the application starts, a display of
 * the cover of the app
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : HiltSplashBaseActivity(SplashActivityBinding::inflate) {
    /** Set while an ad is shown so that the splash screen does not navigate on its own */
    var isNavigating = false


    /** Stores  splash  View model */
    private val splashViewModel: SplashViewModel by viewModels()

    private val appViewModel: BillingViewModel by viewModels()

    /** Store reference to the ads */
    private val ads by lazyAndroid { AdsManager(this) }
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
     * setTheme(it) calls the framework setTheme(Int), not this override. The theme is applied on
     * the main thread after the preference is read.
     */
    override fun setTheme() {
        // launch the coroutine scope to fetch the theme from the preferences
        val onThemeLoaded: (Int) -> Unit = { setTheme(it) }
        splashViewModel.launchIO {
            val themeRes = splashViewModel.getAppTheme()
            withContext(Dispatchers.Main) { onThemeLoaded(themeRes) }
        }
    }

    /** Observing the view models */
    override fun SplashActivityBinding.bindObservers() {
        /** Check for the logged in user and account status */
        launchDefault {
            splashViewModel.setCurrentUser()
        }
        // This runs as a separate coroutine from setCurrentUser, so the two have no guaranteed
        // order.
        launchDefault {
            // Set theme according to current theme
            appViewModel.applyTheme(this@SplashActivity)
        }
    }

    /** Binding the views and updating UI */
    override fun SplashActivityBinding.bindViews() {
        log(
            EventEnums.SPLASH.underscore(EventEnums.SHOWN),
            "is_internet_connected".plus(":").plus(isInternetConnected(this@SplashActivity)),
            true
        )

        /**
         * Now also download the app config file
         */
        val onConfigLoaded: () -> Unit = { tvStart.visibility = View.VISIBLE }
        // tvStart becomes visible only after downLoadAppConfig returns.
        splashViewModel.launchIO {
            splashViewModel.downLoadAppConfig()
            withContext(Dispatchers.Main) { onConfigLoaded() }
        }

        // load the text stored for this screen
        val key = screenName(this@SplashActivity)
        val onScreenTextLoaded: (String) -> Unit = { text -> title = text }
        // The text is read off the main thread and assigned to the activity title on the main
        // thread.
        splashViewModel.launchIO {
            val text = splashViewModel.getString(key)
            withContext(Dispatchers.Main) { onScreenTextLoaded(text) }
        }
    }

    override fun SplashActivityBinding.bindListeners() {
        // move on right away once the user taps start
        tvStart.setSmartClickListener {
            // Disabling the button stops repeated taps from rescheduling navigation.
            tvStart.isEnabled = false
            scheduleNavigation(0L)
        }
    }

    /** Scheduling the navigation handler to move after a delay.
     *@param delayMillis value of the initial delay for the navigation handler
     */
    fun scheduleNavigation(delayMillis: Long) {
        // A null token removes every pending callback, so at most one navigation is ever queued.
        handler?.removeCallbacksAndMessages(null)
        // isNavigating is read when the delay fires, not when it is scheduled. An ad that starts
        // showing in the meantime still blocks navigation.
        handler = delay(delayMillis) { if (!isNavigating) openProgressActivity() }
    }

    override fun SplashActivityBinding.loadAds() {
        // Load the app open ad only when there is a connection
        if (isInternetConnected(this@SplashActivity)) {
            // While the ad is showing, navigation is suppressed and Start is disabled. A false
            // result restores both.
            val onAdLoaded: (Boolean) -> Unit = { isShowing ->
                isNavigating = isShowing
                tvStart.isEnabled = !isShowing
            }
            splashViewModel.launchIO {
                // The ad result is passed back to the main thread before any view is touched.
                val isShowing = ads.showAppOpenAd()
                withContext(Dispatchers.Main) { onAdLoaded(isShowing) }
            }
        }
    }

    override fun onBackPress() {
        log(
            EventEnums.SPLASH.underscore(EventEnums.BACK_PRESSED),
            LocaleHelper.getCountry(this),
            true
        )
        super.onBackPress()
    }
}
