package app.coroutines;

import coroutines.context.ContextKey;

/**
 * No equals is defined, so each instance is a key distinct by identity.
 */
public final class ContextKeys implements ContextKey {
    public static final ContextKeys first = new ContextKeys();
    public static final ContextKeys second = new ContextKeys();
}
