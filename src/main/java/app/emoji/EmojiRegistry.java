package app.emoji;

import emojimodel.Emoji;
import emojimodel.EmojiCategory;

import checks.NullChecks;

import misc.Token;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Process-wide emoji lookup. Lookups work only once categories has been set.
 */
public final class EmojiRegistry {
    public static final EmojiRegistry INSTANCE;
    public static final Token LOCK;
    public EmojiCategory[] categories;
    public EmojiProvider provider;
    public Pattern emojiPattern;
    public Map emojiMap;

    static {
        EmojiRegistry emojiRegistry = new EmojiRegistry();
        // The LinkedHashMap keeps insertion order. 3000 is only the starting capacity.
        emojiRegistry.emojiMap = new LinkedHashMap(3000);
        INSTANCE = emojiRegistry;
        LOCK = new Token(5);
        // DEFAULT_PROVIDER is assigned here, before its declaration, which Java allows for
        // assignment inside a static block.
        DEFAULT_PROVIDER = new EmojiProvider();
    }

    public static final EmojiProvider DEFAULT_PROVIDER;

    public final Emoji getEmoji(CharSequence charSequence) {
        NullChecks.checkParameter(charSequence, "candidate");
        ensureInstalled();
        // Keys are matched through toString(), so a styled CharSequence finds the same entry as a
        // plain String with the same characters.
        return (Emoji) emojiMap.get(charSequence.toString());
    }

    /**
     * Throws IllegalStateException while categories is null. Pager and popup setup call this
     * first.
     */
    public final void ensureInstalled() {
        if (categories == null && categories == null) {
            throw new IllegalStateException("Please install an EmojiProvider through the EmojiManager.install() method first.".toString());
        }
    }
}
