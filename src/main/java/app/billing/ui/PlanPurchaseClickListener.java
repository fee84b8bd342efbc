/*
 * Handles taps on the paywall's two paid plan options. A tap first checks that the fragment's
 * productDetailsMap holds details for the chosen subscription id. It then logs a debug event keyed
 * by that product and the host activity's class. Last, it stores the details on the fragment and
 * calls selectPlan with the paywall binding. The two branches mirror each other.
 */
package app.billing.ui;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.bindings.ConstraintItemBinding;
import com.android.billingclient.api.ProductDetails;
import app.text.PlanType;
import app.view.ViewUtils;

import com.galvonor.BillingClientWrapper;

import java.util.Map;

/**
 * Mode 0 selects the plan for subscriptionIds index 0 and passes true to selectPlan. Any other mode
 * uses index 1 and passes false, so subscriptionIds then needs at least two entries.
 */
public final class PlanPurchaseClickListener implements View.OnClickListener {
    public final int mode;
    public final PremiumDialogFragment fragment;
    public final ConstraintItemBinding binding;

    /**
     * The binding is the paywall layout, passed unchanged to selectPlan. The listener keeps no
     * state beyond these three fields.
     */
    public PlanPurchaseClickListener(PremiumDialogFragment subscriptionDialogFragment, ConstraintItemBinding dialogSubscriptionBinding, int i) {
        this.mode = i;
        this.fragment = subscriptionDialogFragment;
        this.binding = dialogSubscriptionBinding;
    }

    @Override
    public final void onClick(View view) {
        ConstraintItemBinding binding = this.binding;
        PremiumDialogFragment fragment = this.fragment;
        switch (this.mode) {
            case 0: {
                Map plans = fragment.productDetailsMap;
                // The map is null or lacks the product until plan details arrive. In that case
                // only a toast is shown and productDetails stays as it was.
                if (plans != null && plans.containsKey(BillingClientWrapper.subscriptionIds.get(0))) {
                    PlanType planType = PlanType.PREMIUM_PURCHASED;
                    // The debug key is derived from the product id. The class part reads
                    // "class:null" when the fragment has no activity attached.
                    String key = ViewUtils.premiumScreenKeyForProduct((String) BillingClientWrapper.subscriptionIds.get(0));
                    FragmentActivity activity = fragment.getActivity();
                    ViewUtils.logDebug(key, "class:" + (activity != null ? activity.getClass().getSimpleName() : null), true);
                    Map currentPlans = fragment.productDetailsMap;
                    if (currentPlans != null) {
                        // A key mapped to null leaves productDetails null while selectPlan still
                        // runs.
                        fragment.productDetails = (ProductDetails) currentPlans.get(BillingClientWrapper.subscriptionIds.get(0));
                        fragment.selectPlan(binding, true);
                    }
                } else {
                    // The toast takes its context from the clicked view, so it does not depend on
                    // the fragment's activity.
                    Toast.makeText(view.getContext(), "Failed to fetch plan details.", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Index 1 is read from subscriptionIds before the map is checked, so a one-entry list
            // throws IndexOutOfBoundsException on this tap.
            default: {
                Map plans = fragment.productDetailsMap;
                if (plans != null && plans.containsKey(BillingClientWrapper.subscriptionIds.get(1))) {
                    PlanType planType = PlanType.PREMIUM_PURCHASED;
                    String key = ViewUtils.premiumScreenKeyForProduct((String) BillingClientWrapper.subscriptionIds.get(1));
                    FragmentActivity activity = fragment.getActivity();
                    ViewUtils.logDebug(key, "class:" + (activity != null ? activity.getClass().getSimpleName() : null), true);
                    Map currentPlans = fragment.productDetailsMap;
                    if (currentPlans != null) {
                        // This overwrites any details chosen earlier, so productDetails follows
                        // the last tapped plan whose details were present.
                        fragment.productDetails = (ProductDetails) currentPlans.get(BillingClientWrapper.subscriptionIds.get(1));
                        fragment.selectPlan(binding, false);
                    }
                } else {
                    Toast.makeText(view.getContext(), "Failed to fetch plan details.", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
