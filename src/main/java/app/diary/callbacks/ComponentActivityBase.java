/*
 * Ties the write-diary activity into Hilt. It lazily builds a single ActivityComponentManager,
 * routes the default view model factory through Hilt, and keeps a SavedStateHandleHolder from
 * onCreate until onDestroy clears it. The constructor passes the WriteDiaryBinding inflater to
 * BaseActivity and registers a context-available listener with this activity cast to WriteDiary,
 * so constructing a subclass that is not a WriteDiary fails with ClassCastException.
 */
package app.diary.callbacks;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.dialog2.ContextAvailableDispatcher;
import com.selbero.ui.activities.write_diary.WriteDiary;
import com.fenrelix.core.bases.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import databinding.WriteDiaryBinding;

public abstract class ComponentActivityBase extends BaseActivity<WriteDiaryBinding> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked first check in getComponentManager sees a fully constructed
     * manager.
     */
    public volatile ActivityComponentManager componentGenerator;
    public SavedStateHandleHolder contextHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ComponentActivityBase() {
        super(WriteDiaryBindingInflater.INSTANCE);
        addOnContextAvailableListener(new ContextAvailableDispatcher((WriteDiary) this, 12));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory is given the superclass factory to wrap.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the second test under componentLock stops two racing threads from each creating one.
        if (this.componentGenerator == null) {
            synchronized (this.componentLock) {
                if (this.componentGenerator == null) {
                    this.componentGenerator = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentGenerator;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // contextHolder stays null when the application does not implement GeneratedComponentManager.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder createExtrasHolder = getComponentManager().getSavedStateHandleHolder();
            this.contextHolder = createExtrasHolder;
            // the holder only takes the creation extras when it asks for them
            if (createExtrasHolder.isInvalid()) {
                this.contextHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is null when onCreate skipped the holder, so the clear is guarded.
        SavedStateHandleHolder extrasHolder = this.contextHolder;
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }
}
