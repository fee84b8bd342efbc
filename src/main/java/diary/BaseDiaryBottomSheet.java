/*
 * Hilt base class for the diary background sheet. It creates the fragment's component lazily and
 * wraps the fragment context with FragmentComponentManager. It also sends ViewModel creation
 * through Hilt's fragment factory. Each onAttach overload sets up the context wrapper first and
 * then runs the injection step once. onGetLayoutInflater clones the inflater around a wrapper, so
 * inflation uses the wrapped context.
 */
package diary;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenrelix.core.bases.BaseBottomSheetDialogFragment;

public abstract class BaseDiaryBottomSheet
  extends BaseBottomSheetDialogFragment
  implements dagger.hilt.internal.GeneratedComponentManager<Object>
{
  public android.content.ContextWrapper contextWrapper;
  public boolean contextWrapperInjected;
  public final Object componentLock = new Object();
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public boolean injected = false;
  
  public BaseDiaryBottomSheet()
  {
    super(BindingInflater.INFLATE);
  }
  
  @Override
  public final Object generatedComponent()
  {
    // Double-checked locking: the volatile field lets a read without the lock skip locking once
    // the manager is set. The second check under componentLock stops two threads from each
    // creating a manager.
    if (componentManager == null) {
      synchronized (componentLock)
      {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
  
  @Override
  public final Context getContext()
  {
    // Returns null only when the base context is gone and the flag read in initContextWrapper is
    // false. Otherwise it returns the wrapper, creating it first if needed.
    if ((super.getContext() == null) && (!contextWrapperInjected)) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The clone carries a wrapper tied to this fragment, so views it inflates get that wrapper as
    // their context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  public final void initContextWrapper()
  {
    // Only the first call builds the wrapper, so the flag is read just once, at that time.
    if (contextWrapper == null)
    {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    android.content.ContextWrapper wrapper = contextWrapper;
    // The stored wrapper must belong to the activity now attaching. Attaching to a different
    // activity fails here with IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Injection runs only on the first attach
    if (!injected)
    {
      injected = true;
      DiaryInjector component = (DiaryInjector)generatedComponent();
      // The cast assumes the instance is a DiaryBackgroundsBottomSheet. Any other subclass would
      // throw ClassCastException here.
      DiaryBackgroundsBottomSheet fragment = (DiaryBackgroundsBottomSheet)this;
      // getClass() serves only as a null check on the component.
      component.getClass();
    }
  }
  
  @Override
  public final void onAttach(Context context)
  {
    // Same steps as the Activity overload, but without checking the wrapper against an activity.
    super.onAttach(context);
    initContextWrapper();
    if (!injected)
    {
      injected = true;
      DiaryInjector component = (DiaryInjector)generatedComponent();
      DiaryBackgroundsBottomSheet fragment = (DiaryBackgroundsBottomSheet)this;
      component.getClass();
    }
  }
}
