/*
 * Holds a theme thumbnail: a card root with a background image, top and bottom filter images, a
 * locked group and a selection view. No inflate or bind is declared here; the public constructor
 * stores what it is given.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/** Binding of a home theme thumbnail row; inflate logic in app.backgrounds.coroutines.ThemeItemBindingInflater. */
public final class ItemThemeBinding implements ViewBinding {
    public final CardView root;
    public final Group gpLocked;
    public final AppCompatImageView imgBackground;
    public final ImageFilterView ivBgTop;
    public final ImageFilterView ivBgBottom;
    public final View vSelected;

    public ItemThemeBinding(CardView root, Group gpLocked, AppCompatImageView imgBackground, ImageFilterView ivBgTop, ImageFilterView ivBgBottom, View vSelected) {
        this.root = root;
        this.gpLocked = gpLocked;
        this.imgBackground = imgBackground;
        this.ivBgTop = ivBgTop;
        this.ivBgBottom = ivBgBottom;
        this.vSelected = vSelected;
    }

    /**
     * Unlike the constraint layout roots of the other row bindings, this root is typed as
     * CardView.
     */
    @Override
    public CardView getRoot() {
        return root;
    }
}
