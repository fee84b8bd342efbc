/*
 * Wires the save and cancel texts of the sheet's binding to DordeToClickHandler callbacks, and
 * gets its DordeToViewModel lazily from its own ViewModelStore. bindViews and bindListeners
 * receive the binding that the base sheet built through DordeToBindingInflater. Each handler keeps
 * that binding and this fragment so it can read the text field and dismiss the sheet.
 */
package app.dordeto;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import com.selbero.ui.bottom_sheets.reminder_phrase.DordeToViewModel;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;

import app.databinding.DordeToSheetBinding;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class DordeToBottomSheet extends BaseInjectedBottomSheet {

    /**
     * Creates the ViewModel only on the first getValue. That call needs the fragment attached,
     * because the store comes from getViewModelStore.
     */
    public final ViewModelLazy viewModel;

    @Override
    public final void bindListeners(ViewBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        DordeToSheetBinding casted = (DordeToSheetBinding) binding;

        AppCompatTextView okText = casted.tvSave;
        Intrinsics.checkNotNullExpressionValue(okText, "tvSave");
        // Index 0 runs the save path and index 1 below runs the close path.
        ViewExtensionsKt.setSmartClickListener(okText, new DordeToClickHandler(casted, this, 0));

        AppCompatTextView yesText = casted.tvCancel;
        Intrinsics.checkNotNullExpressionValue(yesText, "tvCancel");
        ViewExtensionsKt.setSmartClickListener(yesText, new DordeToClickHandler(casted, this, 1));
    }

    @Override
    public final void bindViews(ViewBinding binding) {
        DordeToSheetBinding casted = (DordeToSheetBinding) binding;
        Intrinsics.checkNotNullParameter(casted, "<this>");
        // The index 2 handler receives an AppCompatActivity and posts further work to the root view.
        ContextExtensionsKt.isAlive(this, new DordeToClickHandler(casted, this, 2));
    }

    public DordeToBottomSheet() {
        super();

        // The owner is this fragment itself. NONE skips locking, so the lazy is meant to be read
        // from one thread.
        Lazy viewModelProvider = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> this);

        KClass kClass = Reflection.getOrCreateKotlinClass(DordeToViewModel.class);

        Function0<ViewModelStore> storeProvider = () -> ((ViewModelStoreOwner) viewModelProvider.getValue()).getViewModelStore();

        StoreOwnerLazyHolder storeOwnerLazyHolder = new StoreOwnerLazyHolder(viewModelProvider);

        FactoryProviderHolder factoryHolder = new FactoryProviderHolder(this, viewModelProvider);

        // Arguments are class, store producer, factory producer and extras producer. The ViewModel
        // therefore lands in this fragment's store and gets the wrapped factory from
        // getDefaultViewModelProviderFactory.
        this.viewModel = new ViewModelLazy(kClass, storeProvider, factoryHolder, storeOwnerLazyHolder);
    }
}
