/*
 * Writes the boolean given at construction under ConstantsKt.getTHEMES_SCREEN() in a
 * MutablePreferences. invoke casts its arguments and lets create copy this object with the
 * preferences held in store. It then runs invokeSuspend on the copy, which rethrows a failed
 * Result, sets the key and returns Unit.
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

public final class ThemesScreenSetter extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object store;

    /**
     * Captured once and copied into each instance create makes.
     */
    public final boolean themesScreen;

    public ThemesScreenSetter(boolean themesScreen, Continuation completion) {
        super(2, completion);
        this.themesScreen = themesScreen;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ThemesScreenSetter themesScreenSetter = new ThemesScreenSetter(this.themesScreen, completion);
        themesScreenSetter.store = value;
        return themesScreenSetter;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        ThemesScreenSetter themesScreenSetter = (ThemesScreenSetter) create((MutablePreferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        themesScreenSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Both true and false are written as a stored value; nothing here removes the key.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.store).set(ConstantsKt.getTHEMES_SCREEN(), this.themesScreen);
        return Unit.INSTANCE;
    }
}
