package ui.ratesheet;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import f7.e_2;

import s7.a_2;

public final class ViewModelOwnerExtras extends t7.j implements a_2 {
    public final e_2 ownerLazy;

    public ViewModelOwnerExtras(e_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    /**
     * Resolves the lazy owner on each call. Owners without a default factory get empty
     * CreationExtras, never null.
     */
    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();

        HasDefaultViewModelProviderFactory factory;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factory = null;
        }

        return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
