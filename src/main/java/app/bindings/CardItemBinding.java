/*
 * Holds the card view and its two text views of one list item so that callers reach them through
 * fields, and getRoot returns the card as the item's root.
 */
package app.bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {

    public final CardView root;

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * Takes views the caller has already found; nothing here looks them up or checks them for
     * null.
     */
    public CardItemBinding(final CardView root, final AppCompatTextView titleText, final AppCompatTextView subtitleText) {
        super();
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
