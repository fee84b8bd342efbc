/*
 * Inflates the sheet layout and binds it to a DordeToSheetBinding, serving as the inflate step
 * handed to the base sheet as a three-argument function. invoke takes an inflater, a parent and an
 * attach flag. It checks four required children in a fixed order and returns the binding, or
 * throws naming the first missing child.
 */
package app.dordeto;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.DordeToSheetBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DordeToBindingInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * One shared instance, which the base sheet's constructor receives.
     */
    public static final DordeToBindingInflater INSTANCE = new DordeToBindingInflater(3, DordeToSheetBinding.class,
                                                                                                    "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selbero/databinding/BottomSheetDordeToBinding;", 0);


    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        // Inflates without attaching so that the layout root itself is returned, then adds it to
        // parent only when asked. parent must be non-null when the flag is true.
        View root = inflater.inflate(2131558448, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each lookup records its id so a missing view can be reported by name.
        int id = 2131362047;
        AppCompatEditText etDescription = (AppCompatEditText) ViewBindings.findChildViewById(root, 2131362047);
        if (etDescription != null) {
            id = 2131362840;
            AppCompatTextView tvCancel = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131362840);
            if (tvCancel != null) {
                id = 2131362896;
                AppCompatTextView tvSave = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131362896);
                if (tvSave != null) {
                    id = 2131362911;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(root, 2131362911) != null) {
                        // Reached only when all four lookups succeed. root must be a
                        // ConstraintLayout for the cast.
                        return new DordeToSheetBinding((ConstraintLayout) root, etDescription, tvCancel, tvSave);
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public DordeToBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
