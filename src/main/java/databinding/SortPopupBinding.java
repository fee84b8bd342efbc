/*
 * Holds the views of a sort drop-down: a ConstraintLayout root, two check boxes and a divider. The
 * constructor sets each one once in a final field, and getRoot returns the root so any ViewBinding
 * user can attach it.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of the listing's sort drop-down (popup_sort); bound by CallbackLambda kind 2. */
public final class SortPopupBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatCheckBox latest;
    public final AppCompatCheckBox oldest;
    public final View divider;

    public SortPopupBinding(ConstraintLayout root, AppCompatCheckBox latest, AppCompatCheckBox oldest, View divider) {
        this.root = root;
        this.latest = latest;
        this.oldest = oldest;
        this.divider = divider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
