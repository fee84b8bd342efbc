/*
 * Holds the sheet's root, its description editor and its cancel and save texts. This class has no
 * inflate or bind of its own, so within it an instance is built only through the constructor.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of the reminder phrase sheet; inflate logic in app.dordeto.DordeToBindingInflater. */
public final class DordeToSheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatEditText etDescription;
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvSave;

    /**
     * tvCancel and tvSave share a type, so keep this order when constructing.
     */
    public DordeToSheetBinding(ConstraintLayout root, AppCompatEditText etDescription, AppCompatTextView tvCancel, AppCompatTextView tvSave) {
        this.root = root;
        this.etDescription = etDescription;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
