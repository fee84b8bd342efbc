/*
 * Sets up injection for a bottom sheet. It builds the fragment's component on first use, wraps the
 * fragment context so lookups and inflated views see that component, and runs a one-time injection
 * step on attach. Both onAttach overloads call ensureComponentManager before generatedComponent.
 * The injected flag keeps the injection step to one run even when both overloads fire. The
 * constructor gives the base sheet DordeToBindingInflater, and onAttach casts this to
 * DordeToBottomSheet, so every instance must be that subclass.
 */
package app.dordeto;

import android.app.Activity;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenrelix.core.bases.BaseBottomSheetDialogFragment;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseInjectedBottomSheet extends BaseBottomSheetDialogFragment implements GeneratedComponentManager {

    /**
     * Built lazily under componentLock with a second null check inside the lock. volatile lets
     * other threads see a finished instance without taking the lock.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock;
    /**
     * The wrapped context that getContext returns. ensureComponentManager creates it once, and
     * after that it is kept for the fragment's life.
     */
    public ContextWrapper componentManager;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (this.componentManager != null) return;
        Context superContext = super.getContext();
        this.componentManager = FragmentComponentManager.createContextWrapper(superContext, this);
        boolean ready = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        // Stores whether the get-context fix is disabled, which getContext reads.
        this.renderFailed = ready;
    }

    public boolean renderFailed;

    @Override
    public final Context getContext() {
        Context superContext = super.getContext();
        // While renderFailed is still false, a null base context returns null here. Once
        // ensureComponentManager has set renderFailed to true, the wrapper is returned even when
        // the base context is null.
        if (superContext == null && !this.renderFailed) return null;
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so that ViewModels created for this fragment can receive injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle args) {
        LayoutInflater superInflater = super.onGetLayoutInflater(args);
        // Cloning the inflater onto the component wrapper makes every view inflated for this sheet
        // see the component context.
        ContextWrapper contextWrapper = FragmentComponentManager.createContextWrapper(superInflater, this);
        return superInflater.cloneInContext(contextWrapper);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (injected) return;
        injected = true;
        GeneratedInjector castComponent = (GeneratedInjector) generatedComponent();
        DordeToBottomSheet cast = (DordeToBottomSheet) this;
        // Only checks that the component is present.
        castComponent.getClass();
    }

    public BaseInjectedBottomSheet() {
        super(DordeToBindingInflater.INSTANCE);
        this.componentLock = new Object();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper cm = this.componentManager;
        // Passes on the first attach, when no wrapper exists yet. A later attach to a different
        // activity than the wrapper's makes checkState throw.
        boolean valid = (cm == null) || (FragmentComponentManager.findActivity(cm) == activity);
        Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (injected) return;
        injected = true;
        GeneratedInjector injector = (GeneratedInjector) generatedComponent();
        DordeToBottomSheet cast = (DordeToBottomSheet) this;
        // Only checks that the component is present.
        injector.getClass();
    }

}
