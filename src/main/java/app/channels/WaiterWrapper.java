/*
 * Boxes a ResumeCallback in an immutable holder whose toString shows it as WaiterEB with the
 * callback inside.
 */
package app.channels;

import app.coroutines.ResumeCallback;

public final class WaiterWrapper {
    public final ResumeCallback waiter;

    public WaiterWrapper(ResumeCallback resumeCallback) {
        this.waiter = resumeCallback;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}
