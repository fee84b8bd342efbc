package app.splash

import app.ads.RemoteAdConfig
import com.selbero.ui.activities.splash_screen.SplashViewModel

class SplashTimerJob(
    private val viewModel: SplashViewModel
) {
    /**
     * Stores when the premium offer countdown ends: now plus the
     * remotely configured timer, given in hours.
     */
    suspend fun run() {
        val currentTime = System.currentTimeMillis()
        val timerHours = RemoteAdConfig.config.splashPremium.timer
        // 3,600,000 is milliseconds per hour, so a timer of 2 stores now plus 7,200,000 ms.
        val endTime = currentTime + timerHours * 3600000

        viewModel.repository.writeTimestamp(endTime)
    }
}
