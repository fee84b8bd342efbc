package ui.ratesheet;

import com.selbero.R;
import com.fenrelix.core.utils.DragRatingView;

import ui.databinding.RateUsBinding;

public final class RatingBinder implements DragRatingView.RatingChangeCallback {
   public final RateUsBinding binding;

   public RatingBinder(RateUsBinding binding) {
      this.binding = binding;
   }

   /**
    * Ratings above 4 show the rate-us label. 4 and below, including exactly 4.0, show next.
    */
   @Override
   public final void onRatingChange(float previousRating, float rating) {
      RateUsBinding binding = this.binding;
      if (rating > 4.0F) {
         binding.tvRateUs.setText(R.string.rate_us);
      } else {
         binding.tvRateUs.setText(R.string.next);
      }

   }
}
