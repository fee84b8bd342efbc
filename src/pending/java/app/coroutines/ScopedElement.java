package app.coroutines;

import coroutines.context.AbstractContextElement;
import coroutines.context.ContextKey;

public final class ScopedElement extends AbstractContextElement {
    /**
     * A separate instance, distinct from ContextKeys.first and ContextKeys.second.
     */
    public static final ContextKeys KEY = new ContextKeys();
    public boolean active;

    /**
     * Uses the key passed in, which need not be KEY.
     */
    public ScopedElement(ContextKey contextKey) {
        super(contextKey);
    }
}
