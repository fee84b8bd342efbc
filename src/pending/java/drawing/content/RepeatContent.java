/*
 * Draws the contents that come before it in a layer several times, once per repeat. The copy count
 * and offset come from float animations. A transform animation gives each copy its matrix and the
 * start and end opacity. absorbContents removes the earlier items from the caller's list and wraps
 * them in a LanguageAdapter group. setContents, getBounds, draw and getPath then delegate to that
 * group, and resolveKeyPath also walks its contents. Every animation is registered on the layer
 * and calls onValueChanged, which invalidates the drawable.
 */
package drawing.content;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import app.ads.util.ExecutorHolder;
import app.animation.ShapeAnimatable;
import app.animation.SingleValueFactory;
import app.geometry.FilterState;
import app.path.PathUtils;

import lottie.LottieDrawable;
import lottie.LottieProperty;

import keyframes.AnimationListener;
import keyframes.FloatKeyframeAnimation;
import keyframes.TransformKeyframeAnimation;

import layers.ModelLayer;

import shapes.ShapeWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public final class RepeatContent implements FullScreenAction, PathContent, ContentGroup, AnimationListener, MotionController {

    /**
     * Scratch matrix shared by draw and getPath; each loop pass overwrites it with set() before
     * use.
     */
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final LottieDrawable drawable;
    public final ModelLayer layer;
    public final String name;
    public final boolean hidden;
    public final FloatKeyframeAnimation copies;
    public final FloatKeyframeAnimation offset;
    public final TransformKeyframeAnimation transform;

    /**
     * Null until absorbContents runs. Every method that delegates to the group needs it to be set
     * first.
     */
    public LanguageAdapter content;

    public RepeatContent(LottieDrawable drawable, ModelLayer layer, ShapeWrapper repeater) {
        this.drawable = drawable;
        this.layer = layer;
        name = repeater.name;
        hidden = repeater.hidden;

        // The copy count and offset animations are each registered with the layer for progress and
        // with this object for redraws.
        copies = (FloatKeyframeAnimation) repeater.position.create();
        layer.addAnimation(copies);
        copies.addUpdateListener(this);

        offset = (FloatKeyframeAnimation) ((SingleValueFactory) repeater.size).create();
        layer.addAnimation(offset);
        offset.addUpdateListener(this);

        // The transform's animations join the layer through the transform itself, and this object
        // listens to all of them through one listener.
        transform = new TransformKeyframeAnimation((ShapeAnimatable) repeater.shape);
        transform.addAnimationsToLayer(layer);
        transform.addListener(this);
    }

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
        // Forwards to the absorbed group, which holds the repeated contents.
        content.setContents(contentsBefore, contentsAfter);
    }

    @Override
    public void resolveKeyPath(FilterState keyPath, int depth, ArrayList accumulator, FilterState currentPartialKeyPath) {
        // This repeater's own name is matched first. Then each absorbed content that is a
        // MotionController is given the same key path.
        PathUtils.collectMatching(
                keyPath,
                depth,
                accumulator,
                currentPartialKeyPath,
                this
        );
        // Pass through to contents.
        for (int i = 0; i < content.contents.size(); i++) {
            RewardAdCallback contentListener = (RewardAdCallback) content.contents.get(i);
            if (contentListener instanceof MotionController) {
                PathUtils.collectMatching(
                        keyPath,
                        depth,
                        accumulator,
                        currentPartialKeyPath,
                        ((MotionController) contentListener)
                );
            }
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        content.getBounds(outBounds, parentMatrix, applyParents);
    }

    @Override
    public void absorbContents(ListIterator iter) {
        // Absorb any content above itself.
        if (this.content != null) {
            return;
        }
        // Move back to itself
        while (iter.hasPrevious() && iter.previous() != this) {
        }
        ArrayList<RewardAdCallback> contentBefore = new ArrayList<>();
        // Each previous() and remove() pair takes the next earlier content out of the caller's
        // list, collecting them nearest first.
        while (iter.hasPrevious()) {
            contentBefore.add((RewardAdCallback) iter.previous());
            iter.remove();
        }
        // Restore the original order of the absorbed contents.
        Collections.reverse(contentBefore);
        content = new LanguageAdapter(drawable, layer, "Repeater", hidden, contentBefore, null);
    }

    @Override
    public void addValueCallback(ExecutorHolder property, Object callback) {
        // Transform properties are tried first. Copies and offset are checked only when the
        // transform does not take the property.
        if (transform.applyValueCallback(property, callback)) {
            return;
        }
        if (callback == LottieProperty.REPEATER_COPIES) {
            copies.setValueCallback(property);
        } else if (callback == LottieProperty.REPEATER_OFFSET) {
            offset.setValueCallback(property);
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Both values are read once per draw, so every copy in this pass uses the same count and
        // offset.
        float copies = (Float) this.copies.getValue();
        float offset = (Float) this.offset.getValue();
        // Opacity is divided by 100, so for example 80 becomes 0.8.
        float startOpacity = (Float) transform.startOpacity.getValue() / 100f;
        float endOpacity = (Float) transform.endOpacity.getValue() / 100f;
        // The count is truncated and drawing runs from the last copy down to copy 0. For example,
        // 2.7 copies draw i = 1 and then i = 0, and any count below 1 draws nothing.
        for (int i = (int) copies - 1; i >= 0; i--) {
            matrix.set(parentMatrix);
            float o = i;
            // Pre-concatenating puts the copy's own transform inside the parent's space. With
            // offset 0.5, copy 1 uses the transform at 1.5.
            matrix.preConcat(transform.getMatrix(o + offset));

            // o / copies uses the unrounded count, so copy 1 of 2.7 copies interpolates at about
            // 0.37.
            float interpolatedOpacity = PathUtils.lerp(startOpacity, endOpacity, o / copies);
            // Truncates toward zero, so a parent alpha of 255 with opacity 0.8 gives 204.
            int alpha = (int) (parentAlpha * interpolatedOpacity);
            content.draw(canvas, matrix, alpha);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        Path contentPath = content.getPath();
        path.reset();

        float copies = (Float) this.copies.getValue();
        float offset = (Float) this.offset.getValue();
        // Uses the same copy order and per-copy transforms as draw. set() replaces the matrix, so
        // the parent matrix is not included in the path.
        for (int i = (int) copies - 1; i >= 0; i--) {
            Matrix m = this.matrix;
            m.set(transform.getMatrix(i + offset));
            path.addPath(contentPath, m);
        }
        return path;
    }
}
