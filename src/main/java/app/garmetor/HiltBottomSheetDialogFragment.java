package app.garmetor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.fenrelix.core.bases.BaseBottomSheetDialogFragment;

/**
 * Base for GarmeTorFragment. onAttach casts `this` to that class, so any other subclass
 * throws ClassCastException.
 */
public abstract class HiltBottomSheetDialogFragment extends BaseBottomSheetDialogFragment implements V6.b_2 {
    public volatile U6.h_2 componentManager;
    public final Object componentLock = new Object();
    public U6.l_2 contextWrapper;
    public boolean contextInjected;

    public boolean injected = false;

    @Override
    public final void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        initContextWrapper();

        // The flag makes the component resolve only once, even if both onAttach overloads run.
        if (!injected) {
            injected = true;
            // resolves the component; nothing is injected into this fragment
            HiltComponent component = (HiltComponent) a();
            GarmeTorFragment fragment = (GarmeTorFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(@NonNull final Activity activity) {
        super.onAttach(activity);
        // A re-attach must use the same activity that the context wrapper was built from. A
        // retained fragment attached to a new activity fails here.
        H4.v0_2.h(
                contextWrapper == null || U6.h_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // resolves the component; nothing is injected into this fragment
            HiltComponent component = (HiltComponent) a();
            GarmeTorFragment fragment = (GarmeTorFragment) this;
            component.getClass();
        }
    }

    public HiltBottomSheetDialogFragment() {
        super(BottomSheetBindingInflater.inflater);
    }

    @NonNull
    @Override
    public final Object a() {
        // Double-checked locking. The volatile field makes the manager created under the lock
        // visible to other threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new U6.h_2(this);
                }
            }
        }
        return componentManager.a();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new U6.l_2(super.getContext(), this);
            contextInjected = A1.a_2.w(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while the base context is absent, unless contextInjected is set.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return T6.d_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper so views inflate against the wrapped context.
        return inflater.cloneInContext(new U6.l_2(inflater, this));
    }
}
