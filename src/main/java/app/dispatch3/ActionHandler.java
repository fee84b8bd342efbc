package app.dispatch3;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selbero.ui.activities.app_themes.full_screen.AppThemeFullScreen;
import com.selbero.ui.activities.home.HomeActivity;
import com.selbero.ui.activities.home.HomeViewModel;
import com.selbero.ui.fragments.app_backgrounds.AppBackgroundsFragment;
import com.dorrodex.ad_managers.GoogleMobileAdsConsentManager;
import com.fenrelix.core.extensions.ContextExtensionsKt;

import app.dialog.PinSuccessDialogFragment;
import app.diary.listing.DiaryListingFragment;
import app.home.internal.HomeActionHandler;
import app.ui.models.LanguageModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

/**
 * One Function1 serving several screens' callbacks: kind picks the branch and target is cast to
 * the type that branch expects.
 */
public final class ActionHandler implements Function1 {
    public final Object target;
    public final int kind;

    public ActionHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.kind) {
            case 0: {
                // Language sheet: builds the rows from the stored code, marks the stored language
                // and remembers its row, then submits the list.
                String code = (String) param;
                LanguageBottomSheet sheet = (LanguageBottomSheet) this.target;
                String[] codes = (String[]) sheet.languageCodes.getValue();
                String[] names = (String[]) sheet.languageNames.getValue();
                ArrayList<LanguageModel> items = (ArrayList<LanguageModel>) sheet.languageItems.getValue();
                items.clear();
                for (int i = 0; i < names.length; i++) {
                    boolean isSelected = codes[i].equals(code);
                    if (isSelected) {
                        sheet.scrollPosition = i;
                    }
                    items.add(new LanguageModel(codes[i], names[i], isSelected));
                }
                ContextExtensionsKt.launchMain(sheet, new LanguageSelectCoroutine(sheet, null));
                return Unit.INSTANCE;
            }
            case 3: {
                // PIN success dialog, two seconds after it shows: the dialog closes, then the
                // static follow-up runs.
                PinSuccessDialogFragment dialog = (PinSuccessDialogFragment) this.target;
                dialog.dismiss();
                Function0 onDismissed = PinSuccessDialogFragment.onDismissed;
                if (onDismissed != null) {
                    onDismissed.invoke();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // App backgrounds row: opens the full-screen pager on that background.
                int position = (Integer) param;
                AppBackgroundsFragment fragment = (AppBackgroundsFragment) this.target;
                Intent intent = new Intent(fragment.requireContext(), AppThemeFullScreen.class);
                ContextExtensionsKt.fillIntentArguments(intent, new Pair[]{new Pair("POSITION", position), new Pair("HOME_BACKGROUND", String.valueOf(fragment.getTag()))});
                fragment.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 5: {
                // Listing empty state: writes the first diary, as the home add button does.
                DiaryListingFragment fragment = (DiaryListingFragment) this.target;
                HomeActivity activity = (HomeActivity) fragment.requireActivity();
                new HomeActionHandler(activity, 8).invoke(param);
                return Unit.INSTANCE;
            }
            case 9: {
                // Settings privacy row: the consent SDK's privacy options form.
                View view = (View) param;
                Activity activity = (Activity) FragmentComponentManager.findActivity(view.getContext());
                new GoogleMobileAdsConsentManager(activity, null).showPrivacyOptionsForm(activity, formError -> {});
                return Unit.INSTANCE;
            }
            case 20: {
                // Home start: the stored app-open count is read on start and stored again one
                // higher.
                int count = (Integer) param;
                HomeViewModel viewModel = (HomeViewModel) this.target;
                ContextExtensionsKt.launchIO(viewModel, (scope, continuation) -> viewModel.repository.writeIntValue(count + 1, continuation));
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
