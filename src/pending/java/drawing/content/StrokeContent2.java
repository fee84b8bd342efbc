/*
 * Draws an animated stroke. Cap and join codes are turned into Paint values through
 * CustomType.toIndex, and these go to BaseStrokeContent together with miter limit, opacity, width
 * and dashes. A colour animation and an optional colour-filter animation are added on top.
 * addValueCallback lets the base class see each property first, then handles the colour and
 * colour-filter keys. draw does nothing when hidden; otherwise it sets the paint's colour and
 * filter and hands the drawing to the base class.
 */
package drawing.content;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

import app.ads.util.ExecutorHolder;

import lottie.LottieDrawable;
import lottie.LottieProperty;

import keyframes.ColorKeyframeAnimation;
import keyframes.ValueCallbackKeyframeAnimation;

import layers.ModelLayer;

import shapes.StrokeData;

import enums.CustomType;

import java.util.ArrayList;

public final class StrokeContent2 extends BaseStrokeContent {

    public final ModelLayer layer;
    public final String name;
    public final boolean hidden;
    public final ColorKeyframeAnimation colorAnimation;

    /**
     * Null until a COLOR_FILTER callback with a non-null property arrives. It is replaced or
     * removed on each later COLOR_FILTER callback.
     */
    public ValueCallbackKeyframeAnimation colorFilterAnimation;

    public StrokeContent2(LottieDrawable lottieDrawable, ModelLayer layer, StrokeData stroke) {
        // Cap and join are converted by static helpers inside the super call, because instance
        // fields cannot be used before super returns.
        super(
                lottieDrawable,
                layer,
                convertCap(stroke.capType),
                convertJoin(stroke.joinType),
                stroke.miterLimit,
                stroke.opacity,
                stroke.width,
                (ArrayList) stroke.dashPatterns,
                stroke.dashOffset
        );
        this.layer = layer;
        name = stroke.name;
        hidden = stroke.hidden;

        // The animation notifies this object and is registered on the layer, so progress changes
        // redraw the stroke.
        colorAnimation = (ColorKeyframeAnimation) stroke.color.create();
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);
    }

    /**
     * Index 0 maps to BUTT and 1 to ROUND; every other index falls through to SQUARE.
     */
    private static Paint.Cap convertCap(int capType) {
        switch (CustomType.toIndex(capType)) {
            case 0:
                return Paint.Cap.BUTT;
            case 1:
                return Paint.Cap.ROUND;
            default:
                return Paint.Cap.SQUARE;
        }
    }

    private static Paint.Join convertJoin(int joinType) {
        switch (CustomType.toIndex(joinType)) {
            case 0:
                return Paint.Join.MITER;
            case 1:
                return Paint.Join.ROUND;
            case 2:
                return Paint.Join.BEVEL;
        }
        return null;
    }

    @Override
    public void addValueCallback(ExecutorHolder property, Object callback) {
        // The base class sees every property first. The checks below run whether or not it used
        // the property.
        super.addValueCallback(property, callback);
        PointF anchorPoint = LottieProperty.ANCHOR_POINT;
        // Boxed property key of the stroke colour, compared by identity.
        Integer colorKey = 2;
        if (callback == colorKey) {
            colorAnimation.setValueCallback(property);
        } else if (callback == LottieProperty.COLOR_FILTER) {
            // The old filter animation is taken off the layer before being replaced, so at most
            // one stays registered.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }

            // A null property turns the filter animation off instead of building one with no
            // source.
            if (property == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ValueCallbackKeyframeAnimation(property, null);
                // The new animation notifies this object and is added to the layer, matching how
                // the colour animation is set up.
                colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        // The paint colour is blended from the held value at the animation's current interpolated
        // progress, and is recomputed on every draw.
        paint.setColor(colorAnimation.blendColor(colorAnimation.valueHolder.getValue(),
                colorAnimation.getInterpolatedProgress()));
        if (colorFilterAnimation != null) {
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }
        // The base class strokes with the paint prepared above.
        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public String getName() {
        return name;
    }
}
