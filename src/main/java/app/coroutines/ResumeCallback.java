/*
 * A single callback method that receives a coroutine Segment and an int.
 */
package app.coroutines;

public interface ResumeCallback {
    void onResume(kotlinx.coroutines.internal.Segment coroutineState, int i);
}
