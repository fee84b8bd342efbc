package app.splash;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine wrapper that passes the stored string to a one-argument callback. It has no suspension
 * points, so it completes in a single pass.
 */
public final class StringCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1 callback;

    public final String argument;

    /**
     * Coroutine body that invokes the callback with the argument.
     */
    public StringCallbackCoroutine(SplashActionHandler stringCallback, String str, Continuation continuation) {
        super(2, continuation);
        this.callback = stringCallback;
        this.argument = str;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(this.argument);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The callback field is typed Function1, but the constructor accepts only a
        // SplashActionHandler, so this cast holds for every instance built here.
        return new StringCallbackCoroutine((SplashActionHandler) this.callback, this.argument, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StringCallbackCoroutine coroutine = (StringCallbackCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
