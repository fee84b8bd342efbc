package app.billing.ui;

import D7.B_2;
import D7.K_2;

import app.billing.BillingViewModel;
import app.bindings.CheckableItemBinding;
import app.bindings.ConstraintItemBinding;
import app.text.AdDismissState;
import app.text.PlanType;
import app.ui.handlers.FragmentProvider;
import app.ui.handlers.OwnerProvider;
import app.ui.handlers.StoreProvider;
import app.ui.handlers.UiActionHandler;
import app.view.ViewUtils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import com.galvonor.BillingClientWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ui.dialog.BaseBindingDialogFragment;

/**
 * Premium plan picker dialog. A `month` value of true means the left item and subscription id
 * index 0. False means the right item and index 1.
 */
public final class PremiumDialogFragment extends BaseBindingDialogFragment {
    public final ViewModelLazy viewModel;
    public z1.i_2 productDetails;
    public Map productDetailsMap;

    /**
     * One lazily resolved owner is shared by the store, factory and extras providers, so all three
     * resolve against the same owner.
     */
    public PremiumDialogFragment() {
        super(SubscriptionInflater.inflater);
        final FragmentProvider ownerProvider = new FragmentProvider(this, 5);

        final f7.e_2 viewModelOwner = A1.a_2.z(f7.f_2.NONE, new OwnerProvider(5, ownerProvider));

        this.viewModel = new ViewModelLazy<>(
                t7.r_2.a(BillingViewModel.class),
                new StoreProvider(viewModelOwner, 5),
                new ViewModelFactoryProvider(this, viewModelOwner),
                new ViewModelCreationExtrasProvider(viewModelOwner)
        );
    }

    /**
     * This static flag is shared by every instance. Both handleDismiss and closeDialog reset it to
     * false.
     */
    public static boolean isShowing;

    @Override
    public final int getTheme() {
        return 2132017451;
    }

    /**
     * The base dismissal runs first, then the flag is cleared, then DISMISSED is reported. With no
     * state callback, nothing is reported.
     */
    public static void handleDismiss(PremiumDialogFragment fragment, DialogInterface dialog) {
        fragment.superOnDismiss(dialog);
        PremiumDialogFragment.isShowing = false;
        s7.l_2 callback = fragment.stateCallback;
        if (callback != null) {
            final AdDismissState dismissed = AdDismissState.DISMISSED;
            callback.invoke(dismissed);
        }
    }

    @Override
    public final void bindListeners(R0.a_2 viewBinding) {
        ConstraintItemBinding constraintItemBinding = (ConstraintItemBinding) viewBinding;

        Dialog dialog = getDialog();
        if (dialog != null) {
            // The listener is attached only when a dialog exists at bind time.
            dialog.setOnDismissListener(new DismissListener(this, 0));
        }

        constraintItemBinding.icon.setOnClickListener(new ClickListener(this, 0));
        constraintItemBinding.button.setOnClickListener(new ClickListener(this, 1));

        constraintItemBinding.leftItem.root.setOnClickListener(new PlanPurchaseClickListener(this, constraintItemBinding, 0));
        constraintItemBinding.rightItem.root.setOnClickListener(new PlanPurchaseClickListener(this, constraintItemBinding, 1));
    }

    /**
     * Logs the close event with the host activity's simple name, giving "class:null" when
     * detached. The flag is cleared before dismissing.
     */
    @Override
    public final void closeDialog() {
        String eventName = ViewUtils.premiumScreenKeyFor(PlanType.CLOSED);
        FragmentActivity activity = getActivity();
        ViewUtils.logDebug(eventName, "class:" + (activity != null ? activity.getClass().getSimpleName() : null), true);
        PremiumDialogFragment.isShowing = false;
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void bindObservers(R0.a_2 viewBinding) {
        ConstraintItemBinding constraintItemBinding = (ConstraintItemBinding) viewBinding;

        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        K7.e_2 dispatcher = K_2.a;
        // both collectors run on the main dispatcher
        E7.c_2 mainDispatcher = I7.n_2.a;

        // Both collectors are launched in the fragment's lifecycle scope, so they are cancelled
        // when that lifecycle is destroyed.
        B_2.o(lifecycleScope, mainDispatcher, null, new StateCollector(this, null), 2);

        B_2.o(LifecycleOwnerKt.getLifecycleScope(this), mainDispatcher, null, new BillingProductsCollector(this, constraintItemBinding, null), 2);
    }

    @Override
    public final void bindViews(R0.a_2 viewBinding) {
        ConstraintItemBinding constraintItemBinding = (ConstraintItemBinding) viewBinding;

        ViewUtils.runIfActive(this, new UiActionHandler(2, this, constraintItemBinding));
    }

    /**
     * Fullscreen flags are reapplied on every resume, not only on first show.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            ViewUtils.setFullscreenFlags(dialog);
        }
    }

    /**
     * Checks and bolds the chosen item, then unchecks the other item and resets its typeface. The
     * title shows the trial-days message only when at least one offer has `a` set; otherwise the
     * title is cleared.
     */
    public final void selectPlan(final ConstraintItemBinding constraintPremiumBinding, final boolean month) {
        final CheckableItemBinding selectedItem = month ? constraintPremiumBinding.leftItem : constraintPremiumBinding.rightItem;
        selectedItem.selectBox.setChecked(true);
        selectedItem.checkBox.setChecked(true);
        // Style 1 is bold; the current typeface family is kept.
        selectedItem.detailText.setTypeface(selectedItem.detailText.getTypeface(), 1);
        ViewUtils.logDebug("PREMIUM_SCREEN", "productDetails: " + productDetails, false);

        // number of offers whose a value is set
        Integer offerCount = null;
        z1.i_2 details = productDetails;
        if (details != null) {
            ArrayList offers = details.h;
            if (offers != null) {
                int count;
                if (offers.isEmpty()) {
                    count = 0;
                } else {
                    Iterator iterator = offers.iterator();
                    count = 0;
                    while (iterator.hasNext()) {
                        // The branch after the increment is reached only if the count wraps past
                        // Integer.MAX_VALUE.
                        if (((z1.h_2) iterator.next()).a != null && ++count < 0) {
                            g7.j.T();
                            throw null;
                        }
                    }
                }
                offerCount = count;
            }
        }
        if (offerCount != null && offerCount > 0) {
            TextView titleText = constraintPremiumBinding.titleText;
            String offerMessage = getString(2131951731);

            // This default is kept when any link from the offer to the period string is null.
            String days = "3";
            z1.i_2 productDetails2 = productDetails;

            if (productDetails2 != null) {

                List offers = productDetails2.h;
                if (offers != null) {
                    // offerCount > 0 guarantees the list is non-empty, so index 0 exists.
                    z1.h_2 phase = (z1.h_2) offers.get(0);
                    if (phase != null) {

                        a2.b_2 info = phase.c;

                        if (info != null) {
                            ArrayList priceList = info.a;
                            if (priceList != null) {
                                z1.g_2 item = (z1.g_2) priceList.get(0);
                                if (item != null) {
                                    String period = item.c;
                                    if (period != null) {
                                        // sums the years, weeks and days of the ISO-8601 period into days
                                        String string = "^P((\\d+)Y)?((\\d+)W)?((\\d+)D)?";
                                        Pattern pattern = Pattern.compile(string);
                                        Matcher matcher = pattern.matcher(period);
                                        // For example, "P1W3D" gives 7 + 3 = 10 and "P1Y" gives
                                        // 365. Months are not in the pattern, so "P1M2D" matches
                                        // only "P" and gives 0. A period not starting with "P"
                                        // never matches and also gives "0".
                                        int totalDays = 0;
                                        // With the "^" anchor and no MULTILINE flag, find() can
                                        // succeed only at the start, so this loop runs at most
                                        // once.
                                        while (matcher != null && matcher.find()) {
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

                                        // This overwrites the "3" default even when the total is
                                        // 0.
                                        days = Integer.valueOf(totalDays).toString();
                                    }
                                }
                            }
                        }
                    }
                }
            }
            titleText.setText(ViewUtils.formatUs(offerMessage, days));
        } else {
            constraintPremiumBinding.titleText.setText("");
        }

        // This picks the opposite item from the one checked above.
        CheckableItemBinding itemBinding = !month ? constraintPremiumBinding.leftItem : constraintPremiumBinding.rightItem;

        itemBinding.selectBox.setChecked(false);

        itemBinding.checkBox.setChecked(false);

        itemBinding.detailText.setTypeface(Typeface.DEFAULT);
    }

    /**
     * Sets the plan name, then the price. When an offer has `a` set, entry 1 is the shown price
     * and entry 2 the struck-out old price. Otherwise entry 0 is shown.
     */
    public static final void updatePriceLabel(final PremiumDialogFragment premiumDialogFragment, final CheckableItemBinding itemBinding, final boolean month) {
        itemBinding.detailText.setText(premiumDialogFragment.getString(month
                ? ViewUtils.planNameResFor((String) BillingClientWrapper.subscriptionIds.get(0))
                : ViewUtils.planNameResFor((String) BillingClientWrapper.subscriptionIds.get(1))));

        Map detailsMap = premiumDialogFragment.productDetailsMap;
        if (detailsMap != null) {
            z1.i_2 details = (z1.i_2) detailsMap.get(month ? (String) BillingClientWrapper.subscriptionIds.get(0) : (String) BillingClientWrapper.subscriptionIds.get(1));

            if (details != null) {
                // number of offers whose a value is set
                Integer offerCount = null;
                ArrayList offers = details.h;
                if (offers != null) {
                    int count;
                    if (offers.isEmpty()) {
                        count = 0;
                    } else {
                        Iterator iterator = offers.iterator();
                        count = 0;
                        while (iterator.hasNext()) {
                            if (((z1.h_2) iterator.next()).a != null && ++count < 0) {
                                g7.j.T();
                                throw null;
                            }
                        }
                    }
                    offerCount = count;
                }
                // The size check guards get(0) below.
                if (offers != null && offers.size() > 0) {
                    z1.h_2 offer = (z1.h_2) offers.get(0);
                    if (offer != null) {
                        a2.b_2 pricing = offer.c;
                        if (pricing != null) {
                            ArrayList priceList = pricing.a;
                            if (priceList != null) {
                                TextView priceText = itemBinding.titleText;
                                // offerCount is null only when the offer list is null, and this
                                // branch is not reached in that case.
                                if (offerCount != null && offerCount > 0) {
                                    // The old price shows only when entry 1 is at least 1% of
                                    // entry 2 after truncation. For example, 500 / 1000 * 100 = 50
                                    // shows it, while 5 / 1000 * 100 = 0.5 truncates to 0 and
                                    // hides it. A size above 2 is needed before get(2).
                                    if (priceList.size() > 2 && (int) ((double) ((z1.g_2) priceList.get(1)).b / ((z1.g_2) priceList.get(2)).b * (double) 100) > 0) {
                                        AppCompatTextView oldPriceText = itemBinding.subtitleText;

                                        oldPriceText.setVisibility(0);

                                        // Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG. OR-ing it keeps
                                        // the existing paint flags.
                                        oldPriceText.setPaintFlags(oldPriceText.getPaintFlags() | 16);

                                        // This fixed label is used whenever the price string is
                                        // null.
                                        String str = "Rs 7,000";

                                        z1.g_2 oldPrice = (z1.g_2) priceList.get(2);
                                        oldPriceText.setText(ViewUtils.formatUs("%s/%s",
                                                (oldPrice != null ? oldPrice.a : null) != null ?
                                                        (oldPrice != null ? oldPrice.a : null) : str
                                                , premiumDialogFragment.getString(month
                                                        ? ViewUtils.planPeriodResFor((String) BillingClientWrapper.subscriptionIds.get(0))
                                                        : ViewUtils.planPeriodResFor((String) BillingClientWrapper.subscriptionIds.get(1)))));
                                        View oldPriceLine = itemBinding.viewOldPrice;
                                        oldPriceLine.setVisibility(0);
                                    }

                                    // Entry 1 is read without a size check, so with a set offer
                                    // the list must hold at least two entries.
                                    z1.g_2 offerPrice = (z1.g_2) priceList.get(1);
                                    priceText.setText(ViewUtils.formatUs("%s/%s",
                                            (offerPrice != null ? offerPrice.a : null) != null ?
                                                    (offerPrice != null ? offerPrice.a : null) : "Rs 7,000"
                                            , premiumDialogFragment.getString(month
                                                    ? ViewUtils.planPeriodResFor((String) BillingClientWrapper.subscriptionIds.get(0))
                                                    : ViewUtils.planPeriodResFor((String) BillingClientWrapper.subscriptionIds.get(1)))));
                                } else {
                                    // With no offer set, the base price at entry 0 is shown.
                                    z1.g_2 basePrice = (z1.g_2) priceList.get(0);
                                    priceText.setText(ViewUtils.formatUs("%s/%s",
                                            (basePrice != null ? basePrice.a : null) != null ?
                                                    (basePrice != null ? basePrice.a : null) : "Rs 7,000"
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
     * This exposes the base onDismiss to the static handleDismiss, which cannot call super itself.
     */
    private void superOnDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
