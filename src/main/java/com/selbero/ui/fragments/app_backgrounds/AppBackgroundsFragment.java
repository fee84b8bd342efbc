package com.selbero.ui.fragments.app_backgrounds;

import A1.a_2;

import androidx.lifecycle.ViewModelLazy;

import app.backgrounds.coroutines.BackgroundsLifecycleJob;
import app.backgrounds.coroutines.BindingFragment;
import app.backgrounds.coroutines.FactoryProvider;
import app.backgrounds.coroutines.StoreProvider;

import app.billing.ui.CallbackLambda;

import app.dispatch3.ActionHandler;
import app.dispatch3.ThemeAdapter;

import app.text.SwitchingAction;

import app.themes.viewmodel.ThemeNameLoader;

import app.ui.handlers.LazyInitializer;
import app.ui.handlers.OwnerFunction;
import app.ui.handlers.StoreLambda;

import com.selbero.ui.activities.app_themes.AppThemesViewModel;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.databinding.AppBackgroundsBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AppBackgroundsFragment extends BindingFragment {
    public final ViewModelLazy viewModel;
    public final Lazy backgrounds;
    public boolean isBound;
    public ThemeAdapter backgroundsAdapter;
    public AppBackgroundsFragment() {
        // LazyThreadSafetyMode.NONE does no locking, so this lazy must only be read from one
        // thread.
        Lazy ownerLazy = a_2.z(LazyThreadSafetyMode.NONE, new LazyInitializer(8, new OwnerFunction(this, 8)));
        // The store, factory and extras all read the same ownerLazy, so they resolve the same
        // owner for AppThemesViewModel.
        this.viewModel = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(AppThemesViewModel.class), new StoreLambda(ownerLazy, 8), new FactoryProvider(this, ownerLazy), new StoreProvider(ownerLazy));
        this.backgrounds = AppExtensionsKt.lazyAndroid(new SwitchingAction(this, 1));
    }

    /**
     * The first call builds the lazy list, and later calls return that same value.
     */
    public static final List getBackgrounds(AppBackgroundsFragment fragment) {
        return (List) fragment.backgrounds.getValue();
    }

    @Override
    public void bindListeners(AppBackgroundsBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        // backgroundsAdapter must be assigned before this runs, or the getter throws.
        getBackgroundsAdapter().listener = new ActionHandler(this, 4);

    }
    @Override
    public void bindViews(AppBackgroundsBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        AppThemesViewModel appThemesViewModel = (AppThemesViewModel) viewModel.getValue();
        CallbackLambda callback = new CallbackLambda(appThemesViewModel, this, binding, 1);
        ContextExtensionsKt.launchIO(appThemesViewModel, new ThemeNameLoader(appThemesViewModel, callback, null));

    }
    @Override
    public void bindObservers(AppBackgroundsBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        ContextExtensionsKt.launchIO(this, new BackgroundsLifecycleJob(this, binding, null));
    }
    /**
     * Throws UninitializedPropertyAccessException while backgroundsAdapter is unset; the throw
     * null after it is never reached, because the call before it always throws.
     */
    public final ThemeAdapter getBackgroundsAdapter() {
        ThemeAdapter themeAdapter = this.backgroundsAdapter;
        if (themeAdapter != null) return themeAdapter;
        Intrinsics.throwUninitializedPropertyAccessException("backgroundsAdapter");
        throw null;
    }
}
