package app.calendar;

import H4.v0_2;

import com.fenrelix.core.enums.FirstDayOfWeek;

/**
 * Hands one FirstDayOfWeek to the callback. The value the callback returns is discarded.
 */
public final class FirstDayOfWeekHandler extends l7.i_2 implements s7.p_2 {
  public final s7.l_2 callback;
  public final FirstDayOfWeek week;

  public FirstDayOfWeekHandler(s7.l_2 callback, FirstDayOfWeek week,
                               j7.d_2 completion) {
    super(2, completion);
    this.callback = callback;
    this.week = week;
  }

  @Override
  public j7.d_2 create(Object value, j7.d_2 completion) {
    // Each run gets a fresh instance carrying the same callback and week.
    return new FirstDayOfWeekHandler(callback, week, completion);
  }

  @Override
  public Object invoke(Object value, Object value1) {
    return ((FirstDayOfWeekHandler) create((D7.y_2) value,
        (j7.d_2) value1)).invokeSuspend(f7.w_2.a);
  }

  @Override
  public Object invokeSuspend(Object result) {
    k7.a_2 suspended = k7.a_2.COROUTINE_SUSPENDED;
    v0_2.N(result);

    callback.invoke(week);
    return f7.w_2.a;
  }
}
