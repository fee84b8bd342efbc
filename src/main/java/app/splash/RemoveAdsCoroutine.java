/*
 * Calls AdsRepository.removeAds once if a captured flag is true, and otherwise does nothing. The
 * body has no suspension point, so it runs to completion inside invoke after create has copied the
 * flag into a new instance.
 */
package app.splash;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

import com.dorrodex.repositories.AdsRepository;

public final class RemoveAdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * When false, invokeSuspend does nothing except the failure check.
     */
    public final boolean $shouldRemoveAds;

    public RemoveAdsCoroutine(final boolean $shouldRemoveAds, final Continuation $completion) {
        super(2, $completion);
        this.$shouldRemoveAds = $shouldRemoveAds;
    }

    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        // The value argument is unused; only the flag moves to the new instance.
        return new RemoveAdsCoroutine($shouldRemoveAds, $completion);
    }

    @Override
    public final Object invoke(final Object owner, final Object continuation) {
        // The cast throws ClassCastException if the owner is not a CoroutineScope.
        RemoveAdsCoroutine coroutine = (RemoveAdsCoroutine) create((CoroutineScope) owner, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result throws here, so removeAds is not reached.
        ResultKt.throwOnFailure($result);
        final boolean $shouldRemoveAds = this.$shouldRemoveAds;
        if ($shouldRemoveAds) {
            AdsRepository.INSTANCE.removeAds();
        }
        return Unit.INSTANCE;
    }
}
