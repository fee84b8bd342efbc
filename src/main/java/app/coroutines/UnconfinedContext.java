/*
 * A singleton coroutine context element that is also its own key, so a context can hold at most
 * one of it.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class UnconfinedContext implements CoroutineContext.Element, CoroutineContext.Key {
    public static final UnconfinedContext INSTANCE = new UnconfinedContext();

    @Override // coroutines.context.CoroutineContext
    public final Object fold(Object obj, kotlin.jvm.functions.Function2 function2) {
        return function2.invoke(obj, this);
    }

    @Override // coroutines.context.ContextElement, coroutines.context.CoroutineContext
    public final CoroutineContext.Element get(CoroutineContext.Key contextKey) {
        // Matches against getKey(), which is this singleton, so only UnconfinedContext.INSTANCE
        // finds the element and every other key gets null.
        return CoroutineContext.Element.DefaultImpls.get(this, contextKey);
    }

    @Override // coroutines.context.ContextElement
    public final CoroutineContext.Key getKey() {
        // Being its own key is what lets callers look it up and add it with
        // UnconfinedContext.INSTANCE alone.
        return this;
    }

    @Override // coroutines.context.CoroutineContext
    public final CoroutineContext minusKey(CoroutineContext.Key contextKey) {
        // Removing its own key leaves EmptyCoroutineContext; any other key leaves this element in
        // place.
        return CoroutineContext.Element.DefaultImpls.minusKey(this, contextKey);
    }

    @Override // coroutines.context.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineContext, "context");
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }
}
