/*
 * Supplies the factory for a lazily created view model. It asks the lazily resolved owner for its
 * default factory and, when the owner offers none, falls back to the fragment's own default
 * factory. In WatchAdDialog the owner is the dialog itself, so the factory comes from
 * InjectableDialogFragment's override.
 */
package ui.watchad;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    /**
     * Used only as the fallback source of a factory.
     */
    public final Fragment fragment;
    public final Lazy viewModelOwner;

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazyValue) {
        super(0);
        this.fragment = fragment;
        this.viewModelOwner = lazyValue;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.viewModelOwner.getValue();
        ViewModelStoreOwner viewModelStoreOwner2 = viewModelStoreOwner;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner2 : null;
        ViewModelProvider.Factory factory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
        // This covers both an owner that does not implement HasDefaultViewModelProviderFactory and
        // one whose default factory is null.
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        return factory;
    }
}
