/*
 * Runs a check on a captured string and may fire a captured callback, all inside a coroutine body
 * with no suspension point. A launch goes through create, then invoke, then invokeSuspend, and
 * finishes in one pass. create copies the key and the action into each new instance.
 */
package app.splash;

import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Runs the captured action only when the key is blank (StringsKt.isBlank). Otherwise it completes
 * with no side effect.
 */
public final class ActionIfKeyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * An empty or whitespace-only key lets the action run. Any other text skips it.
     */
    public final String $key;

    public final Function0 $action;

    public ActionIfKeyCoroutine(final String $key, final SplashStartupTask $action, final Continuation $completion) {
        super(2, $completion);
        this.$key = $key;
        this.$action = $action;
    }

    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        // The field is typed Function0, but the constructor takes SplashStartupTask. The cast
        // holds only because every instance is built through that constructor.
        SplashStartupTask action = (SplashStartupTask) this.$action;
        return new ActionIfKeyCoroutine($key, action, $completion);
    }

    @Override
    public final Object invoke(final Object owner, final Object continuation) {
        // The scope argument reaches create, which ignores it. The cast throws ClassCastException
        // if the owner is not a CoroutineScope.
        ActionIfKeyCoroutine coroutine = (ActionIfKeyCoroutine) create((CoroutineScope) owner, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the continuation was resumed with a failure, this rethrows it before any side effect.
        ResultKt.throwOnFailure($result);
        final boolean valid = StringsKt.isBlank(this.$key);
        if (valid) {
            this.$action.invoke();
        }
        return Unit.INSTANCE;
    }
}
