package ui.ratesheet;

import H4.v0_2;

import U6.l_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenrelix.core.bases.BaseBottomSheetDialogFragment;

/**
 * Adds Hilt injection to the rate-us sheet. It wraps the context, builds the component lazily and
 * injects once.
 */
public abstract class HiltBottomSheet extends BaseBottomSheetDialogFragment implements V6.b_2 {
   public l_2 componentContext;
   public volatile U6.h_2 componentManager;
   public final Object componentLock = new Object();
   public boolean contextInjected;
   public boolean injected = false;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.injectIfNeeded();
      if (!this.injected) {
         this.injected = true;
         RateUsSheet_GeneratedInjector injector = (RateUsSheet_GeneratedInjector) this.a();
         RateUsSheet sheet = (RateUsSheet) this;
         injector.getClass();
      }
   }

   public HiltBottomSheet() {
      super(RateUsBindingInflater.INSTANCE);
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      l_2 context = this.componentContext;
      // Re-attaching with a different activity fails this check.
      v0_2.h(context == null || U6.h_2.c(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNeeded();
      if (!this.injected) {
         this.injected = true;
         RateUsSheet_GeneratedInjector injector = (RateUsSheet_GeneratedInjector) this.a();
         RateUsSheet sheet = (RateUsSheet) this;
         injector.getClass();
      }
   }

   /**
    * Double-checked locking: the volatile field and the lock let only one component manager be
    * created across threads.
    */
   @Override
   public final Object a() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new U6.h_2(this);
            }
         }
      }

      return this.componentManager.a();
   }

   /**
    * Wraps the base context once; later calls reuse the same wrapper.
    */
   public final void injectIfNeeded() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = new l_2(context, this);
         this.contextInjected = A1.a_2.w(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.contextInjected) {
         return null;
      } else {
         this.injectIfNeeded();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return T6.d_2.b(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Cloning the inflater makes views inflated by this sheet see the wrapped context.
    */
   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(new l_2(inflater, this));
   }
}
