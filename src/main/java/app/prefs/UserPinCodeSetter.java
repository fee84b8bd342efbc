/*
 * Writes the string given at construction under ConstantsKt.getUSER_PIN_CODE() in a
 * MutablePreferences. invoke makes a copy through create that holds the preferences in store, then
 * runs invokeSuspend on it, which writes the value and returns Unit.
 */
package app.prefs;

import com.fenrelix.core.utils.ConstantsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;

public final class UserPinCodeSetter extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object store;

    /**
     * Stored as given, with no length or format check here. The same string goes into every copy
     * create makes.
     */
    public final String pinCode;

    public UserPinCodeSetter(String pinCode, Continuation completion) {
        super(2, completion);
        this.pinCode = pinCode;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        UserPinCodeSetter userPinCodeSetter = new UserPinCodeSetter(this.pinCode, completion);
        userPinCodeSetter.store = value;
        return userPinCodeSetter;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // Both casts throw ClassCastException on arguments of another type, before any write
        // happens.
        UserPinCodeSetter userPinCodeSetter = (UserPinCodeSetter) create((MutablePreferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        userPinCodeSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.store).set(ConstantsKt.getUSER_PIN_CODE(), this.pinCode);
        return Unit.INSTANCE;
    }
}
