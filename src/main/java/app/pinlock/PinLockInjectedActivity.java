/*
 * Base activity for PinLock that wires Hilt dependency injection: it lazily creates an
 * ActivityComponentManager, ties a SavedStateHandleHolder to the activity's lifetime, and routes
 * ViewModel creation through Hilt's activity factory. The constructor hands BaseActivity the PIN
 * binding inflater and registers a context-available listener before onCreate runs.
 */
package app.pinlock;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.dialog2.ContextAvailableDispatcher;

import com.selbero.ui.activities.pin_lock.PinLock;
import com.fenrelix.core.bases.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PinLockInjectedActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    public final Object componentLock = new Object();
    /**
     * Volatile so that a manager published inside the lock is seen fully built by threads that
     * skip the lock.
     */
    public volatile ActivityComponentManager generatedComponentManager;
    public SavedStateHandleHolder componentManager;
    public boolean injected = false;

    public PinLockInjectedActivity() {
        super(PinLockBindingInflater.BINDING_INFLATER);
        // The cast requires every concrete subclass to be a PinLock; any other subclass throws
        // ClassCastException when constructed.
        addOnContextAvailableListener(new ContextAvailableDispatcher((PinLock) this, 8));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a component-managing Application the holder stays null, which is why onDestroy
        // checks it before clearing.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        componentManager = obtainComponent().getSavedStateHandleHolder();
        // Extras are set only when the holder reports itself invalid, using this activity's
        // default ViewModel creation extras.
        if (componentManager.isInvalid()) {
            componentManager.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (componentManager != null) {
            componentManager.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager obtainComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return generatedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return obtainComponent().generatedComponent();
    }
}
