package app.channels;

import app.coroutines.ResumeCallback;
import app.coroutines.ResumeTarget;
import app.coroutines.internal.CoroutineState;

/**
 * Adapts a ResumeTarget to ResumeCallback, passing the state and int through unchanged.
 */
public final class ForwardingHandler implements ResumeCallback {
    public final ResumeTarget handler;

    public ForwardingHandler(ResumeTarget resumeTarget) {
        this.handler = resumeTarget;
    }

    @Override
    public final void onResume(CoroutineState coroutineState, int i) {
        this.handler.onResume(coroutineState, i);
    }
}
