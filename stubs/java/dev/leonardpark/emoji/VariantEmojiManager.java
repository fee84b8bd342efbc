// Stand-in for the emoji library (dev.leonardpark.emoji, not served): the skin-tone variant last
// picked for each emoji. Field a is the context, b the picked variants.
package dev.leonardpark.emoji;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import dev.leonardpark.emoji.emoji.Emoji;

public class VariantEmojiManager {
    public final Context a;
    public final List<Emoji> b = new ArrayList<>();

    public VariantEmojiManager(Context context) {
        this.a = context.getApplicationContext();
    }

    /** The picked variant of the emoji's base, or the emoji itself. */
    public Emoji getVariant(Emoji emoji) {
        Emoji base = emoji.base();
        for (Emoji variant : b) {
            if (variant.base().equals(base)) {
                return variant;
            }
        }
        return emoji;
    }

    public void addVariant(Emoji emoji) {
        Emoji base = emoji.base();
        for (int i = 0; i < b.size(); i++) {
            if (b.get(i).base().equals(base)) {
                b.remove(i);
                break;
            }
        }
        if (!emoji.equals(base)) {
            b.add(emoji);
        }
    }
}
