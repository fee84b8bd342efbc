/*
 * Builds the PIN success dialog's view binding: it inflates the layout, adds it to the parent only
 * if asked, then looks up three required child views in a fixed order. When all are found it
 * returns a DialogPinSuccessBinding holding the root and the message and title texts; the first
 * view not found ends the lookup with a NullPointerException naming that view's resource.
 */
package app.dialog;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.DialogPinSuccessBinding;

public final class PinSuccessDialogBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared, stateless instance; the constructor arguments only describe it to
     * FunctionReferenceImpl as a three-argument reference to the binding's inflate method, and
     * invoke does the work.
     */
    public static final PinSuccessDialogBindingInflater INSTANCE = new PinSuccessDialogBindingInflater(3, DialogPinSuccessBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selbero/databinding/DialogPinSuccessBinding;", 0);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated without attaching so the layout's own root view comes back; when attachToParent
        // is true it is added next, which needs a non-null parent.
        View root = layoutInflater.inflate(2131558475, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // id of the view being looked up, reported if it is missing
        int missingId = 2131362302;
        // This image view only has to exist and is not stored in the binding. Example: if the
        // image and the message are found but the title is not, missingId is left at the third id
        // and the exception names that resource.
        if (((ImageFilterView) ViewBindings.findChildViewById(root, 2131362302)) != null) {
            missingId = 2131362848;
            AppCompatTextView tvMessage = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131362848);
            if (tvMessage != null) {
                missingId = 2131362911;
                AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131362911);
                if (tvTitle != null) {
                    // The root is cast to ConstraintLayout, so a layout with another root type
                    // fails here with ClassCastException.
                    return new DialogPinSuccessBinding((ConstraintLayout) root, tvMessage, tvTitle);
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public PinSuccessDialogBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
