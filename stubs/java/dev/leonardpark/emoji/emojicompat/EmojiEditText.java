// Stand-in for the emoji library (dev.leonardpark.emoji, not served): the edit text that takes emoji input.
package dev.leonardpark.emoji.emojicompat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EmojiEditText extends AppCompatEditText {
    public EmojiEditText(Context context) {
        super(context);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
