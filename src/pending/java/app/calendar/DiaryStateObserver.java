package app.calendar;

import H4.v0_2;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.FragmentCalendarBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.fenrelix.core.bases.BaseAdapter;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import com.fenrelix.core.utils.Resource;

import java.util.List;

/**
 * Applies one Resource state to the calendar views. Every state decides the spinner, and only
 * Success touches the diary list.
 */
public final class DiaryStateObserver extends l7.i_2 implements s7.p_2 {
  public final Resource resource;
  public final FragmentCalendarBinding binding;
  public final CalendarFragment fragment;

  public DiaryStateObserver(Resource resource, FragmentCalendarBinding binding, CalendarFragment fragment,
                     j7.d_2 completion) {
    super(2, completion);
    this.resource = resource;
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public j7.d_2 create(Object value, j7.d_2 completion) {
    FragmentCalendarBinding binding = this.binding;
    CalendarFragment fragment = this.fragment;
    // The incoming value is ignored. The copy keeps the same resource, binding and fragment.
    return new DiaryStateObserver(resource, binding, fragment, completion);
  }

  @Override
  public Object invoke(Object value, Object value1) {
    return ((DiaryStateObserver) create((D7.y_2) value,
        (j7.d_2) value1)).invokeSuspend(f7.w_2.a);
  }

  @Override
  public Object invokeSuspend(Object result) {
    k7.a_2 suspended = k7.a_2.COROUTINE_SUSPENDED;
    v0_2.N(result);

    Resource state = resource;
    if (state instanceof Resource.Error) {
      SpinKitView progressCircular = binding.progressCircular;
      t7.i_2.d(progressCircular, "progressCircular");
      ViewExtensionsKt.hide(progressCircular);
      ContextExtensionsKt.toast(fragment, ((Resource.Error) state).getMessage());

    } else if (state instanceof Resource.Loading) {

      SpinKitView progressCircular = binding.progressCircular;
      t7.i_2.d(progressCircular, "progressCircular");
      // The spinner is visible only while the Loading state asks for it.
      ViewExtensionsKt.showIf(progressCircular, ((Resource.Loading) state).getShow());

    } else if (state instanceof Resource.Success) {

      SpinKitView progressCircular = binding.progressCircular;
      t7.i_2.d(progressCircular, "progressCircular");
      ViewExtensionsKt.hide(progressCircular);

      CalendarFragment calendarFragment = fragment;
      BaseAdapter baseAdapter = calendarFragment.diaryAdapter;
      // diaryAdapter must be assigned before a Success arrives. Without it this branch throws
      // instead of skipping the update.
      if (baseAdapter != null) {
        Resource.Success state1 = (Resource.Success) state;
        baseAdapter.submitList((List) state1.getData());

        AppCompatTextView tvNoDiaries = binding.tvNoDiaries;
        t7.i_2.d(tvNoDiaries, "tvNoDiaries");
        // The empty label follows the same list handed to the adapter, so it is visible only when
        // that list has no entries.
        ViewExtensionsKt.showIf(tvNoDiaries, ((List) state1.getData()).isEmpty());

      } else {
        t7.i_2.i("diaryAdapter");
        throw null;
      }

    } else {
      // Any Resource type other than Error, Loading or Success throws here.
      throw new D7.s_2();
    }
    return f7.w_2.a;
  }
}
