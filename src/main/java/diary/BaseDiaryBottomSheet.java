package diary;

import U6.l_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenrelix.core.bases.BaseBottomSheetDialogFragment;

public abstract class BaseDiaryBottomSheet
  extends BaseBottomSheetDialogFragment
  implements V6.b_2
{
  public l_2 contextWrapper;
  public boolean contextWrapperInjected;
  public final Object componentLock = new Object();
  public volatile U6.h_2 componentManager;
  public boolean injected = false;
  
  public BaseDiaryBottomSheet()
  {
    super(BindingInflater.INFLATE);
  }
  
  @Override
  public final Object a()
  {
    // Double-checked creation. componentManager is volatile, so other threads see either null or a
    // fully built instance.
    if (componentManager == null) {
      synchronized (componentLock)
      {
        if (componentManager == null) {
          componentManager = new U6.h_2(this);
        }
      }
    }
    return componentManager.a();
  }
  
  @Override
  public final Context getContext()
  {
    // Returns null only when there is no base context and no wrapper has been marked injected.
    if ((super.getContext() == null) && (!contextWrapperInjected)) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
  
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return T6.d_2.b(this, super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext(new l_2(inflater, this));
  }
  
  public final void initContextWrapper()
  {
    // The wrapper is created once. Later calls keep the first wrapper and the first injected flag.
    if (contextWrapper == null)
    {
      contextWrapper = new l_2(super.getContext(), this);
      contextWrapperInjected = A1.a_2.w(super.getContext());
    }
  }
  
  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    l_2 wrapper = contextWrapper;
    // Fails when a wrapper already exists for a different activity than the one now attaching.
    H4.v0_2.h(wrapper == null || U6.h_2.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Injection runs only on the first attach
    if (!injected)
    {
      injected = true;
      DiaryInjector component = (DiaryInjector)a();
      // The cast assumes the instance is a DiaryBackgroundsFragment2. Any other subclass would
      // throw ClassCastException here.
      DiaryBackgroundsFragment2 fragment = (DiaryBackgroundsFragment2)this;
      component.getClass();
    }
  }
  
  @Override
  public final void onAttach(Context context)
  {
    super.onAttach(context);
    initContextWrapper();
    // The shared injected flag makes injection run once even if both onAttach overloads fire.
    if (!injected)
    {
      injected = true;
      DiaryInjector component = (DiaryInjector)a();
      DiaryBackgroundsFragment2 fragment = (DiaryBackgroundsFragment2)this;
      component.getClass();
    }
  }
}
