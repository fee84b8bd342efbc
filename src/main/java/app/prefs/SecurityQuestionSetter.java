/*
 * Writes the int given at construction, boxed as an Integer, under
 * ConstantsKt.getSECURITY_QUESTION() in a MutablePreferences. create pairs a new instance with the
 * preferences in store, and invoke runs invokeSuspend on that instance, so the write happens in
 * one step without suspension.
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

public final class SecurityQuestionSetter extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object store;

    /**
     * Fixed at construction and copied into every instance create makes. No range check is
     * applied, so any int, including 0 or a negative value, is written as is.
     */
    public final int securityQuestion;

    public SecurityQuestionSetter(int securityQuestion, Continuation completion) {
        super(2, completion);
        this.securityQuestion = securityQuestion;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SecurityQuestionSetter securityQuestionSetter = new SecurityQuestionSetter(this.securityQuestion, completion);
        securityQuestionSetter.store = value;
        return securityQuestionSetter;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // Both casts throw ClassCastException for arguments of another type.
        SecurityQuestionSetter securityQuestionSetter = (SecurityQuestionSetter) create((MutablePreferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        securityQuestionSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.store).set(ConstantsKt.getSECURITY_QUESTION(), new Integer(this.securityQuestion));
        return Unit.INSTANCE;
    }
}
