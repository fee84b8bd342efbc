/*
 * Touch listener for the sheet root. It turns a downward swipe into a click on the close button,
 * reusing that button's logging and dismissal. The binding is kept only to reach the button.
 */
package diary;

import android.content.Context;

import com.selbero.databinding.BottomSheetDiaryBackgroundsBinding;
import com.fenrelix.core.utils.OnSwipeTouchListener;

public final class DiarySwipeListener
  extends OnSwipeTouchListener
{
  public final BottomSheetDiaryBackgroundsBinding binding;
  
  public DiarySwipeListener(BottomSheetDiaryBackgroundsBinding binding, Context context)
  {
    super(context);
    this.binding = binding;
    kotlin.jvm.internal.Intrinsics.checkNotNull(context);
  }
  
  @Override
  public final void onSwipeBottom()
  {
    super.onSwipeBottom();
    binding.ivClose.performClick();
  }
}
