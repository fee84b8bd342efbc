/*
 * Base activity for the language screen that wires Hilt injection by hand. It lazily creates one
 * ActivityComponentManager, exposes that manager's generated component, and routes default
 * view-model creation through Hilt's activity factory. On create it takes the manager's
 * SavedStateHandleHolder when the application is itself a component manager, and on destroy it
 * clears that holder. The constructor supplies the binding inflater and registers a
 * context-available listener.
 */
package app.language;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.selbero.databinding.ActivityLanguageScreenBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import app.dialog2.ContextAvailableDispatcher;

import com.selbero.ui.activities.language.LanguageScreen;
import com.fenrelix.core.bases.BaseActivity;

public abstract class HiltLanguageActivity extends BaseActivity<ActivityLanguageScreenBinding> implements GeneratedComponentManager {

  public SavedStateHandleHolder componentManager;
  public volatile ActivityComponentManager componentHolder;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public HiltLanguageActivity() {
    super(LanguageBindingInflater.INSTANCE);
    // The cast requires every concrete subclass to be a LanguageScreen; any other subclass throws
    // ClassCastException during construction.
    addOnContextAvailableListener(new ContextAvailableDispatcher((LanguageScreen) this, 5));
  }

  /**
   * Double-checked locking: the volatile field lets the unlocked check see a fully built manager,
   * and the lock ensures a single manager is created.
   */
  public final ActivityComponentManager getComponentManager() {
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
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // When the application is not a Hilt component manager this block is skipped, componentManager
    // stays null, and onDestroy then does nothing.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
      this.componentManager = holder;
      // Extras are attached only when the holder reports itself invalid.
      if (holder.isInvalid()) {
        holder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder holder = this.componentManager;
    if (holder != null) {
      holder.clear();
    }
  }
}
