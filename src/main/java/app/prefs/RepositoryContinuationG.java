/*
 * Resumes a suspended SettingsStore.readLastSyncTime call: it saves the resume value in result,
 * sets the top bit of label, and calls the method again with itself as the continuation.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuationG extends ContinuationImpl {

    public Object result;

    public final SettingsStore store;

    public int label;

    public RepositoryContinuationG(SettingsStore settingsStore, Continuation completion) {
        super(completion);
        this.store = settingsStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // The call's result is returned unchanged.
        return this.store.readLastSyncTime(this);
    }
}
