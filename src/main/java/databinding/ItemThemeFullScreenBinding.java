/*
 * Holds one full-screen theme page: a bottom navigation image, the theme image and a stroke image
 * under a constraint layout root. The static inflate passes inflater, parent and attach flag
 * unchanged to the shared ItemThemeFullScreenInflater instance and casts the result.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.themes.fullscreen.ItemThemeFullScreenInflater;

/** Binding of one full-screen theme page; inflate runs ItemThemeFullScreenInflater. */
public final class ItemThemeFullScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivBottomNav;
    public final ImageFilterView ivThemeImage;
    public final ImageFilterView ivThemeStroke;

    public ItemThemeFullScreenBinding(ConstraintLayout root, AppCompatImageView ivBottomNav, ImageFilterView ivThemeImage, ImageFilterView ivThemeStroke) {
        this.root = root;
        this.ivBottomNav = ivBottomNav;
        this.ivThemeImage = ivThemeImage;
        this.ivThemeStroke = ivThemeStroke;
    }

    public static ItemThemeFullScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast throws ClassCastException if the shared instance returns any other type; how
        // the attach flag is honoured is left to that instance.
        return (ItemThemeFullScreenBinding) ItemThemeFullScreenInflater.instance.invoke(inflater, parent, attachToParent);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
