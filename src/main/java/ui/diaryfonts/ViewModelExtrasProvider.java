/*
 * Supplies CreationExtras for the sheet's ViewModelLazy: it resolves the owner from the shared
 * lazy and returns that owner's default extras, or CreationExtras.Empty when the owner does not
 * provide defaults. In DiaryFontsBottomSheet the owner is the fragment itself.
 */
package ui.diaryfonts;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelExtrasProvider(Lazy lazyValue) {
        super(0);
        this.ownerLazy = lazyValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
