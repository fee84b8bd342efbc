package app.moods.packs

import app.collect.ItemsContinuation
import com.selbero.ui.activities.moods.MoodPacks
import app.dialog2.AdDialog

class MoodPacksSyncLambda(
    private val moodPacks: MoodPacks,
    private val savedState: AdDialog,
) {
    /**
     * Suspends until collection of the view model's state ends or is cancelled.
     */
    suspend fun invoke(): Unit = moodPacks.viewModel.state.collect(
        ItemsContinuation(11, moodPacks, savedState)
    )
}
