/*
 * Adapts an upstream flow: collecting it wraps the downstream collector in a MappingCollector
 * whose second argument comes from index, then collects the upstream flow into that wrapper. The
 * call returns COROUTINE_SUSPENDED when upstream collection suspends and Unit otherwise, so the
 * caller sees the same suspension signal it would get from the upstream flow.
 */
package app.prefs;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Collects the upstream flow through a {@link MappingCollector} picked by {@code index}. */
public final class IndexedFlowMapper implements Flow {
    /**
     * Fixed at construction; collect reads it to choose the MappingCollector argument.
     */
    public final int index;
    public final Flow upstream;

    /**
     * Parameters come in the order (source, index), the reverse of the field order.
     */
    public IndexedFlowMapper(Flow source, int i) {
        this.index = i;
        this.upstream = source;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation completion) {
        // Indices 0 to 3 map to index plus one, and any other value, including 4 or a negative,
        // maps to 5. For example, index 2 builds MappingCollector(flowCollector, 3) and index 7
        // builds MappingCollector(flowCollector, 5).
        switch (this.index) {
            default:
                Object collected = this.upstream.collect(new MappingCollector(flowCollector, 5), completion);
                Object outcome;
                // Passes the suspension marker through unchanged and replaces any completed result
                // with Unit.
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    outcome = collected;
                } else {
                    outcome = Unit.INSTANCE;
                }

                return outcome;
            case 3:
                collected = this.upstream.collect(new MappingCollector(flowCollector, 4), completion);
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    outcome = collected;
                } else {
                    outcome = Unit.INSTANCE;
                }

                return outcome;
            case 2:
                collected = this.upstream.collect(new MappingCollector(flowCollector, 3), completion);
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    outcome = collected;
                } else {
                    outcome = Unit.INSTANCE;
                }

                return outcome;
            case 1:
                collected = this.upstream.collect(new MappingCollector(flowCollector, 2), completion);
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    outcome = collected;
                } else {
                    outcome = Unit.INSTANCE;
                }

                return outcome;
            case 0:
                collected = this.upstream.collect(new MappingCollector(flowCollector, 1), completion);
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    outcome = collected;
                } else {
                    outcome = Unit.INSTANCE;
                }

                return outcome;
        }
    }
}
