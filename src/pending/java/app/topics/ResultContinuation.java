package app.topics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for TopicsClient.fetchTopics; invokeSuspend stores the result and re-enters that
 * method with this object.
 */
public final class ResultContinuation extends ContinuationImpl {
    public TopicsClient savedClient;
    public Object result;
    public int label;
    public final TopicsClient outer;

    public ResultContinuation(TopicsClient outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        return TopicsClient.fetchTopics(outer, null, this);
    }
}
