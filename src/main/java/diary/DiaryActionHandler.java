package diary;

import android.view.View;


import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.selbero.databinding.BottomSheetDiaryBackgroundsBinding;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;


public final class DiaryActionHandler
  implements kotlin.jvm.functions.Function1
{
  public final BottomSheetDiaryBackgroundsBinding binding;
  public final DiaryBackgroundsBottomSheet dialog;
  public final int type;
  
  public DiaryActionHandler(BottomSheetDiaryBackgroundsBinding binding, DiaryBackgroundsBottomSheet dialog, int type)
  {
    this.type = type;
    this.binding = binding;
    this.dialog = dialog;
  }
  
  @Override
  public final Object invoke(Object value)
  {
    String event;
    LocaleHelper helper;
    // Type 0 handles the activity. Type 1 logs CLOSED and dismisses. Any other type, such as
    // the 2 used for the apply button, logs APPLIED and dismisses.
    switch (type)
    {
    default: 
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View)value, "it");
      event = DataTypeExtensionsKt.underscore(EventEnums.DIARY_THEMES, EventEnums.APPLIED);
      helper = LocaleHelper.INSTANCE;
      helper.logEvent(binding.root.getContext(), event, true);
      dialog.dismiss();
      break;
    case 1: 
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View)value, "it");
      event = DataTypeExtensionsKt.underscore(EventEnums.DIARY_THEMES, EventEnums.CLOSED);
      helper = LocaleHelper.INSTANCE;
      helper.logEvent(binding.root.getContext(), event, true);
      dialog.dismiss();
      break;
    case 0: 
      // The cast differs by branch. Type 0 must receive the activity and the others a View, or
      // a ClassCastException follows.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter((AppCompatActivity)value, "it");
      // The work is posted to root rather than run inline, so it runs on a later pass of the UI
      // thread's message loop.
      binding.root.post(() -> {
        // Once laid out, the sheet opens fully.
        BottomSheetBehavior behavior = (BottomSheetBehavior) dialog.behaviorLazy.getValue();
        if (behavior != null) {
          behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
      });
    }
    // The same unit value is returned whatever the branch.
    return kotlin.Unit.INSTANCE;
  }
}
