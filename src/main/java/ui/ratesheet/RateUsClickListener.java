/*
 * Handles clicks for both buttons of the rate-us sheet; which constructor built the instance
 * decides the rate flag. Without the flag, a click logs a close event and dismisses the sheet.
 * With it, a click reads the star rating and logs it. A high rating then saves a flag and opens
 * the store listing; otherwise the feedback screen opens with the rating. The sheet is dismissed
 * in every case.
 */
package ui.ratesheet;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.selbero.databinding.BottomSheetRateUsBinding;
import com.selbero.ui.activities.feedback.FeedbackActivity;
import com.selbero.ui.bottom_sheets.rate_us.RateUsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Clicks of the rate-us sheet. (binding, sheet): cancel closes the sheet. (sheet, binding): a
 * rating above 4 stores "rated" and opens the store page; 4 or less opens the feedback form with
 * the rating. Either way the sheet closes.
 */
public final class RateUsClickListener implements Function1<View, Unit> {
    public final boolean rate;
    public final BottomSheetRateUsBinding binding;
    public final RateUsSheet sheet;

    public RateUsClickListener(BottomSheetRateUsBinding binding, RateUsSheet sheet) {
        // The two constructors take the same pair of types, told apart only by their order:
        // binding first gives rate false, sheet first gives rate true.
        this.rate = false;
        this.binding = binding;
        this.sheet = sheet;
    }

    public RateUsClickListener(RateUsSheet sheet, BottomSheetRateUsBinding binding) {
        this.rate = true;
        this.binding = binding;
        this.sheet = sheet;
    }

    @Override
    public Unit invoke(View view) {
        if (!this.rate) {
            AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.RATE_US, EventEnums.CLOSED), "", true);
            this.sheet.dismiss();
            return Unit.INSTANCE;
        }
        Context context = view.getContext();
        float rating = this.binding.ratingView.getRating();
        // Only a rating strictly above 4 goes to the store. A 4.5 or a 5.0 takes this branch,
        // while exactly 4.0 goes to feedback.
        if (rating > 4.0F) {
            AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.RATE_US, EventEnums.PLAY_STORE), String.valueOf(rating), true);
            RateUsViewModel viewModel = (RateUsViewModel) this.sheet.viewModel.getValue();
            // The flag is written on the view model's IO scope and not awaited, so the store page
            // may open before the write finishes.
            ContextExtensionsKt.launchIO(viewModel, (scope, cont) -> viewModel.repository.writeFlagF(true, cont));
            // A market: URI needs an app that can handle it. Without one, startActivity throws
            // ActivityNotFoundException, which is caught and printed so the sheet still closes.
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.RATE_US, EventEnums.FEEDBACK), String.valueOf(rating), true);
            Intent intent = new Intent(context, FeedbackActivity.class);
            // The rating is put as a float extra under the key RATING.
            intent.putExtra("RATING", rating);
            context.startActivity(intent);
        }
        this.sheet.dismiss();
        return Unit.INSTANCE;
    }
}
