/*
 * Wraps a scope coroutine so that thread-context state can be captured and later restored around
 * resumption when the caller's continuation has no CoroutineDispatcher interceptor. The
 * constructor makes sure the context carries the UnconfinedContext marker, then snapshots that
 * state into a per-thread slot. afterResume puts the snapshot back, then resumes uCont inside
 * uCont's own thread context. wasThreadLocalCleared consumes the slot for the calling thread.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class UndispatchedCoroutine extends kotlinx.coroutines.internal.ScopeCoroutine {
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal threadLocal;

    public UndispatchedCoroutine(Continuation continuation, CoroutineContext coroutineContext) {
        // The lookup uses the singleton as its own key; the marker is added only when it is
        // missing.
        super(coroutineContext.get(UnconfinedContext.INSTANCE) == null ? coroutineContext.plus(UnconfinedContext.INSTANCE) : coroutineContext, continuation);
        this.threadLocal = new ThreadLocal();
        // Without a marker interceptor, capture the current thread context to restore it after resuming
        if (continuation.getContext().get(ContinuationInterceptor.Key) instanceof kotlinx.coroutines.CoroutineDispatcher) {
            return;
        }
        // Entering the context and leaving it at once yields the thread's previous values, which
        // are stored alongside the context for afterResume to restore.
        Object updateThreadContext = ThreadContextKt.updateThreadContext(coroutineContext, null);
        ThreadContextKt.restoreThreadContext(coroutineContext, updateThreadContext);
        setThreadLocal(coroutineContext, updateThreadContext);
    }

    /**
     * Returns false only when a value was once stored and this thread's slot is now empty; in
     * every case the slot is cleared for this thread, so a second call there finds it empty.
     */
    public final boolean wasThreadLocalCleared() {
        boolean z = this.threadLocalIsSet && this.threadLocal.get() == null;
        this.threadLocal.remove();
        return !z;
    }

    public final void setThreadLocal(CoroutineContext coroutineContext, Object obj) {
        // The flag is raised before the value is stored, and nothing here lowers it again.
        this.threadLocalIsSet = true;
        this.threadLocal.set(new kotlin.Pair(coroutineContext, obj));
    }

    @Override // coroutines.internal.AbstractCoroutine
    public final void afterResume(Object obj) {
        // The snapshot is restored only if this thread still holds it, and the slot is then
        // emptied so the same snapshot is not applied twice.
        if (this.threadLocalIsSet) {
            kotlin.Pair pair = (kotlin.Pair) this.threadLocal.get();
            if (pair != null) {
                ThreadContextKt.restoreThreadContext((CoroutineContext) pair.getFirst(), pair.getSecond());
            }
            this.threadLocal.remove();
        }
        Object recoverResult = kotlinx.coroutines.CompletionStateKt.recoverResult(obj, this.uCont);
        Continuation<Object> continuation = this.uCont;
        CoroutineContext context = continuation.getContext();
        kotlinx.coroutines.UndispatchedCoroutine createUndispatchedCoroutine = null;
        Object updateThreadContext = ThreadContextKt.updateThreadContext(context, null);
        // Only when uCont's context installed thread elements can updateUndispatchedCompletion
        // return an undispatched coroutine that takes part in the restore.
        if (updateThreadContext != ThreadContextKt.NO_THREAD_ELEMENTS) {
            createUndispatchedCoroutine = kotlinx.coroutines.CoroutineContextKt.updateUndispatchedCompletion(continuation, context, updateThreadContext);
        }
        try {
            continuation.resumeWith(recoverResult);
        } finally {
            // Restores here when no such coroutine was found, or when its clearThreadContext
            // returns true.
            if (createUndispatchedCoroutine == null || createUndispatchedCoroutine.clearThreadContext()) {
                ThreadContextKt.restoreThreadContext(context, updateThreadContext);
            }
        }
    }
}
