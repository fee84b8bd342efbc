/*
 * Suspend lambda whose body gives isActivityAlive a lambda that hands the stored integer to a
 * WriteDiaryHandler built with action 13. invoke creates a copy bound to the given continuation
 * and runs its body at once with Unit; the body does not suspend.
 */
package app.diary.callbacks;

import databinding.WriteDiaryBinding;
import com.selbero.ui.activities.write_diary.WriteDiary;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WriteDiaryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final WriteDiary diary;
  public final int value;

  public WriteDiaryCoroutine(WriteDiary diary, int value, Continuation continuation) {
    super(2, continuation);
    this.diary = diary;
    this.value = value;
  }

  @Override
  public final Continuation create(Object o, Continuation continuation) {
    return new WriteDiaryCoroutine(this.diary, this.value, continuation);
  }

  @Override
  public final Object invoke(Object o, Object o2) {
    WriteDiaryCoroutine coroutine = (WriteDiaryCoroutine) create((CoroutineScope) o, (Continuation) o2);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows a failure result before touching the activity.
    ResultKt.throwOnFailure(o);
    WriteDiary diary = this.diary;
    int value = this.value;
    // The handler and the binding it uses are created inside the lambda given to isActivityAlive,
    // so neither is built unless that lambda is called.
    ContextExtensionsKt.isActivityAlive(diary, activity -> {
        new WriteDiaryHandler(diary, (WriteDiaryBinding) diary.getBinding(), 13).invoke(value);
        return Unit.INSTANCE;
    });
    return Unit.INSTANCE;
  }
}
