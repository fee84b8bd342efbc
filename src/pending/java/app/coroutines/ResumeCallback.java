package app.coroutines;

/**
 * Notified with a coroutine state and an int when a coroutine resumes.
 */
public interface ResumeCallback {
    void onResume(coroutines.internal.CoroutineState coroutineState, int i);
}
