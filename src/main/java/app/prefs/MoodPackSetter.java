/*
 * Boxes the int given at construction and writes it under ConstantsKt.getMOOD_PACK() in a
 * MutablePreferences. invoke creates a copy holding the preferences in store and calls
 * invokeSuspend on it with Unit, so throwOnFailure passes and the write happens at once. invoke
 * then returns Unit, whatever invokeSuspend returned.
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

public final class MoodPackSetter extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object store;

    public final int moodPack;

    public MoodPackSetter(int moodPack, Continuation completion) {
        super(2, completion);
        this.moodPack = moodPack;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MoodPackSetter moodPackSetter = new MoodPackSetter(this.moodPack, completion);
        moodPackSetter.store = value;
        return moodPackSetter;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        MoodPackSetter moodPackSetter = (MoodPackSetter) create((MutablePreferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        moodPackSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure throws only when result is a failed kotlin.Result, and on that path
        // nothing is written to the preferences. The Unit passed by invoke is never a failed
        // result.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.store).set(ConstantsKt.getMOOD_PACK(), new Integer(this.moodPack));
        return Unit.INSTANCE;
    }
}
