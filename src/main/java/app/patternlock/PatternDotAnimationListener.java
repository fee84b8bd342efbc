/*
 * Moves a PatternDot in a straight line while a ValueAnimator runs. Each update reads the animated
 * fraction, sets the dot's translation by linear interpolation between the start and end points,
 * and invalidates the pattern view so it redraws.
 */
package app.patternlock;

import android.animation.ValueAnimator;

import com.andrognito.patternlockview.PatternLockView;

public final class PatternDotAnimationListener implements ValueAnimator.AnimatorUpdateListener {
   public final PatternDot dot;
   public final float endX;
   public final float startY;
   public final float endY;
   public final PatternLockView patternView;
   public final float startX;

   public PatternDotAnimationListener(PatternLockView patternView, PatternDot dot, float startX, float endX, float startY, float endY) {
      this.patternView = patternView;
      this.dot = dot;
      this.startX = startX;
      this.endX = endX;
      this.startY = startY;
      this.endY = endY;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      // The animated value must be a Float, as from ValueAnimator.ofFloat. For example, with
      // fraction 0.25, startX 0 and endX 100, translationX becomes 0.75*0 + 0.25*100 = 25.
      float fraction = (Float)animator.getAnimatedValue();
      float remaining = 1.0F - fraction;
      float from = this.startX;
      float to = this.endX;
      this.dot.translationX = remaining * from + to * fraction;
      from = this.startY;
      to = this.endY;
      this.dot.translationY = remaining * from + to * fraction;
      this.patternView.invalidate();
   }
}
