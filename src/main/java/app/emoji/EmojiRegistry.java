/*
 * Holds one process-wide table of emoji categories and an index from emoji text to emoji, filled
 * from an EmojiProvider. The static initializer installs DEFAULT_PROVIDER, so INSTANCE has
 * categories as soon as the class is loaded. install rebuilds both under LOCK, and getEmoji looks
 * up an exact string in the index.
 */
package app.emoji;

import dev.leonardpark.emoji.emoji.Emoji;
import dev.leonardpark.emoji.emoji.EmojiCategory;

import kotlin.jvm.internal.Intrinsics;


import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class EmojiRegistry {
    public static final EmojiRegistry INSTANCE;
    public static final Object LOCK;
    public EmojiCategory[] categories;
    public EmojiProvider provider;
    public Pattern emojiPattern;
    public Map emojiMap;

    static {
        EmojiRegistry emojiRegistry = new EmojiRegistry();
        emojiRegistry.emojiMap = new LinkedHashMap(3000);
        INSTANCE = emojiRegistry;
        LOCK = new Object();
        DEFAULT_PROVIDER = new EmojiProvider();
        emojiRegistry.install(EmojiRegistry.DEFAULT_PROVIDER);
    }

    public static final EmojiProvider DEFAULT_PROVIDER;

    /**
     * Returns null unless the whole text is exactly one indexed emoji or variant; the CharSequence
     * is converted with toString before the lookup.
     */
    public final Emoji getEmoji(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "candidate");
        ensureInstalled();
        return (Emoji) emojiMap.get(charSequence.toString());
    }

    /** Installs the provider's categories and indexes every emoji and variant by its text. */
    public final void install(EmojiProvider emojiProvider) {
        synchronized (LOCK) {
            provider = emojiProvider;
            categories = emojiProvider.getCategories();
            // The map is cleared first, so a new provider leaves no entries from the previous one.
            // If two emojis or variants share a unicode value, the one put last wins.
            emojiMap.clear();
            for (EmojiCategory category : categories) {
                for (Emoji emoji : category.getEmojis()) {
                    emojiMap.put(emoji.unicode, emoji);
                    for (Emoji variant : emoji.variants) {
                        emojiMap.put(variant.unicode, variant);
                    }
                }
            }
        }
    }

    public final void ensureInstalled() {
        if (categories == null && categories == null) {
            throw new IllegalStateException("Please install an EmojiProvider through the EmojiManager.install() method first.".toString());
        }
    }
}
