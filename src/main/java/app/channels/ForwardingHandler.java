/*
 * Adapts a cancellable continuation to the ResumeCallback interface: each onResume hands the
 * segment and index it receives to that continuation's invokeOnCancellation.
 */
package app.channels;

import app.coroutines.ResumeCallback;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.internal.Segment;

public final class ForwardingHandler implements ResumeCallback {
    public final CancellableContinuationImpl handler;

    public ForwardingHandler(CancellableContinuationImpl resumeTarget) {
        this.handler = resumeTarget;
    }

    @Override
    public final void onResume(Segment coroutineState, int i) {
        this.handler.invokeOnCancellation(coroutineState, i);
    }
}
