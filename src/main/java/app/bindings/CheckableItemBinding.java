/*
 * Groups the views of a checkable row and builds that group from an inflated view through bind.
 * The row has a ConstraintLayout root, two checked text views, three text views and a divider.
 * bind looks up each child by id in a fixed order. It either returns a binding with every field
 * set or throws, so bind never hands back one with a null child.
 */
package app.bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selbero.R;

import androidx.viewbinding.ViewBindings;

public final class CheckableItemBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatCheckedTextView checkBox;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;
    public final AppCompatCheckedTextView selectBox;
    public final View divider;

    public CheckableItemBinding(final ConstraintLayout root, final AppCompatCheckedTextView checkBox,
                                final AppCompatTextView titleText, final AppCompatTextView subtitleText,
                                final AppCompatTextView detailText, final AppCompatCheckedTextView selectBox, final View divider) {
        super();
        this.root = root;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.selectBox = selectBox;
        this.divider = divider;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Needs rootView to be a ConstraintLayout, because the final cast fails otherwise.
     */
    public static CheckableItemBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block. The return inside it runs only when all six
        // views are found, and only the first missing view in this order is reported.
        missingId: {
            AppCompatCheckedTextView checkBox = (AppCompatCheckedTextView) ViewBindings.findChildViewById(rootView, id = R.id.checkBox);
            if (checkBox == null) {
                break missingId;
            }

            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id = R.id.titleText);
            if (titleText == null) {
                break missingId;
            }

            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id = R.id.subtitleText);
            if (subtitleText == null) {
                break missingId;
            }

            AppCompatTextView detailText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id = R.id.detailText);
            if (detailText == null) {
                break missingId;
            }

            AppCompatCheckedTextView selectBox = (AppCompatCheckedTextView) ViewBindings.findChildViewById(rootView, id = R.id.selectBox);
            if (selectBox == null) {
                break missingId;
            }

            View divider = ViewBindings.findChildViewById(rootView, id = R.id.divider);
            if (divider == null) {
                break missingId;
            }

            return new CheckableItemBinding((ConstraintLayout) rootView, checkBox, titleText, subtitleText, detailText,
                                            selectBox, divider);
        }

        // id still holds the last id tried. For example, if checkBox and titleText are found but
        // subtitleText is not, id is R.id.subtitleText. The message then ends with that view's
        // full resource name in package:type/entry form.
        String missingId1 = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }


}
