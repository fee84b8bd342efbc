// Stand-in for the emoji library (dev.leonardpark.emoji, not served): recently used emojis, newest
// first, at most 40. Field a is the context; b.a the entries (written back by EmojiPopup.dismiss).
package dev.leonardpark.emoji;

import android.content.Context;

import java.util.ArrayList;

import dev.leonardpark.emoji.emoji.Emoji;

public class RecentEmojiManager {
    public final Context a;
    public final EntryList b = new EntryList();

    public RecentEmojiManager(Context context) {
        this.a = context.getApplicationContext();
    }

    /** The recent emojis, newest first. */
    public ArrayList<Emoji> a() {
        ArrayList<Emoji> emojis = new ArrayList<>();
        for (Object entry : b.a) {
            emojis.add(((Entry) entry).emoji);
        }
        return emojis;
    }

    public void addEmoji(Emoji emoji) {
        for (int i = 0; i < b.a.size(); i++) {
            if (((Entry) b.a.get(i)).emoji.equals(emoji)) {
                b.a.remove(i);
                break;
            }
        }
        b.a.add(0, new Entry(emoji, System.currentTimeMillis()));
        if (b.a.size() > 40) {
            b.a.remove(b.a.size() - 1);
        }
    }

    public static class EntryList {
        public final ArrayList<Object> a = new ArrayList<>();
    }

    public static class Entry {
        public final Emoji emoji;
        public final long timestamp;

        public Entry(Emoji emoji, long timestamp) {
            this.emoji = emoji;
            this.timestamp = timestamp;
        }
    }
}
