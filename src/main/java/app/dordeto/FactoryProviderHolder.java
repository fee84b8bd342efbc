/*
 * Supplies the ViewModel factory for a lazy ViewModel, using the lazy owner's default factory
 * first and the fragment's as a fallback.
 */
package app.dordeto;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FactoryProviderHolder extends Lambda implements Function0 {
    public final Lazy ownerLazy;
    public final Fragment fragment;

    public FactoryProviderHolder(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy here rather than in the constructor defers touching the owner until the
        // ViewModel is first requested.
        ViewModelStoreOwner instance = (ViewModelStoreOwner) ownerLazy.getValue();

        HasDefaultViewModelProviderFactory factory = null;
        if (instance instanceof HasDefaultViewModelProviderFactory) {
            factory = (HasDefaultViewModelProviderFactory) instance;
        }
        ViewModelProvider.Factory factory2 = factory != null ? factory.getDefaultViewModelProviderFactory() : null;
        // Covers an owner without a default factory. In DordeToBottomSheet the owner is the
        // fragment itself, so both routes yield the same factory.
        if (factory2 == null) {
            factory2 = fragment.getDefaultViewModelProviderFactory();
        }
        return factory2;
    }


}
