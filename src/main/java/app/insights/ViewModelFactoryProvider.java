/*
 * Supplies the factory to the fragment's ViewModelLazy. When the lazily held owner implements
 * HasDefaultViewModelProviderFactory and returns a non-null default factory, that factory is used;
 * otherwise the fragment's own default factory is returned.
 */
package app.insights;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;
    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        // In InsightsFragment the owner is the fragment itself, and a Fragment implements this
        // interface, so this branch is the one taken there.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        ViewModelProvider.Factory factory;
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        // Falls back to the fragment's own default factory
        factory = this.fragment.getDefaultViewModelProviderFactory();
        return factory;
    }
}
