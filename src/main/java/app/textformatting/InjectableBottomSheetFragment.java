/*
 * Supplies Hilt dependency injection for the text-formatting bottom sheet. On attach it creates a
 * Hilt context wrapper once and then injects once, which here means giving the sheet its colors
 * ThemeAdapter. getContext and onGetLayoutInflater hand out that wrapper, so views and view models
 * resolve through the fragment's component, which is created lazily under a lock.
 */
package app.textformatting;






import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.di.ActivityComponent;
import app.dispatch3.ThemeAdapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenrelix.core.bases.BaseBottomSheetDialogFragment;

public abstract class InjectableBottomSheetFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public boolean contextAvailable;
    public android.content.ContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Guards injectOnce, since both onAttach overloads call it and they can run for the same
     * attach.
     */
    public boolean injectionDone;
    public final Object componentLock = new Object();

    public InjectableBottomSheetFragment() {
        // The base class receives the sheet's binding inflater, so every subclass inflates the
        // text-formatting layout.
        super(BottomSheetTextFormattingBindingInflater.INSTANCE);
        this.injectionDone = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
        // manager is set, and the second check inside stops two threads from each creating a
        // manager.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Fills the fragment's dependencies the first time the fragment is attached.
    public final void injectOnce() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            TextFormattingInjector componentFactory = (TextFormattingInjector) generatedComponent();
            // The cast means TextFormattingBottomSheet is the only subclass this method accepts;
            // any other throws ClassCastException.
            TextFormattingBottomSheet textFormattingBottomSheet = (TextFormattingBottomSheet) this;
            ((ActivityComponent) componentFactory).getClass();
            // The adapter must exist before bindListeners and bindViews run, since both throw when
            // colorsAdapter is unset.
            textFormattingBottomSheet.colorsAdapter = new ThemeAdapter(DiaryTextColorBindingInflater.INSTANCE, 1);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper activityDelegate = this.componentManager;
        // Reattaching is allowed only to the Activity that the existing wrapper already belongs
        // to.
        Preconditions.checkState(activityDelegate == null || FragmentComponentManager.findActivity(activityDelegate) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectOnce();
    }

    @Override
    public final Context getContext() {
        // While the fragment has no context, null is returned unless the flag recorded in
        // initComponentManager is true.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a Hilt wrapper context gives views inflated through it access
        // to this fragment's component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
