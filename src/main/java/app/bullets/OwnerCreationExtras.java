/*
 * Supplies creation extras for the sheet's ViewModelLazy. It returns the owner's default extras
 * when the owner provides them, and the empty extras otherwise. The owner is resolved through the
 * shared lazy on each call.
 */
package app.bullets;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerCreationExtras extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public OwnerCreationExtras(Lazy lazyValue) {
        super(0);
        this.ownerLazy = lazyValue;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner;
        owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        return owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
