/*
 * Builds the paywall's ConstraintItemBinding from the dialog_subscription layout, acting as a
 * three-argument Kotlin function called with an inflater, a parent and an attach flag. Views are
 * looked up one at a time with ViewUtils.findViewByIdInChildren, and each view found unlocks the
 * next check, so the nesting depth follows the lookup order. Only some of the checked views are
 * handed to the binding; the rest only have to exist. There are two throws: one for top-level
 * views, whose name is resolved through root, and one for children of the checkbox layout,
 * resolved through that layout.
 */
package app.billing.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.bindings.CheckableItemBinding;
import app.bindings.ConstraintItemBinding;
import app.view.ViewUtils;
import com.galvonor.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to the paywall binding inflate(LayoutInflater, ViewGroup, boolean). It
 * checks every required view in a fixed order and throws NullPointerException naming the first one
 * missing.
 */
public final class SubscriptionInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance. invoke keeps all of its working values in locals, so one object serves
     * every inflation.
     */
    public static final app.billing.ui.SubscriptionInflater inflater;

    static {
        // The arity, owner class, name and JVM signature describe the referenced inflate method
        // for Kotlin reflection and equality. invoke below does the actual work itself.
        inflater = new SubscriptionInflater(3, ConstraintItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/bindings/ConstraintItemBinding;", 0);
    }

    /**
     * Passes the reference metadata to FunctionReferenceImpl unchanged; construction does no view
     * work.
     */
    public SubscriptionInflater(int p1, Class owner, String name, String signature, int flags) {
        super(p1, owner, name, signature, flags);
    }

    /**
     * Returns the binding typed as Object, as Function3 requires, so callers cast it to
     * ConstraintItemBinding.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        ViewGroup viewGroup = (ViewGroup) o1;
        // The third argument must be a non-null Boolean, because unboxing null throws
        // NullPointerException before any view work.
        boolean attachToParent = (Boolean) o2;
        // Only the inflater is null-checked. The parent may be null as long as attachToParent is
        // false.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Attach false makes inflate return the layout root itself, which the binding stores. A
        // true flag with a null parent would throw at addView.
        View root = layoutInflater.inflate(R.layout.dialog_subscription, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // i always holds the top-level id under test, so the final throw can name it. For example,
        // if adPlaceHolder0 is absent, the labeled block is skipped and the message names
        // adPlaceHolder0.
        int i = R.id.adPlaceHolder0;
        AppCompatButton appCompatButton = (AppCompatButton) ViewUtils.findViewByIdInChildren(root, R.id.adPlaceHolder0);
        // A missing view in the main layout breaks out here and is reported against the root view.
        findViews:
        {
            if (appCompatButton != null) {
                i = R.id.adPlaceHolder1;
                // adPlaceHolder1 to adPlaceHolder5 are kept as plain Views and passed to the
                // binding in that order, right after the button.
                View placeHolder1 = ViewUtils.findViewByIdInChildren(root, R.id.adPlaceHolder1);
                if (placeHolder1 != null) {
                    i = R.id.adPlaceHolder2;
                    View placeHolder2 = ViewUtils.findViewByIdInChildren(root, R.id.adPlaceHolder2);
                    if (placeHolder2 != null) {
                        i = R.id.adPlaceHolder3;
                        View placeHolder3 = ViewUtils.findViewByIdInChildren(root, R.id.adPlaceHolder3);
                        if (placeHolder3 != null) {
                            i = R.id.adPlaceHolder4;
                            View placeHolder4 = ViewUtils.findViewByIdInChildren(root, R.id.adPlaceHolder4);
                            if (placeHolder4 != null) {
                                i = R.id.adPlaceHolder5;
                                View placeHolder5 = ViewUtils.findViewByIdInChildren(root, R.id.adPlaceHolder5);
                                if (placeHolder5 != null) {
                                    i = R.id.containerFreePlan;
                                    View freePlanView = ViewUtils.findViewByIdInChildren(root, R.id.containerFreePlan);
                                    if (freePlanView != null) {
                                        // The free plan container is wrapped as a
                                        // CheckableItemBinding as soon as it is found, before the
                                        // paid container is looked up. A missing paid container
                                        // therefore leaves this binding unused.
                                        CheckableItemBinding freePlanBinding = CheckableItemBinding.bind(freePlanView);
                                        i = R.id.containerPaidPlan;
                                        View paidPlanView = ViewUtils.findViewByIdInChildren(root, R.id.containerPaidPlan);
                                        if (paidPlanView != null) {
                                            CheckableItemBinding paidPlanBinding = CheckableItemBinding.bind(paidPlanView);
                                            // layoutCheckboxes serves as the search root for its
                                            // children and is later cast to ConstraintLayout. A
                                            // view of another type with this id would throw
                                            // ClassCastException there.
                                            i = R.id.layoutCheckboxes;
                                            View checkboxLayout = ViewUtils.findViewByIdInChildren(root, R.id.layoutCheckboxes);
                                            if (checkboxLayout != null) {
                                                // childId tracks the checkbox child under test,
                                                // separately from i, so a failure inside
                                                // layoutCheckboxes is named through that layout
                                                // rather than through root.
                                                int childId = R.id.cbMonths;
                                                // The four checkbox images, four free plan texts and
                                                // four paid plan checked texts are searched only
                                                // inside layoutCheckboxes. None of them is stored in
                                                // the binding.
                                                if (((AppCompatImageView) ViewUtils.findViewByIdInChildren(checkboxLayout, R.id.cbMonths)) != null) {
                                                    childId = R.id.cbUnlockPremium;
                                                    if (((AppCompatImageView) ViewUtils.findViewByIdInChildren(checkboxLayout, R.id.cbUnlockPremium)) != null) {
                                                        childId = R.id.cbUnlockWebsite;
                                                        if (((AppCompatImageView) ViewUtils.findViewByIdInChildren(checkboxLayout, R.id.cbUnlockWebsite)) != null) {
                                                            childId = R.id.cbYears;
                                                            if (((AppCompatImageView) ViewUtils.findViewByIdInChildren(checkboxLayout, R.id.cbYears)) != null) {
                                                                childId = R.id.freePlanAmountText;
                                                                if (((AppCompatTextView) ViewUtils.findViewByIdInChildren(checkboxLayout, R.id.freePlanAmountText)) != null) {
                                                                    childId = R.id.freePlanText1;
                                                                    if (((AppCompatTextView) ViewUtils.findViewByIdInChildren(checkboxLayout, R.id.freePlanText1)) != null) {
                                                                        childId = R.id.freePlanText2;
                                                                        if (((AppCompatTextView) ViewUtils.findViewByIdInChildren(checkboxLayout, R.id.freePlanText2)) != null) {
                                                                            childId = R.id.freePlanText3;
                                                                            if (((AppCompatTextView) ViewUtils.findViewByIdInChildren(checkboxLayout, R.id.freePlanText3)) != null) {
                                                                                childId = R.id.paidPlanText1;
                                                                                // A view with this id that is not an
                                                                                // AppCompatCheckedTextView throws ClassCastException
                                                                                // here instead of the missing-view error.
                                                                                if (((AppCompatCheckedTextView) ViewUtils.findViewByIdInChildren(checkboxLayout, R.id.paidPlanText1)) != null) {
                                                                                    childId = R.id.paidPlanText2;
                                                                                    if (((AppCompatCheckedTextView) ViewUtils.findViewByIdInChildren(checkboxLayout, R.id.paidPlanText2)) != null) {
                                                                                        childId = R.id.paidPlanText3;
                                                                                        if (((AppCompatCheckedTextView) ViewUtils.findViewByIdInChildren(checkboxLayout, R.id.paidPlanText3)) != null) {
                                                                                            childId = R.id.paidPlanText4;
                                                                                            if (((AppCompatCheckedTextView) ViewUtils.findViewByIdInChildren(checkboxLayout, R.id.paidPlanText4)) != null) {
                                                                                                // Reached only when all twelve checkbox children
                                                                                                // exist. From here the search returns to root, and i
                                                                                                // takes over again.
                                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) checkboxLayout;
                                                                                                i = R.id.premiumPlanGiftImage;
                                                                                                // The gift image, premiumPlanText, premiumText1,
                                                                                                // purchaseSubsLay and the separator are kept for the
                                                                                                // binding. The images and texts checked between them
                                                                                                // only have to exist.
                                                                                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewUtils.findViewByIdInChildren(root, R.id.premiumPlanGiftImage);
                                                                                                if (appCompatImageView != null) {
                                                                                                    i = R.id.premiumPlanImageNotSubscribed;
                                                                                                    if (((AppCompatImageView) ViewUtils.findViewByIdInChildren(root, R.id.premiumPlanImageNotSubscribed)) != null) {
                                                                                                        i = R.id.premiumPlanImageSubscribed;
                                                                                                        if (((AppCompatImageView) ViewUtils.findViewByIdInChildren(root, R.id.premiumPlanImageSubscribed)) != null) {
                                                                                                            i = R.id.premiumPlanLayout;
                                                                                                            // premiumPlanLayout must be a ShimmerFrameLayout;
                                                                                                            // any other view type with this id throws
                                                                                                            // ClassCastException.
                                                                                                            if (((ShimmerFrameLayout) ViewUtils.findViewByIdInChildren(root, R.id.premiumPlanLayout)) != null) {
                                                                                                                i = R.id.premiumPlanText;
                                                                                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewUtils.findViewByIdInChildren(root, R.id.premiumPlanText);
                                                                                                                if (appCompatTextView != null) {
                                                                                                                    i = R.id.premiumPlanText2;
                                                                                                                    // premiumPlanText2 sits between kept text views.
                                                                                                                    // Reordering these checks changes which name is
                                                                                                                    // reported when several views are missing, since
                                                                                                                    // only the first failure is named.
                                                                                                                    if (((AppCompatTextView) ViewUtils.findViewByIdInChildren(root, R.id.premiumPlanText2)) != null) {
                                                                                                                        i = R.id.premiumText1;
                                                                                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewUtils.findViewByIdInChildren(root, R.id.premiumText1);
                                                                                                                        if (appCompatTextView2 != null) {
                                                                                                                            i = R.id.premiumText2Crossed;
                                                                                                                            if (((AppCompatTextView) ViewUtils.findViewByIdInChildren(root, R.id.premiumText2Crossed)) != null) {
                                                                                                                                i = R.id.premiumText2SecondLine;
                                                                                                                                if (((AppCompatTextView) ViewUtils.findViewByIdInChildren(root, R.id.premiumText2SecondLine)) != null) {
                                                                                                                                    i = R.id.purchaseSubsLay;
                                                                                                                                    // purchaseSubsLay must be an AppCompatTextView, and
                                                                                                                                    // it is the last text view the binding receives.
                                                                                                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewUtils.findViewByIdInChildren(root, R.id.purchaseSubsLay);
                                                                                                                                    if (appCompatTextView3 != null) {
                                                                                                                                        i = R.id.sameTime1;
                                                                                                                                        if (((AppCompatTextView) ViewUtils.findViewByIdInChildren(root, R.id.sameTime1)) != null) {
                                                                                                                                            i = R.id.sameTime2;
                                                                                                                                            if (((AppCompatTextView) ViewUtils.findViewByIdInChildren(root, R.id.sameTime2)) != null) {
                                                                                                                                                i = R.id.separatorView;
                                                                                                                                                // The separator is the final check, so finding it
                                                                                                                                                // means every required view exists.
                                                                                                                                                View separatorView = ViewUtils.findViewByIdInChildren(root, R.id.separatorView);
                                                                                                                                                if (separatorView != null) {
                                                                                                                                                    // Argument order must match the
                                                                                                                                                    // ConstraintItemBinding constructor: root, button,
                                                                                                                                                    // five placeholders, free and paid plan bindings,
                                                                                                                                                    // gift image, premiumPlanText, premiumText1,
                                                                                                                                                    // purchaseSubsLay and separator. The root cast
                                                                                                                                                    // requires the layout's top view to be a
                                                                                                                                                    // ConstraintLayout.
                                                                                                                                                    return new ConstraintItemBinding((ConstraintLayout) root, appCompatButton, placeHolder1, placeHolder2, placeHolder3, placeHolder4, placeHolder5, freePlanBinding, paidPlanBinding, appCompatImageView, appCompatTextView, appCompatTextView2, appCompatTextView3, separatorView);
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                // Failures among the root-level views after
                                                                                                // layoutCheckboxes end here. For example, with
                                                                                                // premiumText2Crossed missing, i is
                                                                                                // premiumText2Crossed, every enclosing if ends, and
                                                                                                // this break sends control to the final throw.
                                                                                                break findViews;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Only a missing checkbox child reaches this throw.
                                                // For example, without cbYears, childId is cbYears
                                                // and the message is "Missing required view with ID:
                                                // " followed by its package-qualified name from
                                                // getResourceName.
                                                throw new NullPointerException("Missing required view with ID: ".concat(checkboxLayout.getResources().getResourceName(childId)));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached in three ways: skipping the block when the button is absent, falling out of it
        // when a view up to layoutCheckboxes is absent, or through the break. In each case i names
        // the failing view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
