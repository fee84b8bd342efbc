/*
 * Resumes a suspended PreferenceFlowCollector.emit call: it stores the resume value, marks label,
 * and calls emit again with itself as the continuation.
 */
package app.prefs;

import app.calendar.PreferenceFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationO extends ContinuationImpl {

    public Object result;

    public final PreferenceFlowCollector collector;

    public int label;

    public FlowEmitContinuationO(PreferenceFlowCollector preferenceFlowCollector, Continuation completion) {
        super(completion);
        this.collector = preferenceFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // null goes in as the value. Only the top bit changes above, so label 1 becomes
        // -2147483647 and still reads 1 in its low bits.
        return this.collector.emit(null, this);
    }
}
