/*
 * A context key that pairs a base key with a factory function and always records a root key rather
 * than another TypedKey.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext.Key;

public final class TypedKey implements Key {
    public final Key baseKey;
    public final kotlin.jvm.functions.Function1 factory;

    public TypedKey(Key contextKey, kotlin.jvm.functions.Function1 function1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contextKey, "baseKey");
        this.factory = function1;
        // For example, TypedKey(TypedKey(k, f), g) stores k as baseKey, so nested keys share one
        // root.
        this.baseKey = contextKey instanceof TypedKey ? ((TypedKey) contextKey).baseKey : contextKey;
    }
}
