/*
 * A suspend edit block that writes one captured string into DataStore preferences: invoke makes a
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

public final class SetReminderRepeatDaysEdit extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $value;
    public Object L$0;

    /**
     * Arity 2 matches the two arguments invoke accepts.
     */
    public SetReminderRepeatDaysEdit(String value, Continuation completion) {
        super(2, completion);
        this.$value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a fresh copy carrying the same string and holding that call's preferences
        // in L$0, which leaves this instance reusable.
        SetReminderRepeatDaysEdit edit = new SetReminderRepeatDaysEdit(this.$value, continuation);
        edit.L$0 = obj;
        return edit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetReminderRepeatDaysEdit)this.create(obj, (Continuation)obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result, before any write happens.
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.L$0;
        // Writes the captured string under REMINDER_REPEAT_DAYS; returning Unit completes the
        // block without suspending.
        preferences.set(ConstantsKt.getREMINDER_REPEAT_DAYS(), this.$value);
        return Unit.INSTANCE;
    }
}
