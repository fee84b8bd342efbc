/*
 * Inflates the reminder settings layout and builds an ActivityReminderSettingsBinding from it, as
 * a function reference that BaseActivity can call with a LayoutInflater. invoke looks up each
 * required child by id in a fixed order and stops at the first one that is absent, turning that id
 * into a NullPointerException message. When all are present it returns a binding that keeps only
 * some of the views it checked. INSTANCE is the single object handed over by
 * ReminderSettingsActivityBase.
 */
package reminder.settings;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.selbero.databinding.ActivityReminderSettingsBinding;
import com.selbero.databinding.IncludedLayoutBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderSettingsBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity, owner class, name and signature describe the referenced inflate method to
     * FunctionReferenceImpl; they do not change what invoke does. One static instance serves every
     * activity instead of a new reference object each time.
     */
    public static final ReminderSettingsBindingInflater INSTANCE = new ReminderSettingsBindingInflater(1, ActivityReminderSettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selbero/databinding/ActivityReminderSettingsBinding;", 0);

    /**
     * Arguments pass straight to FunctionReferenceImpl; flags is 0 for INSTANCE.
     */
    public ReminderSettingsBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Binds the inflated layout; the first missing required view is reported by its resource name.
    @Override
    public final Object invoke(Object p0) {
        // A null argument passes this cast and is caught by the next line. Any other
        // non-LayoutInflater type fails here with ClassCastException.
        LayoutInflater p0_ = (LayoutInflater) p0;
        // Throws NullPointerException naming the parameter when the inflater is null.
        Intrinsics.checkNotNullParameter(p0_, "p0");
        // With no parent and attachToRoot false, the inflated root comes back unattached. Its
        // layout attributes are not turned into LayoutParams, because there is no parent to
        // generate them.
        View inflate = p0_.inflate(2131558436, null, false);
        // i holds the id of the lookup currently being tried, so when a check fails it already
        // names the missing view. It starts at the first id for that reason.
        int i = 2131362127;
        // findChildViewById searches the root's descendants and returns null if none has the id. A
        // cast of null does not throw, so absence reaches the if.
        Group findViewById = (Group) ViewBindings.findChildViewById(inflate, 2131362127);
        if (findViewById != null) {
            i = 2131362128;
            Group findViewById2 = (Group) ViewBindings.findChildViewById(inflate, 2131362128);
            if (findViewById2 != null) {
                i = 2131362129;
                Group findViewById3 = (Group) ViewBindings.findChildViewById(inflate, 2131362129);
                if (findViewById3 != null) {
                    i = 2131362133;
                    Group findViewById4 = (Group) ViewBindings.findChildViewById(inflate, 2131362133);
                    if (findViewById4 != null) {
                        i = 2131362171;
                        // Looked up as a plain View, since only IncludedLayoutBinding.bind needs
                        // it, not a widget type.
                        View findViewById5 = ViewBindings.findChildViewById(inflate, 2131362171);
                        if (findViewById5 != null) {
                            // The included view gets its own binding before the next id is
                            // recorded. Anything IncludedLayoutBinding.bind throws propagates
                            // directly instead of through the message at the end.
                            IncludedLayoutBinding bind = IncludedLayoutBinding.bind(findViewById5);
                            i = 2131362199;
                            // This first image view is kept for the binding. The lookups after it,
                            // through the last ImageFilterView, only confirm presence, and their
                            // results are dropped.
                            AppCompatImageView findViewById6 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362199);
                            if (findViewById6 != null) {
                                i = 2131362200;
                                // These presence-only checks still make binding fail when such a
                                // view is absent, even though the binding never exposes it.
                                if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362200) != null) {
                                    i = 2131362268;
                                    if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362268) != null) {
                                        i = 2131362270;
                                        if ((ImageFilterView) ViewBindings.findChildViewById(inflate, 2131362270) != null) {
                                            i = 2131362271;
                                            if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362271) != null) {
                                                i = 2131362272;
                                                if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362272) != null) {
                                                    i = 2131362273;
                                                    if ((ImageFilterView) ViewBindings.findChildViewById(inflate, 2131362273) != null) {
                                                        i = 2131362274;
                                                        if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362274) != null) {
                                                            i = 2131362275;
                                                            if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362275) != null) {
                                                                i = 2131362276;
                                                                if ((ImageFilterView) ViewBindings.findChildViewById(inflate, 2131362276) != null) {
                                                                    i = 2131362303;
                                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362303) != null) {
                                                                        i = 2131362304;
                                                                        if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362304) != null) {
                                                                            i = 2131362305;
                                                                            if ((ImageFilterView) ViewBindings.findChildViewById(inflate, 2131362305) != null) {
                                                                                i = 2131362772;
                                                                                // The switch is kept and becomes one of the
                                                                                // binding's fields.
                                                                                SwitchCompat findViewById7 = (SwitchCompat) ViewBindings.findChildViewById(inflate, 2131362772);
                                                                                if (findViewById7 != null) {
                                                                                    i = 2131362888;
                                                                                    // Text views are checked in the same way; only the
                                                                                    // fourth, seventh and last are kept.
                                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362888) != null) {
                                                                                        i = 2131362889;
                                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362889) != null) {
                                                                                            i = 2131362890;
                                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362890) != null) {
                                                                                                i = 2131362891;
                                                                                                AppCompatTextView findViewById8 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362891);
                                                                                                if (findViewById8 != null) {
                                                                                                    i = 2131362892;
                                                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362892) != null) {
                                                                                                        i = 2131362893;
                                                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362893) != null) {
                                                                                                            i = 2131362894;
                                                                                                            AppCompatTextView findViewById9 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362894);
                                                                                                            if (findViewById9 != null) {
                                                                                                                i = 2131362909;
                                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362909) != null) {
                                                                                                                    i = 2131362910;
                                                                                                                    AppCompatTextView findViewById10 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362910);
                                                                                                                    if (findViewById10 != null) {
                                                                                                                        // Reached only when every lookup succeeded. The root
                                                                                                                        // must be a ConstraintLayout or this cast throws.
                                                                                                                        // The other ten arguments, in lookup order, are the
                                                                                                                        // four groups, the included binding, the kept image
                                                                                                                        // view, the switch and the three kept text views.
                                                                                                                        return new ActivityReminderSettingsBinding((ConstraintLayout) inflate, findViewById, findViewById2, findViewById3, findViewById4, bind, findViewById6, findViewById7, findViewById8, findViewById9, findViewById10);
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
        // Every failed check falls through its closing braces to here with i still set. For
        // example, if the third group is missing, i is 2131362129 and the lookups after it never
        // run, so only that first absence is reported even when later views are also missing.
        String resourceName = inflate.getResources().getResourceName(i);
        // The message is the fixed prefix plus the name from getResourceName, in
        // package:type/entry form. getResourceName itself throws Resources.NotFoundException for
        // an unknown id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
