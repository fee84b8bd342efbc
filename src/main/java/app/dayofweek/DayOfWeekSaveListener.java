/*
 * Handles the day-of-week sheet's events with one class whose role is chosen by kind. Save logs an
 * applied event, maps the checked radio button to a FirstDayOfWeek, writes its name through the
 * view model's repository in an IO coroutine, and dismisses. Close logs a closed event and
 * dismisses. The third role posts to the root view, then logs a shown event and launches the
 * loader with the binding. Every event is logged with the country that LocaleHelper reports for
 * the root view's context.
 */
package app.dayofweek;

import com.fenrelix.core.extensions.AppExtensionsKt;
import android.view.View;


import com.selbero.databinding.BottomSheetDayOfWeekBinding;
import com.selbero.ui.bottom_sheets.day_of_week.DayOfWeekViewModel;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.enums.FirstDayOfWeek;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;
import app.data.DataSourceHolder;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind selects the handler: 0 saves the checked day, 1 closes the sheet, and any other value
 * reacts to an AppCompatActivity.
 */
public final class DayOfWeekSaveListener implements Function1 {
	public final int kind;
	public final BottomSheetDayOfWeekBinding binding;
	public final DayOfWeekBottomSheet fragment;

	public DayOfWeekSaveListener(BottomSheetDayOfWeekBinding binding, DayOfWeekBottomSheet fragment, int kind) {
		this.kind = kind;
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object argument) {
		switch (kind) {
			case 0:
				Intrinsics.checkNotNullParameter((View) argument, "it");
				String eventName1 = DataTypeExtensionsKt.underscore(EventEnums.DAY_OF_WEEK, EventEnums.APPLIED);
				AppExtensionsKt.log(eventName1, LocaleHelper.INSTANCE.getCountry(binding.rootView.getContext()), true);
				// Sunday is checked first, then Monday; Saturday is the fallback, so when no
				// button is checked SATURDAY is saved.
				FirstDayOfWeek dayOfWeek = binding.rbSunday.isChecked() ? FirstDayOfWeek.SUNDAY : binding.rbMonday.isChecked() ? FirstDayOfWeek.MONDAY : FirstDayOfWeek.SATURDAY;
				DayOfWeekViewModel viewModel1 = (DayOfWeekViewModel) fragment.viewModel.getValue();
				viewModel1.getClass();
				Intrinsics.checkNotNullParameter(dayOfWeek, "dayOfWeek");
				// The stored value is the enum's name() string, e.g. "MONDAY". The write runs in
				// the launched coroutine while dismiss runs right away, so the sheet can close
				// before the write completes.
				ContextExtensionsKt.launchIO(viewModel1, (scope, continuation) -> ((DataSourceHolder) viewModel1.repository.target).writeStringB(dayOfWeek.name(), continuation));
				fragment.dismiss();
				return Unit.INSTANCE;
			case 1:
				Intrinsics.checkNotNullParameter((View) argument, "it");
				String eventName2 = DataTypeExtensionsKt.underscore(EventEnums.DAY_OF_WEEK, EventEnums.CLOSED);
				AppExtensionsKt.log(eventName2, LocaleHelper.INSTANCE.getCountry(binding.rootView.getContext()), true);
				fragment.dismiss();
				return Unit.INSTANCE;
			default:
				Intrinsics.checkNotNullParameter((AppCompatActivity) argument, "it");
				// Posting runs the body later on the root view's message queue instead of inside
				// this call.
				binding.rootView.post(() -> {
					AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.DAY_OF_WEEK, EventEnums.SHOWN), LocaleHelper.INSTANCE.getCountry(binding.rootView.getContext()), true);
					DayOfWeekViewModel viewModel = (DayOfWeekViewModel) fragment.viewModel.getValue();
					// The loader receives both the view model and the binding, and runs inside
					// launchIO's coroutine with its continuation.
					ContextExtensionsKt.launchIO(viewModel, (scope, continuation) -> DayOfWeekLoaderKt.loadFirstDayOfWeek(viewModel, binding, continuation));
				});
				return Unit.INSTANCE;
		}
	}
}
