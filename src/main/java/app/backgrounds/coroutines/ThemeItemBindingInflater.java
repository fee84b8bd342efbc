/*
 * Acts as a three-argument function reference to ItemThemeBinding.inflate for one theme list item.
 * It inflates the item layout and optionally adds it to the parent. It then looks up six required
 * children in a fixed order and, when all exist, builds the binding from the root CardView and
 * five of them. The first missing child in that order ends the call with a NullPointerException
 * naming its resource.
 */
package app.backgrounds.coroutines;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBindings;

import com.selbero.R;

import databinding.ItemThemeBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeItemBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance; the arity and JVM signature describe the static inflate method being
     * referenced.
     */
    public static final ThemeItemBindingInflater INFLATER = new ThemeItemBindingInflater(3, ItemThemeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ldatabinding/ItemThemeBinding;", 0);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean booleanValue = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The layout is never attached during inflation, so the returned view is its root, which
        // is cast to CardView below.
        View viewInflate = inflater.inflate(R.layout.item_theme, parent, false);
        if (booleanValue) {
            // When attach is true the parent must be non-null, since addView is called on it
            // directly.
            parent.addView(viewInflate);
        }
        int missingId;
        // Checks run gp_locked, img_background, iv_bg_top, iv_bg_bottom, tv_theme_name,
        // v_selected; for example, if both iv_bg_top and v_selected are absent, the message names
        // iv_bg_top.
        Group group = (Group) ViewBindings.findChildViewById(viewInflate, R.id.gp_locked);
        if (group != null) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.img_background);
            if (appCompatImageView != null) {
                ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(viewInflate, R.id.iv_bg_top);
                if (imageFilterView != null) {
                    ImageFilterView imageFilterView2 = (ImageFilterView) ViewBindings.findChildViewById(viewInflate, R.id.iv_bg_bottom);
                    if (imageFilterView2 != null) {
                        // The theme name view must exist for the binding to be built, but it is
                        // only tested for presence and not handed to the binding.
                        if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_theme_name)) != null) {
                            View viewFindViewByIdInChildren = ViewBindings.findChildViewById(viewInflate, R.id.v_selected);
                            if (viewFindViewByIdInChildren != null) {
                                return new ItemThemeBinding((CardView) viewInflate, group, appCompatImageView, imageFilterView, imageFilterView2, viewFindViewByIdInChildren);
                            }
                            missingId = R.id.v_selected;
                        } else {
                            missingId = R.id.tv_theme_name;
                        }
                    } else {
                        missingId = R.id.iv_bg_bottom;
                    }
                } else {
                    missingId = R.id.iv_bg_top;
                }
            } else {
                missingId = R.id.img_background;
            }
        } else {
            missingId = R.id.gp_locked;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    public ThemeItemBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
