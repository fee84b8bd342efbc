/*
 * Runs once a rewarded ad has loaded. The kind picks a feature; its success event is logged with
 * the seconds elapsed since requestTime, and the owner then shows the ad. Kinds 0, 1 and 3 pass
 * the show step to an alive check on the owner, so it is skipped when the screen is gone. Kind 2
 * calls the bottom sheet directly. BackgroundAction kind 2 builds kind 0 with its fragment as
 * owner.
 */
package app.diary.ui;

import app.bullets.BulletsBottomSheet;
import app.moods.packs.MoodPacksCallback;

import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.selbero.ui.activities.moods.MoodPacks;
import com.selbero.ui.fragments.diary_backgrounds.DiaryBackgroundsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Rewarded ad loaded: logs the load time since requestTime, then shows the ad while the screen is
 * alive. Kind 0: diary backgrounds, 1: mood packs, 2: bullets, 3: fonts.
 */
public final class AdCallbackC implements Function1<Object, Unit> {
    /**
     * Must match the owner's type for its branch, or the cast in invoke throws ClassCastException.
     * A kind outside 0 to 3 logs nothing and shows nothing.
     */
    public final int kind;
    /**
     * Epoch milliseconds taken when the ad was requested; toCalculatedSeconds turns it into the
     * elapsed time that gets logged.
     */
    public final long requestTime;
    public final Object owner;

    public AdCallbackC(int kind, long requestTime, Object owner) {
        this.kind = kind;
        this.requestTime = requestTime;
        this.owner = owner;
    }

    @Override
    public Unit invoke(Object ad) {
        // The loaded ad passed in is never read; each branch leaves the showing to its owner.
        switch (this.kind) {
            case 1:
                MoodPacks moodPacks = (MoodPacks) this.owner;
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.MOODS, EventEnums.REWARD_AD_SUCCESS), DataTypeExtensionsKt.toCalculatedSeconds(this.requestTime), true);
                ContextExtensionsKt.isActivityAlive(moodPacks, new MoodPacksCallback(moodPacks, 4));
                return Unit.INSTANCE;
            case 0:
                // Diary backgrounds rewarded ad loaded: it is shown at once.
                DiaryBackgroundsFragment backgrounds = (DiaryBackgroundsFragment) this.owner;
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.DIARY_THEMES, EventEnums.REWARD_AD_SUCCESS), DataTypeExtensionsKt.toCalculatedSeconds(this.requestTime), true);
                // BackgroundAction kind 1 receives the activity and shows the diary-themes
                // rewarded ad, whose reward runs kind 3 to free every background.
                ContextExtensionsKt.isAlive(backgrounds, new BackgroundAction(backgrounds, 1));
                return Unit.INSTANCE;
            case 2:
                // Bullets rewarded ad loaded: it is shown at once.
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.DIARY_BULLETS, EventEnums.REWARD_AD_SUCCESS), DataTypeExtensionsKt.toCalculatedSeconds(this.requestTime), true);
                ((BulletsBottomSheet) this.owner).showRewardedAd();
                return Unit.INSTANCE;
            case 3:
                // Fonts rewarded ad loaded: it is shown at once.
                ui.diaryfonts.DiaryFontsBottomSheet fontsSheet = (ui.diaryfonts.DiaryFontsBottomSheet) this.owner;
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.DIARY_FONTS, EventEnums.REWARD_AD_SUCCESS), DataTypeExtensionsKt.toCalculatedSeconds(this.requestTime), true);
                ContextExtensionsKt.isAlive(fontsSheet, new ui.diaryfonts.ShowRewardedFontsAction(fontsSheet, fontsSheet.viewModelLazy.getValue(), 1));
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
