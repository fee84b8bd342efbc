/*
 * Inflates the repeating-days bottom sheet layout and wraps its views in a GarmeTorBinding. It
 * works as a three-argument function that the base fragment calls with an inflater, a parent and
 * an attach flag. The required children are looked up one after another, and the first missing one
 * stops the build with an exception that names that view.
 */
package app.garmetor;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.GarmeTorBinding;

import com.selbero.R;

/**
 * Binding factory taking (LayoutInflater, parent, attachToRoot) and returning
 * GarmeTorBinding.
 */
public final class BottomSheetBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The single instance, passed to HiltBottomSheetDialogFragment's constructor.
     */
    public static final BottomSheetBindingInflater inflater;

    static {
        // The arity, owner, name and signature are reflection metadata for the function reference;
        // invoke below does not read them.
        inflater = new BottomSheetBindingInflater(3, GarmeTorBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selbero/databinding/BottomSheetGarmeTorBinding;", 0);
    }

    public BottomSheetBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        GarmeTorBinding garmeTorBinding;
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attachToRoot = ((Boolean) obj3).booleanValue();
        // The parent is passed so the inflater can build layout params from it, but attach is
        // always false here. Attaching is done by hand just below, so the returned view is always
        // the inflated root and not the parent.
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_repeating_days, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        View bindingRoot = inflate;
        // i always holds the id of the view being looked up, so the final exception names the
        // first missing view. For example, if only cb_saturday is absent, the message names
        // cb_saturday.
        int i = R.id.cb_friday;
        AppCompatCheckBox cbFriday = (AppCompatCheckBox) ViewBindings.findChildViewById(inflate, R.id.cb_friday);
        if (cbFriday != null) {
            i = R.id.cb_monday;
            AppCompatCheckBox cbMonday = (AppCompatCheckBox) ViewBindings.findChildViewById(inflate, R.id.cb_monday);
            if (cbMonday != null) {
                i = R.id.cb_saturday;
                AppCompatCheckBox cbSaturday = (AppCompatCheckBox) ViewBindings.findChildViewById(inflate, R.id.cb_saturday);
                if (cbSaturday != null) {
                    i = R.id.cb_sunday;
                    AppCompatCheckBox cbSunday = (AppCompatCheckBox) ViewBindings.findChildViewById(inflate, R.id.cb_sunday);
                    if (cbSunday != null) {
                        i = R.id.cb_thursday;
                        AppCompatCheckBox cbThursday = (AppCompatCheckBox) ViewBindings.findChildViewById(inflate, R.id.cb_thursday);
                        if (cbThursday != null) {
                            i = R.id.cb_tuesday;
                            AppCompatCheckBox cbTuesday = (AppCompatCheckBox) ViewBindings.findChildViewById(inflate, R.id.cb_tuesday);
                            if (cbTuesday != null) {
                                i = R.id.cb_wednesday;
                                AppCompatCheckBox cbWednesday = (AppCompatCheckBox) ViewBindings.findChildViewById(inflate, R.id.cb_wednesday);
                                if (cbWednesday != null) {
                                    i = R.id.tv_cancel;
                                    AppCompatTextView tvCancel = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_cancel);
                                    if (tvCancel != null) {
                                        i = R.id.tv_save;
                                        AppCompatTextView tvSave = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_save);
                                        if (tvSave != null) {
                                            // top_line must be present for the binding to be
                                            // built.
                                            i = R.id.top_line;
                                            AppCompatTextView topLine = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.top_line);
                                            if (topLine != null) {
                                                // The root must be a ConstraintLayout or the cast
                                                // fails. The checkboxes are passed in alphabetical
                                                // day order, Friday first and Wednesday last, then
                                                // cancel and save.
                                                garmeTorBinding = new GarmeTorBinding((ConstraintLayout) bindingRoot, cbFriday, cbMonday, cbSaturday, cbSunday, cbThursday, cbTuesday, cbWednesday, tvCancel, tvSave);
                                                return garmeTorBinding;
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
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
