/*
 * Supplies creation extras for the language sheet's ViewModelLazy, taken from the owner when it
 * offers default extras.
 */
package app.dispatch3;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelCreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelCreationExtrasProvider(Lazy owner) {
        super(0);
        this.ownerLazy = owner;
    }

    @Override
    public final CreationExtras invoke() {
        // Reading the lazy resolves the owner, which for the sheet is the fragment itself.
        Object ownerProducer = this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefault = null;
        if (ownerProducer instanceof HasDefaultViewModelProviderFactory) {
            hasDefault = (HasDefaultViewModelProviderFactory) ownerProducer;
        }
        // An owner without default extras gets CreationExtras.Empty, so the view model is created
        // with no extras.
        return hasDefault != null ? hasDefault.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
