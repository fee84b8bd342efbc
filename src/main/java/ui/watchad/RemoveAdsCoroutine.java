/*
 * Suspend lambda that calls AdsRepository.removeAds once and finishes with Unit, without ever
 * suspending. invoke creates a fresh instance through create and runs its body at once, so each
 * call removes ads again.
 */
package ui.watchad;

import kotlinx.coroutines.CoroutineScope;

import com.dorrodex.repositories.AdsRepository;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class RemoveAdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public RemoveAdsCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; arity 2 matches the (scope, continuation) pair that
        // invoke receives.
        return new RemoveAdsCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RemoveAdsCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, it is rethrown here before removeAds is reached.
        ResultKt.throwOnFailure(obj);
        AdsRepository.INSTANCE.removeAds();
        return Unit.INSTANCE;
    }
}
