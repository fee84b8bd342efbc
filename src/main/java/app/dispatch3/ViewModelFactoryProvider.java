/*
 * Chooses the ViewModel factory for the language sheet: the owner's default factory when it has a
 * non-null one, otherwise the fragment's.
 */
package app.dispatch3;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ViewModelFactoryProvider(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = owner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        Object ownerProducer = this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefault = null;
        if (ownerProducer instanceof HasDefaultViewModelProviderFactory) {
            hasDefault = (HasDefaultViewModelProviderFactory) ownerProducer;
        }
        ViewModelProvider.Factory factory = null;
        // For the sheet the owner is the fragment, so this returns its override, which is Hilt's
        // fragment factory over the base default. The fallback below is reached only for an owner
        // without a default factory, or one whose factory is null.
        if (hasDefault != null) {
            factory = hasDefault.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
