package diary;

import app.ui.models.DiaryBackgroundModel;

import f7.w_2;

import s7.l_2;
import s7.p_2;

public final class ApplyBackgroundCoroutine
  extends l7.i_2
  implements p_2
{
  public final DiaryBackgroundModel diaryBackground;
  
  public ApplyBackgroundCoroutine(DiaryBackgroundModel diaryBackground, j7.d_2 continuation)
  {
    super(2, continuation);
    this.diaryBackground = diaryBackground;
  }
  
  @Override
  public final j7.d_2 create(Object value, j7.d_2 continuation)
  {
    return new ApplyBackgroundCoroutine(diaryBackground, continuation);
  }
  
  @Override
  public final Object invoke(Object scope, Object continuation)
  {
    // Each invoke builds a fresh instance and runs it once. The result of invokeSuspend is
    // discarded and unit is returned.
    ApplyBackgroundCoroutine coroutine = (ApplyBackgroundCoroutine)create((D7.y_2)scope, (j7.d_2)continuation);
    w_2 unit = w_2.a;
    coroutine.invokeSuspend(unit);
    return unit;
  }
  
  @Override
  public final Object invokeSuspend(Object result)
  {
    H4.v0_2.N(result);
    // The static callback is read when this runs, not when the coroutine is built. If it is null,
    // nothing happens.
    l_2 callback = DiaryBackgroundsFragment2.onBackgroundSelected;
    if (callback != null) {
      callback.invoke(diaryBackground);
    }
    return w_2.a;
  }
}
