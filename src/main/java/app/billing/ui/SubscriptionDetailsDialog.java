/*
 * Dialog that shows the subscription terms, built on BaseDialogFragment with the shared
 * SubscriptionDetailsInflater, so the base class works with a DialogSubscriptionDetailsBinding.
 * bindViews fills the title from an HTML string resource, and bindListeners wires the tap on the
 * terms text.
 */
package app.billing.ui;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import app.bindings.DialogSubscriptionDetailsBinding;
import com.galvonor.R;
import androidx.viewbinding.ViewBinding;
import com.fenrelix.core.bases.BaseDialogFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionDetailsDialog extends BaseDialogFragment {
    /** Run when the terms text is tapped, before the dialog closes. */
    public Function0 actionListener;

    public SubscriptionDetailsDialog() {
        super(SubscriptionDetailsInflater.inflater);
    }

    @Override
    public final void bindListeners(ViewBinding diaryHolder) {
        DialogSubscriptionDetailsBinding binding = (DialogSubscriptionDetailsBinding) diaryHolder;
        // The cast assumes the base passes in the binding made by SubscriptionDetailsInflater. Any
        // other binding type throws ClassCastException.
        Intrinsics.checkNotNullParameter(binding, "<this>");
        binding.termsAndConditionText.setOnClickListener(new ActionClickListener(this, 0));
    }

    @Override
    public final void bindViews(ViewBinding diaryHolder) {
        DialogSubscriptionDetailsBinding binding = (DialogSubscriptionDetailsBinding) diaryHolder;
        Spanned html;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        String string = getString(R.string.terms_and_conditions_text_1);
        // A null string gives empty text instead of reaching Html.fromHtml. Flag 0 there selects
        // legacy HTML mode.
        if (string == null) {
            html = new SpannableString("");
        } else {
            html = Html.fromHtml(string, 0);
        }
        binding.titleText.setText(html);
    }

}
