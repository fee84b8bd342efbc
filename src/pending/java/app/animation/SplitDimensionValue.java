/*
 * Animatable point whose value comes from two separate single-value factories, one for each
 * dimension. create builds path keyframes from each factory and combines them into
 * SplitPathKeyframes. The value counts as static only when both halves are static.
 */
package app.animation;

import java.util.List;

import keyframes.Keyframes;
import keyframes.PathKeyframes;
import keyframes.SplitPathKeyframes;

public final class SplitDimensionValue implements AnimatablePointValue {
    public final SingleValueFactory first;
    public final SingleValueFactory second;

    public SplitDimensionValue(SingleValueFactory singleValueFactory, SingleValueFactory singleValueFactory2) {
        this.first = singleValueFactory;
        this.second = singleValueFactory2;
    }

    @Override
    public final Keyframes create() {
        // Each result is cast to PathKeyframes, which matches what SingleValueFactory.create
        // returns.
        return new SplitPathKeyframes((PathKeyframes) this.first.create(), (PathKeyframes) this.second.create());
    }

    @Override
    public final List getKeyframes() {
        // There is no single keyframe list for a split value, so callers must use create instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        // If either dimension is animated, the whole value is treated as non-static.
        return this.first.isStatic() && this.second.isStatic();
    }
}
