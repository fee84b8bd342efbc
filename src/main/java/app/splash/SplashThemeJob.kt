package app.splash

import app.billing.SplashStateCollector
import com.selbero.ui.activities.splash_screen.SplashActivity

class SplashThemeJob(
    private val activity: SplashActivity
) {
    /**
     * Collects the billing state of the activity's view model into
     * [SplashStateCollector]; the collection never completes.
     */
    suspend fun run() {
        // One collector instance receives every emitted billing state.
        activity.appViewModel.billingState.collect(SplashStateCollector(activity, 0))
    }
}
