/*
 * Base dialog fragment that builds a dependency-injection component for the watch-ad dialog and
 * routes the fragment's context through it. The component manager is created lazily under
 * double-checked locking. The first call to getContext or onAttach wraps the raw context once, and
 * later calls reuse that wrapper. The layout inflater and default view-model factory are also
 * wrapped, so anything inflated or created through them sees the component. The first onAttach
 * overload to run fetches the component, and the injected flag stops a second fetch.
 */
package ui.watchad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenrelix.core.bases.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableDialogFragment extends BaseDialogFragment implements GeneratedComponentManager {
  /**
   * Volatile so that a thread reading it outside the lock in generatedComponent sees a fully built
   * manager, not a half-published one.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads, because the platform may call each of them for one attach;
   * the first one to run clears the way and the other skips.
   */
  public boolean injected = false;

  public InjectableDialogFragment() {
    // The base class receives the function reference that inflates DialogWatchAdBinding, so every
    // subclass uses the watch-ad layout.
    super(WatchAdBindingInflater.INSTANCE);
  }

  @Override
  public final Object generatedComponent() {
    // The first check skips the lock once the manager exists; the second, inside the lock, stops
    // two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public ViewComponentManager.FragmentContextWrapper componentContext;
  public final void injectIfNeeded() {
    if (componentContext == null) {
      // Built from super.getContext(), the unwrapped context, because this class's own getContext
      // would recurse back into this method.
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // When this flag is set, getContext keeps returning the existing wrapper even after the raw
      // context has gone null.
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public boolean contextReady;

  @Override
  public final Context getContext() {
    // Before attach, or after detach when the flag is unset, the raw context is null and callers
    // get null instead of a wrapper.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    injectIfNeeded();
    return componentContext;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper delegatedContext = componentContext;
    // Passes when no wrapper exists yet or the wrapper's activity is this one; a fragment
    // re-attached to a new activity would otherwise keep a context tied to the old activity, so
    // this throws IllegalStateException.
    Preconditions.checkState(delegatedContext == null || FragmentComponentManager.findActivity(delegatedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
                  + "should not be retained.");
    injectIfNeeded();
    if (!injected) {
      injected = true;
      // The component is created, but this dialog has nothing to inject
      WatchAdDialog_GeneratedInjector injector = (WatchAdDialog_GeneratedInjector) generatedComponent();
      WatchAdDialog dialog = (WatchAdDialog) this;
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
    if (!injected) {
      injected = true;
      // The component is created, but this dialog has nothing to inject
      WatchAdDialog_GeneratedInjector injector = (WatchAdDialog_GeneratedInjector) generatedComponent();
      WatchAdDialog dialog = (WatchAdDialog) this;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The injection factory is tried first, and the base class's own default factory is passed in
    // as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The cloned inflater carries the component-aware wrapper, so views inflated by this dialog
    // get it as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
