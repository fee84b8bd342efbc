package ui.diaryfonts;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrodex.enums.AdPlacement;
import com.selbero.databinding.BottomSheetFontsBinding;
import com.selbero.ui.bottom_sheets.diary_fonts.DiaryFontsViewModel;

import app.ads.util.AdUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.watchad.WatchAdDialog;

/** Kind 1 shows the fonts rewarded ad in the alive activity; an earned reward frees every font. */
public final class ShowRewardedFontsAction implements Function1 {
    public final DiaryFontsBottomSheet sheet;
    public final DiaryFontsViewModel viewModel;
    public final int kind;

    public ShowRewardedFontsAction(DiaryFontsBottomSheet sheet, DiaryFontsViewModel viewModel, int kind) {
        this.sheet = sheet;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object activity) {
        BottomSheetFontsBinding binding = (BottomSheetFontsBinding) sheet.getBinding();
        if (kind == 2) {
            // Kind 2: the ad failed to load; the next request may go, and the thank-you dialog
            // frees every font.
            viewModel.isEnabled = true;
            WatchAdDialog.showNoAds(sheet.getChildFragmentManager(), () -> new FontsSheetActions(sheet, binding).invoke(true));
            return Unit.INSTANCE;
        }
        AdUtils.showRewardedAd((AppCompatActivity) activity, AdPlacement.FONTS_REWARDED, null, null, () -> {
            new FontsSheetActions(sheet, binding).invoke(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
