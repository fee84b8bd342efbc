/*
 * Supplies the factory for ViewModelLazy. It prefers the owner's own default factory and falls
 * back to the fragment's. The owner is resolved from ownerLazy only when invoke runs. In
 * RateUsSheet the owner is the sheet itself, so both paths reach the Hilt factory from
 * HiltBottomSheet.
 */
package ui.ratesheet;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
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

        ViewModelProvider.Factory defaultFactory;
        // A null factory from the owner also drops through to the fragment's default.
        if (factory != null) {
            defaultFactory = factory.getDefaultViewModelProviderFactory();
            if (defaultFactory != null) {
                return defaultFactory;
            }
        }

        defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
        return defaultFactory;
    }
}
