package app.collect

import app.moods.packs.MoodPackSelectHandler
import com.selbero.databinding.ActivityMoodsPackBinding
import com.selbero.ui.activities.moods.MoodPacks
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the stored mood pack number (kind 11, the mood packs screen): each value reads the
 * premium flag, then MoodPackSelectHandler kind 3 marks that pack selected and shows the list.
 * The state's -1 stands for "not read yet" and is no pack: handled, its run could end after the
 * stored value's and clear the selection that one made.
 */
class ItemsContinuation(
    private val kind: Int,
    private val moodPacks: MoodPacks,
    private val binding: ActivityMoodsPackBinding,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value != -1) moodPacks.getViewModel().loadData(MoodPackSelectHandler(value, moodPacks, binding, 3))
    }
}
