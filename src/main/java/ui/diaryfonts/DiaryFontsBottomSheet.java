/*
 * Bottom sheet that shows the diary font list, tracks one selected font index and reports
 * selection changes through the static onSelectedCallback. The constructor wires a lazily resolved
 * DiaryFontsViewModel scoped to this fragment. bindViews starts an IO job on that view model with
 * a kind-0 FontsSheetActions, which later fills the adapter, while bindListeners attaches the
 * close, apply and item-click actions (kinds 1, 2 and 3). fontsAdapter is set by
 * HiltBottomSheetBase on attach and must be set before either bind method runs, or getFontsAdapter
 * throws.
 */
package ui.diaryfonts;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.dispatch3.ThemeAdapter;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ui.models.TextFontModel;

import com.selbero.databinding.BottomSheetFontsBinding;
import com.selbero.ui.bottom_sheets.diary_fonts.DiaryFontsViewModel;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;
import com.fenrelix.core.utils.LocaleHelper;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class DiaryFontsBottomSheet extends HiltBottomSheetBase {
    public ThemeAdapter fontsAdapter;
    /**
     * Static, so it is shared by every instance and outlives any one sheet; it receives the new
     * selected index, or -1 when nothing is selected.
     */
    public static Function1 onSelectedCallback = null;

    /**
     * Resolved on first getValue(): the store comes from this fragment, the factory from
     * ViewModelFactoryProvider and the creation extras from ViewModelExtrasProvider.
     */
    public final ViewModelLazy<DiaryFontsViewModel> viewModelLazy;
    /**
     * Index into ConstantsKt.getDiaryFonts() of the selected font; -1 means none. Kind 0 of
     * FontsSheetActions recomputes it from the fonts' isSelected flags.
     */
    public int selectedIndex;

    public DiaryFontsBottomSheet() {
        super();
        Function0<ViewModelStoreOwner> fragmentProducer = () -> this;
        // NONE mode skips synchronization; the producer only returns this fragment, so the lazy
        // just defers that lookup.
        Lazy<ViewModelStoreOwner> lazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, fragmentProducer);
        KClass<DiaryFontsViewModel> orCreateKotlinClass = Reflection.getOrCreateKotlinClass(DiaryFontsViewModel.class);
        Function0<ViewModelStore> viewModelStoreFunction = () -> lazy.getValue().getViewModelStore();
        this.viewModelLazy = new ViewModelLazy<>(orCreateKotlinClass, viewModelStoreFunction, new ViewModelFactoryProvider(this, lazy), new ViewModelExtrasProvider(lazy));
        this.selectedIndex = -1;
    }

    // Tapping the selected font again clears the selection; any other font deselects the previous one.
    public final void setSelectedPosition(int position) {
        int previous = this.selectedIndex;
        if (position != previous) {
            // E.g. selectedIndex 2 and a tap on 5: font 2 has its isSelected flipped and row 2 is
            // refreshed, then selectedIndex becomes 5.
            if (previous != -1) {
                ((TextFontModel) ConstantsKt.getDiaryFonts().get(this.selectedIndex)).isSelected ^= true;
                getFontsAdapter().notifyItemChanged(this.selectedIndex);
            }
            this.selectedIndex = position;
        } else {
            this.selectedIndex = -1;
        }
        // The callback fires on every call, including a deselect, with the resulting index.
        Function1 function1 = onSelectedCallback;
        if (function1 != null) {
            function1.invoke(Integer.valueOf(this.selectedIndex));
        }
    }

    @Override
    public final void bindListeners(ViewBinding viewBinding) {
        BottomSheetFontsBinding bottomSheetFontsBinding2 = (BottomSheetFontsBinding) viewBinding;
        Intrinsics.checkNotNullParameter(bottomSheetFontsBinding2, "<this>");
        AppCompatImageView ivClose = bottomSheetFontsBinding2.ivClose;
        Intrinsics.checkNotNullExpressionValue(ivClose, "ivClose");
        ViewExtensionsKt.setSmartClickListener(ivClose, new FontsSheetActions(bottomSheetFontsBinding2, this, 1));
        AppCompatImageView ivApply = bottomSheetFontsBinding2.ivApply;
        Intrinsics.checkNotNullExpressionValue(ivApply, "ivApply");
        ViewExtensionsKt.setSmartClickListener(ivApply, new FontsSheetActions(bottomSheetFontsBinding2, this, 2));
        // Kind 3 treats its argument as a list position.
        getFontsAdapter().listener = new FontsSheetActions(bottomSheetFontsBinding2, this, 3);
    }

    @Override
    public final void bindViews(ViewBinding viewBinding) {
        BottomSheetFontsBinding bottomSheetFontsBinding2 = (BottomSheetFontsBinding) viewBinding;
        Intrinsics.checkNotNullParameter(bottomSheetFontsBinding2, "<this>");
        // Logs the shown event as soon as the views are bound.
        LocaleHelper.INSTANCE.logEvent(bottomSheetFontsBinding2.root.getContext(), DataTypeExtensionsKt.underscore(EventEnums.DIARY_FONTS, EventEnums.SHOWN), true);
        DiaryFontsViewModel diaryFontsViewModel = (DiaryFontsViewModel) this.viewModelLazy.getValue();
        FontsSheetActions fontsSheetActions = new FontsSheetActions(this, bottomSheetFontsBinding2);
        diaryFontsViewModel.getClass();
        // The IO job is handed the kind-0 action, which later reads the font list and starts
        // LoadFontsCoroutine to fill the RecyclerView.
        ContextExtensionsKt.launchIO(diaryFontsViewModel, (scope, continuation) -> SubscriptionDialogFragmentKt.SubscriptionDialogFragment(diaryFontsViewModel, fontsSheetActions, continuation));
    }

    /**
     * Throws UninitializedPropertyAccessException if called before ensureInjected has set
     * fontsAdapter.
     */
    public final ThemeAdapter getFontsAdapter() {
        ThemeAdapter themeAdapter = this.fontsAdapter;
        if (themeAdapter != null) {
            return themeAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fontsAdapter");
        throw null;
    }

}
