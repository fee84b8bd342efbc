/*
 * Shows the text-formatting bottom sheet and wires its controls. bindViews logs that the sheet was
 * shown, fills the font label from defaultOptions, finds the currently selected color and feeds
 * the color list into the injected colors adapter. bindListeners attaches click handlers to every
 * control and gives the adapter its position listener. State passes between instances and callers
 * through two statics: defaultOptions supplies the initial font, and fontChangeListener, if set,
 * receives each font and color choice as a pair of a TextFormattingEnums kind and a value.
 */
package app.textformatting;


import androidx.viewbinding.ViewBinding;

import app.coroutines.TextFormatHandler;

import app.dispatch3.ThemeAdapter;

import app.ui.models.DiaryModel;
import app.ui.models.TextColorModel;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.selbero.databinding.BottomSheetTextFormattingBinding;
import com.fenrelix.core.bases.BaseAdapter;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;
import com.fenrelix.core.utils.LocaleHelper;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextFormattingBottomSheet extends InjectableBottomSheetFragment {
    /**
     * Static so the font and color callbacks can reach it without a reference to the sheet; it
     * stays set across sheet instances until something replaces it.
     */
    public static Function1 fontChangeListener = null;
    /**
     * Set by injectOnce when the fragment attaches; it is null before that, and both bind methods
     * throw if it is still null.
     */
    public ThemeAdapter colorsAdapter;
    /**
     * Position of the selected color in the diary font colors list, or -1 when no color is
     * selected; the color click handler compares and updates it.
     */
    public int selectedColorIndex;
    /**
     * Shared initial state; bindViews reads only its font.
     */
    public static DiaryModel defaultOptions = new DiaryModel(0L, null, null, null, 0L, 0L, 0L, 0L, 0L, null, 0, null, 0, false, false, false,
            false, null, 0, 0, 4194303);

    public TextFormattingBottomSheet() {
        super();
        // Starts with no selection; bindViews recomputes it from the color list.
        this.selectedColorIndex = -1;
    }

    @Override
    public final void bindListeners(ViewBinding diaryHolder) {
        BottomSheetTextFormattingBinding bottomSheetTextFormattingBinding = (BottomSheetTextFormattingBinding) diaryHolder;
        Intrinsics.checkNotNullParameter(bottomSheetTextFormattingBinding, "<this>");
        AppCompatTextView appCompatTextView = bottomSheetTextFormattingBinding.tvFont;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvFont");
        // Tapping the font label uses type 0, which opens the fonts sheet.
        ViewExtensionsKt.setSmartClickListener(appCompatTextView, new TextFormattingClickListener(bottomSheetTextFormattingBinding, this, 0));
        AppCompatImageView appCompatImageView = bottomSheetTextFormattingBinding.ivApply;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivApply");
        // ivApply uses the listener's default branch (type 3) and ivClose uses type 1; both log an
        // event and dismiss the sheet, differing only in the event they log.
        ViewExtensionsKt.setSmartClickListener(appCompatImageView, new TextFormattingClickListener(bottomSheetTextFormattingBinding, this, 3));
        AppCompatImageView appCompatImageView2 = bottomSheetTextFormattingBinding.ivClose;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivClose");
        ViewExtensionsKt.setSmartClickListener(appCompatImageView2, new TextFormattingClickListener(bottomSheetTextFormattingBinding, this, 1));
        AppCompatImageView appCompatImageView3 = bottomSheetTextFormattingBinding.ivJustificationStart;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "ivJustificationStart");
        // The justification, style and heading controls use TextFormatHandler codes 1 to 14 in the
        // order listed, one per control.
        ViewExtensionsKt.setSmartClickListener(appCompatImageView3, new TextFormatHandler(1));
        AppCompatImageView appCompatImageView4 = bottomSheetTextFormattingBinding.ivJustificationCenter;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "ivJustificationCenter");
        ViewExtensionsKt.setSmartClickListener(appCompatImageView4, new TextFormatHandler(2));
        AppCompatImageView appCompatImageView5 = bottomSheetTextFormattingBinding.ivJustificationEnd;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView5, "ivJustificationEnd");
        ViewExtensionsKt.setSmartClickListener(appCompatImageView5, new TextFormatHandler(3));
        AppCompatImageView appCompatImageView6 = bottomSheetTextFormattingBinding.ivJustificationFull;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView6, "ivJustificationFull");
        ViewExtensionsKt.setSmartClickListener(appCompatImageView6, new TextFormatHandler(4));
        AppCompatImageView appCompatImageView7 = bottomSheetTextFormattingBinding.ivBold;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView7, "ivBold");
        ViewExtensionsKt.setSmartClickListener(appCompatImageView7, new TextFormatHandler(5));
        AppCompatImageView appCompatImageView8 = bottomSheetTextFormattingBinding.ivItalic;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView8, "ivItalic");
        ViewExtensionsKt.setSmartClickListener(appCompatImageView8, new TextFormatHandler(6));
        AppCompatImageView appCompatImageView9 = bottomSheetTextFormattingBinding.ivUnderline;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView9, "ivUnderline");
        ViewExtensionsKt.setSmartClickListener(appCompatImageView9, new TextFormatHandler(7));
        AppCompatImageView appCompatImageView10 = bottomSheetTextFormattingBinding.ivTextThrough;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView10, "ivTextThrough");
        ViewExtensionsKt.setSmartClickListener(appCompatImageView10, new TextFormatHandler(8));
        AppCompatTextView appCompatTextView2 = bottomSheetTextFormattingBinding.ivH1;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "ivH1");
        ViewExtensionsKt.setSmartClickListener(appCompatTextView2, new TextFormatHandler(9));
        AppCompatTextView appCompatTextView3 = bottomSheetTextFormattingBinding.ivH2;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "ivH2");
        ViewExtensionsKt.setSmartClickListener(appCompatTextView3, new TextFormatHandler(10));
        AppCompatTextView appCompatTextView4 = bottomSheetTextFormattingBinding.ivH3;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "ivH3");
        ViewExtensionsKt.setSmartClickListener(appCompatTextView4, new TextFormatHandler(11));
        AppCompatTextView appCompatTextView5 = bottomSheetTextFormattingBinding.ivH4;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView5, "ivH4");
        ViewExtensionsKt.setSmartClickListener(appCompatTextView5, new TextFormatHandler(12));
        AppCompatTextView appCompatTextView6 = bottomSheetTextFormattingBinding.ivH5;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView6, "ivH5");
        ViewExtensionsKt.setSmartClickListener(appCompatTextView6, new TextFormatHandler(13));
        AppCompatTextView appCompatTextView7 = bottomSheetTextFormattingBinding.ivH6;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView7, "ivH6");
        ViewExtensionsKt.setSmartClickListener(appCompatTextView7, new TextFormatHandler(14));
        ThemeAdapter themeAdapter = this.colorsAdapter;
        // Reaching here before injectOnce has run throws UninitializedPropertyAccessException
        // naming colorsAdapter.
        if (themeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorsAdapter");
            throw null;
        }
        // Type 2 makes the adapter's listener receive the tapped color's position.
        themeAdapter.listener = new TextFormattingClickListener(bottomSheetTextFormattingBinding, this, 2);
    }

    @Override
    public final void bindViews(ViewBinding diaryHolder) {
        BottomSheetTextFormattingBinding bottomSheetTextFormattingBinding = (BottomSheetTextFormattingBinding) diaryHolder;
        Intrinsics.checkNotNullParameter(bottomSheetTextFormattingBinding, "<this>");
        // The event name joins TEXT_FORMATTING_BS and SHOWN with underscore.
        LocaleHelper.INSTANCE.logEvent(bottomSheetTextFormattingBinding.root.getContext(), DataTypeExtensionsKt.underscore(EventEnums.TEXT_FORMATTING_BS, EventEnums.SHOWN), true);
        bottomSheetTextFormattingBinding.tvFont.setText(defaultOptions.font);
        // Index of the first selected color, or -1 when none is selected.
        Iterator it = ConstantsKt.getDiaryFontColors().iterator();
        // Worked example: with isSelected flags false, true, true the loop stops at the second
        // item and gives 1; with no flag set it runs to the end and gives -1.
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (((TextColorModel) it.next()).isSelected) {
                break;
            } else {
                i++;
            }
        }
        this.selectedColorIndex = i;
        RecyclerView recyclerView = bottomSheetTextFormattingBinding.rvColors;
        // With no item animator, notifyItemChanged from the color click handler redraws an item
        // without a change animation.
        recyclerView.setItemAnimator(null);
        ThemeAdapter themeAdapter = this.colorsAdapter;
        if (themeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorsAdapter");
            throw null;
        }
        recyclerView.setAdapter(themeAdapter);
        BaseAdapter baseAdapter = this.colorsAdapter;
        if (baseAdapter != null) {
            // The list comes from getDiaryFontColors, as the scan above did; selectedColorIndex
            // indexes into it.
            baseAdapter.submitList(ConstantsKt.getDiaryFontColors());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("colorsAdapter");
            throw null;
        }
    }
}
