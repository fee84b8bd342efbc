/*
 * Grid adapter for one page of emoji keys. Each cell is an EmojiImageView, reused when the grid
 * offers one, and it shows the stored variant of its emoji when a variant manager is given. Taps
 * go to the popup listener, and long press is wired only for emojis whose base has variants.
 */
package app.emoji;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.List;

import app.calendar.OnLongClickHandler;
import dev.leonardpark.emoji.VariantEmojiManager;
import dev.leonardpark.emoji.emoji.Emoji;
import dev.leonardpark.emoji.emojicompat.EmojiImageView;

/** Keys of one emoji page; a key with variants opens the variant popup on long press. */
public final class EmojiArrayAdapter extends BaseAdapter {
    private final Context context;
    private final List<Emoji> emojis;
    private final VariantEmojiManager variantManager;
    private final EmojiPopupListener listener;

    public EmojiArrayAdapter(Context context, List<Emoji> emojis, VariantEmojiManager variantManager, EmojiPopupListener listener) {
        this.context = context;
        this.emojis = emojis;
        this.variantManager = variantManager;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return emojis.size();
    }

    @Override
    public Object getItem(int position) {
        return emojis.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id does not stay with its emoji if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EmojiImageView view = convertView instanceof EmojiImageView ? (EmojiImageView) convertView : new EmojiImageView(context);
        if (convertView == null) {
            // 48 dp converted to pixels and truncated; at density 2.75 this gives 132.
            int size = (int) (48 * context.getResources().getDisplayMetrics().density);
            view.setLayoutParams(new AbsListView.LayoutParams(size, size));
        }
        Emoji emoji = emojis.get(position);
        // Without a manager, the base emoji is shown.
        Emoji shown = variantManager != null ? variantManager.getVariant(emoji) : emoji;
        view.c = listener;
        view.setEmoji(shown);
        view.setOnClickListener(v -> listener.onEmojiSelected(view, view.a));
        // Setting null matters for recycled views, which may still carry a handler from an emoji
        // that had variants.
        view.setOnLongClickListener(shown.base().variants.isEmpty() ? null : new OnLongClickHandler(view, 1));
        return view;
    }
}
