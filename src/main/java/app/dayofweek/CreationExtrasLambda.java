/*
 * Supplies the CreationExtras for a lazily created view model. It resolves the owner from the
 * shared Lazy each time it runs, and falls back to the empty extras when that owner does not
 * implement HasDefaultViewModelProviderFactory.
 */
package app.dayofweek;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasLambda extends Lambda implements Function0 {
	public final Lazy ownerLazy;

	public CreationExtrasLambda(Lazy ownerLazy) {
		super(0);
		this.ownerLazy = ownerLazy;
	}

	@Override
	public final Object invoke() {
		// Reading the Lazy here rather than in the constructor means the owner is only touched
		// when invoke runs.
		ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
		HasDefaultViewModelProviderFactory factory;
		if (owner instanceof HasDefaultViewModelProviderFactory) {
			factory = (HasDefaultViewModelProviderFactory) owner;
		} else {
			factory = null;
		}

		CreationExtras extras;
		if (factory != null) {
			extras = factory.getDefaultViewModelCreationExtras();
		} else {
			extras = CreationExtras.Empty.INSTANCE;
		}

		return extras;
	}
}
