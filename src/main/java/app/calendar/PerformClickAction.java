/*
 * A suspend lambda that performs a click on the captured view and finishes with the boolean
 * returned by performClick. Each start gets a fresh instance through create, and invoke runs it
 * immediately.
 */
package app.calendar;


import android.view.View;

public final class PerformClickAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final View view;

  public PerformClickAction(View view, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.view = view;
  }

  @Override
  public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
    return new PerformClickAction(view, completion);
  }

  @Override
  public Object invoke(Object value, Object value1) {
    return (
        (PerformClickAction) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) value1)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public Object invokeSuspend(Object result) {
    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(result);
    // The coroutine's result is the boxed boolean from performClick, not Unit, which is true when
    // the view had a click listener to call.
    return view.performClick();
  }
}
