/*
 * Reacts to a boolean result for the diary editor and acts only when that result is false. The
 * constructor used sets the behaviour. (viewModel, diary, binding) gives action 0, which starts a
 * NativeBannerJob wrapping an AdLoader2 that loads the banner. (diary, binding, viewModel) gives
 * action 1, which restarts DiaryLockCheckJob with a new action-0 handler and also launches an
 * interstitial job and an app-open job.
 */
package app.diary.callbacks;

import com.selbero.ui.activities.write_diary.WriteDiary;
import com.selbero.ui.activities.write_diary.WriteDiaryViewModel;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import databinding.WriteDiaryBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanResultHandler implements Function1 {
  public final int action;
  public final WriteDiary diary;
  public final WriteDiaryBinding binding;
  public final WriteDiaryViewModel viewModel;

  public BooleanResultHandler(WriteDiary diary, WriteDiaryBinding binding, WriteDiaryViewModel viewModel) {
    this.action = 1;
    this.diary = diary;
    this.binding = binding;
    this.viewModel = viewModel;
  }

  /**
   * Same three types as the other constructor in a different order; the order alone decides
   * between action 0 and action 1.
   */
  public BooleanResultHandler(WriteDiaryViewModel viewModel, WriteDiary diary, WriteDiaryBinding binding) {
    this.action = 0;
    this.viewModel = viewModel;
    this.diary = diary;
    this.binding = binding;
  }

  @Override
  public final Object invoke(Object result) {
    Unit unit = Unit.INSTANCE;
    WriteDiaryViewModel viewModel = this.viewModel;
    WriteDiaryBinding binding = this.binding;
    WriteDiary diary = this.diary;
    int action = this.action;
    // A null result fails on unboxing with NullPointerException and a non-Boolean one with
    // ClassCastException; a true result returns Unit with no side effect.
    boolean booleanValue = (Boolean) result;
    switch (action) {
      case 0: {
        int maxLength = WriteDiary.MAX_LENGTH;
        if (!booleanValue) {
          AdLoader2 adLoader = new AdLoader2(diary, binding, 0);
          viewModel.getClass();
          ContextExtensionsKt.launchIO(viewModel, (scope, continuation) -> new NativeBannerJob(adLoader).run(continuation));
        }
        return unit;
      }
      default: {
        int maxLength = WriteDiary.MAX_LENGTH;
        if (!booleanValue) {
          // The view model is read again from the diary rather than taken from the field, and the
          // nested handler uses the action-0 constructor.
          WriteDiaryViewModel model = diary.getViewModel();
          BooleanResultHandler handler = new BooleanResultHandler(model, diary, binding);
          model.getClass();
          ContextExtensionsKt.launchIO(model, (scope, continuation) -> new DiaryLockCheckJob(model, handler).run(continuation));
          // Each job gets its own launchIO call; nothing here waits for one before starting the
          // next.
          Function0 firstAction = WriteDiaryActionKt.WriteDiaryAction(diary, 5);
          viewModel.getClass();
          ContextExtensionsKt.launchIO(viewModel, (scope, continuation) -> new InterstitialAdJob(viewModel, firstAction).run(continuation));
          Function0 secondAction = WriteDiaryActionKt.WriteDiaryAction(diary, 6);
          ContextExtensionsKt.launchIO(viewModel, (scope, continuation) -> new AppOpenAdJob(secondAction).run(continuation));
        }
        return unit;
      }
    }
  }
}
