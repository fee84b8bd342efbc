/*
 * Hilt base for the backgrounds fragment: each attach builds, once, a context wrapper tied to this
 * fragment and then injects members once, which here means creating the theme adapter. getContext
 * and onGetLayoutInflater hand out that wrapper, so lookups and inflated views go through the
 * fragment's component, and the default view model factory is wrapped by Hilt's. The component
 * manager itself is created lazily in generatedComponent, while the wrapper and injected flag
 * guard against repeat work on later attaches.
 */
package app.backgrounds.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dispatch3.ThemeAdapter;

import com.fenrelix.core.bases.BaseDiffUtils;
import com.fenrelix.core.bases.BaseFragment;
import com.selbero.databinding.AppBackgroundsBinding;
import com.selbero.ui.fragments.app_backgrounds.AppBackgroundsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for the app backgrounds grid: inflates AppBackgroundsBinding and injects the theme
 * adapter (view type 2) into AppBackgroundsFragment once, on attach.
 */
public abstract class BindingFragment extends BaseFragment<AppBackgroundsBinding> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach or getContext call builds it; getContext returns it afterwards.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Read in getContext: when true the wrapper is still returned after the base fragment's
     * context has become null.
     */
    public boolean contextInitialized;
    /**
     * Volatile so the double-checked creation in generatedComponent shows a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public BindingFragment() {
        super(AppBackgroundsBindingInflater.INFLATER);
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
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // An attach to a different activity than the one the existing wrapper was built for fails
        // here with the shown message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponent();
        injectMembers();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, the
        // inner one keeps two racing threads from each creating one.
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
        if (componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // Taken from the context at wrapper creation and fixed from then on.
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        // The flag keeps a second attach from replacing the adapter the fragment already holds.
        if (!this.injected) {
            this.injected = true;
            AppBackgroundsInjector injector = (AppBackgroundsInjector) generatedComponent();
            // The cast throws if the component does not implement AppBackgroundsInjector;
            // getClass() throws on a null component.
            injector.getClass();
            ((AppBackgroundsFragment) this).backgroundsAdapter = new ThemeAdapter(ThemeItemBindingInflater.INFLATER, new BaseDiffUtils(), 2);
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach when the flag is false, null is returned rather than a
        // wrapper around a missing context.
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
        // The inflater is cloned around a wrapper so views inflated for this fragment get a
        // context that reaches the fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
