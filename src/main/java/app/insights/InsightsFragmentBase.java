/*
 * Connects the insights fragment to Hilt. On attach it wraps the host context in a ContextWrapper
 * that knows the fragment component, then injects members once. generatedComponent creates the
 * FragmentComponentManager on first use under a lock. getContext and onGetLayoutInflater both hand
 * out that wrapper, so lookups and inflated views resolve through the fragment component. View
 * models come from Hilt's fragment factory, which wraps the default factory.
 */
package app.insights;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenrelix.core.bases.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import databinding.BackgroundPickerBinding;

/** Hilt base of InsightsFragment: component manager, context wrapper and one-time member injection. */
public abstract class InsightsFragmentBase extends BaseFragment<BackgroundPickerBinding> implements GeneratedComponentManager<Object> {
    /**
     * Created by the first initializeComponent call, then returned by getContext for the rest of
     * the fragment's life.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * When true, getContext keeps returning the wrapper even after the host context is gone.
     */
    public boolean contextInitialized;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Stops injectMembers from running again when onAttach is called a second time.
     */
    public boolean injected = false;

    public InsightsFragmentBase() {
        // InsightsFragmentLambda.INSTANCE is the inflate function that BaseFragment uses to build
        // the BackgroundPickerBinding.
        super(InsightsFragmentLambda.INSTANCE);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponent();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        // The wrapper kept from the first attach points at that activity, so attaching to a
        // different activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponent();
        injectMembers();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked check see a manager set by
        // another thread, and the locked check keeps it to one instance.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    public final void initializeComponent() {
        // Only the first call builds the wrapper. Later calls keep it even if the host context
        // changes.
        if (componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            InsightsInjector injector = (InsightsInjector) generatedComponent();
            InsightsFragment fragment = (InsightsFragment) this;
            injector.getClass();

        }
    }

    @Override
    public final Context getContext() {
        // Before attach, the host context is null, so this returns null unless the flag from
        // initializeComponent is set.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initializeComponent();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the component wrapper, so views inflated from it get the
        // fragment's context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
