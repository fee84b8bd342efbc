/*
 * Hosts the premium paywall dialog. It binds click and dismiss listeners, starts two main-thread
 * collectors, and fills the two plan items from Play Billing ProductDetails. selectPlan highlights
 * one item and writes the trial-days title from the productDetails field. updatePriceLabel writes
 * an item's name and price from productDetailsMap, keyed by the first or second entry of
 * BillingClientWrapper.subscriptionIds. In both methods a true month flag picks the left item and
 * subscription id 0, and a false one picks the right item and id 1. Dismissal clears the shared
 * static isShowing flag, and handleDismiss reports AdDismissState.DISMISSED to the optional
 * callback.
 */
package app.billing.ui;

import app.billing.BillingViewModel;
import app.bindings.CheckableItemBinding;
import app.bindings.ConstraintItemBinding;
import app.text.AdDismissState;
import app.text.PlanType;
import app.ui.handlers.UiActionHandler;
import app.view.ViewUtils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;

import com.galvonor.BillingClientWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.viewbinding.ViewBinding;

import com.android.billingclient.api.ProductDetails;
import com.fenrelix.core.bases.BaseDialogFragment;
import com.fenrelix.core.extensions.ContextExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class PremiumDialogFragment extends BaseDialogFragment {
    /**
     * Resolved on the first getValue from this fragment's own ViewModelStore, so the model is
     * scoped to this fragment.
     */
    public final ViewModelLazy<BillingViewModel> viewModel;
    /**
     * Product that selectPlan reads for the trial title; when it is null the title is cleared.
     */
    public ProductDetails productDetails;
    /**
     * Product details that updatePriceLabel looks up by subscription id; when the map is null only
     * the plan name is written.
     */
    public Map productDetailsMap;
    /** The caller's result callback; receives an AdDismissState. */
    public Function1 callback;

    /**
     * The inflater goes to the base class, which builds the ConstraintItemBinding that the bind
     * methods below cast to.
     */
    public PremiumDialogFragment() {
        super(SubscriptionInflater.inflater);
        // The lazy owner is this fragment itself; NONE mode adds no locking around its first read.
        final Lazy viewModelOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> this);

        // The store, the factory and the creation extras all come from the same lazy owner.
        this.viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(BillingViewModel.class),
                () -> ((ViewModelStoreOwner) viewModelOwner.getValue()).getViewModelStore(),
                new ViewModelFactoryProvider(this, viewModelOwner),
                new ViewModelCreationExtrasProvider(viewModelOwner)
        );
    }

    /**
     * Static, so every instance shares it; both the close path and the dismiss path set it to
     * false.
     */
    public static boolean isShowing;
    /** Set when the watch-ad dialog opens the paywall. */
    public static boolean fromWatchAd;

    @Override
    public final int getTheme() {
        return 2132017451;
    }

    /**
     * Static entry point for a dismiss. It runs the base onDismiss through superOnDismiss, because
     * a static method cannot call super, and then clears isShowing. When callback is null the
     * dismissal is not reported.
     */
    public static void handleDismiss(PremiumDialogFragment fragment, DialogInterface dialog) {
        fragment.superOnDismiss(dialog);
        PremiumDialogFragment.isShowing = false;
        Function1 callback = fragment.callback;
        if (callback != null) {
            final AdDismissState dismissed = AdDismissState.DISMISSED;
            callback.invoke(dismissed);
        }
    }

    @Override
    public final void bindListeners(ViewBinding viewBinding) {
        ConstraintItemBinding constraintItemBinding = (ConstraintItemBinding) viewBinding;

        // getDialog is null when the fragment is not shown as a dialog, so the dismiss listener is
        // attached only when a dialog exists.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnDismissListener(new DismissListener(this, 0));
        }

        // The icon and the button share ClickListener and differ only by action index 0 and 1.
        constraintItemBinding.icon.setOnClickListener(new ClickListener(this, 0));
        constraintItemBinding.button.setOnClickListener(new ClickListener(this, 1));

        // The left item gets index 0 and the right item index 1; both listeners also get the
        // binding, so either one can reach both items.
        constraintItemBinding.leftItem.root.setOnClickListener(new PlanPurchaseClickListener(this, constraintItemBinding, 0));
        constraintItemBinding.rightItem.root.setOnClickListener(new PlanPurchaseClickListener(this, constraintItemBinding, 1));
    }

    @Override
    public final void closeDialog() {
        // The event key comes from PlanType.CLOSED; the logged detail is the host activity's
        // simple class name, or "class:null" when the fragment is detached.
        String eventName = ViewUtils.premiumScreenKeyFor(PlanType.CLOSED);
        FragmentActivity activity = getActivity();
        ViewUtils.logDebug(eventName, "class:" + (activity != null ? activity.getClass().getSimpleName() : null), true);
        // isShowing is cleared before the dismiss, so it ends up false even when getDialog returns
        // null and nothing is dismissed.
        PremiumDialogFragment.isShowing = false;
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void bindObservers(ViewBinding viewBinding) {
        ConstraintItemBinding constraintItemBinding = (ConstraintItemBinding) viewBinding;

        // Both collectors run on the main dispatcher in the fragment's lifecycle scope, so they are
        // cancelled when that lifecycle is destroyed.
        ContextExtensionsKt.launchMain(this, new StateCollector(this));

        // The products collector gets the binding so it can write to the plan items.
        ContextExtensionsKt.launchMain(this, new BillingProductsCollector(this, constraintItemBinding));
    }

    @Override
    public final void bindViews(ViewBinding viewBinding) {
        ConstraintItemBinding constraintItemBinding = (ConstraintItemBinding) viewBinding;

        // Hands view setup to UiActionHandler with action 2, run through ViewUtils.runIfActive.
        ViewUtils.runIfActive(this, new UiActionHandler(2, this, constraintItemBinding));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Runs on every resume, so the flags are applied again when the dialog comes back from
            // the background.
            ViewUtils.setFullscreenFlags(dialog);
        }
    }

    /**
     * Checks and bolds the chosen item, then unchecks the other item and resets its typeface. The
     * title shows the trial-days message only when at least one offer has an offer id; otherwise the
     * title is cleared.
     */
    public final void selectPlan(final ConstraintItemBinding constraintPremiumBinding, final boolean month) {
        // A true month picks the left item and a false one the right item.
        final CheckableItemBinding selectedItem = month ? constraintPremiumBinding.leftItem : constraintPremiumBinding.rightItem;
        selectedItem.selectBox.setChecked(true);
        selectedItem.checkBox.setChecked(true);
        // Style 1 is Typeface.BOLD, applied on top of the item's current typeface.
        selectedItem.detailText.setTypeface(selectedItem.detailText.getTypeface(), 1);
        ViewUtils.logDebug("PREMIUM_SCREEN", "productDetails: " + productDetails, false);

        // number of offers that have an offer id
        Integer offerCount = null;
        // The count works as a guard: the get(0) lookups below run only when at least one offer
        // exists.
        ProductDetails details = productDetails;
        if (details != null) {
            List offers = details.getSubscriptionOfferDetails();
            if (offers != null) {
                int count;
                if (offers.isEmpty()) {
                    count = 0;
                } else {
                    Iterator iterator = offers.iterator();
                    count = 0;
                    while (iterator.hasNext()) {
                        // Only offers with a non-null id are counted. ++count turning negative
                        // means the int passed Integer.MAX_VALUE, which throwCountOverflow
                        // reports.
                        if (((ProductDetails.SubscriptionOfferDetails) iterator.next()).getOfferId() != null && ++count < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                offerCount = count;
            }
        }
        // A null count (no product or no offer list) and a zero count both clear the title.
        if (offerCount != null && offerCount > 0) {
            TextView titleText = constraintPremiumBinding.titleText;
            String offerMessage = getString(2131951731);

            // This default is kept when any of these is null: the product, the first offer, its
            // pricing phases, the phase list, the first phase or its billing period.
            String days = "3";
            ProductDetails productDetails2 = productDetails;

            if (productDetails2 != null) {

                List offers = productDetails2.getSubscriptionOfferDetails();
                if (offers != null) {
                    // Only the first pricing phase of the first offer is read, and the period
                    // comes from that phase.
                    ProductDetails.SubscriptionOfferDetails phase = (ProductDetails.SubscriptionOfferDetails) offers.get(0);
                    if (phase != null) {

                        ProductDetails.PricingPhases info = phase.getPricingPhases();

                        if (info != null) {
                            List priceList = info.getPricingPhaseList();
                            if (priceList != null) {
                                ProductDetails.PricingPhase item = (ProductDetails.PricingPhase) priceList.get(0);
                                if (item != null) {
                                    String period = item.getBillingPeriod();
                                    if (period != null) {
                                        // sums the years, weeks and days of the ISO-8601 period into days
                                        String string = "^P((\\d+)Y)?((\\d+)W)?((\\d+)D)?";
                                        Pattern pattern = Pattern.compile(string);
                                        Matcher matcher = pattern.matcher(period);
                                        int totalDays = 0;
                                        // Because of the ^ anchor only the first find can succeed,
                                        // so the loop body runs at most once.
                                        while (matcher != null && matcher.find()) {
                                            // Each outer group is checked first, because an
                                            // optional group that took no part in the match
                                            // returns null.
                                            if (matcher.group(1) != null) {
                                                String years = matcher.group(2);
                                                if (years != null) {
                                                    totalDays += Integer.valueOf(years).intValue() * 365;
                                                }
                                            }

                                            if (matcher.group(3) != null) {
                                                String weeks = matcher.group(4);
                                                if (weeks != null) {
                                                    totalDays = Integer.valueOf(weeks).intValue() * 7 + totalDays;
                                                }
                                            }

                                            if (matcher.group(5) != null) {
                                                String dayCount = matcher.group(6);
                                                if (dayCount != null) {
                                                    totalDays += Integer.valueOf(dayCount).intValue();
                                                }
                                            }
                                        }

                                        // This replaces the default "3" even when the total is 0.
                                        days = Integer.valueOf(totalDays).toString();
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The message resource is formatted with the day count through ViewUtils.formatUs.
            titleText.setText(ViewUtils.formatUs(offerMessage, days));
        } else {
            constraintPremiumBinding.titleText.setText("");
        }

        // This is the item opposite the one chosen above, so after the call one item of the two is
        // checked and the other unchecked.
        CheckableItemBinding itemBinding = !month ? constraintPremiumBinding.leftItem : constraintPremiumBinding.rightItem;

        itemBinding.selectBox.setChecked(false);

        itemBinding.checkBox.setChecked(false);

        // The typeface is reset to Typeface.DEFAULT, not to whatever the item had before.
        itemBinding.detailText.setTypeface(Typeface.DEFAULT);
    }

    /**
     * Sets the plan name, then the price. When an offer has an offer id, entry 1 is the shown price
     * and entry 2 the struck-out old price. Otherwise entry 0 is shown.
     */
    public static final void updatePriceLabel(final PremiumDialogFragment premiumDialogFragment, final CheckableItemBinding itemBinding, final boolean month) {
        // The name resource depends on the subscription id the item stands for: id 0 when month is
        // true, id 1 otherwise.
        itemBinding.detailText.setText(premiumDialogFragment.getString(month
                ? ViewUtils.planNameResFor((String) BillingClientWrapper.subscriptionIds.get(0))
                : ViewUtils.planNameResFor((String) BillingClientWrapper.subscriptionIds.get(1))));

        Map detailsMap = premiumDialogFragment.productDetailsMap;
        if (detailsMap != null) {
            // The lookup uses the same id as the plan name, so a missing entry leaves only the
            // name written.
            ProductDetails details = (ProductDetails) detailsMap.get(month ? (String) BillingClientWrapper.subscriptionIds.get(0) : (String) BillingClientWrapper.subscriptionIds.get(1));

            if (details != null) {
                // number of offers that have an offer id
                Integer offerCount = null;
                List offers = details.getSubscriptionOfferDetails();
                if (offers != null) {
                    int count;
                    if (offers.isEmpty()) {
                        count = 0;
                    } else {
                        Iterator iterator = offers.iterator();
                        count = 0;
                        while (iterator.hasNext()) {
                            if (((ProductDetails.SubscriptionOfferDetails) iterator.next()).getOfferId() != null && ++count < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    offerCount = count;
                }
                // Prices come only from the pricing phases of the first offer.
                if (offers != null && offers.size() > 0) {
                    ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) offers.get(0);
                    if (offer != null) {
                        ProductDetails.PricingPhases pricing = offer.getPricingPhases();
                        if (pricing != null) {
                            List priceList = pricing.getPricingPhaseList();
                            if (priceList != null) {
                                TextView priceText = itemBinding.titleText;
                                // When an offer has an id, phase 1 is read as the offer price and
                                // phase 2 as the full price; otherwise phase 0 is the only price.
                                if (offerCount != null && offerCount > 0) {
                                    // The micros of phase 1 divided by those of phase 2, times 100
                                    // and truncated, must be above 0. Example: 990000 over 4990000
                                    // gives 19.8, truncated to 19, so the old price is shown. If
                                    // phase 1 has 0 micros the result is 0 and this block is
                                    // skipped.
                                    if (priceList.size() > 2 && (int) ((double) ((ProductDetails.PricingPhase) priceList.get(1)).getPriceAmountMicros() / ((ProductDetails.PricingPhase) priceList.get(2)).getPriceAmountMicros() * (double) 100) > 0) {
                                        AppCompatTextView oldPriceText = itemBinding.subtitleText;

                                        oldPriceText.setVisibility(0);

                                        // Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG. It is ORed in so
                                        // the existing paint flags are kept.
                                        oldPriceText.setPaintFlags(oldPriceText.getPaintFlags() | 16);

                                        // Used when phase 2 has no formatted price.
                                        String str = "Rs 7,000";

                                        ProductDetails.PricingPhase oldPrice = (ProductDetails.PricingPhase) priceList.get(2);
                                        // The text reads "price/period", and the period string
                                        // comes from the same subscription id as the name.
                                        oldPriceText.setText(ViewUtils.formatUs("%s/%s",
                                                (oldPrice != null ? oldPrice.getFormattedPrice() : null) != null ?
                                                        (oldPrice != null ? oldPrice.getFormattedPrice() : null) : str
                                                , premiumDialogFragment.getString(month
                                                        ? ViewUtils.planPeriodResFor((String) BillingClientWrapper.subscriptionIds.get(0))
                                                        : ViewUtils.planPeriodResFor((String) BillingClientWrapper.subscriptionIds.get(1)))));
                                        View oldPriceLine = itemBinding.divider;
                                        // Visibility 0 is View.VISIBLE; the divider is shown only
                                        // together with the old price.
                                        oldPriceLine.setVisibility(0);
                                    }

                                    // Written whether or not the old price was shown.
                                    ProductDetails.PricingPhase offerPrice = (ProductDetails.PricingPhase) priceList.get(1);
                                    priceText.setText(ViewUtils.formatUs("%s/%s",
                                            (offerPrice != null ? offerPrice.getFormattedPrice() : null) != null ?
                                                    (offerPrice != null ? offerPrice.getFormattedPrice() : null) : "Rs 7,000"
                                            , premiumDialogFragment.getString(month
                                                    ? ViewUtils.planPeriodResFor((String) BillingClientWrapper.subscriptionIds.get(0))
                                                    : ViewUtils.planPeriodResFor((String) BillingClientWrapper.subscriptionIds.get(1)))));
                                } else {
                                    ProductDetails.PricingPhase basePrice = (ProductDetails.PricingPhase) priceList.get(0);
                                    priceText.setText(ViewUtils.formatUs("%s/%s",
                                            (basePrice != null ? basePrice.getFormattedPrice() : null) != null ?
                                                    (basePrice != null ? basePrice.getFormattedPrice() : null) : "Rs 7,000"
                                            , premiumDialogFragment.getString(month
                                                    ? ViewUtils.planPeriodResFor((String) BillingClientWrapper.subscriptionIds.get(0))
                                                    : ViewUtils.planPeriodResFor((String) BillingClientWrapper.subscriptionIds.get(1)))));
                                }

                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Lets the static handleDismiss reach BaseDialogFragment's onDismiss.
     */
    private void superOnDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
