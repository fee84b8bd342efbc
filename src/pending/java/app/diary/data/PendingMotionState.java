/*
 * Buffers start and end state IDs, progress and velocity for a MotionLayout, with -1 and NaN
 * meaning unset. apply pushes them to the layout. If the layout is not attached to a window yet,
 * the end ID alone, or progress with velocity, is stored in the layout's J0 instead. The fields
 * are cleared only after a velocity was applied.
 */
package app.diary.data;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class PendingMotionState {
  public float progress;
  public int startId;
  public final MotionLayout layout;
  public float velocity;
  public int endId;

  public PendingMotionState(MotionLayout layout) {
    this.layout = layout;
    progress = Float.NaN;
    velocity = Float.NaN;
    startId = -1;
    endId = -1;
  }

  public final void apply() {
    final MotionLayout layout = this.layout;
    // The choice of A, B or D depends on which IDs are set; SETUP follows any of them.
    if (this.startId != -1 || this.endId != -1) {
      if (this.startId == -1) {
        final int end = this.endId;
        if (!layout.isAttachedToWindow()) {
          if (layout.J0 == null) {
            layout.J0 = new PendingMotionState(layout);
          }

          layout.J0.endId = end;
        } else {
          // Attached layouts take an end-only ID straight away.
          layout.D(end);
        }
      } else if (this.endId == -1) {
        layout.A(this.startId);
      } else {
        final int start = this.startId;
        final int end = this.endId;
        layout.B(start, end);
      }

      layout.setState(TransitionState.SETUP);
    }

    // Without a velocity, only progress is applied.
    if (Float.isNaN(this.velocity)) {
      if (!Float.isNaN(this.progress)) {
        layout.setProgress(this.progress);
      }
    } else {
      final float progress = this.progress;
      final float velocity = this.velocity;
      if (!layout.isAttachedToWindow()) {
        // Not attached yet: keep the values until the layout is attached
        if (layout.J0 == null) {
          layout.J0 = new PendingMotionState(layout);
        }

        final PendingMotionState pendingMotionState = layout.J0;
        pendingMotionState.progress = progress;
        pendingMotionState.velocity = velocity;
      } else {
        layout.setProgress(progress);
        layout.setState(TransitionState.MOVING);
        layout.s = velocity;
        // A nonzero velocity picks the target by sign, so -0.3 passes 0. With zero velocity and
        // progress strictly between 0 and 1, progress decides: 0.7 passes 1 and 0.5 passes 0.
        // Progress of exactly 0 or 1 makes no q call.
        if (velocity != 0.0F) {
          layout.q(velocity > 0.0F ? 1.0F : 0.0F);
        } else if (progress != 0.0F && progress != 1.0F) {
          layout.q(progress > 0.5F ? 1.0F : 0.0F);
        }
      }

      // Clearing prevents a second apply from replaying the same velocity.
      this.progress = Float.NaN;
      this.velocity = Float.NaN;
      this.startId = -1;
      this.endId = -1;
    }
  }
}
