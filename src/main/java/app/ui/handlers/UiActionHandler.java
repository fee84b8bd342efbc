package app.ui.handlers;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import app.billing.ui.PremiumDialogFragment;
import app.bindings.ConstraintItemBinding;
import app.text.LinkSpan;

import app.ads.util.AdUtils;
import app.moods.packs.MoodPacksCallback;

import com.dorrodex.enums.AdPlacement;
import com.dorrodex.repositories.AdsRepository;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;
import app.coroutines.TextFormatHandler;
import com.selbero.databinding.ActivityAppThemesBinding;
import com.selbero.databinding.ActivityFeedbackBinding;
import com.selbero.ui.activities.feedback.FeedbackActivity;
import com.selbero.ui.activities.feedback.FeedbackViewModel;
import feedback.FeedbackPostRequest;
import com.selbero.databinding.FragmentSettingsBinding;
import com.selbero.ui.activities.app_themes.listing.AppThemes;
import com.selbero.ui.activities.moods.MoodPacks;
import com.selbero.ui.activities.moods.MoodPacksViewModel;

import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import themes.ui.AppThemesAdLoader;

/**
 * One-argument UI step; kind picks the branch and first/second are cast to that branch's types:
 * 2 paywall links (activity active), 5 settings premium row (Boolean premium), 6 app themes banner shown (activity alive), 7 feedback
 * send (View), 10 mood packs rewarded ad failed to load (activity alive), 11 mood pack stored (job
 * completion).
 */
public final class UiActionHandler implements Function1<Object, Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public UiActionHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Object obj) {
        switch (this.kind) {
            case 2: {
                // Paywall (host activity active): each link of the subscription text opens through
                // LinkSpan, so "show_details_dialog" shows the details dialog and others the browser.
                PremiumDialogFragment fragment = (PremiumDialogFragment) this.first;
                AppCompatTextView text = ((ConstraintItemBinding) this.second).valueText;
                SpannableString spannable = new SpannableString(text.getText());
                for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
                    spannable.setSpan(new LinkSpan(fragment, span), spannable.getSpanStart(span), spannable.getSpanEnd(span), spannable.getSpanFlags(span));
                    spannable.removeSpan(span);
                }
                text.setText(spannable);
                text.setMovementMethod(LinkMovementMethod.getInstance());
                return Unit.INSTANCE;
            }
            case 5:
                // A premium user has no use for the premium row.
                ViewExtensionsKt.hideIf(((FragmentSettingsBinding) this.first).groupPremium, (Boolean) obj);
                return Unit.INSTANCE;
            case 6: {
                AppThemes appThemes = (AppThemes) this.first;
                ActivityAppThemesBinding binding = (ActivityAppThemesBinding) this.second;
                AdPlacement placement = AdPlacement.THEMES_NATIVE_BANNER;
                if (AdsRepository.INSTANCE.isDisplayAdAvailable(placement)) {
                    AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.APP_THEMES, EventEnums.DISPLAY_AD_SHOWN), LocaleHelper.INSTANCE.getCountry(appThemes), true);
                    // The reload action is AppThemesAdLoader type 0, which requests a fresh banner.
                    AdUtils.showDisplayAd(appThemes, placement, binding.includedLayout.adContainer, new AppThemesAdLoader(appThemes, binding, 0));
                }
                return Unit.INSTANCE;
            }
            case 7: {
                FeedbackActivity activity = (FeedbackActivity) this.first;
                FeedbackViewModel viewModel = (FeedbackViewModel) activity.viewModel.getValue();
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.FEEDBACK, EventEnums.SEND), String.valueOf(((ActivityFeedbackBinding) this.second).ratingBar.getRating()), true);
                // The form is posted in the background; the result goes to the no-op sink.
                FeedbackPostRequest request = new FeedbackPostRequest(viewModel, activity.getBuildUrl(), new TextFormatHandler(26));
                ContextExtensionsKt.launchIO(viewModel, (scope, cont) -> request.run(cont));
                FeedbackActivity.callSuperOnBackPress(activity);
                return Unit.INSTANCE;
            }
            case 10: {
                MoodPacksViewModel viewModel = (MoodPacksViewModel) this.first;
                MoodPacks moodPacks = (MoodPacks) this.second;
                // The request flag was cleared when loading started; a failed load allows the next
                // request, and the retry dialog is offered.
                viewModel.rewardRequestAllowed = true;
                new MoodPacksCallback(moodPacks, 2).invoke((AppCompatActivity) obj);
                return Unit.INSTANCE;
            }
            case 11: {
                // The stored pack is written; the follow-up runs on the main thread.
                Function0 then = (Function0) this.second;
                ContextExtensionsKt.launchMain((ViewModel) this.first, (scope, cont) -> {
                    then.invoke();
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
