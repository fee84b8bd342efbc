/*
 * Supplies the creation extras for a lazy ViewModel, reading them from the owner at the time of
 * the request.
 */
package app.dordeto;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerLazyHolder extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    public StoreOwnerLazyHolder(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner instance = (ViewModelStoreOwner) ownerLazy.getValue();

        HasDefaultViewModelProviderFactory factory = null;
        if (instance instanceof HasDefaultViewModelProviderFactory) {
            factory = (HasDefaultViewModelProviderFactory) instance;
        }
        // An owner that offers no default extras gets CreationExtras.Empty, so the ViewModel is
        // created without any extras.
        CreationExtras extras = factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        return extras;
    }
}
