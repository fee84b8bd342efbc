/*
 * Supplies creation extras for ViewModelLazy: the owner's default extras when it offers a default
 * factory, otherwise CreationExtras.Empty. The owner is read from ownerLazy each time invoke runs.
 */
package ui.ratesheet;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class ViewModelOwnerExtras extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelOwnerExtras(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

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
