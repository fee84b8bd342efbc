/*
 * A coroutine body that passes one chosen diary background to the static onBackgroundSelected
 * callback on DiaryBackgroundsBottomSheet. create builds a fresh instance carrying the same
 * background for each continuation. invoke creates that instance and runs its body once with Unit.
 * The body never suspends, so the whole call finishes in a single step.
 */
package diary;

import app.ui.models.DiaryBackgroundModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ApplyBackgroundCoroutine
  extends kotlin.coroutines.jvm.internal.SuspendLambda
  implements kotlin.jvm.functions.Function2<Object, Object, Object>
{
  public final DiaryBackgroundModel diaryBackground;
  
  public ApplyBackgroundCoroutine(DiaryBackgroundModel diaryBackground, kotlin.coroutines.Continuation continuation)
  {
    super(2, continuation);
    this.diaryBackground = diaryBackground;
  }
  
  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation)
  {
    return new ApplyBackgroundCoroutine(diaryBackground, continuation);
  }
  
  @Override
  public final Object invoke(Object scope, Object continuation)
  {
    ApplyBackgroundCoroutine coroutine = (ApplyBackgroundCoroutine)create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation);
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }
  
  @Override
  public final Object invokeSuspend(Object result)
  {
    // A failed incoming result is rethrown here, before the callback runs.
    kotlin.ResultKt.throwOnFailure(result);
    kotlin.jvm.functions.Function1 callback = DiaryBackgroundsBottomSheet.onBackgroundSelected;
    // With no callback registered, the background goes nowhere and the coroutine still returns
    // Unit.
    if (callback != null) {
      callback.invoke(diaryBackground);
    }
    return kotlin.Unit.INSTANCE;
  }
}
