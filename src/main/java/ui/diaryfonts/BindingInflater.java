/*
 * Inflates the fonts bottom-sheet layout and wraps it in a BottomSheetFontsBinding, exposed as a
 * three-argument function through the shared INSTANCE so that HiltBottomSheetBase can hand it to
 * its base class constructor. invoke takes a LayoutInflater, a parent ViewGroup and an attach
 * flag, inflates without attaching, attaches only when the flag is true, then looks up each
 * required child view in turn. Arguments arrive as Objects and are cast, so a wrong argument type
 * fails with ClassCastException.
 */
package ui.diaryfonts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selbero.R;
import com.selbero.databinding.BottomSheetFontsBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Single shared instance; the arity 3 and the signature string describe the
     * BottomSheetFontsBinding.inflate(LayoutInflater, ViewGroup, boolean) reference it stands for.
     */
    public static final BindingInflater INSTANCE = new BindingInflater(3, BottomSheetFontsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selbero/databinding/BottomSheetFontsBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attachToRoot false and adding the view by hand below keeps the returned
        // view as the layout root rather than the parent; when the flag is true, viewGroup must be
        // non-null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_fonts, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i tracks the ID being checked so the exception at the end names the first missing view;
        // e.g. if iv_close is absent, i holds R.id.iv_close when the chain falls through.
        int i = R.id.iv_apply;
        AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.iv_apply);
        if (appCompatImageView != null) {
            i = R.id.iv_close;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.iv_close);
            if (appCompatImageView2 != null) {
                i = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.recycler_view);
                if (recyclerView != null) {
                    i = R.id.tv_description;
                    // tv_description is only checked for presence; it is not stored in the
                    // binding.
                    if (((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_description)) != null) {
                        return new BottomSheetFontsBinding((ConstraintLayout) inflate, appCompatImageView, appCompatImageView2, recyclerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public BindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
