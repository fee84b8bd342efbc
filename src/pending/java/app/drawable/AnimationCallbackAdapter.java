package app.drawable;

import app.animation.AnimationListener;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

/**
 * Forwards platform start and end events to an AnimationListener. The listener must be non-null.
 */
public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback {
    public final AnimationListener callback;

    public AnimationCallbackAdapter(AnimationListener callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        this.callback.onEnd(drawable);
    }

    @Override // android.graphics.drawable.Animatable2.AnimationCallback
    public void onAnimationStart(Drawable drawable) {
        this.callback.onStart(drawable);
    }
}
