/*
 * Handles clicks and results for several screens in one Function1, choosing the branch by kind.
 * Kind 0 is a diary background tap, 1 an app-theme preview tap, 2 a security-question pick, and
 * the default is the bullets sheet's rewarded-unlock result. position is the tapped index, and
 * target and binding are the screen and its view binding. The diary-background and bullets
 * branches feed the ad flow: they either arm WatchAdDialog with an AdWatchCallback or start a
 * rewarded load whose outcome comes back through AdResultCallback case 10.
 */
package app.diary.ui;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.ads.util.AdUtils;
import app.bullets.BulletsBottomSheet;
import app.bullets.BulletsNoAdAction;
import app.bullets.ShowBulletsRewardedAd;
import app.coroutines.NoWhenBranchException;
import app.diary.callbacks.SaveSecurityQuestionCoroutine;
import app.dispatch3.ViewActionDispatcher;
import app.ui.models.DiaryBackgroundModel;
import app.ui.models.HomeBackgroundModel;
import app.ui.models.SecurityQuestionModel;
import app.ui.models.TextBulletModel;

import com.selbero.databinding.ActivityAppThemesFullScreenBinding;
import com.selbero.databinding.BulletsBinding;
import com.selbero.databinding.FragmentDiaryBackgroundsBinding;
import com.selbero.databinding.SecurityQuestionBinding;
import com.selbero.ui.activities.app_themes.full_screen.AppThemeFullScreen;
import com.selbero.ui.activities.security_question.SecurityQuestion;
import com.selbero.ui.activities.security_question.SecurityQuestionViewModel;
import com.selbero.ui.bottom_sheets.bullets.BulletsViewModel;
import com.selbero.ui.fragments.diary_backgrounds.DiaryBackgroundsFragment;
import com.dorrodex.enums.AdPlacement;
import com.dorrodex.repositories.AdsRepository;
import com.fenrelix.core.enums.BulletType;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.enums.ThemeType;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;
import com.fenrelix.core.utils.LocaleHelper;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.watchad.WatchAdDialog;

public final class BackgroundClickHandler implements Function1 {
    /**
     * Kinds 0, 1 and 2 have their own branches. Kind 3, which the bullets constructor sets, and
     * every other value go to the bullets branch.
     */
    public final int kind;
    public final int position;
    public final Object target;
    public final ViewBinding binding;

    /**
     * Bullets form, which always sets kind 3. Its arguments come in a different order from the
     * general constructor.
     */
    public BackgroundClickHandler(int position, BulletsBinding bulletsBinding, BulletsBottomSheet bulletsBottomSheet) {
        this.kind = 3;
        this.position = position;
        this.target = bulletsBottomSheet;
        this.binding = bulletsBinding;
    }

    public BackgroundClickHandler(Object target, int i, ViewBinding binding, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = i;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p1) {
        ViewBinding binding = this.binding;
        int i = this.position;
        Object target = this.target;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // A free background is applied at once. Any other needs an ad, and with no
                // connection only a toast is shown.
                boolean zIsFree = DataTypeExtensionsKt.isFree(((DiaryBackgroundModel) p1).type);
                DiaryBackgroundsFragment diaryBackgroundsFragment = (DiaryBackgroundsFragment) target;
                if (zIsFree) {
                    diaryBackgroundsFragment.selectBackground(i);
                } else {
                    Context context = ((FragmentDiaryBackgroundsBinding) binding).rootView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    if (ContextExtensionsKt.isInternetConnected(context)) {
                        AdWatchCallback callback = new AdWatchCallback(diaryBackgroundsFragment, i);
                        // Both static fields are set before show, so the dialog invokes this tap's
                        // callback rather than one left from an earlier tap.
                        WatchAdDialog.handled = false;
                        WatchAdDialog.onWatchAd = callback;
                        new WatchAdDialog().show(diaryBackgroundsFragment.getChildFragmentManager(), "WatchAdDialog");
                    } else {
                        ContextExtensionsKt.toast(diaryBackgroundsFragment, 2131952040);
                    }
                }
                return unit;
            case 1:
                HomeBackgroundModel backgroundsModel = (HomeBackgroundModel) p1;
                int i2 = AppThemeFullScreen.defaultValue;
                Intrinsics.checkNotNullParameter(backgroundsModel, "backgroundsModel");
                AppThemeFullScreen appThemeFullScreen = (AppThemeFullScreen) target;
                // Remembers the tapped index on the activity, then repaints the preview image and
                // the apply-button tint from the model.
                appThemeFullScreen.selectedIndex = i;
                ActivityAppThemesFullScreenBinding activityAppThemesFullScreenBinding = (ActivityAppThemesFullScreenBinding) binding;
                activityAppThemesFullScreenBinding.ivPreview.setImageDrawable(ContextExtensionsKt.getDrawableAppTheme(appThemeFullScreen, backgroundsModel.background));
                View viewApply = activityAppThemesFullScreenBinding.viewApply;
                Intrinsics.checkNotNullExpressionValue(viewApply, "viewApply");
                ViewExtensionsKt.applyBackgroundTint(viewApply, backgroundsModel.tintColor);
                ThemeType type = backgroundsModel.themeType;
                // The type icon is chosen by ThemeType ordinal: 0 hides it, 1 and 2 show different
                // drawables, and any further ordinal throws NoWhenBranchException, so an added
                // ThemeType constant needs a branch here.
                int ordinal = type.ordinal();
                AppCompatImageView appCompatImageView = activityAppThemesFullScreenBinding.ivType;
                switch (ordinal) {
                    case 0:
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivType");
                        ViewExtensionsKt.hide(appCompatImageView);
                        break;
                    case 1:
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivType");
                        ViewExtensionsKt.show(appCompatImageView);
                        appCompatImageView.setImageResource(2131234764);
                        break;
                    case 2:
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivType");
                        ViewExtensionsKt.show(appCompatImageView);
                        appCompatImageView.setImageResource(2131234574);
                        break;
                    default:
                        throw new NoWhenBranchException();
                }
                return unit;
            case 2:
                SecurityQuestionModel it = (SecurityQuestionModel) p1;
                int i3 = SecurityQuestion.defaultIndex;
                Intrinsics.checkNotNullParameter(it, "it");
                SecurityQuestion securityQuestion = (SecurityQuestion) target;
                SecurityQuestionViewModel securityQuestionViewModel = (SecurityQuestionViewModel) securityQuestion.viewModel.getValue();
                securityQuestionViewModel.getClass();
                // Saves the picked index through SaveSecurityQuestionCoroutine on the IO side
                // while the UI updates below go ahead.
                ContextExtensionsKt.launchIO(securityQuestionViewModel, new SaveSecurityQuestionCoroutine(securityQuestionViewModel, i, null));
                Iterable iterableGetQuestions = securityQuestion.getQuestions();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableGetQuestions, 10));
                Iterator it2 = iterableGetQuestions.iterator();
                // Clears the flag on every question before marking the picked one. If the picked
                // model is among them, it ends up the only one selected.
                while (it2.hasNext()) {
                    ((SecurityQuestionModel) it2.next()).isSelected = false;
                    arrayList.add(unit);
                }
                it.isSelected = true;
                SecurityQuestionBinding securityQuestionBinding = (SecurityQuestionBinding) binding;
                securityQuestionBinding.tvQuestion.setText(it.question);
                // Switching question empties the answer field; a null Editable is left untouched.
                Editable text = securityQuestionBinding.etAnswer.getText();
                if (text != null) {
                    text.clear();
                }
                return unit;
            default:
                boolean zBooleanValue = ((Boolean) p1).booleanValue();
                BulletsBottomSheet bulletsBottomSheet = (BulletsBottomSheet) target;
                // true means the reward was earned: the app locker is paused, every diary bullet
                // becomes FREE, and the tapped position is then checked against the bullet list
                // and dispatched with ViewActionDispatcher kind 15.
                if (zBooleanValue) {
                    ConstantsKt.pauseAppLocker();
                    Iterable diaryBullets = ConstantsKt.getDiaryBullets();
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(diaryBullets, 10));
                    Iterator it3 = diaryBullets.iterator();
                    while (it3.hasNext()) {
                        TextBulletModel textBulletModel = (TextBulletModel) it3.next();
                        BulletType bulletType = BulletType.FREE;
                        textBulletModel.getClass();
                        Intrinsics.checkNotNullParameter(bulletType, "<set-?>");
                        textBulletModel.bulletType = bulletType;
                        arrayList2.add(unit);
                    }
                    DataTypeExtensionsKt.isValidPosition(ConstantsKt.getDiaryBullets(), i, new ViewActionDispatcher(i, 15, bulletsBottomSheet));
                } else {
                    bulletsBottomSheet.getViewModel().getClass();
                    // false means the user is asking to unlock, so an ad that is already available
                    // is shown at once.
                    if (AdsRepository.INSTANCE.isRewardedVideoAdAvailable(AdPlacement.BULLETS_REWARDED)) {
                        BulletsViewModel viewModel = bulletsBottomSheet.getViewModel();
                        ContextExtensionsKt.isAlive(bulletsBottomSheet, new ShowBulletsRewardedAd(bulletsBottomSheet, viewModel, 1));
                    } else {
                        BulletsViewModel bulletsViewModel = bulletsBottomSheet.getViewModel();
                        // isEnabled works as a no-request-pending flag: it is cleared before
                        // loading, and AdResultCallback case 10 sets it true again on failure. For
                        // example, a first tap with no ad ready starts a load and clears the flag.
                        // A second tap before the load finishes skips loading and, if there is
                        // still no ad, runs BulletsNoAdAction.
                        if (bulletsViewModel.isEnabled) {
                            AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.DIARY_BULLETS, EventEnums.REWARD_AD_REQUESTED), LocaleHelper.INSTANCE.getCountry(((BulletsBinding) binding).rootView.getContext()), true);
                            // Start time shared by both load callbacks; AdResultCallback turns it
                            // into its logged value.
                            long jCurrentTimeMillis = System.currentTimeMillis();
                            bulletsViewModel.isEnabled = false;
                            AdUtils.loadAdWhenAlive(bulletsBottomSheet, AdPlacement.BULLETS_REWARDED, new AdCallbackC(2, jCurrentTimeMillis, bulletsBottomSheet), new AdResultCallback(jCurrentTimeMillis, bulletsBottomSheet, bulletsViewModel, 10));
                        } else if (AdsRepository.INSTANCE.isRewardedVideoAdAvailable(AdPlacement.BULLETS_REWARDED)) {
                            BulletsViewModel viewModel2 = bulletsBottomSheet.getViewModel();
                            ContextExtensionsKt.isAlive(bulletsBottomSheet, new ShowBulletsRewardedAd(bulletsBottomSheet, viewModel2, 1));
                        } else {
                            ContextExtensionsKt.isAlive(bulletsBottomSheet, new BulletsNoAdAction(bulletsBottomSheet, 0));
                        }
                    }
                }
                return unit;
        }
    }
}
