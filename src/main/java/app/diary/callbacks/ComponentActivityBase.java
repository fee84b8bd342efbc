package app.diary.callbacks;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.dialog2.ContextAvailableDispatcher;
import com.selbero.ui.activities.write_diary.WriteDiary;
import com.fenrelix.core.bases.BaseActivity;

/**
 * Activity base that builds its component manager lazily and sets creation extras on a holder
 * between onCreate and onDestroy.
 */
public abstract class ComponentActivityBase extends BaseActivity implements V6.b_2 {
    public volatile U6.b_2 componentGenerator;
    public U6.j contextHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ComponentActivityBase() {
        super(WriteDiaryInflater.INSTANCE);
        // The cast requires every concrete subclass to be a WriteDiary; otherwise construction
        // throws ClassCastException.
        addOnContextAvailableListener(new ContextAvailableDispatcher((WriteDiary) this, 12));
    }

    @Override
    public final Object a() {
        return getComponentManager().a();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return T6.d_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: volatile makes a manager built under componentLock visible to other
     * threads, so only one is created.
     */
    public final U6.b_2 getComponentManager() {
        if (this.componentGenerator == null) {
            synchronized (this.componentLock) {
                if (this.componentGenerator == null) {
                    this.componentGenerator = new U6.b_2(this);
                }
            }
        }
        return this.componentGenerator;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // contextHolder stays null when the application does not implement V6.b_2.
        if (getApplication() instanceof V6.b_2) {
            U6.j createExtrasHolder = getComponentManager().c();
            this.contextHolder = createExtrasHolder;
            // the holder only takes the creation extras when it asks for them
            if (createExtrasHolder.a()) {
                this.contextHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        U6.j extrasHolder = this.contextHolder;
        if (extrasHolder != null) {
            // Drops the extras reference so it does not outlive the activity. The null check
            // covers a holder never set in onCreate.
            extrasHolder.a = null;
        }
    }
}
