/*
 * Two shared key objects; since equals is not overridden, each one compares equal only to itself.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

public final class ContextKeys implements CoroutineContext.Key {
    public static final ContextKeys first = new ContextKeys();
    public static final ContextKeys second = new ContextKeys();
}
