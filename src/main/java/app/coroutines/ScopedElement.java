/*
 * A context element stored under whatever key it is built with, carrying a mutable active flag;
 * KEY is one ready-made ContextKeys instance.
 */
package app.coroutines;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ScopedElement extends AbstractCoroutineContextElement {
    public static final ContextKeys KEY = new ContextKeys();
    public boolean active;

    public ScopedElement(CoroutineContext.Key contextKey) {
        super(contextKey);
    }
}
