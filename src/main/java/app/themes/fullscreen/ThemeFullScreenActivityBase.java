/*
 * Supplies Hilt support for the full-screen theme activity. It hands the shared layout inflater to
 * BaseActivity, lazily creates one ActivityComponentManager per activity, and routes view-model
 * creation through Hilt's activity factory. On create it fetches the saved-state holder and gives
 * it default creation extras when the holder reports itself invalid. On destroy it clears that
 * holder.
 */
package app.themes.fullscreen;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.selbero.ui.activities.app_themes.full_screen.AppThemeFullScreen;
import com.fenrelix.core.bases.BaseActivity;

import app.dialog2.ContextAvailableDispatcher;

import databinding.ActivityAppThemesFullScreenBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ThemeFullScreenActivityBase extends BaseActivity<ActivityAppThemesFullScreenBinding> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHolder;

    public ThemeFullScreenActivityBase() {
        super(AppThemesFullScreenInflater.instance);
        // The cast requires every instance to be an AppThemeFullScreen, so any other subclass
        // fails here with ClassCastException during construction.
        addOnContextAvailableListener(new ContextAvailableDispatcher((AppThemeFullScreen) this, 1));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * This is double-checked locking. volatile on componentHolder makes the unlocked first read
     * see a fully built manager, and the second check under componentLock stops two threads from
     * each creating one.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentHolder;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the Application is not a GeneratedComponentManager, savedStateHolder stays null,
        // and the null check in onDestroy allows for that.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHolder = holder;
            if (holder.isInvalid()) {
                this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
