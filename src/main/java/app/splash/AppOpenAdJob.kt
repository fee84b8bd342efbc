package app.splash

import app.ads.RemoteAdConfig
import com.dorrodex.enums.AdPlacement
import com.dorrodex.repositories.AdsRepository
import com.fenrelix.core.extensions.withMain

/** Passes app-open ad availability and the placement flag to the startup step on Main. */
internal suspend fun appOpenAdJob(onReady: SplashStartupTask) {
    // Negated: true exactly when isAppOpenAdAvailable() returns false.
    val loadAppOpenAd = !AdsRepository.INSTANCE.isAppOpenAdAvailable()
    // Read independently of availability; both values reach the Main step together.
    val shouldLoad = RemoteAdConfig.isPlacementEnabled(AdPlacement.APP_OPEN_AD)
    withMain {
        ShowAdIfEnabledCoroutine(loadAppOpenAd, shouldLoad, onReady, null).invoke(this, null)
    }
}
