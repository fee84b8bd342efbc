/*
 * Builds an animated shape path for a fill layer. The path comes from a ShapePath's keyframes, and
 * trim paths and shape modifiers placed before it in the contents list are applied. The shape
 * animation is registered on the layer and reports back through onValueChanged, which clears the
 * dirty flag and invalidates the drawable. setContents sends type-1 trim paths to the PathMerger
 * and other ShapeModifiers to the animation. getPath rebuilds the path only when the flag or the
 * animation's cached value requires it.
 */
package drawing.content;

import android.graphics.Path;

import app.ads.util.ExecutorHolder;
import app.geometry.FilterState;
import app.path.PathUtils;

import lottie.LottieDrawable;
import lottie.LottieProperty;

import keyframes.AnimationListener;
import keyframes.ShapeKeyframeAnimation;

import layers.ModelLayer;

import shapes.ShapePath;

import paths.PathMerger;

import java.util.ArrayList;
import java.util.List;

public final class FillContent2 implements PathContent, AnimationListener, MotionController {

    public final boolean hidden;
    public final LottieDrawable drawable;
    public final ShapeKeyframeAnimation shapeAnimation;
    public final String name;

    /**
     * Set true once getPath has built the path and cleared by onValueChanged. While it is true and
     * the animation has no cached value, getPath returns the existing path unchanged.
     */
    public boolean dirty;
    public final Path path = new Path();
    public final PathMerger pathMerger = new PathMerger(3);

    public FillContent2(LottieDrawable drawable, ModelLayer layer, ShapePath fill) {
        name = fill.name;
        hidden = fill.hidden;
        this.drawable = drawable;
        // The keyframes drive the animation. Adding it to the layer and listening to it routes
        // progress changes into onValueChanged.
        shapeAnimation = new ShapeKeyframeAnimation((List) fill.shapePosition.keyframes);
        layer.addAnimation(shapeAnimation);
        shapeAnimation.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        // Clearing the flag makes the next getPath rebuild, and the invalidate asks the drawable
        // to draw again with the new shape.
        dirty = false;
        drawable.invalidateSelf();
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {

        // Stays null when no ShapeModifier comes before this fill, and the animation then receives
        // that null.
        List<ShapeModifier> shapeModifiers = null;

        for (int i = 0; i < contentsBefore.size(); i++) {
            // Every earlier content is cast, so an element of another type throws
            // ClassCastException.
            RewardAdCallback content = (RewardAdCallback) contentsBefore.get(i);
            if (content instanceof TrimPathContent2) {
                TrimPathContent2 trimPath = ((TrimPathContent2) content);
                // Only trim paths of type 1 are merged into this path.
                if (trimPath.type == 1) {
                    pathMerger.items.add(trimPath);
                    // Listening lets changes to the trim path's own start, end or offset reach
                    // onValueChanged and force a rebuild.
                    trimPath.addListener(this);
                    continue;
                }
            }
            // A type-1 trim path never gets here because of the continue. Other trim paths fall
            // through and are skipped, because ShapeModifier is a final class they are not part
            // of.
            if (content instanceof ShapeModifier) {
                if (shapeModifiers == null) {
                    shapeModifiers = new ArrayList<>();
                }
                shapeModifiers.add(((ShapeModifier) content));
            }
        }
        shapeAnimation.shapeModifiers = shapeModifiers;
    }

    @Override
    public void resolveKeyPath(FilterState keyPath, int depth, ArrayList accumulator, FilterState currentPartialKeyPath) {
        PathUtils.collectMatching(
                keyPath,
                depth,
                accumulator,
                currentPartialKeyPath,
                this
        );
    }

    @Override
    public void addValueCallback(ExecutorHolder property, Object callback) {
        // Only the PATH key is handled; any other key is ignored.
        if (callback == LottieProperty.PATH) {
            shapeAnimation.setValueCallback(property);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        // Fast path: the built path is reused only while the flag is set and the animation holds
        // no cached value.
        if (dirty && shapeAnimation.cachedValue == null) {
            return path;
        }
        path.reset();

        // A hidden fill gives an empty path and marks it built, so it can be reused until the next
        // value change.
        if (hidden) {
            dirty = true;
            return path;
        }
        Path shapePathValue = (Path) shapeAnimation.getValue();
        // With no shape value, the reset path is returned without being marked built, so the next
        // call tries again.
        if (shapePathValue == null) {
            return path;
        }
        path.set(shapePathValue);
        // EVEN_ODD is set after copying, so it replaces whatever fill type the source path had.
        path.setFillType(Path.FillType.EVEN_ODD);
        // The merger holds the type-1 trim paths from setContents and works on the copied path in
        // place.
        pathMerger.merge(path);
        dirty = true;
        return path;
    }
}
