/*
 * Abstract Hilt-style base for the themes activity. It gives BaseActivity the binding inflater and
 * registers a context-available listener. It creates its ActivityComponentManager lazily under a
 * lock and wraps the default view-model factory with Hilt's activity factory. In onCreate it takes
 * the saved-state holder only when the application is a GeneratedComponentManager, and in
 * onDestroy it clears that holder if one was taken.
 */
package themes.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.dialog2.ContextAvailableDispatcher;

import com.selbero.databinding.ActivityAppThemesBinding;

import com.selbero.ui.activities.app_themes.listing.AppThemes;
import com.fenrelix.core.bases.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class GeneratedAppThemesActivity extends BaseActivity<ActivityAppThemesBinding> implements GeneratedComponentManager {

    /**
     * volatile so the unlocked first check in getComponentManager sees a fully built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager generatedComponentManager;

    /**
     * Private monitor for the lazy creation, so no outside code can contend for it.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Stays null until onCreate, and stays null for good when the application is not a
     * GeneratedComponentManager; onDestroy checks for that.
     */
    public SavedStateHandleHolder componentManager;

    public boolean injected = false;

    public GeneratedAppThemesActivity() {
        // BaseActivity receives the function that inflates and checks the themes layout binding.
        super(AppThemesBindingInflater.INSTANCE);
        // Registered in the constructor so the listener is in place before the context becomes
        // available. The cast makes construction fail for any subclass that is not AppThemes.
        addOnContextAvailableListener(new ContextAvailableDispatcher((AppThemes) this, 2));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback that Hilt's activity factory wraps.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }


    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking. The outer check avoids locking once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return generatedComponentManager;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an application that hosts a generated component can provide the saved-state holder.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManager = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder is given the activity's current view-model creation extras.
            if (componentManager.isInvalid()) {
                componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Guards the case where onCreate skipped the holder because the application check failed.
        if (componentManager != null) {
            componentManager.clear();
        }
    }
}
