/*
 * Inflates one theme list item from a LayoutInflater, a parent and an attach flag, matching a
 * three-argument inflate so it can be passed around as a Function3. It checks three child views in
 * a fixed order. It returns a binding only when all three are present, and otherwise names the
 * first missing one in a NullPointerException.
 */
package app.themes.fullscreen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.selbero.R;

import databinding.ItemThemeFullScreenBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/* Inflates a full-screen theme item and binds its views. */
public final class ItemThemeFullScreenInflater extends FunctionReferenceImpl implements Function3 {
    public static final ItemThemeFullScreenInflater instance = new ItemThemeFullScreenInflater(3, ItemThemeFullScreenBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selbero/databinding/ItemThemeFullScreenBinding;", 0);

    public ItemThemeFullScreenInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Unboxing throws NullPointerException if the flag argument is null.
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The parent is passed so the item gets layout params from it, but attach is always false
        // here. Attaching is done by hand below, which needs a non-null viewGroup whenever the
        // flag is true.
        View viewInflate = layoutInflater.inflate(R.layout.item_theme_full_screen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        int id;
        // Lookups run in the order ivBottomNav, ivThemeImage, ivThemeStroke. If ivBottomNav and
        // ivThemeStroke are both missing, only ivBottomNav is reported.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.ivBottomNav);
        if (appCompatImageView != null) {
            ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(viewInflate, R.id.ivThemeImage);
            if (imageFilterView != null) {
                ImageFilterView strokeView = (ImageFilterView) ViewBindings.findChildViewById(viewInflate, R.id.ivThemeStroke);
                if (strokeView != null) {
                    // The root is cast to ConstraintLayout only here, after all three lookups
                    // succeed.
                    return new ItemThemeFullScreenBinding((ConstraintLayout) viewInflate, appCompatImageView, imageFilterView, strokeView);
                }
                id = R.id.ivThemeStroke;
            } else {
                id = R.id.ivThemeImage;
            }
        } else {
            id = R.id.ivBottomNav;
        }
        String resourceName = viewInflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
