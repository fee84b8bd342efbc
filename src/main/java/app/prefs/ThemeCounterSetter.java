/*
 * Writes the int given at construction, boxed as an Integer, under ConstantsKt.getTHEMES_COUNTER()
 * in a MutablePreferences. It replaces the stored value rather than adding to it: passing 3 stores
 * 3 whatever the earlier entry was. invoke builds a copy through create, with the preferences in
 * store, and runs invokeSuspend on it.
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

public final class ThemeCounterSetter extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object store;

    public final int themesCounter;

    public ThemeCounterSetter(int themesCounter, Continuation completion) {
        super(2, completion);
        this.themesCounter = themesCounter;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy receives the same themesCounter and a new completion, so a call never changes
        // this instance's own fields.
        ThemeCounterSetter themeCounterSetter = new ThemeCounterSetter(this.themesCounter, completion);
        themeCounterSetter.store = value;
        return themeCounterSetter;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        ThemeCounterSetter themeCounterSetter = (ThemeCounterSetter) create((MutablePreferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        themeCounterSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.store).set(ConstantsKt.getTHEMES_COUNTER(), new Integer(this.themesCounter));
        return Unit.INSTANCE;
    }
}
