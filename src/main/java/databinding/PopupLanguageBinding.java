/*
 * Holds a popup's constraint layout root, a RecyclerView and a text view, stored as given by the
 * public constructor; no inflate or bind is declared here.
 */
package databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of the mood popup layout (0x7f0d00e4); built in WriteDiaryAction 2. */
public final class PopupLanguageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView rvMoods;
    public final AppCompatTextView tvMorePacks;

    /**
     * The list comes before the text view; the two differ in type, so swapping them fails to
     * compile.
     */
    public PopupLanguageBinding(ConstraintLayout root, RecyclerView rvMoods, AppCompatTextView tvMorePacks) {
        this.root = root;
        this.rvMoods = rvMoods;
        this.tvMorePacks = tvMorePacks;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
