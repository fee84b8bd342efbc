package app.home.internal;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.dialog2.ContextAvailableDispatcher;
import com.selbero.ui.activities.home.HomeActivity;
import com.fenrelix.core.bases.BaseActivity;

/**
 * Base for the home activity. It builds its component manager lazily, and its view-model factory
 * goes through T6.d_2.a.
 */
public abstract class HiltInjectedActivity extends BaseActivity implements V6.b_2 {
    public U6.j savedStateHandleHolder;
    /**
     * Volatile, so the unlocked first check in componentManager() sees a fully built manager.
     */
    public volatile U6.b_2 activityComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltInjectedActivity() {
        super(ActivityHomeInflater.INSTANCE);
        // Registered in the constructor so the dispatcher is in place before the context becomes
        // available.
        addOnContextAvailableListener(new ContextAvailableDispatcher((HomeActivity) this, 4));
    }

    @Override
    public final Object a() {
        return componentManager().a();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return T6.d_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager, double-checked under a lock
    public final U6.b_2 componentManager() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new U6.b_2(this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application app = getApplication();
        // The holder is fetched only when the Application also implements V6.b_2. Otherwise
        // savedStateHandleHolder stays null and onDestroy skips clearing it.
        if (app instanceof V6.b_2) {
            savedStateHandleHolder = componentManager().c();
            // Creation extras are stored only when holder.a() returns true.
            if (savedStateHandleHolder.a()) {
                savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        U6.j holder = this.savedStateHandleHolder;
        if (holder != null) {
            // Drops the stored extras so the holder stops referencing them after destruction.
            holder.a = null;
        }
    }
}
