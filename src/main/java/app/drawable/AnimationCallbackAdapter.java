/*
 * Adapts a platform Animatable2 animation callback to an Animatable2Compat callback by forwarding
 * each start and end event, with the same drawable, to the wrapped compat callback.
 */
package app.drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback {
    /**
     * Required for forwarding: a null callback makes both events throw NullPointerException.
     */
    public final Animatable2Compat.AnimationCallback callback;

    public AnimationCallbackAdapter(Animatable2Compat.AnimationCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        this.callback.onAnimationEnd(drawable);
    }

    @Override // android.graphics.drawable.Animatable2.AnimationCallback
    public void onAnimationStart(Drawable drawable) {
        this.callback.onAnimationStart(drawable);
    }
}
