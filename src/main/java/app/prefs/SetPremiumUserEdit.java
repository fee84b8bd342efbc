/*
 * A suspend edit block that writes one captured boolean into DataStore preferences: invoke makes a
 * copy through create with the MutablePreferences held in L$0, and the copy's invokeSuspend stores
 * the value.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import com.fenrelix.core.utils.ConstantsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetPremiumUserEdit extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $value;
    public Object L$0;

    /**
     * Arity 2 matches the two arguments invoke accepts.
     */
    public SetPremiumUserEdit(boolean value, Continuation completion) {
        super(2, completion);
        this.$value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a fresh copy holding that call's preferences in L$0, which leaves this
        // instance reusable.
        SetPremiumUserEdit edit = new SetPremiumUserEdit($value, continuation);
        edit.L$0 = obj;
        return edit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetPremiumUserEdit)create(obj, (Continuation)obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result, before any write happens.
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) L$0;
        // The boolean is autoboxed as it is stored under PREMIUM_USER; returning Unit completes
        // without suspending.
        preferences.set(ConstantsKt.getPREMIUM_USER(), $value);
        return Unit.INSTANCE;
    }
}
