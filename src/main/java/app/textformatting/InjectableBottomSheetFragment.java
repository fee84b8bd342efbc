package app.textformatting;

import app.checks.Checks;

import app.injection.ActivityDelegate;
import app.injection.ComponentManager;

import app.contextfix.ContextUtils;

import app.viewmodels.ViewModelFactories;

import app.components.ActivityComponentProvider;

import app.di.ActivityComponent;
import app.dispatch3.ThemeAdapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenrelix.core.bases.BaseBottomSheetDialogFragment;

/**
 * The first attach builds the component manager and fills the fragment's fields before any binding
 * code uses them.
 */
public abstract class InjectableBottomSheetFragment extends BaseBottomSheetDialogFragment implements ActivityComponentProvider {
    public boolean contextAvailable;
    public ActivityDelegate componentManager;
    public volatile ComponentManager generatedComponent;
    public boolean injectionDone;
    public final Object componentLock = new Object();

    public InjectableBottomSheetFragment() {
        super(BottomSheetTextFormattingBindingInflater.INSTANCE);
        this.injectionDone = false;
    }

    /**
     * Double-checked locking. The volatile field makes a finished component visible to other
     * threads, and the lock ensures only one ComponentManager is ever created.
     */
    @Override
    public final Object getGeneratedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponent.getGeneratedComponent();
    }

    /**
     * Built only once. Later calls keep the first wrapper even if the base context has changed.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new ActivityDelegate(super.getContext(), this);
            this.contextAvailable = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    // Fills the fragment's dependencies the first time the fragment is attached.
    public final void injectOnce() {
        // The flag is set before the work, so a second attach never creates a new adapter.
        if (!this.injectionDone) {
            this.injectionDone = true;
            TextFormattingInjector componentFactory = (TextFormattingInjector) getGeneratedComponent();
            // This cast assumes the only subclass is TextFormattingBottomSheet. Any other subclass
            // fails here with a ClassCastException.
            TextFormattingBottomSheet textFormattingBottomSheet = (TextFormattingBottomSheet) this;
            ((ActivityComponent) componentFactory).getClass();
            // colorsAdapter must be set here, because both bind methods throw when it is missing.
            textFormattingBottomSheet.colorsAdapter = new ThemeAdapter(DiaryTextColorBindingInflater.INSTANCE, null, 2, null, 1);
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
        ActivityDelegate activityDelegate = this.componentManager;
        // Re-attaching to a different activity fails the check, because the wrapped context would
        // still point at the first one.
        Checks.checkState(activityDelegate == null || ComponentManager.findActivity(activityDelegate) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectOnce();
    }

    /**
     * Returns null only when the base has no context and contextAvailable is false. Otherwise it
     * returns the wrapper, never the raw context.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The inflater is cloned with the wrapper context, so inflated views resolve their context
     * through it.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ActivityDelegate(onGetLayoutInflater, this));
    }
}
