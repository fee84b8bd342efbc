/*
 * Resumes a suspended SettingsFlagCollector.emit call by saving the resume value, marking label
 * and re-entering emit with itself.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationJ0 extends ContinuationImpl {

    public Object result;

    public final SettingsFlagCollector collector;

    public int label;

    public FlowEmitContinuationJ0(SettingsFlagCollector settingsFlagCollector, Continuation completion) {
        super(completion);
        this.collector = settingsFlagCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Passes null as the value and returns emit's result unchanged. A label of 2 becomes
        // -2147483646 above.
        return this.collector.emit(null, this);
    }
}
