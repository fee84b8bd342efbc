/*
 * Bottom sheet that shows diary backgrounds on three tabbed pages and shares the current choice
 * through static fields. bindViews, bindListeners and bindObservers each receive the inflated
 * binding. bindViews logs the shown event, turns dragging off, labels the tabs and turns the pager
 * to the page of the selected background. bindListeners wires close, apply and swipe-down.
 * bindObservers passes a type 0 DiaryActionHandler to isAlive; called with the activity, that
 * handler expands the sheet after layout. The ViewModel is scoped to the activity.
 */
package diary;


import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelLazy;

import app.text.SwitchingAction;
import app.ui.models.DiaryBackgroundModel;

import com.selbero.databinding.BottomSheetDiaryBackgroundsBinding;
import com.selbero.ui.fragments.diary_backgrounds.DiaryBackgroundsViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;
import com.fenrelix.core.utils.LocaleHelper;
import com.fenrelix.core.utils.SmartViewPager;


import kotlin.jvm.functions.Function1;


import java.util.Iterator;
import java.util.List;

public final class DiaryBackgroundsBottomSheet
  extends BaseDiaryBottomSheet
{
  /**
   * Static, so every instance shares it and it outlives the sheet. bindViews compares it with each
   * model's background field.
   */
  public static String selectedBackgroundKey = "";
  /**
   * Static callback that ApplyBackgroundCoroutine invokes with the chosen background. While it is
   * null, choices are not delivered.
   */
  public static kotlin.jvm.functions.Function1 onBackgroundSelected;
  /**
   * Resolved on its first getValue through SwitchingAction with code 11. bindViews and the type 0
   * DiaryActionHandler both read it and accept a null result.
   */
  public final kotlin.Lazy behaviorLazy;
  /**
   * Store, creation extras and factory all come from the activity, so the sheet shares one
   * DiaryBackgroundsViewModel with the activity.
   */
  public final ViewModelLazy<DiaryBackgroundsViewModel> viewModel$delegate = new ViewModelLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DiaryBackgroundsViewModel.class), () -> requireActivity().getViewModelStore(), new ActivityViewModelFactory(this), () -> requireActivity().getDefaultViewModelCreationExtras());
  
  public DiaryBackgroundsBottomSheet()
  {
    behaviorLazy = AppExtensionsKt.lazyAndroid(new SwitchingAction(this, 11));
  }
  
  @Override
  public final void bindListeners(androidx.viewbinding.ViewBinding viewBinding)
  {
    BottomSheetDiaryBackgroundsBinding binding = (BottomSheetDiaryBackgroundsBinding)viewBinding;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "<this>");
    AppCompatImageView closeButton = binding.ivClose;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(closeButton, "ivClose");
    // Close and apply both end in dismiss; only the logged event differs.
    ViewExtensionsKt.setSmartClickListener(closeButton, new DiaryActionHandler(binding, this, 1));
    AppCompatImageView applyButton = binding.ivApply;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applyButton, "ivApply");
    ViewExtensionsKt.setSmartClickListener(applyButton, new DiaryActionHandler(binding, this, 2));
    View root = binding.root;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
    ViewExtensionsKt.setSmartClickListener(root, view -> kotlin.Unit.INSTANCE);
    Context context = root.getContext();
    // A downward swipe on the root clicks the close button, so it logs and dismisses exactly as
    // close does.
    root.setOnTouchListener(new DiarySwipeListener(binding, context));
  }
  
  @Override
  public final void bindObservers(androidx.viewbinding.ViewBinding viewBinding)
  {
    BottomSheetDiaryBackgroundsBinding binding = (BottomSheetDiaryBackgroundsBinding)viewBinding;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "<this>");
    // Type 0 makes the handler cast its argument to the activity.
    ContextExtensionsKt.isAlive(this, new DiaryActionHandler(binding, this, 0));
  }
  
  @Override
  public final void bindViews(androidx.viewbinding.ViewBinding viewBinding)
  {
    BottomSheetDiaryBackgroundsBinding binding = (BottomSheetDiaryBackgroundsBinding)viewBinding;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "<this>");
    String shownEvent = DataTypeExtensionsKt.underscore(EventEnums.DIARY_THEMES, EventEnums.SHOWN);
    LocaleHelper helper = LocaleHelper.INSTANCE;
    // Logged on every bind, so a recreated view logs the shown event again.
    helper.logEvent(binding.root.getContext(), shownEvent, true);
    BottomSheetBehavior behavior = (BottomSheetBehavior)behaviorLazy.getValue();
    int index = 0;
    if (behavior != null) {
      // A null behaviour leaves dragging as it was.
      behavior.setDraggable(false);
    }
    SmartViewPager pager = binding.pager;
    TabLayout tabLayout = binding.tabLayout;
    // setupWithViewPager rebuilds the tabs from the pager's adapter, so the labels must be set
    // after it. A tab that does not exist is skipped.
    tabLayout.setupWithViewPager(pager);
    TabLayout.Tab firstTab = tabLayout.getTabAt(0);
    if (firstTab != null) {
      firstTab.setText(getString(2131951834));
    }
    TabLayout.Tab secondTab = tabLayout.getTabAt(1);
    if (secondTab != null) {
      secondTab.setText(getString(2131951728));
    }
    TabLayout.Tab thirdTab = tabLayout.getTabAt(2);
    if (thirdTab != null) {
      thirdTab.setText(getString(2131951700));
    }
    // Unselected tabs use a fixed colour resource; the selected tab uses a colour from a theme
    // attribute.
    tabLayout.setTabTextColors(androidx.core.content.ContextCompat.getColor(tabLayout.getContext(), 2131100005), ContextExtensionsKt.getThemeColor(this, 2130969859));
    List list = ConstantsKt.getDiaryBackgrounds();
    Iterator iterator = list.iterator();
    // Position of the selected background, or -1 when it is not in the list
    for (;;)
    {
      if (iterator.hasNext())
      {
        if (kotlin.jvm.internal.Intrinsics.areEqual(((DiaryBackgroundModel)iterator.next()).background, selectedBackgroundKey)) {
          break;
        }
        index += 1;
        continue;
      }
      // Reached only when the iterator runs out. For example, with three entries and no match,
      // index climbs to 3 and is then reset to -1.
      index = -1;
      break;
    }
    DiaryBackgroundsViewModel viewModel = (DiaryBackgroundsViewModel)viewModel$delegate.getValue();
    // getClass() is a null check on the lazily created ViewModel.
    viewModel.getClass();
    int selectedIndex = index;
    // The index is copied into a final local so the lambda can capture it. A -1 is emitted as well
    // when nothing matches.
    ContextExtensionsKt.launchIO(viewModel, (scope, continuation) -> viewModel.selectedIndexFlow.emit(selectedIndex, continuation));
    DataTypeExtensionsKt.isValidPosition(list, index, model -> {
      // The pager shows the page of the selected background: colours, light images, dark images.
      com.fenrelix.core.enums.DiaryBackgroundTypes type = ((DiaryBackgroundModel) model).backgroundType;
      // Any type other than the two image types selects page 0. For example, DARK_IMAGE_BACKGROUND
      // gives page 2.
      binding.pager.setCurrentItem(type == com.fenrelix.core.enums.DiaryBackgroundTypes.LIGHT_IMAGE_BACKGROUND ? 1 : type == com.fenrelix.core.enums.DiaryBackgroundTypes.DARK_IMAGE_BACKGROUND ? 2 : 0);
      return kotlin.Unit.INSTANCE;
    });
  }
}
