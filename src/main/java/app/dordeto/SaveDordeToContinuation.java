/*
 * Passes a stored phrase to a DordeToClickHandler as a coroutine body. invoke builds a fresh
 * instance bound to the given continuation and runs its body at once. When the handler's index is
 * outside 0 to 2, the call takes its String branch and sets the description text.
 */
package app.dordeto;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveDordeToContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 action;
    public final String phrase;

    public SaveDordeToContinuation(final DordeToClickHandler function, final String phrase, final Continuation continuation) {
        super(2, continuation);
        this.action = function;
        this.phrase = phrase;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // A fresh instance per run keeps each coroutine's continuation separate.
        return new SaveDordeToContinuation((DordeToClickHandler)this.action, this.phrase, continuation);
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        ((SaveDordeToContinuation)this.create((CoroutineScope)p0, (Continuation)p1)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure, before the action runs.
        ResultKt.throwOnFailure(o);
        this.action.invoke(this.phrase);
        return Unit.INSTANCE;
    }
}
