/*
 * Wraps another ConstantState and produces wrapping drawables from it. Variant 0 yields a
 * DrawableWrapper around the delegate's new drawable, with the wrapper's callback set on that
 * inner drawable. Any other variant yields a VectorDrawableImpl whose delegate is the new
 * drawable. All three newDrawable overloads follow this split and pass the resources and theme
 * through. Theme support and changing configurations come from the delegate for every variant.
 */
package app.drawable;

import app.graphics.VectorDrawableImpl;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class WrappedConstantState extends Drawable.ConstantState {
    // 0 produces a DrawableWrapper, any other value a vector drawable wrapper
    public final int variant;
    /**
     * Asked for a fresh drawable on each newDrawable call.
     */
    public final Drawable.ConstantState delegate;

    public WrappedConstantState(Drawable.ConstantState constantState, int i) {
        super();
        this.variant = i;
        this.delegate = constantState;
    }

    @Override
    public boolean canApplyTheme() {
        // Both branches return the same value.
        switch (variant) {
            default:
                return this.delegate.canApplyTheme();
            case 0:
                return this.delegate.canApplyTheme();
        }
    }

    @Override
    public int getChangingConfigurations() {
        switch (variant) {
            default:
                return this.delegate.getChangingConfigurations();
            case 0:
                return this.delegate.getChangingConfigurations();
        }
    }

    @Override
    public Drawable newDrawable() {
        switch (variant) {
            case 0:
                // The inner drawable's callback points at the wrapper, so invalidation and
                // scheduling requests from the inner drawable reach the wrapper.
                DrawableWrapper i = new DrawableWrapper(null);
                Drawable newDrawable = this.delegate.newDrawable();
                i.delegateDrawable = newDrawable;
                newDrawable.setCallback(i.callback);
                return i;
            default:
                VectorDrawableWrapper v = new VectorDrawableImpl();
                // Throws ClassCastException if the delegate's drawable is not a VectorDrawable.
                v.delegateDrawable = (VectorDrawable) this.delegate.newDrawable();
                return v;
        }
    }

    @Override
    public Drawable newDrawable(Resources res) {
        // Read once into locals, which the switch then uses.
        int i = this.variant;
        Drawable.ConstantState constantState = this.delegate;
        switch (i) {
            case 0:
                DrawableWrapper i2 = new DrawableWrapper(null);
                Drawable newDrawable = constantState.newDrawable(res);
                i2.delegateDrawable = newDrawable;
                newDrawable.setCallback(i2.callback);
                return i2;
            default:
                VectorDrawableWrapper v = new VectorDrawableImpl();
                Drawable newDrawable2 = constantState.newDrawable(res);
                v.delegateDrawable = newDrawable2;
                return v;
        }
    }

    @Override
    public Drawable newDrawable(Resources res, Resources.Theme theme) {
        int i = this.variant;
        Drawable.ConstantState constantState = this.delegate;
        switch (i) {
            case 0:
                DrawableWrapper i2 = new DrawableWrapper(null);
                Drawable newDrawable = constantState.newDrawable(res, theme);
                i2.delegateDrawable = newDrawable;
                newDrawable.setCallback(i2.callback);
                return i2;
            default:
                VectorDrawableWrapper v = new VectorDrawableImpl();
                // Same cast as in the no-argument overload.
                v.delegateDrawable = (VectorDrawable) constantState.newDrawable(res, theme);
                return v;
        }
    }
}
