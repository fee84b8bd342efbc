/*
 * Runs a coroutine body that calls AdsRepository.INSTANCE.removeAds() once. Its shape matches
 * BooleanCallbackCoroutine: create makes a fresh instance on the new continuation, and invoke runs
 * invokeSuspend directly and returns Unit.
 */
package app.settings;

import kotlin.ResultKt;
import com.dorrodex.repositories.AdsRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RemoveAdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean shouldRemove;

    public RemoveAdsCoroutine(Continuation continuation) {
        super(2, continuation);
        // Set on every construction, including the copies made by create, so the branch in
        // invokeSuspend is always taken.
        shouldRemove = true;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveAdsCoroutine(continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        RemoveAdsCoroutine coroutine = (RemoveAdsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result throws before removeAds is reached.
        ResultKt.throwOnFailure(result);
        boolean removeAds = this.shouldRemove;
        if (removeAds) {
            AdsRepository.INSTANCE.removeAds();
        }
        return Unit.INSTANCE;
    }
}
