/*
 * Inflates the reminder-time sheet layout and builds a ReminderTimeSheetBinding from it, acting as
 * a three-argument function reference to ReminderTimeSheetBinding.inflate. invoke inflates the
 * layout without attaching it, then adds it to the parent if asked. It then checks required child
 * IDs in a fixed order, storing the ID about to be checked in missingId before each lookup. If all
 * eleven are found, the binding is built from the root and six of them. Otherwise the first
 * missing child stops the chain, and its resource name goes into a NullPointerException.
 */
package app.reminder;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ReminderTimeSheetBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;


public final class ReminderTimeBindingInflater extends FunctionReferenceImpl
    implements Function3 {

    /**
     * The arguments describe the referenced function: arity, owning class, name, JVM signature and
     * flags.
     */
    public ReminderTimeBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Shared instance describing the three-argument static ReminderTimeSheetBinding.inflate with
     * its JVM signature; the fragment base class receives this object.
     */
    public static final ReminderTimeBindingInflater INFLATOR = new ReminderTimeBindingInflater(3, ReminderTimeSheetBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/databinding/ReminderTimeSheetBinding;", 0);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        // Unboxing throws NullPointerException if attachArg is null.
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        // Only the inflater is null-checked. A null parent still inflates, but throws at addView
        // when attachToParent is true.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Passing false returns the inflated root itself rather than the parent; attaching is done
        // by hand just below.
        View view = inflater.inflate(2131558449, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        // id of the first required child that is missing
        int missingId = 2131362049;
        // Each level sets missingId before looking up, so a failure names exactly the absent view.
        // For example, if the third lookup fails, missingId holds the image view's ID.
        AppCompatEditText binding6 = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131362049);
        if (binding6 != null) {
            missingId = 2131362050;
            AppCompatEditText binding5 = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131362050);
            if (binding5 != null) {
                missingId = 2131362155;
                // This view, the radio group and three of the text views are only checked for
                // presence and are not passed to the binding.
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362155) != null) {
                    missingId = 2131362665;
                    AppCompatRadioButton binding3 = (AppCompatRadioButton) ViewBindings.findChildViewById(view, 2131362665);
                    if (binding3 != null) {
                        missingId = 2131362667;
                        AppCompatRadioButton binding2 = (AppCompatRadioButton) ViewBindings.findChildViewById(view, 2131362667);
                        if (binding2 != null) {
                            missingId = 2131362677;
                            if ((RadioGroup) ViewBindings.findChildViewById(view, 2131362677) != null) {
                                missingId = 2131362840;
                                AppCompatTextView binding1 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362840);
                                if (binding1 != null) {
                                    missingId = 2131362863;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362863) != null) {
                                        missingId = 2131362872;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362872) != null) {
                                            missingId = 2131362896;
                                            AppCompatTextView binding = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362896);
                                            if (binding != null) {
                                                missingId = 2131362911;
                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362911) != null) {
                                                    // The root must be a ConstraintLayout or the cast
                                                    // throws; the six kept children go in this order.
                                                    return new ReminderTimeSheetBinding((ConstraintLayout) view, binding6, binding5, binding3, binding2, binding1, binding);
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

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Missing required view with ID: ");
        // getResourceName turns the ID into a package:type/name string for the message, and throws
        // Resources.NotFoundException if the ID is unknown.
        stringBuilder.append(view.getResources().getResourceName(missingId));
        throw new NullPointerException(stringBuilder.toString());
    }
}
