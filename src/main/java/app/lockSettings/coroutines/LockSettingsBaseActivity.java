/*
 * Hilt-style base for the LockSettings activity. It passes the shared binding inflater to
 * BaseActivity and lazily builds an ActivityComponentManager that supplies both the generated
 * component and the saved-state holder. A context-available listener is registered in the
 * constructor. onCreate then attaches the default view-model creation extras to the holder when
 * the application is itself a component manager, and onDestroy clears that holder.
 */
package app.lockSettings.coroutines;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.dialog2.ContextAvailableDispatcher;

import com.selbero.ui.activities.lock_settings.LockSettings;
import com.fenrelix.core.bases.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class LockSettingsBaseActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Set only in onCreate, and only when the application is a GeneratedComponentManager;
     * otherwise it stays null.
     */
    public SavedStateHandleHolder contextWrapper;
    /**
     * volatile, so a manager built inside the synchronized block is fully visible to threads that
     * see it non-null without taking the lock.
     */
    public volatile ActivityComponentManager componentHolder;
    public final Object lock;
    public boolean injected;

    public LockSettingsBaseActivity() {
        super(ActivityLockSettingsBindingInflater.BINDING_INFLATOR);
        this.lock = new Object();
        this.injected = false;
        // The cast to LockSettings means a subclass that is not LockSettings fails with
        // ClassCastException during construction.
        addOnContextAvailableListener(new ContextAvailableDispatcher((LockSettings) this, 6));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models for this activity are created through
        // Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        // Created lazily with double-checked locking.
        if (componentHolder == null) {
            Object lock = this.lock;
            synchronized (lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentHolder;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is stored in contextWrapper as part of the condition, and extras are set only
        // when the holder reports itself invalid.
        if (getApplication() instanceof GeneratedComponentManager
                && (contextWrapper = this.componentManager().getSavedStateHandleHolder()).isInvalid()) {
            contextWrapper.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (contextWrapper != null) {
            // Null when onCreate skipped the component branch, hence the check before clearing.
            contextWrapper.clear();
        }
    }
}
