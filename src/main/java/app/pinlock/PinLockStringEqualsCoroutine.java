/*
 * Compares two stored strings and reports the outcome as a Boolean to a callback, packaged as a
 * Kotlin suspend lambda of arity two. create copies the callback and both strings onto a new
 * continuation, and invoke builds that copy and runs its body straight away, returning Unit.
 */
package app.pinlock;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PinLockStringEqualsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final String first;
    public final String second;

    public PinLockStringEqualsCoroutine(Function1 function1, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PinLockStringEqualsCoroutine(this.callback, this.first, this.second, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PinLockStringEqualsCoroutine pinLockStringEqualsCoroutine = (PinLockStringEqualsCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pinLockStringEqualsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // areEqual handles nulls: two nulls give true, one null gives false, and otherwise equals
        // decides, so "1234" against "1234" passes true and "1234" against "1243" passes false.
        this.callback.invoke(Boolean.valueOf(Intrinsics.areEqual(this.first, this.second)));
        return Unit.INSTANCE;
    }
}
