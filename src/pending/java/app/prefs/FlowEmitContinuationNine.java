/*
 * Resume state for a suspended MappingCollector.emit call: the value it resumes with, a state
 * label, and the collector it belongs to.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationNine extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector this$0;

    public FlowEmitContinuationNine(MappingCollector collector, Continuation completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 2 becomes 0x80000002, then re-enters
        // emit on the owning collector with itself.
        this.label |= Integer.MIN_VALUE;
        return this$0.emit(null, this);
    }
}
