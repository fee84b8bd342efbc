package app.dialog;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenrelix.core.bases.BaseDialogFragment;

public abstract class PermissionDialogBase extends BaseDialogFragment implements V6.b_2 {
    public U6.l_2 componentContext;
    public boolean disableGetContextFix;
    public volatile U6.h_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();

        // one-time Hilt injection hook
        if (!injected) {
            // Set before a() runs, so injection is tried once even if both onAttach overloads fire
            // or a() throws.
            injected = true;
            LanguageSheetState injector = (LanguageSheetState) a();
            PermissionDialogFragment target = (PermissionDialogFragment) this;
            injector.getClass();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        U6.l_2 context = componentContext;
        // Passes on first attach (componentContext null) or when U6.h_2.c of it is this activity;
        // otherwise the retained-fragment message applies.
        v0_2.h(context == null || U6.h_2.c(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();

        if (!injected) {
            injected = true;
            LanguageSheetState injector = (LanguageSheetState) a();
            PermissionDialogFragment target = (PermissionDialogFragment) this;
            injector.getClass();
        }
    }

    public PermissionDialogBase() {
        super(PermissionDialogBindingInflater.INSTANCE);
    }

    @Override
    public final Object a() {
        // lazily created, double-checked under the lock
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // volatile on the field lets the unlocked first check see a fully built
                    // instance.
                    componentManager = new U6.h_2(this);
                }
            }
        }
        return componentManager.a();
    }

    public final void ensureComponent() {
        if (componentContext == null) {
            // Uses super.getContext(), not the override, which would call back into this method.
            Context context = super.getContext();
            componentContext = new U6.l_2(context, this);
            disableGetContextFix = A1.a_2.w(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Detached: returns null unless disableGetContextFix is set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponent();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return T6.d_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a U6.l_2 over this fragment as context.
        return inflater.cloneInContext(new U6.l_2(inflater, this));
    }
}
