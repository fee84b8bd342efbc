/*
 * Collects the mood packs view model's state and feeds each emission to an ItemsContinuation built
 * from 11, the screen and its binding, suspending while collection runs.
 */
package app.moods.packs

import app.collect.ItemsContinuation
import com.selbero.databinding.ActivityMoodsPackBinding
import com.selbero.ui.activities.moods.MoodPacks

class MoodPacksSyncLambda(
    private val moodPacks: MoodPacks,
    private val savedState: ActivityMoodsPackBinding,
) {
    suspend fun invoke(): Unit = moodPacks.getViewModel().state.collect(
        ItemsContinuation(11, moodPacks, savedState)
    )
}
