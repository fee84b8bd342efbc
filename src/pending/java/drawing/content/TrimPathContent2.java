/*
 * Holds a trim path's start, end and offset as float animations and registers each on the layer.
 * This object listens to all three animations and passes every change on to its own listeners. For
 * example, a fill content that merges this trim path adds itself through addListener. setContents
 * does nothing.
 */
package drawing.content;

import keyframes.AnimationListener;
import keyframes.FloatKeyframeAnimation;

import layers.ModelLayer;

import shapes.TrimPathData;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent2 implements RewardAdCallback, AnimationListener {

    public final boolean merge;
    public final int type;
    public final FloatKeyframeAnimation start;
    public final FloatKeyframeAnimation end;
    public final FloatKeyframeAnimation offset;

    /**
     * Listeners are notified in the order they were added. Duplicates are kept, so a listener
     * added twice is notified twice.
     */
    public final ArrayList<AnimationListener> listeners = new ArrayList<>();

    public TrimPathContent2(ModelLayer layer, TrimPathData trimPath) {
        // getClass() makes null trim data throw NullPointerException before any field is read.
        trimPath.getClass();
        merge = trimPath.merge;
        type = trimPath.type;
        start = (FloatKeyframeAnimation) trimPath.start.create();
        end = (FloatKeyframeAnimation) trimPath.end.create();
        offset = (FloatKeyframeAnimation) trimPath.offset.create();
        layer.addAnimation(start);
        layer.addAnimation(end);
        layer.addAnimation(offset);
        start.addUpdateListener(this);
        end.addUpdateListener(this);
        offset.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        // A change to any of the three animations triggers one pass over all registered listeners.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
    }

    public final void addListener(AnimationListener listener) {
        listeners.add(listener);
    }
}
