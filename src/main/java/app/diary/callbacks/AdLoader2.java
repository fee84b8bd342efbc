/*
 * Runs one of two ad steps for the diary editor, chosen by the action code fixed at construction.
 * Action 0 logs a display-ad request with the user's country and starts loading a native banner
 * into the bound layout's banner container. Any other action logs a reload event and launches
 * DiaryLockCheckJob through launchIO. That job's boolean result reaches an action-0
 * BooleanResultHandler, which on false runs a new AdLoader2 with action 0. So a reload becomes a
 * fresh banner load only after that check.
 */
package app.diary.callbacks;

import app.ads.util.AdUtils;
import app.diary.ui.AdResultCallback;
import app.themes.fullscreen.AdEventLogger;
import com.selbero.ui.activities.write_diary.WriteDiary;
import com.selbero.ui.activities.write_diary.WriteDiaryViewModel;
import com.dorrodex.enums.AdPlacement;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;
import databinding.WriteDiaryBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdLoader2 implements Function0 {
  public final int action;
  public final WriteDiary diary;
  public final WriteDiaryBinding binding;

  public AdLoader2(WriteDiary diary, WriteDiaryBinding binding, int action) {
    this.action = action;
    this.diary = diary;
    this.binding = binding;
  }

  @Override
  public final Object invoke() {
    Unit instance = Unit.INSTANCE;
    // Only 0 is a distinct case; every other value, negative ones included, takes the reload path.
    switch (this.action) {
      case 0: {
        int maxLength = WriteDiary.MAX_LENGTH;
        String event = DataTypeExtensionsKt.underscore(EventEnums.WRITE_DIARY, EventEnums.DISPLAY_AD_REQUESTED);
        LocaleHelper helper = LocaleHelper.INSTANCE;
        WriteDiary diary = this.diary;
        AppExtensionsKt.log(event, helper.getCountry(diary), true);
        // One timestamp is taken and given to both AdResultCallback and AdEventLogger, so they
        // share the same start time for this request.
        long currentTimeMillis = System.currentTimeMillis();
        AdPlacement placement = AdPlacement.WRITE_DIARY_NATIVE_BANNER;
        WriteDiaryBinding binding = this.binding;
        AdUtils.loadDisplayAd(diary, placement, binding.adLayout.bannerContainer,
          new AdResultCallback(currentTimeMillis, diary, binding, 9),
          new AdEventLogger(currentTimeMillis, 25), new WriteDiaryClickHandler(diary, 5));
        return instance;
      }
      default: {
        int maxLength = WriteDiary.MAX_LENGTH;
        String event = DataTypeExtensionsKt.underscore(EventEnums.WRITE_DIARY, EventEnums.DISPLAY_AD_RELOADED);
        LocaleHelper helper = LocaleHelper.INSTANCE;
        WriteDiary diary = this.diary;
        AppExtensionsKt.log(event, helper.getCountry(diary), true);
        WriteDiaryViewModel viewModel = diary.getViewModel();
        BooleanResultHandler handler = new BooleanResultHandler(viewModel, diary, this.binding);
        viewModel.getClass();
        ContextExtensionsKt.launchIO(viewModel, (scope, continuation) -> new DiaryLockCheckJob(viewModel, handler).run(continuation));
        return instance;
      }
    }
  }
}
