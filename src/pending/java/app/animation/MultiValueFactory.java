/*
 * Keyframe factory that builds one of several keyframe types from its stored value list, chosen by
 * a kind code. Codes 0 to 5 map to float, point and shape keyframes with different variant
 * arguments, and any other code falls back to a float variant.
 */
package app.animation;

import java.util.List;

import base.BaseValueFactory;
import keyframes.FloatKeyframes;
import keyframes.Keyframes;
import keyframes.PointKeyframes;
import keyframes.ShapeKeyframes;

public final class MultiValueFactory extends BaseValueFactory {
    public final int kind;

    public MultiValueFactory(List list, int i) {
        // The flag passed to the base is fixed at 4 for every kind; kind only affects which type
        // create builds.
        super(list, 4);
        this.kind = i;
    }

    @Override
    public final Keyframes create() {
        // For example, kind 3 gives PointKeyframes with variant 1, and kind 9 falls through to
        // FloatKeyframes with variant 2.
        switch (this.kind) {
            case 0:
                return new FloatKeyframes((List) this.values, 0);
            case 1:
                return new PointKeyframes((List) this.values, 0);
            case 2:
                return new FloatKeyframes((List) this.values, 1);
            case 3:
                return new PointKeyframes((List) this.values, 1);
            case 4:
                return new PointKeyframes((List) this.values, 2);
            case 5:
                return new ShapeKeyframes((List) this.values);
            default:
                return new FloatKeyframes((List) this.values, 2);
        }
    }
}
