/*
 * Turns fling gestures on a view into four swipe callbacks that subclasses override. onTouch
 * passes each MotionEvent to a GestureDetector, which is built on first use with the inner
 * GestureListener. onFling picks the axis with the larger movement. It reports a swipe only when
 * both distance and speed on that axis are above 100, then calls the matching callback. The four
 * callbacks do nothing unless overridden.
 */
package com.fenrelix.core.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.fenrelix.core.extensions.AppExtensionsKt;

import kotlin.Lazy;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class OnSwipeTouchListener implements View.OnTouchListener {

    public static final Companion Companion = new Companion(null);
    /**
     * Distance is in the same units as MotionEvent coordinates, which are pixels, and must be
     * strictly greater than 100.
     */
    private static final int SWIPE_THRESHOLD = 100;
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;

    private final Lazy<GestureDetector> gestureDetector$delegate;

    public OnSwipeTouchListener(Context ctx) {
        // The lambda captures ctx and this, so the detector is created on the first touch, not
        // during construction.
        this.gestureDetector$delegate = AppExtensionsKt.lazyAndroid(() -> gestureDetector_delegate$lambda$0(ctx, this));
    }

    private static final GestureDetector gestureDetector_delegate$lambda$0(Context ctx, OnSwipeTouchListener this$0) {
        // GestureListener is an inner class and needs an outer instance, so it is made with
        // this$0.new; that is how onFling reaches the overridable callbacks.
        return new GestureDetector(ctx, this$0.new GestureListener());
    }

    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Returning true consumes ACTION_DOWN so that later events, and so onFling, reach this
         * listener even when the view itself does not claim the gesture.
         */
        @Override public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            try {
                // A null start event is treated as the origin, so the difference becomes the end
                // event's raw coordinate.
                float diffY = e2.getY() - (e1 != null ? e1.getY() : 0.0f);
                float diffX = e2.getX() - (e1 != null ? e1.getX() : 0.0f);

                // The dominant axis decides between a horizontal and a vertical swipe.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0.0f) {
                            OnSwipeTouchListener.this.onSwipeRight();
                        } else {
                            OnSwipeTouchListener.this.onSwipeLeft();
                        }
                        return true;
                    }
                } else {
                    if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0.0f) {
                            OnSwipeTouchListener.this.onSwipeBottom();
                        } else {
                            OnSwipeTouchListener.this.onSwipeTop();
                        }
                        return true;
                    }
                }
            } catch (Exception e3) {
                // Any exception is printed and falls through to return false, so the fling counts
                // as not handled.
                e3.printStackTrace();
            }

            return false;
        }
    }

    private final GestureDetector getGestureDetector() {
        return this.gestureDetector$delegate.getValue();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector's result becomes the touch result; because onDown returns true, the view
        // keeps getting the rest of the gesture.
        return getGestureDetector().onTouchEvent(event);
    }

    /**
     * Empty default hook; subclasses override only the directions they need.
     */
    public void onSwipeLeft() {
    }

    public void onSwipeRight() {
    }

    public void onSwipeTop() {
    }

    public void onSwipeBottom() {
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
