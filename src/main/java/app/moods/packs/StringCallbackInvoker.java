/*
 * Runs a MoodPacksCallback with a fixed string as the body of a two-argument suspend lambda. The
 * callback and string are captured at construction, and create copies them into a fresh instance
 * per continuation. invoke runs that instance's body immediately, so the callback has finished
 * with the string before invoke returns Unit.
 */
package app.moods.packs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class StringCallbackInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String value;

    public StringCallbackInvoker(MoodPacksCallback moodPacksCallback, String str, Continuation continuation) {
        super(2, continuation);
        this.callback = moodPacksCallback;
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The cast back always succeeds, because the field is set only from the constructor, which
        // accepts a MoodPacksCallback.
        return new StringCallbackInvoker((MoodPacksCallback) this.callback, this.value, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StringCallbackInvoker stringCallbackInvoker = (StringCallbackInvoker) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        stringCallbackInvoker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failed Result; invoke passes Unit, which goes through.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }

    /**
     * Held as Function1 so invokeSuspend can call it with the string as an Object argument.
     */
    public final Function1 callback;
}
