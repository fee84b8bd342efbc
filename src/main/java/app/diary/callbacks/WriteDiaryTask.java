/*
 * Runnable that performs one editor UI step chosen by its action code. Codes 0, 2 and 4 open
 * bottom sheets after setting static fields on the sheet class. Each sheet therefore takes its
 * input and callback from shared static state that must be assigned before show is called. Codes 1
 * and 3 run WriteDiaryHandler actions through isActivityAlive, and any other code raises the
 * keyboard on the title field.
 */
package app.diary.callbacks;

import android.view.Window;

import androidx.appcompat.widget.AppCompatEditText;

import app.actions.ViewBindingAction;
import app.bullets.BulletsBottomSheet;
import app.diary.layout.ActivityInsetsHolder;
import app.textformatting.TextFormattingBottomSheet;
import app.ui.models.DiaryModel;
import com.selbero.ui.activities.write_diary.WriteDiary;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import databinding.WriteDiaryBinding;
import diary.DiaryBackgroundsBottomSheet;
import kotlin.jvm.internal.Intrinsics;

public final class WriteDiaryTask implements Runnable {
  public final int action;
  public final WriteDiary diary;
  public final WriteDiaryBinding binding;

  public WriteDiaryTask(WriteDiary diary, WriteDiaryBinding binding, int action) {
    this.action = action;
    this.diary = diary;
    this.binding = binding;
  }

  @Override
  public final void run() {
    WriteDiaryBinding binding = this.binding;
    WriteDiary diary = this.diary;
    switch (this.action) {
      case 0: {
        int maxLength = WriteDiary.MAX_LENGTH;
        String background = diary.getDiaryData().background;
        WriteDiaryHandler callback = new WriteDiaryHandler(diary, binding, 18);
        // A null background fails here, before the sheet's static fields are changed.
        Intrinsics.checkNotNullParameter(background, "diaryBackground");
        DiaryBackgroundsBottomSheet.selectedBackgroundKey = background;
        // These statics are overwritten on each call, so they hold only the latest selection and
        // callback.
        DiaryBackgroundsBottomSheet.onBackgroundSelected = callback;
        new DiaryBackgroundsBottomSheet().show(diary.getSupportFragmentManager(), null);
        return;
      }
      case 1: {
        int maxLength = WriteDiary.MAX_LENGTH;
        ContextExtensionsKt.isActivityAlive(diary, new WriteDiaryHandler(diary, binding, 16));
        return;
      }
      case 2: {
        int maxLength = WriteDiary.MAX_LENGTH;
        DiaryModel previousModel = TextFormattingBottomSheet.defaultOptions;
        DiaryModel diaryModel = diary.getDiaryData();
        // This handler is built with the (binding, diary) argument order, unlike the others here,
        // which pass (diary, binding).
        WriteDiaryHandler callback = new WriteDiaryHandler(binding, diary, 17);
        Intrinsics.checkNotNullParameter(diaryModel, "diaryModel");
        TextFormattingBottomSheet.defaultOptions = diaryModel;
        TextFormattingBottomSheet.fontChangeListener = callback;
        new TextFormattingBottomSheet().show(diary.getSupportFragmentManager(), null);
        return;
      }
      case 3: {
        int maxLength = WriteDiary.MAX_LENGTH;
        ContextExtensionsKt.isActivityAlive(diary, new WriteDiaryHandler(diary, binding, 15));
        return;
      }
      case 4: {
        int maxLength = WriteDiary.MAX_LENGTH;
        // Only the callback is set for the bullet sheet; no current selection is passed.
        BulletsBottomSheet.onBulletSelected = new ViewBindingAction(binding, 24);
        new BulletsBottomSheet().show(diary.getSupportFragmentManager(), null);
        return;
      }
      default: {
        int maxLength = WriteDiary.MAX_LENGTH;
        // Any action other than 0 to 4 lands here. The keyboard is shown only when the recorded
        // last inset is zero or negative; a positive value skips both calls.
        if (((ActivityInsetsHolder) diary.keyboardPopup.getValue()).lastInset <= 0) {
          AppCompatEditText etTitle = binding.etTitle;
          ViewExtensionsKt.showKeyboard(etTitle);
          Window window = diary.getWindow();
          ViewExtensionsKt.showKeyboard(window);
        }
        return;
      }
    }
  }

}
