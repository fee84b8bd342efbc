/*
 * Continuation that holds the saved locals, the resume value and the progress label for a
 * suspending load call on LanguageSheetLoader. When resumed, it calls load again with itself so
 * that the call carries on from its saved state.
 */
package app.insights;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public LanguageSheetLoader savedLoader;
    public List savedList;
    public Object result;
    public int label;
    public final LanguageSheetLoader owner;

    public SuspendStateMachine(LanguageSheetLoader languageSheetViewHelper, Continuation continuation) {
        super(continuation);
        this.owner = languageSheetViewHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored so that load can read the value it was resumed with.
        this.result = obj;
        int previous = this.label;
        // Marks the call as resumed so load continues from its saved state
        this.label = previous | Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
