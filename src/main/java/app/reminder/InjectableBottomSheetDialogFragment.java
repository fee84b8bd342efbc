/*
 * Wires Hilt injection into a bottom sheet built on the reminder-time binding. It lazily creates a
 * FragmentComponentManager and wraps the fragment's context and layout inflater so lookups go
 * through the fragment component. The default ViewModel factory is also routed through Hilt. Both
 * onAttach overloads build the context wrapper first, then run a one-time injection block guarded
 * by injected. That block casts this to ReminderTimeSheetState, so any other subclass fails with
 * ClassCastException on first attach.
 */
package app.reminder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenrelix.core.bases.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableBottomSheetDialogFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManager {

    /**
     * Created once by initContextWrapper from the base context; stays null until the first attach,
     * or a getContext call that gets past its null check.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * volatile so the double-checked lock in generatedComponent sees a fully built manager from
     * any thread.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * contextReady comes from the FragmentGetContextFix flag; injected makes the injection block
     * run only once across both onAttach overloads.
     */
    public boolean contextReady, injected = false;

    public InjectableBottomSheetDialogFragment() {
        // Hands the base class the function reference that inflates ReminderTimeSheetBinding.
        super(ReminderTimeBindingInflater.INFLATOR);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection so getContext returns the component context from
        // here on.
        initContextWrapper();
        if (!injected) {
            injected = true;
            ReminderTimeSheetComponent component = (ReminderTimeSheetComponent) generatedComponent();
            ReminderTimeSheetState sheet = (ReminderTimeSheetState) this;
            // getClass only acts as a null check, throwing NullPointerException if
            // generatedComponent returned null.
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Once a wrapper exists, its activity must be the one passed in; reattaching to a
        // different activity throws IllegalStateException with this message.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        initContextWrapper();
        if (!injected) {
            injected = true;
            ReminderTimeSheetComponent component = (ReminderTimeSheetComponent) generatedComponent();
            ReminderTimeSheetState sheet = (ReminderTimeSheetState) this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the monitor after the first call, and
        // the second check stops two threads from both creating a manager.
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
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // getContext reads this flag to decide whether to return null while no base context
            // exists.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext is null; unless contextReady is set, callers get null
        // rather than a wrapper around a null base.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply factories for its ViewModels, and falls back to the superclass factory
        // for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context wraps the superclass inflater, so views inflated through it resolve
        // against the fragment component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

}
