/*
 * Handles the two steps of picking a font. A type-0 instance is registered as the fonts sheet
 * callback and receives a list position. It passes the diary font list, that position and a new
 * type-1 instance to isValidPosition. A type-1 instance receives a TextFontModel, shows its name
 * in tvFont and reports it to fontChangeListener.
 */
package app.textformatting;

import app.ui.models.DiaryModel;
import app.ui.models.TextFontModel;

import com.selbero.databinding.BottomSheetTextFormattingBinding;
import com.fenrelix.core.enums.TextFormattingEnums;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FontSelectionCallback implements Function1 {
    public final BottomSheetTextFormattingBinding binding;
    /**
     * 0 expects an Integer position and any other value a TextFontModel; the wrong argument type
     * fails with ClassCastException.
     */
    public final int type;

    public FontSelectionCallback(BottomSheetTextFormattingBinding bottomSheetTextFormattingBinding, int i) {
        this.type = i;
        this.binding = bottomSheetTextFormattingBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BottomSheetTextFormattingBinding bottomSheetTextFormattingBinding = this.binding;
        switch (this.type) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                DiaryModel diaryModel = TextFormattingBottomSheet.defaultOptions;
                DataTypeExtensionsKt.isValidPosition(ConstantsKt.getDiaryFonts(), intValue, new FontSelectionCallback(bottomSheetTextFormattingBinding, 1));
                return unit;
            default:
                TextFontModel textFontModel = (TextFontModel) obj;
                DiaryModel diaryModel2 = TextFormattingBottomSheet.defaultOptions;
                Intrinsics.checkNotNullParameter(textFontModel, "model");
                bottomSheetTextFormattingBinding.tvFont.setText(textFontModel.fontName);
                Function1 function1 = TextFormattingBottomSheet.fontChangeListener;
                // fontChangeListener is a static that may be unset; in that case only the label
                // changes.
                if (function1 != null) {
                    function1.invoke(new Pair(TextFormattingEnums.FONT, textFontModel.fontName));
                }
                return unit;
        }
    }
}
