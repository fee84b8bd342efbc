// Stand-in for the emoji library (dev.leonardpark.emoji, not served): one page of emoji keys.
package dev.leonardpark.emoji;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.GridView;

public class EmojiGridView extends GridView {
    private BaseAdapter emojiArrayAdapter;

    public EmojiGridView(Context context) {
        super(context);
        int width = (int) (48 * context.getResources().getDisplayMetrics().density);
        setColumnWidth(width);
        setNumColumns(AUTO_FIT);
        setStretchMode(STRETCH_COLUMN_WIDTH);
    }

    public BaseAdapter getEmojiArrayAdapter() {
        return emojiArrayAdapter;
    }

    public void setEmojiArrayAdapter(BaseAdapter adapter) {
        this.emojiArrayAdapter = adapter;
    }
}
