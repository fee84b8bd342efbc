/*
 * Inflates the bullets bottom-sheet layout and wraps it in a BottomSheetBulletsBinding, exposed
 * through a shared instance as a three-argument function taking the inflater, the parent and an
 * attach flag. HiltBottomSheetBase hands INSTANCE to its base class as the sheet's binding
 * factory. Each required child view is looked up in turn, and the first one not found aborts
 * inflation with its resource name.
 */
package app.bullets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.selbero.R;
import com.selbero.databinding.BottomSheetBulletsBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetBulletsInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The instance is stateless; arity 3 and the signature string describe the referenced
     * BottomSheetBulletsBinding.inflate.
     */
    public static final BottomSheetBulletsInflater INSTANCE = new BottomSheetBulletsInflater(3, BottomSheetBulletsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selbero/databinding/BottomSheetBulletsBinding;", 0);

    public BottomSheetBulletsInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The view is inflated with attachToRoot false, so it joins the parent only when the flag
        // asks for it on the next line. When the flag is true, the parent must be non-null.
        View view = layoutInflater.inflate(R.layout.bottom_sheet_bullets, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(view);
        }
        // missingId always holds the ID of the view being checked, so the exception reports the
        // first absent one. For example, if iv_apply exists but iv_close does not, it holds
        // R.id.iv_close.
        int missingId = R.id.iv_apply;
        AppCompatImageView ivApply = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_apply);
        if (ivApply != null) {
            missingId = R.id.iv_close;
            AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
            if (ivClose != null) {
                missingId = R.id.rv_bullets;
                RecyclerView rvBullets = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_bullets);
                if (rvBullets != null) {
                    missingId = R.id.tv_bullets;
                    // tv_bullets is only checked for presence; the binding keeps the root, both
                    // icons and the list.
                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_bullets)) != null) {
                        return new BottomSheetBulletsBinding((ConstraintLayout) view, ivApply, ivClose, rvBullets);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
