/*
 * Rating callback that sets the rate-us button text from the new rating; previousRating is not
 * read.
 */
package ui.ratesheet;

import com.selbero.R;
import com.github.saran2020.dragrating.DragRatingView;

import com.selbero.databinding.BottomSheetRateUsBinding;

public final class RatingBinder implements DragRatingView.RatingChangeCallback {
   public final BottomSheetRateUsBinding binding;

   public RatingBinder(BottomSheetRateUsBinding binding) {
      this.binding = binding;
   }

   @Override
   public final void onRatingChange(float previousRating, float rating) {
      BottomSheetRateUsBinding binding = this.binding;
      // Strictly greater: 4.5 shows rate_us, while exactly 4.0 shows next.
      if (rating > 4.0F) {
         binding.tvRateUs.setText(R.string.rate_us);
      } else {
         binding.tvRateUs.setText(R.string.next);
      }

   }
}
