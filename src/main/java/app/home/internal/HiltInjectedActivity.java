package app.home.internal;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.dialog2.ContextAvailableDispatcher;
import com.selbero.ui.activities.home.HomeActivity;
import com.fenrelix.core.bases.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base for the home activity. It builds its component manager lazily, and its view-model factory
 * goes through DefaultViewModelFactories.
 */
public abstract class HiltInjectedActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile, so the unlocked first check in componentManager() sees a fully built manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltInjectedActivity() {
        super(ActivityHomeInflater.INSTANCE);
        // Registered in the constructor so the dispatcher is in place before the context becomes
        // available.
        addOnContextAvailableListener(new ContextAvailableDispatcher((HomeActivity) this, 4));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager, double-checked under a lock
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application app = getApplication();
        // The holder is fetched only when the Application also implements GeneratedComponentManagerHolder. Otherwise
        // savedStateHandleHolder stays null and onDestroy skips clearing it.
        if (app instanceof GeneratedComponentManagerHolder) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Creation extras are stored only when the holder is invalid.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            // Drops the stored extras so the holder stops referencing them after destruction.
            holder.clear();
        }
    }
}
