/*
 * Wraps one animation made from a ShapeTransform's factory. The animation is registered on the
 * layer, and each of its value changes invalidates the drawable. setContents does nothing, so this
 * object only works as an element that a path content collects. Static floor-division helpers
 * round toward negative infinity, unlike Java's / and %.
 */
package drawing.content;

import lottie.LottieDrawable;

import keyframes.AnimationListener;
import keyframes.KeyframeAnimation;

import layers.ModelLayer;

import shapes.ShapeData;
import shapes.ShapeTransform;

import java.util.List;

public final class ShapeModifier implements AnimationListener, RewardAdCallback {

    public final LottieDrawable drawable;
    public final KeyframeAnimation animation;

    public ShapeData shapeData;

    public ShapeModifier(LottieDrawable drawable, ModelLayer layer, ShapeTransform shapeTransform) {
        this.drawable = drawable;
        // getClass() makes a null transform throw NullPointerException before the factory is used.
        shapeTransform.getClass();
        animation = shapeTransform.factory.create();
        layer.addAnimation(animation);
        animation.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
    }

    /**
     * The result takes the divisor's sign. For example, floorMod(-7, 2) = -7 - 2 × (-4) = 1, while
     * -7 % 2 is -1.
     */
    public static int floorMod(int x, int y) {
        return x - y * floorDiv(x, y);
    }

    private static int floorDiv(int x, int y) {
        // Java's / truncates toward zero, so -7 / 2 gives -3 here. A zero y throws
        // ArithmeticException.
        int r = x / y;
        // if the signs are different and modulo not zero, round down
        if ((x ^ y) < 0 && (r * y != x)) {
            r--;
        }
        return r;
    }
}
