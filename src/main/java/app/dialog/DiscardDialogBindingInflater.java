/*
 * Builds the discard dialog's view binding: it inflates the layout, adds it to the parent only if
 * asked, then looks up five required child views in a fixed order. When all are found it returns a
 * DialogDiscardBinding holding the root, the close icon and the cancel and save texts; the first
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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.DialogDiscardBinding;

public final class DiscardDialogBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared, stateless instance; the constructor arguments only describe it to
     * FunctionReferenceImpl as a three-argument reference to the binding's inflate method, and
     * invoke does the work.
     */
    public static final DiscardDialogBindingInflater INSTANCE = new DiscardDialogBindingInflater(3, DialogDiscardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selbero/databinding/DialogDiscardBinding;", 0);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated without attaching so the layout's own root view comes back; when attachToParent
        // is true it is added next, which needs a non-null parent.
        View root = layoutInflater.inflate(2131558473, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // id of the view being looked up, reported if it is missing
        int missingId = 2131362047;
        // Example: the first view, the close icon and the cancel text are found but the save text
        // is not, so missingId is left at the fourth id and the exception names that resource.
        if (((TextView) ViewBindings.findChildViewById(root, 2131362047)) != null) {
            missingId = 2131362205;
            AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131362205);
            if (ivClose != null) {
                missingId = 2131362840;
                AppCompatTextView tvCancel = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131362840);
                if (tvCancel != null) {
                    missingId = 2131362896;
                    AppCompatTextView tvSave = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131362896);
                    if (tvSave != null) {
                        missingId = 2131362911;
                        // This last view, like the first, only has to exist; neither is stored in
                        // the binding.
                        if (((AppCompatTextView) ViewBindings.findChildViewById(root, 2131362911)) != null) {
                            // The root is cast to ConstraintLayout, so a layout with another root
                            // type fails here with ClassCastException.
                            return new DialogDiscardBinding((ConstraintLayout) root, ivClose, tvCancel, tvSave);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public DiscardDialogBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
