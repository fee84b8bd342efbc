package app.calendar;

import H4.v0_2;

import android.view.View;

public final class PerformClickAction extends l7.i_2 implements s7.p_2 {
  public final View view;

  public PerformClickAction(View view, j7.d_2 continuation) {
    super(2, continuation);
    this.view = view;
  }

  @Override
  public j7.d_2 create(Object value, j7.d_2 completion) {
    return new PerformClickAction(view, completion);
  }

  @Override
  public Object invoke(Object value, Object value1) {
    return (
        (PerformClickAction) create((D7.y_2) value, (j7.d_2) value1)).invokeSuspend(f7.w_2.a);
  }

  @Override
  public Object invokeSuspend(Object result) {
    k7.a_2 suspended = k7.a_2.COROUTINE_SUSPENDED;
    v0_2.N(result);
    // Returns the result of performClick, which is true only when a click listener was attached
    // and ran.
    return view.performClick();
  }
}
