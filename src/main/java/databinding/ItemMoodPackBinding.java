/*
 * Holds a mood pack row: a pack name, a pack image, a nested RecyclerView, a group and top and
 * bottom divider views under a constraint layout root. No inflate or bind is declared here; the
 * public constructor stores the references unchecked.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of a mood pack row; inflate logic in app.moods.packs.ItemMoodPackBindingInflater. */
public final class ItemMoodPackBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Group moodGroup;
    public final AppCompatImageView packMoodImage;
    public final RecyclerView recyclerView;
    public final AppCompatTextView tvPackName;
    public final View viewBottomDivider;
    public final View viewTopDivider;

    /**
     * Both dividers are plain View and are passed bottom first, so a swapped pair compiles
     * silently.
     */
    public ItemMoodPackBinding(ConstraintLayout root, Group moodGroup, AppCompatImageView packMoodImage, RecyclerView recyclerView, AppCompatTextView tvPackName, View viewBottomDivider, View viewTopDivider) {
        this.root = root;
        this.moodGroup = moodGroup;
        this.packMoodImage = packMoodImage;
        this.recyclerView = recyclerView;
        this.tvPackName = tvPackName;
        this.viewBottomDivider = viewBottomDivider;
        this.viewTopDivider = viewTopDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
