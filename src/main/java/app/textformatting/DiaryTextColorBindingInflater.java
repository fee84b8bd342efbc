/*
 * Builds the binding for one text-color list item; its INSTANCE is what injectOnce gives the
 * colors ThemeAdapter. invoke inflates the item layout, attaches it to the parent only when the
 * flag is true, and requires a single child, ivColor.
 */
package app.textformatting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.selbero.R;
import com.selbero.databinding.ItemDiaryTextColorBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DiaryTextColorBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Describes the static ItemDiaryTextColorBinding.inflate with three parameters, in the same
     * form as the sheet's own inflater.
     */
    public static final DiaryTextColorBindingInflater INSTANCE = new DiaryTextColorBindingInflater(3, ItemDiaryTextColorBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selbero/databinding/ItemDiaryTextColorBinding;",
            0);

    public DiaryTextColorBindingInflater(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // As in the sheet inflater, the view is added by hand so the returned root is the item
        // layout, which the binding requires to be a ConstraintLayout.
        View inflate = layoutInflater.inflate(R.layout.item_diary_text_color, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(inflate, R.id.ivColor);
        if (imageFilterView != null) {
            return new ItemDiaryTextColorBinding((ConstraintLayout) inflate, imageFilterView);
        }
        // A missing ivColor throws NullPointerException with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.ivColor)));
    }
}
