/*
 * Bundles fourteen views of one constrained item layout so callers reach each one by field, and
 * getRoot returns the layout root. The views include a root, a button, an icon, three text views
 * and two nested checkable rows.
 */
package app.bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintItemBinding implements ViewBinding {

    public final AppCompatImageView icon;
    public final View separator;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final ConstraintLayout root;
    public final AppCompatButton button;
    public final View divider;
    public final View spacer;
    public final View background;
    public final View overlay;
    /**
     * The two nested row bindings carry their own root and children, so their views are reached as
     * leftItem.titleText, rightItem.checkBox and so on.
     */
    public final CheckableItemBinding leftItem;
    public final CheckableItemBinding rightItem;
    public final View footer;

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Parameters come in a different order from the field declarations, so callers must follow
     * this list: root, button, five plain views (divider, spacer, separator, background, overlay),
     * the two nested rows, icon, the three text views, then footer. Two swapped View arguments
     * still compile and bind the wrong views.
     */
    public ConstraintItemBinding(ConstraintLayout root,
                                 AppCompatButton button,
                                 View divider,
                                 View spacer,
                                 View separator,
                                 View background,
                                 View overlay,
                                 CheckableItemBinding leftItem,
                                 CheckableItemBinding rightItem,
                                 AppCompatImageView icon,
                                 AppCompatTextView titleText,
                                 AppCompatTextView subtitleText,
                                 AppCompatTextView valueText,
                                 View footer) {
        this.root = root;
        this.button = button;
        this.divider = divider;
        this.spacer = spacer;
        this.separator = separator;
        this.background = background;
        this.overlay = overlay;
        this.leftItem = leftItem;
        this.rightItem = rightItem;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footer = footer;
    }
}
