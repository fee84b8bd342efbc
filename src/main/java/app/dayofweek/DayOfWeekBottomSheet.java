/*
 * Bottom sheet that lets the user pick the first day of the week. The constructor sets up a lazily
 * created DayOfWeekViewModel whose store, factory and extras all come from this fragment through
 * one shared Lazy. bindListeners wires the save and cancel texts to DayOfWeekSaveListener kinds 0
 * and 1, and bindViews hands kind 2 to ContextExtensionsKt.isAlive.
 */
package app.dayofweek;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import com.selbero.databinding.BottomSheetDayOfWeekBinding;
import com.selbero.ui.bottom_sheets.day_of_week.DayOfWeekViewModel;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class DayOfWeekBottomSheet extends HiltBottomSheetFragment {
	public final ViewModelLazy viewModel;

	public DayOfWeekBottomSheet() {
		// The owner is the fragment itself; LazyThreadSafetyMode.NONE skips synchronization on the
		// first read.
		Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> this);
		KClass viewModelClass = Reflection.getOrCreateKotlinClass(DayOfWeekViewModel.class);
		// The store, extras and factory producers all read the same ownerLazy, so the view model
		// is kept in this fragment's ViewModelStore.
		Function0<ViewModelStore> storeProducer = () -> ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
		CreationExtrasLambda extrasProducer = new CreationExtrasLambda(ownerLazy);
		ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, ownerLazy);
		// ViewModelLazy creates the view model only on the first getValue(), which happens inside
		// the listeners, not here.
		this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
	}

	@Override
	public final void bindListeners(ViewBinding holder) {
		BottomSheetDayOfWeekBinding binding = (BottomSheetDayOfWeekBinding) holder;
		Intrinsics.checkNotNullParameter(binding, "<this>");
		AppCompatTextView saveView = binding.tvSave;
		Intrinsics.checkNotNullExpressionValue(saveView, "tvSave");
		// Both listeners share the same binding and fragment; only the kind argument picks save
		// (0) or close (1).
		ViewExtensionsKt.setSmartClickListener(saveView, new DayOfWeekSaveListener(binding, this, 0));
		AppCompatTextView cancelView = binding.tvCancel;
		Intrinsics.checkNotNullExpressionValue(cancelView, "tvCancel");
		ViewExtensionsKt.setSmartClickListener(cancelView, new DayOfWeekSaveListener(binding, this, 1));
	}

	@Override
	public final void bindViews(ViewBinding holder) {
		BottomSheetDayOfWeekBinding binding = (BottomSheetDayOfWeekBinding) holder;
		Intrinsics.checkNotNullParameter(binding, "<this>");
		// Kind 2 handles an AppCompatActivity by posting work to the root view.
		ContextExtensionsKt.isAlive(this, new DayOfWeekSaveListener(binding, this, 2));
	}
}
