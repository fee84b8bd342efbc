package app.calendar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Picks the factory offered by the shared owner, falling back to this fragment's own default
 * factory.
 */
public final class OwnerViewModelFactory extends t7.j implements s7.a_2 {
  public final Fragment fragment;
  public final f7.e_2 storeOwner;

  public OwnerViewModelFactory(Fragment fragment, f7.e_2 backstackEntry) {
    super(0);
    this.fragment = fragment;
    this.storeOwner = backstackEntry;
  }

  @Override
  public Object invoke() {
    ViewModelStoreOwner owner = (ViewModelStoreOwner) storeOwner.getValue();
    HasDefaultViewModelProviderFactory hasFactory = null;
    if (owner instanceof HasDefaultViewModelProviderFactory) {
      hasFactory = (HasDefaultViewModelProviderFactory) owner;
    }

    ViewModelProvider.Factory factory =
        hasFactory != null ? hasFactory.getDefaultViewModelProviderFactory() : null;

    // The fragment's factory is used when the owner has no default factory or supplies none.
    return (factory != null) ? factory : fragment.getDefaultViewModelProviderFactory();
  }
}
