/*
 * Collects a flow and, for each emitted value, switches to the main dispatcher through kotlinx
 * withContext to run a small coroutine that receives the stored callback and the value. The kind
 * fixed at construction decides both the cast applied to the value and which coroutine is built.
 * Kind 0 builds a FirstDayOfWeekHandler, which invokes the callback with the day on the main
 * thread. Kinds 1 and 2 take a String, and every other kind takes a FirstDayOfWeek for
 * SaveDayOfWeekCoroutine.
 */
package app.calendar;

import app.dayofweek.SaveDayOfWeekCoroutine;

import com.fenrelix.core.enums.FirstDayOfWeek;

import reminder.settings.StringDispatchCoroutine;
import reminder.settings.StringLaunchCoroutine;

public final class CalendarEmitter implements kotlinx.coroutines.flow.FlowCollector {

    // selects which coroutine the emitted value is handed to
    public final int kind;
    /**
     * Passed unchanged into whichever coroutine emit builds, so every emission from this collector
     * reaches the same function.
     */
    public final kotlin.jvm.functions.Function1 callback;

    public CalendarEmitter(int i, kotlin.jvm.functions.Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                kotlin.coroutines.Continuation continuation2 = continuation;
                kotlin.jvm.functions.Function1 function1 = this.callback;
                Object withContext = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), new FirstDayOfWeekHandler(function1, (FirstDayOfWeek) obj, null), continuation2);
                // The COROUTINE_SUSPENDED marker is passed back unchanged so the caller suspends.
                // Any finished result is replaced by kotlin.Unit.INSTANCE. All four cases share this shape and
                // differ only in the coroutine built.
                return withContext == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : kotlin.Unit.INSTANCE;
            case 1:
                // Kinds 1 and 2 cast the emitted value to String, so a value of another type
                // throws ClassCastException before any coroutine is built.
                String str = (String) obj;
                kotlin.coroutines.Continuation continuation3 = continuation;
                kotlin.jvm.functions.Function1 function12 = this.callback;
                Object withContext2 = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), new StringLaunchCoroutine(function12, str, null), continuation3);
                return withContext2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? withContext2 : kotlin.Unit.INSTANCE;
            case 2:
                String str2 = (String) obj;
                kotlin.coroutines.Continuation continuation4 = continuation;
                kotlin.jvm.functions.Function1 function13 = this.callback;
                Object withContext3 = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), new StringDispatchCoroutine(function13, str2, null), continuation4);
                return withContext3 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? withContext3 : kotlin.Unit.INSTANCE;
            // Every kind other than 0, 1 and 2 takes this branch, so the emitted value must then
            // be a FirstDayOfWeek or the cast throws ClassCastException.
            default:
                kotlin.coroutines.Continuation continuation5 = continuation;
                kotlin.jvm.functions.Function1 function14 = this.callback;
                Object withContext4 = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), new SaveDayOfWeekCoroutine(function14, (FirstDayOfWeek) obj, null), continuation5);
                return withContext4 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? withContext4 : kotlin.Unit.INSTANCE;
        }
    }
}
