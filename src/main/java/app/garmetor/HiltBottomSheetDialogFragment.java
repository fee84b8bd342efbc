/*
 * Base for the repeating-days bottom sheet. It adds Hilt component plumbing on top of
 * BaseBottomSheetDialogFragment and gives that base BottomSheetBindingInflater. A
 * FragmentComponentManager is created on first need with double-checked locking and supplies the
 * component. onAttach wraps the context once, and afterwards getContext and the layout inflater
 * hand out Hilt's context wrapper instead of the raw context. The default view model factory goes
 * through Hilt's DefaultViewModelFactories so Hilt view models can be created.
 */
package app.garmetor;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.fenrelix.core.bases.BaseBottomSheetDialogFragment;

/**
 * Base for GarmeTorFragment. onAttach casts `this` to that class, so any other subclass
 * throws ClassCastException.
 */
public abstract class HiltBottomSheetDialogFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * volatile so that the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor used only to guard the creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Built once by initContextWrapper and kept from then on.
     */
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext returns the wrapper even while the base context is null.
     */
    public boolean contextInjected;

    /**
     * Makes the component lookup run only once, even when both onAttach overloads run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // The wrapper is built after super.onAttach, once the base context is available.
        initContextWrapper();

        if (!injected) {
            injected = true;
            // resolves the component; nothing is injected into this fragment
            HiltComponent component = (HiltComponent) generatedComponent();
            GarmeTorFragment fragment = (GarmeTorFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(@NonNull final Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached to a different activity than the one its wrapper was
        // built for.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // resolves the component; nothing is injected into this fragment
            HiltComponent component = (HiltComponent) generatedComponent();
            GarmeTorFragment fragment = (GarmeTorFragment) this;
            component.getClass();
        }
    }

    public HiltBottomSheetDialogFragment() {
        super(BottomSheetBindingInflater.inflater);
    }

    @NonNull
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second check keeps two threads that both saw null from
        // building two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; later calls keep it even if the base context
        // changes.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless contextInjected is set.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the base default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a Hilt context wrapper, so views inflated through it see that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
