package app.coroutines;

import coroutines.context.ContextKey;

/**
 * A key that points to the root key it was built from.
 */
public final class TypedKey implements ContextKey {
    public final ContextKey baseKey;
    public final functions.Function1 factory;

    public TypedKey(ContextKey contextKey, functions.Function1 function1) {
        runtime.Intrinsics.checkNotNullParameter(contextKey, "baseKey");
        this.factory = function1;
        // Nested TypedKeys collapse to the innermost base key, so a chain shares one baseKey.
        this.baseKey = contextKey instanceof TypedKey ? ((TypedKey) contextKey).baseKey : contextKey;
    }
}
