/*
 * Dialog key listener that sends back-key releases to the fragment's handleBackPressed and
 * consumes them; every other key event passes through.
 */
package ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
   public final BaseBindingDialogFragment presenter;

   public BackKeyListener(BaseBindingDialogFragment presenter) {
      this.presenter = presenter;
   }

   @Override
   public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      // Back key released
      if (keyCode == 4 && event.getAction() == 1) {
         this.presenter.handleBackPressed();
         // Returning true consumes the event, so the dialog's own back handling does not also run.
         return true;
      } else {
         return false;
      }
   }
}
