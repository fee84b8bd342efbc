/*
 * Supplies the ViewModelProvider.Factory for a lazily created view model. It uses the default
 * factory of the owner taken from the Lazy when that owner offers one and it is non-null;
 * otherwise it falls back to the fragment's own default factory. In DayOfWeekBottomSheet both are
 * the same fragment, so the factory comes from HiltBottomSheetFragment's Hilt factory.
 */
package app.dayofweek;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryLambda extends Lambda implements Function0 {
	public final Fragment fragment;
	public final Lazy ownerLazy;

	public ViewModelFactoryLambda(Fragment fragment, Lazy ownerLazy) {
		super(0);
		this.fragment = fragment;
		this.ownerLazy = ownerLazy;
	}

	@Override
	public final Object invoke() {
		ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
		HasDefaultViewModelProviderFactory factoryOwner;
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

		factory = this.fragment.getDefaultViewModelProviderFactory();
		return factory;
	}
}
