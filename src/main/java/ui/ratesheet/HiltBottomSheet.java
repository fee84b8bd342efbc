/*
 * Base class that wires the rate-us bottom sheet into Hilt. It builds the fragment component
 * manager lazily under a lock, and the first attach or context request wraps the fragment's
 * context in a Hilt context wrapper. getContext, the layout inflater and the default ViewModel
 * factory then all go through Hilt. The constructor hands RateUsBindingInflater.INSTANCE to the
 * base dialog fragment, and the casts to RateUsSheet in both onAttach overloads fail for any other
 * subclass.
 */
package ui.ratesheet;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenrelix.core.bases.BaseBottomSheetDialogFragment;

public abstract class HiltBottomSheet extends BaseBottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Created once by injectIfNeeded; null until the first attach or context request.
    */
   public FragmentContextWrapper componentContext;
   /**
    * Volatile so the double-checked null test in generatedComponent sees a fully built manager.
    */
   public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Holds the FragmentGetContextFix flag read when the wrapper is made; getContext checks it.
    */
   public boolean contextInjected;
   /**
    * Guards the injector lookup so it runs once even though both onAttach overloads can fire.
    */
   public boolean injected = false;

   /**
    * Calls the base first so a context exists before injectIfNeeded wraps it.
    */
   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.injectIfNeeded();
      if (!this.injected) {
         this.injected = true;
         RateUsSheet_GeneratedInjector injector = (RateUsSheet_GeneratedInjector) this.generatedComponent();
         RateUsSheet sheet = (RateUsSheet) this;
         injector.getClass();
      }
   }

   public HiltBottomSheet() {
      // The inflater reference lets the base dialog fragment create a BottomSheetRateUsBinding.
      super(RateUsBindingInflater.INSTANCE);
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper context = this.componentContext;
      // Throws IllegalStateException when a wrapper already exists for a different activity, so
      // re-attaching to a new activity fails.
      Preconditions.checkState(context == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNeeded();
      if (!this.injected) {
         this.injected = true;
         RateUsSheet_GeneratedInjector injector = (RateUsSheet_GeneratedInjector) this.generatedComponent();
         RateUsSheet sheet = (RateUsSheet) this;
         injector.getClass();
      }
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the second null test under componentLock stops two threads from
      // each creating a manager.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   /**
    * Reads super.getContext() because the overridden getContext calls this method, and going
    * through it would recurse.
    */
   public final void injectIfNeeded() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
         this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // Returns null without making a wrapper when the fragment has no context and the flag is
      // false; otherwise the wrapper is returned.
      if (super.getContext() == null && !this.contextInjected) {
         return null;
      } else {
         this.injectIfNeeded();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the base factory in Hilt's fragment factory so Hilt view models can be created.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater into the wrapper context makes views inflated by this fragment see
      // the Hilt context.
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
