/*
 * Supplies the creation extras for a lazily created view model. It resolves the owner from the
 * lazy and uses that owner's default extras when it implements HasDefaultViewModelProviderFactory;
 * otherwise it falls back to CreationExtras.Empty.
 */
package ui.watchad;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelExtrasProvider extends Lambda implements Function0 {
    public final Lazy viewModelOwner;

    public ViewModelExtrasProvider(Lazy lazyValue) {
        super(0);
        this.viewModelOwner = lazyValue;
    }

    @Override
    public final Object invoke() {
        // The owner is resolved only when extras are requested, not when this provider is built;
        // in WatchAdDialog that lazy yields the dialog itself.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.viewModelOwner.getValue();
        ViewModelStoreOwner viewModelStoreOwner2 = viewModelStoreOwner;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner2 : null;
        // An owner that offers no defaults gets the empty extras object rather than null.
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
