/*
 * Hilt-style base activity for MoodPacks that inflates ActivityMoodsPackBinding through
 * BaseActivity and owns the activity's Hilt component manager. getComponentManager creates the
 * manager on first use and backs generatedComponent. onCreate also reaches the manager to fetch
 * the SavedStateHandleHolder, fills its extras when it is invalid, and onDestroy clears it again.
 * The constructor registers a ContextAvailableDispatcher before any context exists, so the
 * dispatcher runs once the activity's context becomes available.
 */
package app.moods.packs;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.dialog2.ContextAvailableDispatcher;
import com.selbero.databinding.ActivityMoodsPackBinding;
import com.selbero.ui.activities.moods.MoodPacks;
import com.fenrelix.core.bases.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectedBaseActivity extends BaseActivity<ActivityMoodsPackBinding> implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked first null check in getComponentManager sees a fully
     * constructed manager that another thread has published.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder savedStateHolder;
    public boolean injected = false;


    public InjectedBaseActivity() {
        super(ActivityMoodsPackBindingInflater.INSTANCE);
        // Because of the cast, only a MoodPacks instance can run this constructor; any other
        // subclass fails with ClassCastException.
        addOnContextAvailableListener(new ContextAvailableDispatcher((MoodPacks) this, 7));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default one, so injected view models can be created
        // while all others still fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Created lazily with double-checked locking
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is only set up when the application is a Hilt component manager. Otherwise
        // it stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHolder = getComponentManager().getSavedStateHandleHolder();

            if (savedStateHolder.isInvalid()) {
                savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The holder is null when the application check in onCreate failed. It is cleared so the
        // creation extras are not kept after destroy.
        if (savedStateHolder != null) {
            savedStateHolder.clear();
        }
    }
}
