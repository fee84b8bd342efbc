package app.garmetor;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;

import com.selbero.ui.bottom_sheets.repeating_days.GarmeTorViewModel;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;

import app.analytics.AnalyticsLogger;
import app.databinding.GarmeTorBinding;
import app.dispatch3.ActionHandler;
import app.ui.handlers.FragmentProvider;
import app.ui.handlers.OwnerProvider;
import app.ui.handlers.StoreProvider;

/**
 * Repeating-days bottom sheet. It logs SHOWN when bound and loads the saved selection through the
 * view model on IO.
 */
public final class GarmeTorFragment extends HiltBottomSheetDialogFragment {
    public final ViewModelLazy viewModel;

    @Override
    public final void bindListeners(R0.a_2 viewBinding) {
        GarmeTorBinding binding = (GarmeTorBinding) viewBinding;
        AppCompatTextView tvCancel = binding.tvCancel;
        // Cancel uses action 0 and save uses 1. These must match the switch in
        // GarmeTorClickListener.
        ViewExtensionsKt.setSmartClickListener(tvCancel, new GarmeTorClickListener(binding, this, 0));
        AppCompatTextView tvSave = binding.tvSave;
        ViewExtensionsKt.setSmartClickListener(tvSave, new GarmeTorClickListener(binding, this, 1));
    }

    @Override
    public final void bindViews(R0.a_2 viewBinding) {
        GarmeTorBinding binding = (GarmeTorBinding) viewBinding;
        String shownEvent = DataTypeExtensionsKt.underscore(EventEnums.REPEATING_DAYS_BS, EventEnums.SHOWN);
        AnalyticsLogger.logEvent(binding.root, "getContext(...)", LocaleHelper.INSTANCE, shownEvent, true);
        GarmeTorViewModel garmeTorViewModel = (GarmeTorViewModel) this.viewModel.getValue();
        ActionHandler actionHandler = new ActionHandler(binding, 2);
        // The handler built with the binding is handed to the load coroutine, which runs on IO.
        ContextExtensionsKt.launchIO(garmeTorViewModel, new LoadGarmeTorCoroutine(garmeTorViewModel, actionHandler, null));
    }

    public GarmeTorFragment() {
        BottomSheetBindingInflater bottomSheetBindingInflater = BottomSheetBindingInflater.inflater;
        final FragmentProvider fragmentProvider = new FragmentProvider(this, 6);
        OwnerProvider ownerProvider = new OwnerProvider(6, fragmentProvider);
        // One owner lazy feeds the store, factory and extras providers so they agree on the view
        // model owner.
        f7.e_2 lazyValue = A1.a_2.z(f7.f_2.NONE, ownerProvider);
        ViewModelLazy viewModelLazy = new ViewModelLazy(t7.r_2.a(GarmeTorViewModel.class), new StoreProvider(lazyValue, 6), new ViewModelFactoryProvider(this, lazyValue), new OwnerCreationExtrasProvider(lazyValue));
        this.viewModel = viewModelLazy;
    }
}
