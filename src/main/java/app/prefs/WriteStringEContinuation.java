/*
 * Resume state for a suspended SettingsStore.writeStringE call: the value it resumes with, a state
 * label, and the store to call back into.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteStringEContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsStore this$0;

    public WriteStringEContinuation(SettingsStore settingsStore, Continuation completion) {
        super(completion);
        this.this$0 = settingsStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 1 becomes 0x80000001, then re-enters
        // writeStringE, passing itself as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this$0.writeStringE(null, this);
    }
}
