package app.calendar;

import app.dayofweek.SaveDayOfWeekCoroutine;

import com.fenrelix.core.enums.FirstDayOfWeek;

import reminder.settings.StringDispatchCoroutine;
import reminder.settings.StringLaunchCoroutine;

/**
 * Kind 0 and every kind other than 1 or 2 expect a FirstDayOfWeek, while kinds 1 and 2 expect a
 * String. A mismatched value throws ClassCastException at the cast.
 */
public final class CalendarEmitter implements G7.i_2 {

    // selects which coroutine the emitted value is handed to
    public final int kind;
    public final s7.l_2 callback;

    public CalendarEmitter(int i, s7.l_2 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object emit(Object obj, j7.d_2 continuation) {
        switch (this.kind) {
            case 0:
                j7.d_2 continuation2 = continuation;
                s7.l_2 function1 = this.callback;
                K7.e_2 coroutineDispatcher = D7.K_2.a;
                Object withContext = D7.B_2.v(I7.n_2.a, new FirstDayOfWeekHandler(function1, (FirstDayOfWeek) obj, null), continuation2);
                // The COROUTINE_SUSPENDED marker is passed back unchanged so the caller suspends.
                // Any finished result is replaced by f7.w_2.a. All four cases share this shape and
                // differ only in the coroutine built.
                return withContext == k7.a_2.COROUTINE_SUSPENDED ? withContext : f7.w_2.a;
            case 1:
                String str = (String) obj;
                j7.d_2 continuation3 = continuation;
                s7.l_2 function12 = this.callback;
                K7.e_2 coroutineDispatcher2 = D7.K_2.a;
                Object withContext2 = D7.B_2.v(I7.n_2.a, new StringLaunchCoroutine(function12, str, null), continuation3);
                return withContext2 == k7.a_2.COROUTINE_SUSPENDED ? withContext2 : f7.w_2.a;
            case 2:
                String str2 = (String) obj;
                j7.d_2 continuation4 = continuation;
                s7.l_2 function13 = this.callback;
                K7.e_2 coroutineDispatcher3 = D7.K_2.a;
                Object withContext3 = D7.B_2.v(I7.n_2.a, new StringDispatchCoroutine(function13, str2, null), continuation4);
                return withContext3 == k7.a_2.COROUTINE_SUSPENDED ? withContext3 : f7.w_2.a;
            default:
                j7.d_2 continuation5 = continuation;
                s7.l_2 function14 = this.callback;
                K7.e_2 coroutineDispatcher4 = D7.K_2.a;
                Object withContext4 = D7.B_2.v(I7.n_2.a, new SaveDayOfWeekCoroutine(function14, (FirstDayOfWeek) obj, null), continuation5);
                return withContext4 == k7.a_2.COROUTINE_SUSPENDED ? withContext4 : f7.w_2.a;
        }
    }
}
