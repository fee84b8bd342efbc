/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved owner. It uses that owner's default
 * factory when one is offered, and the fragment's own default factory otherwise.
 */
package app.billing.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy viewModelOwner;

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.viewModelOwner = lazy;
    }

    @Override
    public final Object invoke() {
        // Getting the Lazy value resolves the owner now, so the owner producer runs no earlier
        // than the first factory request.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.viewModelOwner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
        // This covers both an owner without HasDefaultViewModelProviderFactory and one that
        // returns null. For example, a plain ViewModelStoreOwner leads to the fragment's factory.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        return defaultViewModelProviderFactory;
    }
}
