/*
 * Serves as the click handler for the text-formatting sheet and picks its behavior by the type
 * given at construction: 0 opens the fonts sheet, 1 closes, 2 handles a color position and any
 * other value applies. Every branch first logs an event named from TEXT_FORMATTING_BS and an
 * action enum. Types 1 and 3 then dismiss the sheet, while 0 and 2 reach other code through the
 * statics DiaryFontsBottomSheet.onSelectedCallback and
 * TextFormattingBottomSheet.fontChangeListener.
 */
package app.textformatting;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.models.DiaryModel;
import app.ui.models.TextColorModel;

import com.selbero.databinding.BottomSheetTextFormattingBinding;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.enums.TextFormattingEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;
import com.fenrelix.core.utils.LocaleHelper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.diaryfonts.DiaryFontsBottomSheet;

public final class TextFormattingClickListener implements Function1 {
    public final BottomSheetTextFormattingBinding binding;
    public final TextFormattingBottomSheet fragment;
    /**
     * 0, 1 and any value above 2 expect a View argument; 2 expects an Integer position.
     */
    public final int type;

    public TextFormattingClickListener(BottomSheetTextFormattingBinding bottomSheetTextFormattingBinding, TextFormattingBottomSheet textFormattingBottomSheet, int i) {
        this.type = i;
        this.binding = bottomSheetTextFormattingBinding;
        this.fragment = textFormattingBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        TextFormattingBottomSheet textFormattingBottomSheet = this.fragment;
        BottomSheetTextFormattingBinding bottomSheetTextFormattingBinding = this.binding;
        switch (this.type) {
            case 0:
                View view = (View) obj;
                DiaryModel diaryModel = TextFormattingBottomSheet.defaultOptions;
                Intrinsics.checkNotNullParameter(view, "it");
                // Unlike the other branches, this event is logged through AppExtensionsKt.log with
                // the value LocaleHelper.getCountry returns for the binding's context.
                String event = DataTypeExtensionsKt.underscore(EventEnums.TEXT_FORMATTING_BS, EventEnums.DIARY_FONTS);
                LocaleHelper localeHelper = LocaleHelper.INSTANCE;
                Context context = bottomSheetTextFormattingBinding.root.getContext();
                AppExtensionsKt.log(event, localeHelper.getCountry(context), true);
                // The callback is stored in a static before the fonts sheet is shown, so the
                // position it reports comes back through FontSelectionCallback to this binding.
                DiaryFontsBottomSheet.onSelectedCallback = new FontSelectionCallback(bottomSheetTextFormattingBinding, 0);
                // Shown in the child fragment manager, so the fonts sheet is tied to this sheet's
                // lifecycle.
                new DiaryFontsBottomSheet().show(textFormattingBottomSheet.getChildFragmentManager(), null);
                return unit;
            case 1:
                View view2 = (View) obj;
                DiaryModel diaryModel2 = TextFormattingBottomSheet.defaultOptions;
                Intrinsics.checkNotNullParameter(view2, "it");
                LocaleHelper.INSTANCE.logEvent(bottomSheetTextFormattingBinding.root.getContext(), DataTypeExtensionsKt.underscore(EventEnums.TEXT_FORMATTING_BS, EventEnums.CLOSED), true);
                textFormattingBottomSheet.dismiss();
                return unit;
            case 2:
                int intValue = ((Integer) obj).intValue();
                DiaryModel diaryModel3 = TextFormattingBottomSheet.defaultOptions;
                LocaleHelper.INSTANCE.logEvent(bottomSheetTextFormattingBinding.root.getContext(), DataTypeExtensionsKt.underscore(EventEnums.TEXT_FORMATTING_BS, EventEnums.CLICKED), true);
                // Tapping the already selected position only clears selectedColorIndex; no item
                // flag is flipped and no listener is called.
                if (intValue != textFormattingBottomSheet.selectedColorIndex) {
                    // Deselect the previously selected color before selecting the new one.
                    if (textFormattingBottomSheet.selectedColorIndex != -1) {
                        TextColorModel textColorModel = (TextColorModel) ConstantsKt.getDiaryFontColors().get(textFormattingBottomSheet.selectedColorIndex);
                        // Flipping the old item's flag turns it off when it was set;
                        // notifyItemChanged then redraws that one position.
                        textColorModel.isSelected = !textColorModel.isSelected;
                        RecyclerView.Adapter adapter = textFormattingBottomSheet.colorsAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("colorsAdapter");
                            throw null;
                        }
                        adapter.notifyItemChanged(textFormattingBottomSheet.selectedColorIndex);
                    }
                    // Worked example: with 2 selected, tapping 5 flips item 2, redraws it, sets
                    // the index to 5 and passes item 5's color to fontChangeListener with COLOR.
                    textFormattingBottomSheet.selectedColorIndex = intValue;
                    Function1 function1 = TextFormattingBottomSheet.fontChangeListener;
                    if (function1 != null) {
                        function1.invoke(new Pair(TextFormattingEnums.COLOR, ((TextColorModel) ConstantsKt.getDiaryFontColors().get(textFormattingBottomSheet.selectedColorIndex)).color));
                    }
                } else {
                    textFormattingBottomSheet.selectedColorIndex = -1;
                }
                return unit;
            default:
                View view3 = (View) obj;
                DiaryModel diaryModel4 = TextFormattingBottomSheet.defaultOptions;
                Intrinsics.checkNotNullParameter(view3, "it");
                // The apply branch logs APPLIED and dismisses; it sends nothing to
                // fontChangeListener itself, because font and color choices were already passed on
                // when made.
                LocaleHelper.INSTANCE.logEvent(bottomSheetTextFormattingBinding.root.getContext(), DataTypeExtensionsKt.underscore(EventEnums.TEXT_FORMATTING_BS, EventEnums.APPLIED), true);
                textFormattingBottomSheet.dismiss();
                return unit;
        }
    }
}
