/*
 * Writes the string given at construction under ConstantsKt.getSELECTED_LANGUAGE() in a
 * MutablePreferences. invoke copies the object through create, which stores the preferences in
 * store, then runs invokeSuspend on the copy. That call rethrows a failed Result, performs the
 * single set and returns Unit without suspending.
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

public final class LanguageSetter extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object store;

    public final String language;

    public LanguageSetter(String language, Continuation completion) {
        super(2, completion);
        this.language = language;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call gets a fresh instance carrying the same language, so one setter can be invoked
        // on several MutablePreferences objects without their store values clashing.
        LanguageSetter languageSetter = new LanguageSetter(this.language, completion);
        languageSetter.store = value;
        return languageSetter;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        LanguageSetter languageSetter = (LanguageSetter) create((MutablePreferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        languageSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.store).set(ConstantsKt.getSELECTED_LANGUAGE(), this.language);
        return Unit.INSTANCE;
    }
}
