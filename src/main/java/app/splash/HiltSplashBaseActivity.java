/*
 * Base class that connects the splash activity to Hilt. It supplies the splash binding inflater to
 * BaseActivity and registers a context-available listener. It builds one ActivityComponentManager
 * on first use and wraps the default view model factory. onCreate fills the manager's
 * SavedStateHandleHolder with default creation extras when the holder is invalid, and onDestroy
 * clears it.
 */
package app.splash;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.dialog2.ContextAvailableDispatcher;
import com.selbero.databinding.SplashActivityBinding;
import com.selbero.ui.activities.splash_screen.SplashActivity;
import com.fenrelix.core.bases.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltSplashBaseActivity extends BaseActivity<SplashActivityBinding> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a thread that sees it non-null outside the lock also sees the fully built
     * manager.
     */
    public volatile ActivityComponentManager generatedComponent;
    /**
     * Dedicated monitor used only while creating the component manager.
     */
    public final Object componentLock = new Object();
    /**
     * Stays null unless onCreate ran with an application that is a GeneratedComponentManager;
     * onDestroy checks for that.
     */
    public SavedStateHandleHolder extrasHolder;
    public boolean injected = false;
    public HiltSplashBaseActivity() {
        super(ActivitySplashBindingInflater.INSTANCE);
        // Because of this cast, construction throws ClassCastException unless the concrete object
        // is a SplashActivity.
        this.addOnContextAvailableListener(new ContextAvailableDispatcher((SplashActivity) this, 11));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories combines Hilt's view model support with the factory the
        // superclass would return.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Lazily created once, guarded by double-checked locking
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new ActivityComponentManager(this);
                }
            }
        }
        return generatedComponent;
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before the holder is touched.
        super.onCreate(savedInstanceState);
        // Hand the default view model creation extras to the holder
        if (getApplication() instanceof GeneratedComponentManager) {
            extrasHolder = componentManager().getSavedStateHandleHolder();
            if (extrasHolder.isInvalid()) {
                extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clear the extras stored in onCreate
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }
}
