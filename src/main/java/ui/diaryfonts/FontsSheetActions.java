/*
 * One Function1 carries every action of the fonts sheet, chosen by kind. Kind 0 takes a Boolean,
 * rewrites font types, rebuilds the selected index from the fonts' isSelected flags and loads the
 * list; kinds 1 and 2 log close or apply and dismiss the sheet; any other kind takes a list
 * position and either selects a free font or routes a locked one to the ad dialog or an offline
 * toast. Every kind shares the sheet and its binding, and kinds 0 and 3 read or change the list
 * returned by ConstantsKt.getDiaryFonts().
 */
package ui.diaryfonts;

import android.content.Context;
import android.view.View;

import app.backgrounds.coroutines.UiActionThunk;
import ui.watchad.WatchAdDialog;
import app.ui.models.TextFontModel;

import com.selbero.R;
import com.selbero.databinding.BottomSheetFontsBinding;
import com.selbero.ui.bottom_sheets.diary_fonts.DiaryFontsViewModel;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.enums.FontType;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;
import com.fenrelix.core.utils.LocaleHelper;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class FontsSheetActions implements Function1 {
    /**
     * 0 = Boolean result passed back from the view model job, 1 = close, 2 = apply; any other
     * value (DiaryFontsBottomSheet uses 3) = item click.
     */
    public final int kind;
    public final DiaryFontsBottomSheet fragment;
    public final BottomSheetFontsBinding binding;

    /**
     * This two-argument form always builds kind 0; bindViews uses it.
     */
    public FontsSheetActions(DiaryFontsBottomSheet diaryFontsBottomSheet, BottomSheetFontsBinding bottomSheetFontsBinding) {
        this.kind = 0;
        this.fragment = diaryFontsBottomSheet;
        this.binding = bottomSheetFontsBinding;
    }

    /**
     * bindListeners uses this form for kinds 1 to 3.
     */
    public FontsSheetActions(BottomSheetFontsBinding bottomSheetFontsBinding, DiaryFontsBottomSheet diaryFontsBottomSheet, int i) {
        this.kind = i;
        this.binding = bottomSheetFontsBinding;
        this.fragment = diaryFontsBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Unit unit = Unit.INSTANCE;
                // true: every font is free; false: fonts after the first two become freemium
                if (booleanValue) {
                    Iterable<TextFontModel> diaryFonts = ConstantsKt.getDiaryFonts();
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(diaryFonts, 10));
                    Iterator<TextFontModel> it = diaryFonts.iterator();
                    while (it.hasNext()) {
                        TextFontModel font = it.next();
                        FontType fontType = FontType.FREE;
                        font.getClass();
                        Intrinsics.checkNotNullParameter(fontType, "<set-?>");
                        // Changes the font object in place, so the new type shows once
                        // LoadFontsCoroutine submits the list.
                        font.fontType = fontType;
                        arrayList.add(unit);
                    }
                } else {
                    Iterable<TextFontModel> diaryFonts = ConstantsKt.getDiaryFonts();
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(diaryFonts, 10));
                    Iterator<TextFontModel> it = diaryFonts.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        TextFontModel next = it.next();
                        int nextIndex = index + 1;
                        // index only goes negative after integer overflow, which is reported
                        // instead of letting the loop continue.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Positions 0 and 1 keep whatever type they already had; e.g. with five
                        // fonts, indexes 2, 3 and 4 become FREEMIUM.
                        if (index > 1) {
                            FontType fontType = FontType.FREEMIUM;
                            next.getClass();
                            Intrinsics.checkNotNullParameter(fontType, "<set-?>");
                            next.fontType = fontType;
                        }
                        arrayList.add(unit);
                        index = nextIndex;
                    }
                }
                // Finds the first font whose isSelected is true; e.g. flags false, false, true
                // give 2, and no flag set gives -1. selectedIndex is thus rebuilt from the model
                // rather than from earlier taps.
                Iterator<TextFontModel> selectionIterator = ConstantsKt.getDiaryFonts().iterator();
                int selected = 0;
                while (true) {
                    if (!selectionIterator.hasNext()) {
                        selected = -1;
                        break;
                    }
                    if (selectionIterator.next().isSelected) {
                        break;
                    }
                    selected++;
                }
                DiaryFontsBottomSheet diaryFontsBottomSheet = (DiaryFontsBottomSheet) this.fragment;
                diaryFontsBottomSheet.selectedIndex = selected;
                // Adapter setup runs in LoadFontsCoroutine, started through launchMain on the
                // sheet after selectedIndex is set.
                ContextExtensionsKt.launchMain(diaryFontsBottomSheet, new LoadFontsCoroutine((BottomSheetFontsBinding) this.binding, diaryFontsBottomSheet, null));
                return unit;
            case 1:
                // Kinds 1 and 2 differ only in the event they log; both dismiss the sheet.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                LocaleHelper.INSTANCE.logEvent(((BottomSheetFontsBinding) this.binding).root.getContext(), DataTypeExtensionsKt.underscore(EventEnums.DIARY_FONTS, EventEnums.CLOSED), true);
                ((DiaryFontsBottomSheet) this.fragment).dismiss();
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                LocaleHelper.INSTANCE.logEvent(((BottomSheetFontsBinding) this.binding).root.getContext(), DataTypeExtensionsKt.underscore(EventEnums.DIARY_FONTS, EventEnums.APPLIED), true);
                ((DiaryFontsBottomSheet) this.fragment).dismiss();
                return Unit.INSTANCE;
            default:
                int intValue = ((Number) obj).intValue();
                LocaleHelper.INSTANCE.logEvent(((BottomSheetFontsBinding) this.binding).root.getContext(), DataTypeExtensionsKt.underscore(EventEnums.DIARY_FONTS, EventEnums.CLICKED), true);
                ((DiaryFontsViewModel) ((DiaryFontsBottomSheet) this.fragment).viewModelLazy.getValue()).selectedIndex = intValue;
                // getOrNull returns null for an out-of-range position, which then takes the same
                // path as a non-free font.
                TextFontModel textFontModel = (TextFontModel) kotlin.collections.CollectionsKt.getOrNull(ConstantsKt.getDiaryFonts(), intValue);
                if (textFontModel == null || textFontModel.fontType == null || !DataTypeExtensionsKt.isFree(textFontModel.fontType)) {
                    Context context = ((BottomSheetFontsBinding) this.binding).root.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // A locked font needs a connection: online opens WatchAdDialog, offline shows
                    // only a toast; the sheet's selectedIndex is unchanged in both cases.
                    if (ContextExtensionsKt.isInternetConnected(context)) {
                        DiaryFontsBottomSheet diaryFontsBottomSheet2 = (DiaryFontsBottomSheet) this.fragment;
                        // The UiActionThunk is stored as the dialog's static onAdsRemoved, and
                        // noAdsPurchased is reset, before the dialog is shown.
                        UiActionThunk uiActionThunk = new UiActionThunk(12, diaryFontsBottomSheet2, (BottomSheetFontsBinding) this.binding);
                        WatchAdDialog.noAdsPurchased = false;
                        WatchAdDialog.onAdsRemoved = uiActionThunk;
                        new WatchAdDialog().show(diaryFontsBottomSheet2.getChildFragmentManager(), "WatchAdDialog");
                    } else {
                        ContextExtensionsKt.toast((DiaryFontsBottomSheet) this.fragment, R.string.please_connect_the_internet);
                    }
                } else {
                    ((DiaryFontsBottomSheet) this.fragment).setSelectedPosition(intValue);
                }
                return Unit.INSTANCE;
        }
    }
}
