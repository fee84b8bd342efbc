/*
 * Four transition phases; PendingMotionState sets SETUP and MOVING.
 */
package app.diary.data;

public enum TransitionState {
  UNDEFINED,
  SETUP,
  MOVING,
  FINISHED;
}
