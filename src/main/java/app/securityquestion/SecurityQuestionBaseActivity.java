/*
 * Hilt base for the security question screen. componentManager builds a single
 * ActivityComponentManager on first use, and both generatedComponent and onCreate go through it.
 * The constructor registers ContextAvailableDispatcher kind 10 before any context exists. onCreate
 * fills the saved-state holder's extras only when the application is itself a
 * GeneratedComponentManager, and onDestroy clears them.
 */
package app.securityquestion;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog2.ContextAvailableDispatcher;
import databinding.SecurityQuestionBinding;
import kotlin.jvm.functions.Function1;
import com.selbero.ui.activities.security_question.SecurityQuestion;
import com.fenrelix.core.bases.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for SecurityQuestion that builds its activity component on first use and keeps the
 * saved-state holder's extras until the activity is destroyed.
 */
public abstract class SecurityQuestionBaseActivity extends BaseActivity<SecurityQuestionBinding> implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so the unlocked first null check in componentManager only ever sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentCache;
    /**
     * A private monitor for creating the manager, so that at most one manager is built even when
     * two threads make the first call at once.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder extrasHolder;

    public SecurityQuestionBaseActivity(Function1<? super LayoutInflater, SecurityQuestionBinding> bindingFactory) {
        super(bindingFactory);
        // Casts this to SecurityQuestion, so any other subclass fails with ClassCastException
        // during construction.
        addOnContextAvailableListener(new ContextAvailableDispatcher((SecurityQuestion) this, 10));
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (this.componentCache == null) {
            synchronized(this.componentLock) {
                // A thread that waited for the lock finds the manager the other thread built and
                // reuses it instead of building a second one.
                if (this.componentCache == null) {
                    this.componentCache = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentCache;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so that Hilt view models are resolved through this
        // activity's component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            extrasHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only while the holder reports itself invalid, so a holder that
            // already has extras keeps them.
            if (extrasHolder.isInvalid()) extrasHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when the application is not a GeneratedComponentManager, because onCreate then
        // never fetches the holder.
        if (extrasHolder != null)
            extrasHolder.clear();
    }

}
