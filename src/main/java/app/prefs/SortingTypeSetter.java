/*
 * Writes the string given at construction under ConstantsKt.getSORTING_TYPE() in a
 * MutablePreferences. invoke makes a copy through create that holds the preferences in store, runs
 * the copy's invokeSuspend with Unit, and returns Unit.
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

public final class SortingTypeSetter extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object store;

    /**
     * Copied unchanged into each instance create builds.
     */
    public final String sortingType;

    public SortingTypeSetter(String sortingType, Continuation completion) {
        super(2, completion);
        this.sortingType = sortingType;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SortingTypeSetter sortingTypeSetter = new SortingTypeSetter(this.sortingType, completion);
        sortingTypeSetter.store = value;
        return sortingTypeSetter;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        SortingTypeSetter sortingTypeSetter = (SortingTypeSetter) create((MutablePreferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        sortingTypeSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // invokeSuspend returns Unit directly after the set, so it never reports suspension. The
        // preferences object it writes to is the one create put in store, not a method argument.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.store).set(ConstantsKt.getSORTING_TYPE(), this.sortingType);
        return Unit.INSTANCE;
    }
}
