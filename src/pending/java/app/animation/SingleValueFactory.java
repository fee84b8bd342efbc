/*
 * Keyframe factory for a single value: it passes its value and flag to the base unchanged, and
 * create treats the stored values as a list to build PathKeyframes.
 */
package app.animation;

import java.util.List;

import base.BaseValueFactory;
import keyframes.Keyframes;
import keyframes.PathKeyframes;

public final class SingleValueFactory extends BaseValueFactory {

    public SingleValueFactory(Object obj, int i) {
        super(obj, i);
    }

    @Override
    public final Keyframes create() {
        return new PathKeyframes((List) this.values);
    }
}
