/*
 * Stores the int given at construction, boxed as an Integer, under ConstantsKt.getAPP_COUNTER() in
 * a MutablePreferences. invoke casts its first argument to MutablePreferences and hands it to
 * create, which makes a new instance with the same count; invokeSuspend on that instance does the
 * write and returns Unit.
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

public final class AppCounterSetter extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object store;

    public final int appCounter;

    public AppCounterSetter(int appCounter, Continuation completion) {
        super(2, completion);
        this.appCounter = appCounter;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AppCounterSetter appCounterSetter = new AppCounterSetter(this.appCounter, completion);
        appCounterSetter.store = value;
        return appCounterSetter;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // A first argument that is not a MutablePreferences fails this cast with a
        // ClassCastException before anything is written. The receiving instance stays untouched,
        // because every run happens on the new copy.
        AppCounterSetter appCounterSetter = (AppCounterSetter) create((MutablePreferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        appCounterSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.store).set(ConstantsKt.getAPP_COUNTER(), new Integer(this.appCounter));
        return Unit.INSTANCE;
    }
}
