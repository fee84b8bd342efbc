/*
 * Hilt plumbing for a settings fragment. It creates one FragmentComponentManager lazily and wraps
 * the fragment's context and layout inflater in Hilt's FragmentContextWrapper. It also routes the
 * default ViewModel factory through Hilt. Each onAttach overload sets up the wrapped context
 * first, then fetches the component once, guarded by injected. The BaseFragment superclass
 * receives SettingsBindingFactory.INSTANCE as its binding factory.
 */
package app.settings;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import com.fenrelix.core.bases.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SettingsBaseFragment extends BaseFragment implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper injectedContext;
    public boolean contextInjected;
    /**
     * Volatile so that the double-checked locking in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SettingsBaseFragment() {
        super(SettingsBindingFactory.INSTANCE);
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so that two threads racing here still create only one
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContext() {
        // The wrapper is built only once, so later calls keep the first wrapper even if the base
        // context changes.
        if (injectedContext == null) {
            Context context = super.getContext();
            injectedContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // Records the fix flag, which getContext reads to decide whether to return the wrapper
            // when the base context is null.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, this returns null instead of a wrapper.
        // Otherwise it returns the cached wrapper, creating it on first use.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return injectedContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with the wrapper so that views inflated through it see the Hilt
        // context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initContext();
        // Guard so that the component lookup happens once, even if both onAttach overloads run.
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the generated component does not implement
            // SettingsComponent.
            SettingsComponent component = (SettingsComponent) generatedComponent();
            // Fails fast when no component is available.
            component.getClass();
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper component = this.injectedContext;
        // If a wrapper already exists, the activity behind it must be this activity. Attaching to
        // a different activity fails this check.
        Preconditions.checkState(component == null || FragmentComponentManager.findActivity(component) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            SettingsComponent component2 = (SettingsComponent) generatedComponent();
            // Fails fast when no component is available.
            component2.getClass();
        }
    }

}
