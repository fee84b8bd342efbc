package app.coroutines;

import coroutines.context.Continuation;
import coroutines.context.ContinuationInterceptor;
import coroutines.context.CoroutineContext;

/**
 * Tracks the thread context saved for one resumption so that afterResume can restore it before
 * resuming the outer continuation.
 */
public final class UndispatchedCoroutine extends coroutines.internal.AbstractCoroutine {
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal threadLocal;

    public UndispatchedCoroutine(Continuation continuation, CoroutineContext coroutineContext) {
        // Adds UnconfinedContext when it is missing, so this coroutine's context always contains
        // it.
        super(continuation, coroutineContext.get(UnconfinedContext.INSTANCE) == null ? coroutineContext.plus(UnconfinedContext.INSTANCE) : coroutineContext);
        this.threadLocal = new ThreadLocal();
        // Without a marker interceptor, capture the current thread context to restore it after resuming
        if (continuation.getContext().get(ContinuationInterceptor.Key) instanceof ContextMarker) {
            return;
        }
        Object updateThreadContext = coroutines.internal.CoroutineHelper.updateThreadContext(coroutineContext, null);
        coroutines.internal.CoroutineHelper.restoreThreadContext(coroutineContext, updateThreadContext);
        setThreadLocal(coroutineContext, updateThreadContext);
    }

    /**
     * Always removes this thread's entry. Returns false only when a value was once set and this
     * thread's slot is already empty.
     */
    public final boolean wasThreadLocalCleared() {
        boolean z = this.threadLocalIsSet && this.threadLocal.get() == null;
        this.threadLocal.remove();
        return !z;
    }

    /**
     * The flag lets afterResume skip the ThreadLocal lookup when nothing was ever stored.
     */
    public final void setThreadLocal(CoroutineContext coroutineContext, Object obj) {
        this.threadLocalIsSet = true;
        this.threadLocal.set(new lang.Pair(coroutineContext, obj));
    }

    @Override // coroutines.internal.AbstractCoroutine
    public final void afterResume(Object obj) {
        // The saved context is restored and the slot emptied before the outer continuation runs.
        if (this.threadLocalIsSet) {
            lang.Pair pair = (lang.Pair) this.threadLocal.get();
            if (pair != null) {
                coroutines.internal.CoroutineHelper.restoreThreadContext((CoroutineContext) pair.first, pair.second);
            }
            this.threadLocal.remove();
        }
        Object recoverResult = DispatchHelper.recoverResult(obj);
        Continuation<Object> continuation = this.continuation;
        CoroutineContext context = continuation.getContext();
        UndispatchedCoroutine createUndispatchedCoroutine = null;
        Object updateThreadContext = coroutines.internal.CoroutineHelper.updateThreadContext(context, null);
        // UNDEFINED means no thread context needs restoring, so no undispatched coroutine is
        // created.
        if (updateThreadContext != coroutines.internal.CoroutineHelper.UNDEFINED) {
            createUndispatchedCoroutine = DispatchHelper.createUndispatchedCoroutine(continuation, context, updateThreadContext);
        }
        try {
            continuation.resumeWith(recoverResult);
        } finally {
            // Restores the context unless the created coroutine reports that its own value was
            // cleared.
            if (createUndispatchedCoroutine == null || createUndispatchedCoroutine.wasThreadLocalCleared()) {
                coroutines.internal.CoroutineHelper.restoreThreadContext(context, updateThreadContext);
            }
        }
    }
}
