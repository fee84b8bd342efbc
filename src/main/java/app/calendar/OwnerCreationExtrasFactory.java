/*
 * Supplies the CreationExtras used when the calendar ViewModel is created. The owner is read from
 * the lazy only when this runs, and the owner's default extras are used if it has a default
 * factory. Otherwise it returns CreationExtras.Empty.
 */
package app.calendar;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class OwnerCreationExtrasFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final kotlin.Lazy storeOwner;

  public OwnerCreationExtrasFactory(kotlin.Lazy storeOwner) {
    super(0);
    this.storeOwner = storeOwner;
  }

  @Override
  public Object invoke() {
    ViewModelStoreOwner owner = (ViewModelStoreOwner) storeOwner.getValue();
    HasDefaultViewModelProviderFactory hasFactory = null;
    if (owner instanceof HasDefaultViewModelProviderFactory) {
      hasFactory = (HasDefaultViewModelProviderFactory) owner;
    }
    return hasFactory != null ? hasFactory.getDefaultViewModelCreationExtras()
        : CreationExtras.Empty.INSTANCE;
  }
}
