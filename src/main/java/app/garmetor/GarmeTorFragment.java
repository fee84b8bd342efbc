/*
 * Bottom sheet for choosing repeat days, built on HiltBottomSheetDialogFragment. bindViews logs a
 * shown event and, on IO, loads the stored days into the checkboxes through GarmeTorLoaderKt.
 * bindListeners wires cancel and save to GarmeTorClickListener, which reads the same binding and
 * this fragment's view model.
 */
package app.garmetor;

import com.fenrelix.core.extensions.AppExtensionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;

import com.selbero.ui.bottom_sheets.repeating_days.GarmeTorViewModel;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;

import app.databinding.GarmeTorBinding;

public final class GarmeTorFragment extends HiltBottomSheetDialogFragment {
    /**
     * Built in the constructor but resolved only on the first getValue; the click listener reads
     * it as well.
     */
    public final ViewModelLazy viewModel;

    @Override
    public final void bindListeners(ViewBinding viewBinding) {
        GarmeTorBinding binding = (GarmeTorBinding) viewBinding;
        AppCompatTextView tvCancel = binding.tvCancel;
        // Cancel uses action 0 and save uses 1. These must match the switch in
        // GarmeTorClickListener.
        ViewExtensionsKt.setSmartClickListener(tvCancel, new GarmeTorClickListener(binding, this, 0));
        AppCompatTextView tvSave = binding.tvSave;
        ViewExtensionsKt.setSmartClickListener(tvSave, new GarmeTorClickListener(binding, this, 1));
    }

    @Override
    public final void bindViews(ViewBinding viewBinding) {
        GarmeTorBinding binding = (GarmeTorBinding) viewBinding;
        String shownEvent = DataTypeExtensionsKt.underscore(EventEnums.REPEATING_DAYS_BS, EventEnums.SHOWN);
        // Logged on every bindViews call, with the country taken from the root view's context.
        AppExtensionsKt.log(shownEvent, LocaleHelper.INSTANCE.getCountry(binding.root.getContext()), true);
        GarmeTorViewModel garmeTorViewModel = (GarmeTorViewModel) this.viewModel.getValue();
        // The stored days are read on IO and checked on the binding on the main thread.
        ContextExtensionsKt.launchIO(garmeTorViewModel, (scope, continuation) -> GarmeTorLoaderKt.loadRepeatDays(garmeTorViewModel, binding, continuation));
    }

    public GarmeTorFragment() {
        // The owner is this fragment; NONE mode adds no locking around the first read.
        Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> this);
        Function0<ViewModelStore> storeProvider = () -> ((ViewModelStoreOwner) lazyValue.getValue()).getViewModelStore();
        // The store, the factory and the creation extras all come from the same owner, so the
        // model is scoped to this fragment.
        ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GarmeTorViewModel.class), storeProvider, new ViewModelFactoryProvider(this, lazyValue), new OwnerCreationExtrasProvider(lazyValue));
        this.viewModel = viewModelLazy;
    }
}
