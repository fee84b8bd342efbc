/*
 * Fragment that shows app backgrounds through a ThemeAdapter and works against an
 * AppThemesViewModel, not a view model of its own. The binding hooks do three things: set the
 * adapter's listener, ask the view model for the current theme with a callback that holds the
 * binding, and launch a lifecycle job on the IO path. The backgrounds list is built lazily on
 * first read. The adapter field must be assigned before bindListeners runs, because its getter
 * throws while it is null.
 */
package com.selbero.ui.fragments.app_backgrounds;

import androidx.lifecycle.ViewModelLazy;

import app.backgrounds.coroutines.BackgroundsLifecycleJobKt;
import app.backgrounds.coroutines.BindingFragment;

import app.billing.ui.CallbackLambda;

import app.dispatch3.ActionHandler;
import app.dispatch3.ThemeAdapter;

import app.text.SwitchingAction;

import app.settings.OwnerCreationExtras;
import app.settings.OwnerViewModelFactory;

import androidx.lifecycle.ViewModelStoreOwner;

import com.selbero.ui.activities.app_themes.AppThemesViewModel;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import com.selbero.databinding.AppBackgroundsBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AppBackgroundsFragment extends BindingFragment {
    public final ViewModelLazy viewModel;
    public final Lazy backgrounds;
    public boolean isBound;
    public ThemeAdapter backgroundsAdapter;
    public AppBackgroundsFragment() {
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> this);
        // The owner lazy returns this fragment, so the view model's store, factory and creation
        // extras all come from the fragment. The instance therefore lives in this fragment's own
        // ViewModelStore.
        this.viewModel = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(AppThemesViewModel.class), () -> ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore(), new OwnerViewModelFactory(this, ownerLazy), new OwnerCreationExtras(ownerLazy));
        // The backgrounds list is not built here; the switching action produces it the first time
        // the lazy is read.
        this.backgrounds = AppExtensionsKt.lazyAndroid(new SwitchingAction(this, 1));
    }

    /**
     * Static accessor for the lazily built list; the first call on a given fragment triggers its
     * creation.
     */
    public static final List getBackgrounds(AppBackgroundsFragment fragment) {
        return (List) fragment.backgrounds.getValue();
    }

    @Override
    public void bindListeners(AppBackgroundsBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        getBackgroundsAdapter().listener = new ActionHandler(this, 4);

    }
    @Override
    public void bindViews(AppBackgroundsBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        AppThemesViewModel appThemesViewModel = (AppThemesViewModel) viewModel.getValue();
        CallbackLambda callback = new CallbackLambda(appThemesViewModel, this, binding, 1);
        // The current theme is delivered to the callback, which holds the view model, this
        // fragment and the binding so it can update the views.
        appThemesViewModel.getCurrentTheme(callback);

    }
    @Override
    public void bindObservers(AppBackgroundsBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        ContextExtensionsKt.launchIO(this, (scope, cont) -> BackgroundsLifecycleJobKt.BackgroundsLifecycleJob(this, binding, cont));
    }
    /**
     * Either returns a non-null adapter or throws an uninitialized-property exception that names
     * backgroundsAdapter.
     */
    public final ThemeAdapter getBackgroundsAdapter() {
        ThemeAdapter themeAdapter = this.backgroundsAdapter;
        if (themeAdapter != null) return themeAdapter;
        Intrinsics.throwUninitializedPropertyAccessException("backgroundsAdapter");
        throw null;
    }
}
