package ui.diaryfonts;

import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.selbero.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** No rewarded ad could be shown or loaded: the sheet says so. */
public final class NoRewardedAdAction implements Function1 {
    public final DiaryFontsBottomSheet sheet;
    public final int kind;

    public NoRewardedAdAction(DiaryFontsBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object activity) {
        ContextExtensionsKt.toast(sheet, R.string.no_ad_available);
        return Unit.INSTANCE;
    }
}
