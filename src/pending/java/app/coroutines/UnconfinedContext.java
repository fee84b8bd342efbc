package app.coroutines;

import coroutines.context.CombineContexts;
import coroutines.context.ContextElement;
import coroutines.context.ContextKey;
import coroutines.context.CoroutineContext;
import coroutines.context.EmptyCoroutineContext;

/**
 * A single-element context that serves as its own key, so INSTANCE is both the element and the key
 * used to look it up.
 */
public final class UnconfinedContext implements ContextElement, ContextKey {
    public static final UnconfinedContext INSTANCE = new UnconfinedContext();

    @Override // coroutines.context.CoroutineContext
    public final Object fold(Object obj, functions.Function2 function2) {
        // A lone element applies the function once, with the initial value and itself.
        return function2.invoke(obj, this);
    }

    @Override // coroutines.context.ContextElement, coroutines.context.CoroutineContext
    public final ContextElement get(ContextKey contextKey) {
        return helpers.ContextHelpers.getElement(this, contextKey);
    }

    @Override // coroutines.context.ContextElement
    public final ContextKey getKey() {
        return this;
    }

    @Override // coroutines.context.CoroutineContext
    public final CoroutineContext minusKey(ContextKey contextKey) {
        return helpers.ContextHelpers.minusElement(this, contextKey);
    }

    @Override // coroutines.context.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        runtime.Intrinsics.checkNotNullParameter(coroutineContext, "context");
        // Adding an empty context returns this unchanged. Otherwise the other context's elements
        // are folded onto this one through CombineContexts.
        return coroutineContext == EmptyCoroutineContext.INSTANCE ? this : (CoroutineContext) coroutineContext.fold(this, CombineContexts.INSTANCE);
    }
}
