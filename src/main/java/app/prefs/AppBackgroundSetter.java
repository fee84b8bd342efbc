/*
 * Writes one string, given at construction, under the ConstantsKt.getAPP_BACKGROUND() key of a
 * MutablePreferences passed in at call time. invoke builds a fresh copy through create, which
 * parks the preferences in store, then runs invokeSuspend on that copy; that call sets the key and
 * returns Unit at once without suspending.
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

public final class AppBackgroundSetter extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the MutablePreferences for one run. Only create fills it, so calling invokeSuspend on
     * an instance made by the constructor alone casts null, and the set call then throws a
     * NullPointerException.
     */
    public Object store;

    public final String appBackground;

    public AppBackgroundSetter(String appBackground, Continuation completion) {
        super(2, completion);
        this.appBackground = appBackground;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AppBackgroundSetter appBackgroundSetter = new AppBackgroundSetter(this.appBackground, completion);
        appBackgroundSetter.store = value;
        return appBackgroundSetter;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        AppBackgroundSetter appBackgroundSetter = (AppBackgroundSetter) create((MutablePreferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        appBackgroundSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.store).set(ConstantsKt.getAPP_BACKGROUND(), this.appBackground);
        return Unit.INSTANCE;
    }
}
