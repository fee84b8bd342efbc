package ui.ratesheet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;

import app.analytics.AnalyticsLogger;
import app.ui.handlers.FragmentOwnerSupplier;
import app.ui.handlers.OwnerSupplierWrapper;
import app.ui.handlers.ViewModelOwnerSupplier;

import com.selbero.ui.bottom_sheets.rate_us.RateUsViewModel;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;

import ui.databinding.RateUsBinding;

public final class RateUsSheet extends HiltBottomSheet {
   public final ViewModelLazy viewModel;

   /**
    * One owner lazy is shared by the store, factory and extras suppliers, so all three resolve the
    * same owner.
    */
   public RateUsSheet() {
      super();
      f7.e_2 ownerLazy = A1.a_2.z(f7.f_2.NONE, new OwnerSupplierWrapper(2, new FragmentOwnerSupplier(this, 2)));
      this.viewModel = new ViewModelLazy(t7.r_2.a(RateUsViewModel.class), new ViewModelOwnerSupplier(ownerLazy, 2), new ViewModelFactoryProvider(this, ownerLazy), new ViewModelOwnerExtras(ownerLazy));
   }

   /**
    * Logs the shown event each time listeners are bound. It then wires cancel, rate and rating
    * callbacks; the rating callback updates the rate button label.
    */
   @Override
   public final void bindListeners(R0.a_2 viewBinding) {
      RateUsBinding binding = (RateUsBinding) viewBinding;
      t7.i_2.e(binding, "<this>");
      String eventName = DataTypeExtensionsKt.underscore(EventEnums.RATE_US, EventEnums.SHOWN);
      LocaleHelper localeHelper = LocaleHelper.INSTANCE;
      AnalyticsLogger.logEvent(binding.rootView, "getContext(...)", localeHelper, eventName, true);
      AppCompatTextView tvCancel = binding.tvCancel;
      t7.i_2.d(tvCancel, "tvCancel");
      ViewExtensionsKt.setSmartClickListener(tvCancel, new RateUsClickListener(binding, this));
      AppCompatTextView tvRateUs = binding.tvRateUs;
      t7.i_2.d(tvRateUs, "tvRateUs");
      ViewExtensionsKt.setSmartClickListener(tvRateUs, new RateUsClickListener(this, binding));
      RatingBinder ratingBinder = new RatingBinder(binding);
      binding.ratingView.setCallback(ratingBinder);
   }

   @Override
   public final void bindViews(R0.a_2 viewBinding) {
      t7.i_2.e((RateUsBinding) viewBinding, "<this>");
      RateUsViewModel viewModel = (RateUsViewModel)this.viewModel.getValue();
      viewModel.getClass();
      ContextExtensionsKt.launchIO(viewModel, new RateUsLoader(viewModel, null));
   }
}
