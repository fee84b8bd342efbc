/*
 * Runs a captured no-argument callback only when two captured booleans are both true. For example,
 * consent true and access true runs it, while either one false skips it. The body never suspends,
 * so invoke completes it in one call after create copies the three fields.
 */
package app.splash;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ShowAdIfEnabledCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean $hasConsent;

    public final boolean $hasAdsAccess;

    /**
     * Invoked at most once per invokeSuspend run.
     */
    public final Function0 $onReady;

    public ShowAdIfEnabledCoroutine(final boolean $hasConsent, final boolean $hasAdsAccess, final Function0 $onReady, final Continuation $completion) {
        super(2, $completion);
        this.$hasConsent = $hasConsent;
        this.$hasAdsAccess = $hasAdsAccess;
        this.$onReady = $onReady;
    }

    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        // Each launch gets a new instance with the same two flags and callback; the value argument
        // is ignored.
        return new ShowAdIfEnabledCoroutine($hasConsent, $hasAdsAccess, $onReady, $completion);
    }

    @Override
    public final Object invoke(final Object owner, final Object continuation) {
        ShowAdIfEnabledCoroutine coroutine = (ShowAdIfEnabledCoroutine) create((CoroutineScope) owner, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result throws before the two flags are checked.
        ResultKt.throwOnFailure($result);
        final boolean $hasConsent = this.$hasConsent;
        if ($hasConsent && $hasAdsAccess) {
            this.$onReady.invoke();
        }
        return Unit.INSTANCE;
    }
}
