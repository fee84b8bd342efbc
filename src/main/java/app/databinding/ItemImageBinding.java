/*
 * Builds a cell that holds one image inside a ConstraintLayout. inflate creates the view, and bind
 * then looks up and checks the image child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selbero.R;

/** Binding of a mood image cell (item_image). */
public final class ItemImageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView image;

    public ItemImageBinding(ConstraintLayout root, AppCompatImageView image) {
        this.root = root;
        this.image = image;
    }

    public static ItemImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added by hand when asked. With attachToParent
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemImageBinding bind(View rootView) {
        AppCompatImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
        if (image == null) {
            // A layout without the image child fails here at once, naming the missing id, rather
            // than later on first use.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image)));
        }
        // The root must be a ConstraintLayout, or this cast throws.
        return new ItemImageBinding((ConstraintLayout) rootView, image);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
