/*
 * Inflates the terms dialog layout and wraps it in a DialogSubscriptionDetailsBinding. It is
 * exposed as a three-argument Kotlin function reference through one shared static instance. invoke
 * inflates without attaching, adds the root to the parent only when asked, then checks four views
 * in order and stops at the first missing one.
 */
package app.billing.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import app.bindings.DialogSubscriptionDetailsBinding;
import app.view.ViewUtils;
import com.galvonor.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionDetailsInflater extends FunctionReferenceImpl implements Function3 {
    public static final app.billing.ui.SubscriptionDetailsInflater inflater;

    static {
        // The arity, method name and JVM signature are reference metadata for Kotlin reflection.
        // They do not change what invoke does.
        inflater = new SubscriptionDetailsInflater(3, DialogSubscriptionDetailsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/galvonor/databinding/DialogSubscriptionDetailsBinding;", 0);
    }

    public SubscriptionDetailsInflater(int p1, Class owner, String name, String signature, int flags) {
        super(p1, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        ViewGroup viewGroup = (ViewGroup) o1;
        boolean attachToParent = (Boolean) o2;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attach false returns the layout's own root, which the binding stores.
        // Passing attachToParent true requires a non-null parent.
        View root = layoutInflater.inflate(R.layout.dialog_subscription_details, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        int i = R.id.containerView;
        // containerView and titleLayoutText only have to exist. The binding keeps just the root,
        // the title text and the terms text.
        if (((NestedScrollView) ViewUtils.findViewByIdInChildren(root, R.id.containerView)) != null) {
            i = R.id.premiumTitle;
            AppCompatTextView titleText = (AppCompatTextView) ViewUtils.findViewByIdInChildren(root, R.id.premiumTitle);
            if (titleText != null) {
                i = R.id.termsAndConditionText;
                AppCompatTextView termsText = (AppCompatTextView) ViewUtils.findViewByIdInChildren(root, R.id.termsAndConditionText);
                if (termsText != null) {
                    i = R.id.titleLayoutText;
                    if (((AppCompatTextView) ViewUtils.findViewByIdInChildren(root, R.id.titleLayoutText)) != null) {
                        return new DialogSubscriptionDetailsBinding((CardView) root, titleText, termsText);
                    }
                }
            }
        }
        // i holds the id last tested, so the message names the first missing view. For example, a
        // missing premiumTitle is reported by its package-qualified resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
