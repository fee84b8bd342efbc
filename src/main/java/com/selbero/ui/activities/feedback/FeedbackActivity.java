/*
 * Runs the feedback screen on top of FeedbackBaseActivity, which inflates ActivityFeedbackBinding
 * through the constructor's lambda and then calls the hooks overridden here. bindViews logs the
 * shown event, adds the form address and six device and locale parameters to the shared
 * UrlBuilder, and puts the initial rating on the rating bar. setTheme starts FetchAndSendFeedback
 * on an IO coroutine of the FeedbackViewModel. Back presses are logged before the base behaviour
 * runs, and callSuperOnBackPress gives handlers a path without that logging.
 */
package com.selbero.ui.activities.feedback;

import android.os.Build;
import android.view.Window;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;

import androidx.viewbinding.ViewBinding;
import com.selbero.databinding.ActivityFeedbackBinding;
import app.feedback.FeedbackBaseActivity;
import app.feedback.internal.FeedbackActionHandler;
import feedback.FetchAndSendFeedback;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import app.text.SwitchingAction;
import app.ui.handlers.UiActionHandler;
import app.web.UrlBuilder;

import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;

import java.util.Arrays;

public final class FeedbackActivity extends FeedbackBaseActivity {
    /**
     * Resolves FeedbackViewModel from this activity's ViewModelStore, using the default factory
     * and creation extras, the first time getValue is called, as setTheme does.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    public static final int DEFAULT_VALUE = 0;
    /**
     * bindViews dereferences this through getBuildUrl, so it must hold a builder before bindViews
     * runs; its url is extended in place, not replaced.
     */
    public UrlBuilder buildUrl;
    /**
     * Read through getValue as a Number and turned into a float in three places: the shown log,
     * the back-press log and the rating bar.
     */
    public final Lazy initialRating = AppExtensionsKt.lazyAndroid(new SwitchingAction(this, 9));

    public FeedbackActivity() {
        // The lambda casts its argument to LayoutInflater before inflating this screen's binding.
        super(inflater -> ActivityFeedbackBinding.inflate((android.view.LayoutInflater) inflater));
    }

    // Lets handlers run the base back-press behaviour without the logging override.
    public static void callSuperOnBackPress(FeedbackActivity activity) {
        activity.superOnBackPress();
    }

    @Override
    public void bindListeners(ActivityFeedbackBinding binding) {
        AppCompatImageView appCompatImageView = binding.ivBack;
        ViewExtensionsKt.setSmartClickListener(appCompatImageView, new FeedbackActionHandler(this, 1));
        AppCompatTextView appCompatTextView = binding.tvSend;
        ViewExtensionsKt.setSmartClickListener(appCompatTextView, new UiActionHandler(7, this, binding));
    }

    @Override
    public void bindViews(ActivityFeedbackBinding binding) {
        // The rating is logged as String.valueOf of a float, so a rating of 4 appears as "4.0".
        AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.FEEDBACK, EventEnums.SHOWN), String.valueOf(((Number) this.initialRating.getValue()).floatValue()), true);
        UrlBuilder urlBuilder = getBuildUrl();
        // The form address and a trailing "?" are appended to whatever url already holds, so the
        // parameters added below land in the query string. The system property "feedback.form" (a
        // format with one %s for the form id) points the post at another address.
        String formUrl = urlBuilder.url + String.format(System.getProperty("feedback.form", "https://docs.google.com/forms/d/e/%s/formResponse"), Arrays.copyOf(new Object[]{"YOUR_GOOGLE_FORM_ID"}, 1)) + "?";
        urlBuilder.url = formUrl;
        // Every parameter below goes to the same builder, after its url already ends with the form
        // address and "?".
        UrlBuilder urlBuilder2 = getBuildUrl();
        String MANUFACTURER = Build.MANUFACTURER;
        urlBuilder2.addParameter("1628983639", MANUFACTURER);
        getBuildUrl().addParameter("50364448", String.valueOf(Build.VERSION.SDK_INT));
        getBuildUrl().addParameter("1046698319", "23");
        getBuildUrl().addParameter("1563020454", ContextExtensionsKt.getDeviceDetails(this));
        getBuildUrl().addParameter("1595073164", LocaleHelper.INSTANCE.getLanguage(this));
        getBuildUrl().addParameter("783714250", LocaleHelper.INSTANCE.getCountry(this));
        float floatValue = ((Number) this.initialRating.getValue()).floatValue();
        RatingBar ratingBar = binding.ratingBar;
        ratingBar.setRating(floatValue);
    }

    public UrlBuilder getBuildUrl() {
        return this.buildUrl;
    }

    @Override
    public void onBackPress() {
        AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.FEEDBACK, EventEnums.BACK_PRESSED), String.valueOf(((Number) this.initialRating.getValue()).floatValue()), true);
        super.onBackPress();
    }

    @Override
    public void setStatusBarColor(ActivityFeedbackBinding diaryHolder, boolean z2) {
        Window window = getWindow();
        // 9472 replaces any flags already on the decor view; when z2 is false, the AND with -8193,
        // the complement of 8192, clears just that one bit and keeps the rest.
        window.getDecorView().setSystemUiVisibility(9472);
        if (!z2) {
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & -8193);
        }
        window.setSoftInputMode(16);
        // A status bar color of 0 has zero alpha, so content behind the bar shows through.
        window.setStatusBarColor(0);
    }

    @Override
    public void setTheme() {
        // Starts work rather than applying a theme: the first getValue creates the view model, and
        // FetchAndSendFeedback runs on its IO scope with a FeedbackActionHandler as its callback.
        FeedbackViewModel feedbackViewModel = (FeedbackViewModel) this.viewModel.getValue();
        FeedbackActionHandler handler = new FeedbackActionHandler(this, 0);
        ContextExtensionsKt.launchIO(feedbackViewModel, (scope, cont) -> new FetchAndSendFeedback(feedbackViewModel, handler).run(cont));
    }

    private void superOnBackPress() {
        super.onBackPress();
    }
}
