/*
 * Turns a LayoutInflater into an ActivityLockSettingsBinding for the lock settings screen,
 * packaged as a one-argument Kotlin function reference so that a base activity can take it as its
 * binding factory. invoke inflates the layout with no parent, then looks up each expected child
 * view in a fixed order. Only the four groups, the included banner layout, the back button and the
 * two switches are kept in the binding; the other views are only checked for presence. The first
 * lookup that returns null ends the chain, and its ID is turned into a resource name for the
 * thrown NullPointerException. LockSettingsBaseActivity passes the shared BINDING_INFLATOR
 * instance to its superclass.
 */
package app.lockSettings.coroutines;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;


import com.selbero.R;
import com.selbero.databinding.ActivityLockSettingsBinding;
import com.selbero.databinding.IncludedLayoutBinding;

/**
 * A FunctionReferenceImpl that also implements Function1, so it can be passed wherever a Kotlin
 * (LayoutInflater) -> binding lambda is expected.
 */
public final class ActivityLockSettingsBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance. Arity 1, the owner class, the name and the descriptor string
     * identify ActivityLockSettingsBinding.inflate(LayoutInflater) as the referenced function, and
     * the instance holds no state beyond these constants, so it can be reused across calls.
     */
    public static final ActivityLockSettingsBindingInflater BINDING_INFLATOR = new ActivityLockSettingsBindingInflater(1, ActivityLockSettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selbero/databinding/ActivityLockSettingsBinding;", 0);

    /**
     * Passes arity, owner class, name, signature and flags straight to FunctionReferenceImpl; this
     * class adds no fields of its own.
     */
    public ActivityLockSettingsBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    /**
     * Takes the inflater as an untyped Object, as Function1 requires; a non-LayoutInflater
     * argument fails at the cast, and a null one fails at the not-null check.
     */
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with a null root and attachToRoot false, so the caller decides where the
        // returned root goes; that root is later cast to ConstraintLayout for the binding.
        View inflate = layoutInflater.inflate(R.layout.activity_lock_settings, null, false);
        // Every required view must be present; i holds the id reported when one is missing.
        int i = R.id.group_pin_lock;
        Group group = (Group) ViewBindings.findChildViewById(inflate, R.id.group_pin_lock);
        // Each nested level sets i before its lookup, so on failure i names exactly the view that
        // was missing. For example, if the group_pin_setup lookup returns null, control falls out
        // to the throw with i equal to R.id.group_pin_setup.
        if (group != null) {
            i = R.id.group_pin_setup;
            Group group2 = (Group) ViewBindings.findChildViewById(inflate, R.id.group_pin_setup);
            if (group2 != null) {
                i = R.id.group_fingerprint;
                Group group3 = (Group) ViewBindings.findChildViewById(inflate, R.id.group_fingerprint);
                if (group3 != null) {
                    i = R.id.group_security_question;
                    Group group4 = (Group) ViewBindings.findChildViewById(inflate, R.id.group_security_question);
                    if (group4 != null) {
                        i = R.id.native_banner_layout;
                        View findViewByIdInChildren = ViewBindings.findChildViewById(inflate, R.id.native_banner_layout);
                        if (findViewByIdInChildren != null) {
                            // The included banner root gets its own IncludedLayoutBinding, which
                            // the ad code reaches through nativeBannerLayout to find adContainer
                            // and bannerContainer.
                            IncludedLayoutBinding bind = IncludedLayoutBinding.bind(findViewByIdInChildren);
                            i = R.id.returnBack;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.returnBack);
                            if (appCompatImageView != null) {
                                i = R.id.tv_change_language;
                                // From here until the switches, views are only checked for
                                // presence and are not stored; the binding keeps no reference to
                                // them.
                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.tv_change_language)) != null) {
                                    i = R.id.tv_font;
                                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.tv_font)) != null) {
                                        i = R.id.tv_font_text;
                                        if (((ImageFilterView) ViewBindings.findChildViewById(inflate, R.id.tv_font_text)) != null) {
                                            i = R.id.tv_lock_settings;
                                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.tv_lock_settings)) != null) {
                                                i = R.id.tv_lock_settings_text;
                                                if (((ImageFilterView) ViewBindings.findChildViewById(inflate, R.id.tv_lock_settings_text)) != null) {
                                                    i = R.id.tv_settings;
                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.tv_settings)) != null) {
                                                        // A literal ID gets the same presence check as the
                                                        // named ones, and on failure getResourceName still
                                                        // reports it by its resource name.
                                                        i = 2131362281;
                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362281)) != null) {
                                                            i = R.id.tv_settings_text;
                                                            if (((ImageFilterView) ViewBindings.findChildViewById(inflate, R.id.tv_settings_text)) != null) {
                                                                i = R.id.tv_theme;
                                                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.tv_theme)) != null) {
                                                                    i = 2131362289;
                                                                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362289)) != null) {
                                                                        i = R.id.tv_theme_text;
                                                                        if (((ImageFilterView) ViewBindings.findChildViewById(inflate, R.id.tv_theme_text)) != null) {
                                                                            i = R.id.sw_pin_lock;
                                                                            // Both switches are kept in the binding because
                                                                            // LockSettingsCallback and PinSwitchListener read
                                                                            // their checked state and swap their listeners.
                                                                            SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.sw_pin_lock);
                                                                            if (switchCompat != null) {
                                                                                i = R.id.sw_fingerprint;
                                                                                SwitchCompat switchCompat2 = (SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.sw_fingerprint);
                                                                                if (switchCompat2 != null) {
                                                                                    i = R.id.tvFingerprint;
                                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvFingerprint)) != null) {
                                                                                        i = R.id.tvFingerprintSummary;
                                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvFingerprintSummary)) != null) {
                                                                                            i = R.id.tvPinLock;
                                                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvPinLock)) != null) {
                                                                                                i = R.id.tvPinLockSummary;
                                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvPinLockSummary)) != null) {
                                                                                                    i = R.id.tvPinLockSummary1;
                                                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvPinLockSummary1)) != null) {
                                                                                                        i = R.id.tv_setting_title;
                                                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_setting_title)) != null) {
                                                                                                            i = R.id.tv_setting_title2;
                                                                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_setting_title2)) != null) {
                                                                                                                i = R.id.tvSetPin;
                                                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvSetPin)) != null) {
                                                                                                                    i = R.id.tvSyncSummary;
                                                                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvSyncSummary)) != null) {
                                                                                                                        // Reached only when every lookup succeeded. The
                                                                                                                        // arguments follow the binding constructor's order:
                                                                                                                        // root, the four groups, the banner binding, the
                                                                                                                        // back button, then the PIN and fingerprint
                                                                                                                        // switches.
                                                                                                                        return new ActivityLockSettingsBinding((ConstraintLayout) inflate, group, group2, group3, group4, bind, appCompatImageView, switchCompat, switchCompat2);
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
            }
        }
        // Shared exit for every failed lookup. getResourceName turns the numeric ID in i into a
        // readable name for the message, and it throws Resources.NotFoundException itself if that
        // ID is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
