package app.settings

import com.selbero.ui.fragments.settings.SettingsViewModel

/**
 * Runs [then] when the stored counters allow it, the reset flag is not set and the
 * stored timestamp has passed.
 */
suspend fun premiumTimerCoroutine(

    viewModel: SettingsViewModel,
    then: SettingsRowAction
) {

    val timerFlow = viewModel.settingsStore

    val mLaunchCount = timerFlow.readPosition()
    val mLaunchPrompt = timerFlow.readIntValue()
    val mResetLaunches = timerFlow.readFlagFalseC()
    val mTimerBeforePopup = timerFlow.readTimeValue()

    // Example: count 2, prompt 0, reset false, now past the stored time gives true. Any failing
    // part means nothing runs.
    val unlock = (mLaunchCount > 1 || mLaunchPrompt > 0)
            && !mResetLaunches
            && System.currentTimeMillis() > mTimerBeforePopup

    if (unlock) {
        then()
    }

}
