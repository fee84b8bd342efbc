package app.diary.callbacks;

import android.view.KeyEvent;
import android.view.View;

import com.selbero.ui.activities.write_diary.WriteDiary;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one target: the diary DAO or settings store when the DI builds it as a view model's
 * repository, or the WriteDiary whose emoji-keyboard backspace key it handles (c). The merged
 * ProxyBillingActivityV2 result and CollapsingToolbarLayout insets lambdas are the billing and
 * Material libraries' own code.
 */
public final class WriteDiaryListener {
  public final Object target;

  public WriteDiaryListener(Object target) {
    this.target = target;
  }

  public void c(View v) {
    Intrinsics.checkNotNullParameter(v, "v");
    // With no focused view, the click does nothing.
    View currentFocus = ((WriteDiary) target).getCurrentFocus();
    if (currentFocus != null) {
      // Sends a backspace (ACTION_DOWN, KEYCODE_DEL) to the focused view.
      currentFocus.dispatchKeyEvent(new KeyEvent(0, 67));
    }
  }
}
