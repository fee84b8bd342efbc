/*
 * A base for BulletsBottomSheet that sets up Hilt's fragment component and wrapped context, and
 * builds the bullets adapter at attach time. Both onAttach overloads first ensure the wrapped
 * context exists, then run inject. getContext and onGetLayoutInflater hand out that wrapped
 * context, and the view model factory is wrapped by Hilt's default factories.
 */
package app.bullets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenrelix.core.bases.BaseBottomSheetDialogFragment;

import app.dispatch3.ThemeAdapter;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBottomSheetBase extends BaseBottomSheetDialogFragment implements GeneratedComponentManager {
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    public boolean injected = false;

    public HiltBottomSheetBase() {
        super(BottomSheetBulletsInflater.INSTANCE);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // Reattaching is allowed only to the activity the wrapped context was first made for. A
        // first attach, with no context yet, always passes.
        if (!(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity)) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. componentManager is volatile and checked again inside
        // the lock, so only one FragmentComponentManager is created even under concurrent calls.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        // The wrapper is created once, and later attaches reuse it.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Both onAttach overloads call this, so the flag, set first, keeps the adapter from being
        // built twice.
        if (!this.injected) {
            this.injected = true;
            BulletsInjector injector = (BulletsInjector) generatedComponent();
            BulletsBottomSheet bulletsBottomSheet = (BulletsBottomSheet) this;
            // Because of this cast, any subclass other than BulletsBottomSheet fails here with a
            // ClassCastException.
            bulletsBottomSheet.bulletsAdapter = new ThemeAdapter(databinding.ItemTextBulletBinding::inflate, 7);
        }
    }

    @Override
    public final Context getContext() {
        // When the fragment has no context, null is returned unless the fix is disabled. In that
        // case the wrapper created earlier is still handed out.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
