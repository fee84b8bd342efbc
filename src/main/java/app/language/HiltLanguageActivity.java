package app.language;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityComponentManager;
import app.di.ExtrasHolder;
import app.di.factory.HiltViewModelFactory;
import app.di.provider.ActivityComponentProvider;

import app.dialog2.ContextAvailableDispatcher;

import com.selbero.ui.activities.language.LanguageScreen;
import com.fenrelix.core.bases.BaseActivity;

public abstract class HiltLanguageActivity extends BaseActivity implements ActivityComponentProvider {

  public ExtrasHolder componentManager;
  public volatile ActivityComponentManager componentHolder;
  public final Object componentLock = new Object();
  public boolean injected = false;

  /**
   * Registered in the constructor so the listener is in place before onCreate runs.
   */
  public HiltLanguageActivity() {
    super(LanguageBindingInflater.INSTANCE);
    addOnContextAvailableListener(new ContextAvailableDispatcher((LanguageScreen) this, 5));
  }

  /**
   * Double-checked locking: the volatile field publishes one manager, created at most once across
   * threads.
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
  public final Object getComponent() {
    return getComponentManager().createComponent();
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // The extras holder exists only when the application supplies components. Otherwise the field
    // stays null.
    if (getApplication() instanceof ActivityComponentProvider) {
      ExtrasHolder holder = getComponentManager().createExtrasHolder();
      this.componentManager = holder;
      // Extras are attached only to a valid holder.
      if (holder.isValid()) {
        holder.extras =
            getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory rather than replacing it.
    return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    ExtrasHolder holder = this.componentManager;
    if (holder != null) {
      // Drops the extras on destroy so the holder no longer references them.
      holder.extras = null;
    }
  }
}
