/*
 * Reacts to two rewarded ad events for the moods pack screen, with the branch picked by the id
 * passed in. Each branch first logs an event named from the MOODS prefix and the event type,
 * together with the country LocaleHelper reports for the activity. On close it also pauses the app
 * locker and, when the view model has rewardEarned set, checks the view model's selectedIndex
 * against the diary mood packs with a pack callback. On earning it hands a view model action to
 * isActivityAlive along with the activity.
 */
package app.moods.packs;

import com.selbero.ui.activities.moods.MoodPacks;
import com.selbero.ui.activities.moods.MoodPacksViewModel;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;
import com.fenrelix.core.utils.LocaleHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.ViewModelLambda;

public final class MoodPacksRewardAdClosedHandler implements Function0 {
    // 0 handles the rewarded ad being closed, any other value the reward being earned
    public final int id;
    public final MoodPacks packs;
    public final MoodPacksViewModel viewModel;

    public MoodPacksRewardAdClosedHandler(MoodPacks moodPacks, MoodPacksViewModel moodPacksViewModel, int i) {
        this.id = i;
        this.packs = moodPacks;
        this.viewModel = moodPacksViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MoodPacksViewModel moodPacksViewModel = viewModel;
        MoodPacks moodPacks = packs;
        switch (id) {
            case 0:
                // Logging and pausing come before the rewardEarned check, so both happen on every
                // close.
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.MOODS, EventEnums.REWARD_AD_CLOSED), LocaleHelper.INSTANCE.getCountry(moodPacks), true);
                ConstantsKt.pauseAppLocker();
                // The pack callback is handed to isValidPosition only while rewardEarned is true.
                // Otherwise closing the ad just logs and pauses the app locker.
                if (moodPacksViewModel.rewardEarned) {
                    // selectedIndex is checked against the diary packs list, the same list the
                    // selection refers to.
                    DataTypeExtensionsKt.isValidPosition(ConstantsKt.getDiaryMoodPacks(), moodPacksViewModel.selectedIndex, new MoodPacksCallback(moodPacks, 3));
                }
                return unit;
            default:
                // Logged with the same prefix and country as the close event, so only the event
                // type tells them apart.
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.MOODS, EventEnums.REWARD_AD_EARNED), LocaleHelper.INSTANCE.getCountry(moodPacks), true);
                ContextExtensionsKt.isActivityAlive(moodPacks, new ViewModelLambda(moodPacksViewModel, 22));
                return unit;
        }
    }
}
