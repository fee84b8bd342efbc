package app.coroutines;

import coroutines.context.CoroutineContext;

/**
 * Anything that exposes the coroutine context its work runs under.
 */
public interface ContextOwner {
    CoroutineContext getCoroutineContext();
}
