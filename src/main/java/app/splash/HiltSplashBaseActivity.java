package app.splash;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.dialog2.ContextAvailableDispatcher;
import com.selbero.ui.activities.splash_screen.SplashActivity;
import com.fenrelix.core.bases.BaseActivity;

/**
 * Base for the splash screen. It owns the lazily built injection component and inflates its layout
 * through ActivitySplashBindingInflater.
 */
public abstract class HiltSplashBaseActivity extends BaseActivity implements V6.b_2 {
    public volatile U6.b_2 generatedComponent;
    public final Object componentLock = new Object();
    public U6.j extrasHolder;
    public boolean injected = false;
    public HiltSplashBaseActivity() {
        super(ActivitySplashBindingInflater.INSTANCE);
        // Registered in the constructor so the listener is in place before onCreate makes the
        // context available.
        this.addOnContextAvailableListener(new ContextAvailableDispatcher((SplashActivity) this, 11));
    }

    @Override
    public final Object a() {
        return componentManager().a();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return T6.d_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final U6.b_2 componentManager() {
        // Lazily created once, guarded by double-checked locking
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    // generatedComponent is volatile, so a thread that skips the lock still sees a
                    // fully built instance.
                    generatedComponent = new U6.b_2(this);
                }
            }
        }
        return generatedComponent;
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hand the default view model creation extras to the holder
        if (getApplication() instanceof V6.b_2) {
            // Set only when the application exposes a component. Otherwise extrasHolder stays
            // null, which the null check in onDestroy relies on.
            extrasHolder = componentManager().c();
            if (extrasHolder.a()) {
                extrasHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clear the extras stored in onCreate
        if (extrasHolder != null) {
            // Dropping the reference lets the stored extras be released along with this activity.
            extrasHolder.a = null;
        }
    }
}
