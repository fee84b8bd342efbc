/*
 * Lets an implementer hand out a coroutine context through a single getter.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

public interface ContextOwner {
    CoroutineContext getCoroutineContext();
}
