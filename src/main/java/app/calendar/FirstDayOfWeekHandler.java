/*
 * Passes a FirstDayOfWeek to a callback inside a coroutine and returns Unit. CalendarEmitter kind
 * 0 runs it through withContext on the main dispatcher, so the callback executes on the main
 * thread.
 */
package app.calendar;


import com.fenrelix.core.enums.FirstDayOfWeek;

public final class FirstDayOfWeekHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final kotlin.jvm.functions.Function1 callback;
  public final FirstDayOfWeek week;

  public FirstDayOfWeekHandler(kotlin.jvm.functions.Function1 callback, FirstDayOfWeek week,
                               kotlin.coroutines.Continuation completion) {
    super(2, completion);
    this.callback = callback;
    this.week = week;
  }

  @Override
  public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
    // A new instance with the same callback and day is made for each start; the scope value is
    // ignored.
    return new FirstDayOfWeekHandler(callback, week, completion);
  }

  @Override
  public Object invoke(Object value, Object value1) {
    return ((FirstDayOfWeekHandler) create((kotlinx.coroutines.CoroutineScope) value,
        (kotlin.coroutines.Continuation) value1)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public Object invokeSuspend(Object result) {
    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(result);

    // Whatever the callback returns is discarded, and the coroutine result is always Unit.
    callback.invoke(week);
    return kotlin.Unit.INSTANCE;
  }
}
