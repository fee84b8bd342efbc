/*
 * Supplies the ViewModelProvider.Factory for the calendar ViewModel. It prefers the lazily
 * resolved owner's default factory when the owner provides one and falls back to the fragment's
 * own default factory. In CalendarFragment the owner and the fragment are the same object, so the
 * fallback is reached only when the owner's factory is null.
 */
package app.calendar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final Fragment fragment;
  public final kotlin.Lazy storeOwner;

  /**
   * The lazy passed as backstackEntry is stored as storeOwner and resolved only inside invoke.
   */
  public OwnerViewModelFactory(Fragment fragment, kotlin.Lazy backstackEntry) {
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

    return (factory != null) ? factory : fragment.getDefaultViewModelProviderFactory();
  }
}
