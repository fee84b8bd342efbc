/*
 * Hilt wiring for the discard dialog: a component manager built lazily, a context wrapper that
 * both getContext() and inflated views use, and a view-model factory routed through Hilt. Either
 * onAttach overload builds the wrapper through ensureComponent and, once per instance as guarded
 * by injected, fetches the generated component. The Activity overload first rejects an attach to
 * an activity other than the one the wrapper was built from. The wrapper is made on first need and
 * then reused, so every later caller shares one context.
 */
package app.dialog;


import android.app.Activity;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenrelix.core.bases.BaseDialogFragment;

public abstract class DiscardDialogBase extends BaseDialogFragment implements GeneratedComponentManager {
    /**
     * Built once by ensureComponent from the fragment's own context; null means not yet built,
     * which is what the Activity onAttach check relies on.
     */
    public ContextWrapper componentContext;
    /**
     * Captured together with componentContext; when true, getContext() keeps returning the wrapper
     * after the fragment's own context has gone null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile, so a thread that sees it non-null in the unlocked check of generatedComponent also
     * sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first attach by either overload and never reset, so the block it guards runs at
     * most once per instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper from the context just attached, before the component is fetched
        // below.
        ensureComponent();

        // one-time Hilt injection hook
        if (!injected) {
            // Set before generatedComponent() runs, so injection is tried once even if both onAttach
            // overloads fire or it throws.
            injected = true;
            // Casting the component to DiscardDialogInjector and this to DiscardDialogFragment
            // throws ClassCastException if either is of another type.
            DiscardDialogInjector injector = (DiscardDialogInjector) generatedComponent();
            DiscardDialogFragment target = (DiscardDialogFragment) this;
            injector.getClass();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // Passes on first attach (componentContext null) or when FragmentComponentManager.c of it is this activity;
        // otherwise the retained-fragment message applies.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Comes after the check because it fills componentContext; a repeat attach to the same
        // activity passes the check and keeps the existing wrapper.
        ensureComponent();

        if (!injected) {
            injected = true;
            DiscardDialogInjector injector = (DiscardDialogInjector) generatedComponent();
            DiscardDialogFragment target = (DiscardDialogFragment) this;
            injector.getClass();
        }
    }

    /**
     * Hands BaseDialogFragment the shared DiscardDialogBindingInflater, which inflates the discard
     * layout and returns its DialogDiscardBinding.
     */
    public DiscardDialogBase() {
        super(DiscardDialogBindingInflater.INSTANCE);
    }

    @Override
    public final Object generatedComponent() {
        // lazily created, double-checked under the lock
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every call returns the component from the same manager; only the first call creates it,
        // and later calls skip the lock once the field is set.
        return componentManager.generatedComponent();
    }

    public final void ensureComponent() {
        // The body runs once: after the first call componentContext is non-null, so later calls
        // leave it unchanged even if the fragment's context differs.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Read from the same raw context as the wrapper; the flag decides how getContext()
            // behaves once that context is null.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach super.getContext() is null; with the flag false this returns null,
        // with it true it falls through and returns the wrapper cached at attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponent();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's DefaultViewModelFactories receives the default factory and returns the factory
        // ViewModelProvider uses for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // cloneInContext keeps this inflater's settings while the clone below swaps in the wrapper
        // as its context.
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a ContextWrapper over this fragment as context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
