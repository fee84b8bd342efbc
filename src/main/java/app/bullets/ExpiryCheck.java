/*
 * A coroutine body that tells a BulletsListener whether a stored expiry time still lies ahead,
 * running once without suspending. create copies the listener and time into a fresh instance, and
 * invoke builds it and runs invokeSuspend.
 */
package app.bullets;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ExpiryCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final long expiryTime;

    public ExpiryCheck(BulletsListener bulletsListener, long j, Continuation continuation) {
        super(2, continuation);
        this.callback = bulletsListener;
        this.expiryTime = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExpiryCheck((BulletsListener) this.callback, this.expiryTime, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExpiryCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Only an expiry strictly later than now counts as live. An expiry 1,000 ms ahead gives
        // true and frees every bullet. An expiry equal to or before now gives false and locks
        // bullets from index 2 on.
        this.callback.invoke(Boxing.boxBoolean(this.expiryTime > System.currentTimeMillis()));
        return Unit.INSTANCE;
    }
}
