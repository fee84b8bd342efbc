/*
 * Keeps the suspended state of TopicsManagerImplCommon.getTopics between suspension and
 * resumption: the saved client, the label and the last result.
 */
package app.topics;

import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public TopicsManagerImplCommon savedClient;
    public Object result;
    public int label;
    public final TopicsManagerImplCommon outer;

    public ResultContinuation(TopicsManagerImplCommon outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters getTopics with this continuation and its saved label, passing null for the
        // request.
        return outer.getTopics(null, this);
    }
}
