/*
 * Bottom sheet that lets the user pick an app language. Its adapter is injected on attach, and its
 * list, names and codes are built lazily on first use. Its view model is resolved lazily through
 * this fragment's own store, factory and creation extras. bindViews and bindListeners install
 * LanguageSheetActions callbacks that log, dismiss or apply the chosen code.
 */
package app.dispatch3;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;


import com.selbero.databinding.BottomSheetLanguageBinding;
import com.selbero.ui.bottom_sheets.language.LanguageViewModel;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class LanguageBottomSheet extends InjectableBottomSheetFragment {
    /**
     * One empty ArrayList, created on first read and reused after that, which the coroutine
     * submits to the adapter.
     */
    public final Lazy languageItems = AppExtensionsKt.lazyAndroid(new DefaultObjectFactory(0));
    /**
     * Both arrays read fragment resources, so the first getValue on either needs the fragment
     * attached.
     */
    public final Lazy languageNames = AppExtensionsKt.lazyAndroid(new StringArrayProvider(this, 0));
    public final Lazy languageCodes = AppExtensionsKt.lazyAndroid(new StringArrayProvider(this, 1));
    public ThemeAdapter languageAdapter;
    public final ViewModelLazy viewModel;
    /**
     * Starts at 0; LanguageSelectCoroutine scrolls to this position only when it exceeds 6.
     */
    public int scrollPosition;

    public LanguageBottomSheet() {
        super();
        // The owner is this fragment itself, so the store, extras and factory all come from the
        // sheet. The ViewModel is not created until viewModel is first read.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> this);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(LanguageViewModel.class);
        Function0<ViewModelStore> storeProducer = () -> ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        ViewModelCreationExtrasProvider extrasProducer = new ViewModelCreationExtrasProvider(owner);
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this, owner);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void bindViews(ViewBinding viewBinding) {
        BottomSheetLanguageBinding binding = (BottomSheetLanguageBinding) viewBinding;

        Intrinsics.checkNotNullParameter(binding, "<this>");
        // Action 2 receives the host activity and posts work to the binding root instead of
        // running it here.
        ContextExtensionsKt.isAlive(this, new LanguageSheetActions(binding, this, 2));
    }

    @Override
    public final void bindListeners(ViewBinding viewBinding) {
        BottomSheetLanguageBinding binding = (BottomSheetLanguageBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        ThemeAdapter themeAdapter = this.languageAdapter;
        // languageAdapter is set in injectIfNeeded during onAttach; reaching here without it
        // throws.
        if (themeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
            throw null;
        }
        // Row clicks go to action 0 with the clicked position, and the cancel text goes to action
        // 1, which logs and dismisses.
        themeAdapter.listener = new LanguageSheetActions(binding, this, 0);

        AppCompatTextView appCompatTextView = binding.tvCancel;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvCancel");

        ViewExtensionsKt.setSmartClickListener(appCompatTextView, new LanguageSheetActions(binding, this, 1));
    }

    /**
     * This field is static, so all instances share it and it stays set after a sheet is gone.
     * Action 3 runs it, if set, after applying a language and before dismissing.
     */
    public static Function0 onDismissCallback;
}
