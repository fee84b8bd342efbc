/*
 * Resumes a suspended PrefsFlowCollector.emit call: it stores the resume value, marks label, and
 * calls emit again with itself as the continuation.
 */
package app.prefs;

import app.flows.PrefsFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationS extends ContinuationImpl {

    public Object result;

    public final PrefsFlowCollector collector;

    public int label;

    public FlowEmitContinuationS(PrefsFlowCollector prefsFlowCollector, Continuation completion) {
        super(completion);
        this.collector = prefsFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // null goes in as the value, and emit's result is returned unchanged. A label of 2 becomes
        // -2147483646 above.
        return this.collector.emit(null, this);
    }
}
