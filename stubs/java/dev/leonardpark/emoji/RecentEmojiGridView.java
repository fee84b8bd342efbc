// Stand-in for the emoji library (dev.leonardpark.emoji, not served): the page of recent emojis.
package dev.leonardpark.emoji;

import android.content.Context;

public class RecentEmojiGridView extends EmojiGridView {
    public RecentEmojiManager b;

    public RecentEmojiGridView(Context context) {
        super(context);
    }
}
