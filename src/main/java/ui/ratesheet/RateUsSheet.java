/*
 * Rate-us bottom sheet. It gets its RateUsViewModel lazily from a ViewModelLazy whose store,
 * factory and creation extras all come from the sheet itself. bindListeners logs a shown event and
 * hooks up both buttons and the rating callback. bindViews fetches the view model, creating it on
 * first use, and launches the repository cache clear.
 */
package ui.ratesheet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;

import androidx.lifecycle.ViewModelStoreOwner;

import com.selbero.ui.bottom_sheets.rate_us.RateUsViewModel;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;

import com.selbero.databinding.BottomSheetRateUsBinding;

public final class RateUsSheet extends HiltBottomSheet {
   /**
    * The view model is created on the first getValue and then reused.
    */
   public final ViewModelLazy viewModel;

   public RateUsSheet() {
      super();
      // NONE mode uses no locking; the lambda returns the sheet, so the sheet is its own
      // ViewModelStoreOwner.
      kotlin.Lazy ownerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, () -> this);
      this.viewModel = new ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RateUsViewModel.class), () -> ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore(), new ViewModelFactoryProvider(this, ownerLazy), new ViewModelOwnerExtras(ownerLazy));
   }

   @Override
   public final void bindListeners(androidx.viewbinding.ViewBinding viewBinding) {
      BottomSheetRateUsBinding binding = (BottomSheetRateUsBinding) viewBinding;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "<this>");
      String eventName = DataTypeExtensionsKt.underscore(EventEnums.RATE_US, EventEnums.SHOWN);
      LocaleHelper localeHelper = LocaleHelper.INSTANCE;
      localeHelper.logEvent(binding.root.getContext(), eventName, true);
      AppCompatTextView tvCancel = binding.tvCancel;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvCancel, "tvCancel");
      // The two listeners get the same arguments in opposite order, so Java picks a different
      // constructor for each button.
      ViewExtensionsKt.setSmartClickListener(tvCancel, new RateUsClickListener(binding, this));
      AppCompatTextView tvRateUs = binding.tvRateUs;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvRateUs, "tvRateUs");
      ViewExtensionsKt.setSmartClickListener(tvRateUs, new RateUsClickListener(this, binding));
      RatingBinder ratingBinder = new RatingBinder(binding);
      // Switches the rate-us button text as the rating changes.
      binding.ratingView.setCallback(ratingBinder);
   }

   @Override
   public final void bindViews(androidx.viewbinding.ViewBinding viewBinding) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter((BottomSheetRateUsBinding) viewBinding, "<this>");
      RateUsViewModel viewModel = (RateUsViewModel)this.viewModel.getValue();
      viewModel.getClass();
      // clearCache is a suspend call, so launchIO passes it a continuation and runs it as a
      // coroutine for the view model.
      ContextExtensionsKt.launchIO(viewModel, (scope, cont) -> viewModel.repository.clearCache(cont));
   }
}
