/*
 * Inflates the PIN activity layout and builds its ActivityPinBinding, exposed as a one-argument
 * function reference to ActivityPinBinding.inflate so BaseActivity can call it with a
 * LayoutInflater. The shared BINDING_INFLATER instance is what PinLockInjectedActivity passes to
 * its superclass. invoke looks up each required child in a fixed order and fails on the first one
 * missing.
 */
package app.pinlock;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;


import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.selbero.R;
import com.selbero.databinding.ActivityPinBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PinLockBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 and the JVM signature string describe the referenced inflate method; the instance
     * holds no state and is shared.
     */
    public static final PinLockBindingInflater BINDING_INFLATER = new PinLockBindingInflater(1, ActivityPinBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selbero/databinding/ActivityPinBinding;", 0);

    public PinLockBindingInflater(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        // A null inflater throws NullPointerException before any inflation happens.
        Intrinsics.checkNotNullParameter(p0, "p0");
        // A null parent with attachToRoot false returns the layout's own root, detached, which the
        // binding later casts to ConstraintLayout.
        View inflate = p0.inflate(R.layout.activity_pin, null, false);
        // i is set to each id just before its lookup, so when a lookup returns null the exception
        // below names that view; for example, a missing indicatorDots leaves i at
        // R.id.indicatorDots.
        int i = R.id.groupFingerprint;
        Group group = (Group) ViewBindings.findChildViewById(inflate, R.id.groupFingerprint);
        if (group != null) {
            i = R.id.indicatorDots;
            IndicatorDots indicatorDots = (IndicatorDots) ViewBindings.findChildViewById(inflate, R.id.indicatorDots);
            if (indicatorDots != null) {
                i = R.id.ivBack;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
                if (appCompatImageView != null) {
                    i = R.id.ivBiometric;
                    // ivBiometric, ivFingerPrint, ivTheme and tvFingerprint must exist, but none
                    // of them is kept in the binding; only the root and the six views passed to
                    // the constructor are.
                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivBiometric)) != null) {
                        i = R.id.ivFingerPrint;
                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivFingerPrint)) != null) {
                            i = R.id.ivTheme;
                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivTheme)) != null) {
                                i = R.id.pinLockView;
                                PinLockView pinLockView = (PinLockView) ViewBindings.findChildViewById(inflate, R.id.pinLockView);
                                if (pinLockView != null) {
                                    i = R.id.tvFingerprint;
                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvFingerprint)) != null) {
                                        i = R.id.tvForgotPassword;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvForgotPassword);
                                        if (appCompatTextView != null) {
                                            i = R.id.tvPinTitle;
                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvPinTitle);
                                            if (appCompatTextView2 != null) {
                                                // The root is cast to ConstraintLayout, so a layout
                                                // with another root type throws ClassCastException
                                                // here.
                                                return new ActivityPinBinding((ConstraintLayout) inflate, group, indicatorDots, appCompatImageView, pinLockView, appCompatTextView, appCompatTextView2);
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
        // Reached only when a lookup returned null; getResourceName turns the id held in i into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
