/*
 * Applies one Resource state to the calendar screen. Error hides the spinner and shows a toast
 * with the message. Loading shows or hides the spinner by its flag. Success hides the spinner,
 * submits the data list to the fragment's diary adapter, and shows the empty-list text only when
 * the list has no entries. create copies the captured state into a fresh instance, and invoke runs
 * it at once with Unit. The body has no suspension point, so it finishes in one call.
 */
package app.calendar;

import android.view.View;


import androidx.appcompat.widget.AppCompatTextView;

import com.selbero.databinding.FragmentCalendarBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.fenrelix.core.bases.BaseAdapter;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import com.fenrelix.core.utils.Resource;

import java.util.List;

public final class DiaryStateObserver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final Resource resource;
  public final FragmentCalendarBinding binding;
  public final CalendarFragment fragment;

  public DiaryStateObserver(Resource resource, FragmentCalendarBinding binding, CalendarFragment fragment,
                     kotlin.coroutines.Continuation completion) {
    super(2, completion);
    this.resource = resource;
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
    FragmentCalendarBinding binding = this.binding;
    CalendarFragment fragment = this.fragment;
    // Each start gets its own instance carrying the same state, binding and fragment; the scope
    // argument is not used.
    return new DiaryStateObserver(resource, binding, fragment, completion);
  }

  @Override
  public Object invoke(Object value, Object value1) {
    return ((DiaryStateObserver) create((kotlinx.coroutines.CoroutineScope) value,
        (kotlin.coroutines.Continuation) value1)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public Object invokeSuspend(Object result) {
    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the coroutine was resumed with a failure, before any view is touched.
    kotlin.ResultKt.throwOnFailure(result);

    Resource state = resource;
    if (state instanceof Resource.Error) {
      SpinKitView progressCircular = binding.progressBar;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressCircular, "progressCircular");
      ViewExtensionsKt.hide(progressCircular);
      ContextExtensionsKt.toast(fragment, ((Resource.Error) state).getMessage());

    } else if (state instanceof Resource.Loading) {

      SpinKitView progressCircular = binding.progressBar;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressCircular, "progressCircular");
      // The spinner's visibility follows getShow, so a Loading state can also hide it.
      ViewExtensionsKt.showIf(progressCircular, ((Resource.Loading) state).getShow());

    } else if (state instanceof Resource.Success) {

      SpinKitView progressCircular = binding.progressBar;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressCircular, "progressCircular");
      ViewExtensionsKt.hide(progressCircular);

      CalendarFragment calendarFragment = fragment;
      BaseAdapter baseAdapter = calendarFragment.diaryAdapter;
      if (baseAdapter != null) {
        Resource.Success state1 = (Resource.Success) state;
        // The Success payload is cast to List, so any other payload type throws ClassCastException
        // here.
        baseAdapter.submitList((List) state1.getData());

        View tvNoDiaries = binding.tvTotalDiaries;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvNoDiaries, "tvNoDiaries");
        // The text view is visible only for an empty list. Zero entries shows it, and one or more
        // hides it.
        ViewExtensionsKt.showIf(tvNoDiaries, ((List) state1.getData()).isEmpty());

      } else {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("diaryAdapter");
        throw null;
      }

    } else {
      // Any Resource that is not Error, Loading or Success ends the coroutine with
      // NoWhenBranchMatchedException.
      throw new kotlin.NoWhenBranchMatchedException();
    }
    return kotlin.Unit.INSTANCE;
  }
}
