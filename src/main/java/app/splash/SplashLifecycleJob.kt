/*
 * Ties the splash internet check to the activity's lifecycle: the check starts fresh on each
 * resume and is cancelled when the activity falls below RESUMED.
 */
package app.splash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.selbero.ui.activities.splash_screen.SplashActivity

class SplashLifecycleJob(
    private val activity: SplashActivity
) {
    /**
     * Runs [SplashInternetCheck] every time the activity reaches RESUMED.
     */
    suspend fun run() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            SplashInternetCheck(activity, null).invoke(this, null)
        }
    }
}
