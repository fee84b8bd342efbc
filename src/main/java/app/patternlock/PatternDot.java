/*
 * Mutable per-dot animation state: an animator, a radius and a translation offset.
 */
package app.patternlock;

import android.animation.ValueAnimator;

public final class PatternDot {
   public ValueAnimator animator;
   public float radius;
   /**
    * Float.MIN_VALUE is the smallest positive float, not a negative number.
    */
   public float translationX = Float.MIN_VALUE;
   public float translationY = Float.MIN_VALUE;
}
