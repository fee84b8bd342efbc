/*
 * Turns each global layout pass into a keyboard-open or keyboard-closed decision for its
 * EmojiPopup, by comparing the screen height with the bottom of the visible window frame. The
 * listener must be added to the observer of the activity's decor view, since that is the observer
 * it removes itself from after a close.
 */
package app.emoji;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

/** Listens to global layout changes to measure the keyboard height and resizes the
 * {@link EmojiPopup} to match; when the keyboard closes the popup is dismissed and this
 * listener removes itself from the decor {@link View}. */
public final class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final EmojiPopup popup;

  public KeyboardHeightListener(EmojiPopup popup) {
    this.popup = popup;
  }

  @Override
  public void onGlobalLayout() {
    EmojiPopup emojiPopup = this.popup;
    Activity context = emojiPopup.activity;
    Intrinsics.checkNotNullParameter(context, "context");
    Rect rect = new Rect();
    context.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
    EmojiPopup emojiPopup2 = this.popup;
    Activity context2 = emojiPopup2.activity;
    Intrinsics.checkNotNullParameter(context2, "context");
    Point point = new Point();
    WindowManager windowManager = context2.getWindowManager();
    Display defaultDisplay = windowManager.getDefaultDisplay();
    defaultDisplay.getSize(point);
    // The gap below the visible frame: with a 2000 px screen and a frame ending at 1300, the gap
    // is 700.
    int i = point.y - rect.bottom;
    Context context3 = emojiPopup2.activity;
    Intrinsics.checkNotNullParameter(context3, "context");
    // A gap of 100 dp or less (200 px at density 2) counts as no keyboard, so small insets are not
    // taken for one.
    if (i > ((int) (100 * context3.getResources().getDisplayMetrics().density))) {
      PopupWindow popupWindow = emojiPopup2.popupWindow;
      Context context4 = emojiPopup2.activity;
      Intrinsics.checkNotNullParameter(context4, "context");
      // The height is the gap plus 30 dp, and show subtracts those 30 dp back out when placing the
      // window.
      popupWindow.setHeight(((int) (30 * context4.getResources().getDisplayMetrics().density)) + i);
      popupWindow.setWidth(rect.right);
      emojiPopup2.keyboardOpen = true;
      if (emojiPopup2.pendingShow) {
        emojiPopup2.show();
        emojiPopup2.pendingShow = false;
        return;
      }
      return;
    }
    // Only a change from open to closed dismisses the popup. Layout passes with no keyboard before
    // one was seen do nothing.
    if (emojiPopup2.keyboardOpen) {
      emojiPopup2.keyboardOpen = false;
      emojiPopup2.dismiss();
      View rootView = emojiPopup2.activity.getWindow().getDecorView();
      Intrinsics.checkNotNullExpressionValue(rootView, "getDecorView(...)");
      rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
  }
}
