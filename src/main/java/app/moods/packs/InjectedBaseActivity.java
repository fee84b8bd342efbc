package app.moods.packs;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.dialog2.ContextAvailableDispatcher;
import com.selbero.ui.activities.moods.MoodPacks;
import com.fenrelix.core.bases.BaseActivity;

public abstract class InjectedBaseActivity extends BaseActivity implements V6.b_2 {
    /**
     * Volatile so that the unlocked first check in getComponentManager sees a fully built
     * instance.
     */
    public volatile U6.b_2 componentManager;
    public final Object componentLock = new Object();
    public U6.j savedStateHolder;
    public boolean injected = false;


    public InjectedBaseActivity() {
        super(ActivityMoodsPackBindingInflater.INSTANCE);
        // The cast requires every instance to be a MoodPacks. The listener is registered in the
        // constructor so it is in place before onCreate runs.
        addOnContextAvailableListener(new ContextAvailableDispatcher((MoodPacks) this, 7));
    }

    @Override
    public final Object a() {
        return getComponentManager().a();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return T6.d_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    // Created lazily with double-checked locking
    public final U6.b_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new U6.b_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is only set up when the application implements V6.b_2. Otherwise it stays
        // null.
        if (getApplication() instanceof V6.b_2) {
            savedStateHolder = getComponentManager().c();

            if (savedStateHolder.a()) {
                savedStateHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The holder is null when the application check in onCreate failed. The field is cleared
        // so the creation extras are not kept after destroy.
        if (savedStateHolder != null) {
            savedStateHolder.a = null;
        }
    }
}
