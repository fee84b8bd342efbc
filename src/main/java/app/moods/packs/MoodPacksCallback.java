/*
 * One-argument callback for the mood-packs screen whose kind decides what the incoming value is
 * and what the activity does with it. The actions are: apply a theme name, log a banner click,
 * show the thanks version of WatchAdDialog, select a pack by its model, show a rewarded ad, or go
 * back on a view event. Kinds 2 and 4 receive an AppCompatActivity. Kind 3 selects through the
 * view model and hands the back-out step to MoodPacksAction kind 1.
 */
package app.moods.packs;

import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;
import app.dispatch3.DefaultObjectFactory;
import app.ui.models.MoodPackModel;
import com.selbero.ui.activities.moods.MoodPacks;
import com.selbero.ui.activities.moods.MoodPacksViewModel;
import com.dorrodex.models.AdData;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;
import ui.watchad.WatchAdDialog;

public final class MoodPacksCallback implements kotlin.jvm.functions.Function1 {
    // Selects which of the bundled callbacks runs
    public final int kind;
    public final MoodPacks moodPacks;

    public MoodPacksCallback(MoodPacks moodPacks, int kind) {
        this.kind = kind;
        this.moodPacks = moodPacks;
    }

    @Override
    public final Object invoke(Object it) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MoodPacks activity = this.moodPacks;
        switch (kind) {
            case 0: {
                String theme = (String) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(theme, "it");
                activity.applyTheme(theme);
                return unit;
            }
            case 1: {
                // The AdData is only cast; the logged event carries just the country.
                AdData adData = (AdData) it;
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.MOODS, EventEnums.DISPLAY_AD_CLICKED), LocaleHelper.INSTANCE.getCountry(activity), true);
                return unit;
            }
            case 2: {
                AppCompatActivity event = (AppCompatActivity) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "it");
                // Any WatchAdDialog already under the same tag is dismissed first, so the thanks
                // dialog does not open on top of it.
                Fragment findFragmentByTag = activity.getSupportFragmentManager().findFragmentByTag("WatchAdDialog");
                WatchAdDialog watchAdDialog = findFragmentByTag instanceof WatchAdDialog ? (WatchAdDialog) findFragmentByTag : null;
                if (watchAdDialog != null) {
                    watchAdDialog.dismiss();
                }
                // The "thanks" dialog says everything is unlocked: its button unlocks every pack and
                // selects the chosen one, as a purchase does.
                kotlin.jvm.functions.Function0 defaultObjectFactory = () -> new MoodPackSelectHandler(activity, activity.getBinding(), activity.getViewModel().selectedIndex, 0).invoke(true);
                // noAdsPurchased is set to true here, unlike the false set by
                // MoodPackSelectHandler kind 2, and both fields must be assigned before show.
                WatchAdDialog.noAdsPurchased = true;
                WatchAdDialog.onAdsRemoved = defaultObjectFactory;
                new WatchAdDialog().show(activity.getSupportFragmentManager(), "WatchAdDialog");
                return unit;
            }
            case 3: {
                MoodPackModel model = (MoodPackModel) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
                MoodPacksViewModel viewModel = activity.getViewModel();
                MoodPacksAction moodPacksAction = new MoodPacksAction(activity, 1);
                viewModel.selectPack(model.packNumber, moodPacksAction);
                return unit;
            }
            case 4: {
                AppCompatActivity event = (AppCompatActivity) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "it");
                activity.showRewardAd();
                return unit;
            }
            default: {
                View view = (View) it;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                // Any kind from 5 up is reached with a View, which is only null-checked before
                // going back.
                activity.onBackPress();
                return unit;
            }
        }
    }
}
