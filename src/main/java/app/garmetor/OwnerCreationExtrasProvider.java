/*
 * Supplies the CreationExtras for a ViewModelLazy. It returns the lazy owner's default creation
 * extras when the owner provides them, and CreationExtras.Empty otherwise.
 */
package app.garmetor;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class OwnerCreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner value = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        if (value instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) value;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        // Empty keeps the result non-null for owners without a default factory, such as a bare
        // ViewModelStoreOwner.
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }

    /**
     * The lazy is read on each invoke, not at construction.
     */
    public OwnerCreationExtrasProvider(Lazy lazyValue) {
        super(0);
        this.ownerLazy = lazyValue;
    }
}
