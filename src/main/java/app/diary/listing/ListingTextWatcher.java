/*
 * Serves as the TextWatcher for two inputs, chosen by kind. With kind 0, target is the listing
 * binding and data is the fragment: each change shows the clear icon only for non-blank text and
 * launches DiaryFilterCoroutine with the new text. With any other kind, target is the WriteDiary
 * activity and data is its binding: non-blank input is inserted into whichever editor has focus,
 * then the emoji field is emptied. Only afterTextChanged does work; the before-change and
 * on-change callbacks do nothing for either kind.
 */
package app.diary.listing;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.selbero.databinding.FragmentListingBinding;
import databinding.WriteDiaryBinding;
import com.selbero.ui.activities.write_diary.WriteDiary;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ListingTextWatcher implements TextWatcher {
    public final Object target;
    public final Object data;
    /**
     * 0 selects the search behaviour; any other value selects emoji input.
     */
    public final int kind;

    public ListingTextWatcher(int kind , Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    private final void onSearchBeforeChange(int start, int before, int count, CharSequence text) {}

    private final void onSearchChange(int start, int before, int count, CharSequence text) {}

    private final void onEmojiBeforeChange(int start, int before, int count, CharSequence text) {}

    private final void onEmojiChange(int start, int before, int count, CharSequence text) {}

    @Override
    public void afterTextChanged(Editable e) {
        switch(kind){
            case 0:
                AppCompatImageView ivClear = ((FragmentListingBinding) target).ivClear;
                Intrinsics.checkNotNullExpressionValue(ivClear, "ivClear");
                ViewExtensionsKt.showIf(ivClear, e != null && !StringsKt.isBlank(e));
                DiaryListingFragment fragment = (DiaryListingFragment) data;
                // Each change starts its own coroutine, which receives the Editable e itself
                // rather than a copied string.
                ContextExtensionsKt.launchIO(fragment, (scope, continuation) -> DiaryFilterCoroutineKt.DiaryFilterCoroutine(fragment, e, fragment, continuation));
                break;
            default:
                // Moves the typed emoji into the focused editor, then empties the emoji input
                if (e != null && !StringsKt.isBlank(e)) {
                    View currentFocusedView = ((WriteDiary) target).getCurrentFocus();
                    WriteDiaryBinding binding = (WriteDiaryBinding) data;
                    if (currentFocusedView != null) {
                        if ((currentFocusedView instanceof EditText)) {
                            EditText et = (EditText) currentFocusedView;
                            // setText replaces the buffer, so the cursor is captured first.
                            int cursorPosition = et.getSelectionEnd();
                            et.setText(ViewExtensionsKt.textString(et), TextView.BufferType.EDITABLE);
                            if (e != null) {
                                String LS = e.toString();
                                if (LS != null) {
                                    Editable editable = et.getText();
                                    if (editable != null) {
                                        // Example: with text "abc" and the cursor at 2, an emoji
                                        // of two UTF-16 chars gives "ab", the emoji, then "c", and
                                        // the selection moves to 4.
                                        editable.insert(cursorPosition, LS);
                                    }
                                    et.setSelection(cursorPosition + LS.length());
                                }
                            }
                        } else if ((currentFocusedView instanceof WebView)) {
                            // A focused WebView gets the text through the binding's description
                            // editor instead.
                            binding.etDescription.insertEmoji(e.toString());
                        }
                    }
                    // If this watcher is attached to etEmojis, clearing it fires afterTextChanged
                    // again with blank text, which the check above ignores.
                    Editable editable = binding.etEmojis.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                }
                break;
        }


    }
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        switch (kind){
            case 0:

                break;
            default:

                break;
        }

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int count, int after) {

        switch (kind){
            case 0:

                break;
            default:
                break;
        }


    }

}
