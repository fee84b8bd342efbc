/*
 * Hilt activity base for the feedback screen. The component manager is created lazily on first use
 * and serves both generatedComponent and the saved-state holder. The default view-model factory is
 * wrapped by Hilt's activity factory. The holder is taken in onCreate only when the application is
 * a Hilt component holder, and is cleared in onDestroy.
 */
package app.feedback;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.dialog2.ContextAvailableDispatcher;

import com.fenrelix.core.bases.BaseActivity;
import com.selbero.databinding.ActivityFeedbackBinding;
import com.selbero.ui.activities.feedback.FeedbackActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.functions.Function1;

/**
 * Hilt base for FeedbackActivity: owns the activity component manager and the saved-state holder;
 * the members are set by ContextAvailableDispatcher kind 3.
 */
public abstract class FeedbackBaseActivity extends BaseActivity<ActivityFeedbackBinding> implements GeneratedComponentManager {
    /**
     * volatile lets the unlocked null check in getComponentManager see a manager fully built by
     * another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public SavedStateHandleHolder savedStateHolder;
    public boolean injected = false;

    public FeedbackBaseActivity(Function1 bindingFactory) {
        super(bindingFactory);
        // Added in the constructor so the listener is registered before onCreate dispatches
        // context availability.
        addOnContextAvailableListener(new ContextAvailableDispatcher((FeedbackActivity) this, 3));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Second check under the lock, so a thread that waited does not build a second
                // manager.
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
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHolder = getComponentManager().getSavedStateHandleHolder();
            // Extras are set only while the holder reports itself invalid.
            if (savedStateHolder.isInvalid()) {
                savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application was not a component holder, so there is nothing to clear.
        if (savedStateHolder != null) {
            savedStateHolder.clear();
        }
    }
}
