/*
 * Click handler for emoji keys. The chosen emoji replaces the edit text's selection, is recorded
 * in the recent and variant stores, and is shown on the clicked key; any open variant popup is
 * then closed.
 */
package app.emoji;

import android.text.Editable;
import android.widget.EditText;
import android.widget.PopupWindow;

import dev.leonardpark.emoji.emoji.Emoji;
import dev.leonardpark.emoji.emojicompat.EmojiImageView;

/** Emoji key clicks of an EmojiPopup: the emoji goes into the edit text and the recents. */
public final class EmojiPopupListener {
    public final EditText editText;
    public final EmojiPopup popup;

    public EmojiPopupListener(EditText editText, EmojiPopup popup) {
        this.editText = editText;
        this.popup = popup;
    }

    public void onEmojiSelected(EmojiImageView imageView, Emoji emoji) {
        if (editText != null) {
            Editable text = editText.getText();
            // getSelectionStart returns -1 when the field has no selection, so it is clamped to 0.
            int start = Math.max(editText.getSelectionStart(), 0);
            int end = Math.max(editText.getSelectionEnd(), 0);
            // min and max handle a backwards selection: start 7 and end 3 replace characters 3 to
            // 7.
            text.replace(Math.min(start, end), Math.max(start, end), emoji.unicode);
        }
        popup.recentManager.addEmoji(emoji);
        popup.variantManager.addVariant(emoji);
        imageView.setEmoji(emoji);
        PopupWindow variantPopup = popup.pagerController.popupWindow;
        if (variantPopup != null) {
            variantPopup.dismiss();
            popup.pagerController.popupWindow = null;
        }
        popup.pagerController.anchorView = null;
    }
}
