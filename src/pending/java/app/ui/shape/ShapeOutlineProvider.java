/*
 * Builds a view's outline from the ShapeableImageView's fields. When i is non-null, it creates j
 * from i once and caches it in h. It then rounds b into a Rect reused across calls, sets that as
 * h's bounds and lets h fill the outline. When i is null, the outline is left untouched.
 */
package app.ui.shape;

import Y3.j;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final ShapeableImageView view;
    public final Rect bounds = new Rect();

    public ShapeOutlineProvider(ShapeableImageView view) {
        this.view = view;
    }

    public final void getOutline(View view, Outline outline) {
        // The view given at construction is used, not the view argument.
        ShapeableImageView shapeableImageView = this.view;
        if (shapeableImageView.i != null) {
            if (shapeableImageView.h == null) {
                shapeableImageView.h = new j(shapeableImageView.i);
            }
            shapeableImageView.b.round(bounds);
            shapeableImageView.h.setBounds(bounds);
            shapeableImageView.h.getOutline(outline);
        }
    }
}
