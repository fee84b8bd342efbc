package app.calendar;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class OwnerCreationExtrasFactory extends t7.j implements s7.a_2 {
  public final f7.e_2 storeOwner;

  public OwnerCreationExtrasFactory(f7.e_2 storeOwner) {
    super(0);
    this.storeOwner = storeOwner;
  }

  @Override
  public Object invoke() {
    // Reading the lazy here creates the owner on first use.
    ViewModelStoreOwner owner = (ViewModelStoreOwner) storeOwner.getValue();
    HasDefaultViewModelProviderFactory hasFactory = null;
    if (owner instanceof HasDefaultViewModelProviderFactory) {
      hasFactory = (HasDefaultViewModelProviderFactory) owner;
    }
    // Owners that supply no default extras get CreationExtras.Empty instead.
    return hasFactory != null ? hasFactory.getDefaultViewModelCreationExtras()
        : CreationExtras.Empty.INSTANCE;
  }
}
