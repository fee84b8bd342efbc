/*
 * Abstract contract for touch-driven motion: it reports touch region and anchor IDs, reacts to
 * swipe direction, is set up with a MotionController, gives progress speed and interpolator, and
 * decides touch interception.
 */
package app.diary.data;

import androidx.constraintlayout.motion.widget.MotionController;

import android.view.animation.Interpolator;

import androidx.constraintlayout.motion.widget.MotionLayout;

public abstract class TouchHandler {
	public boolean enabled;

	public TouchHandler() {
	}

	public abstract int getTouchRegionId();

	public abstract int getTouchAnchorId();

	public abstract void onSwipeDirection(int dx, int dy);

	public abstract void setupTouch(MotionController controller);

	public abstract float getProgressSpeed();

	public abstract boolean onInterceptTouch(MotionLayout layout, int action);

	public abstract Interpolator getInterpolator();
}
