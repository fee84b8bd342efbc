/*
 * Value key that ties an emoji to a category index and a variant index; two keys are equal only
 * when all three fields match.
 */
package app.emoji;

import dev.leonardpark.emoji.emoji.Emoji;

public final class EmojiVariantKey {
    public int categoryIndex;
    public Emoji emoji;
    public int variantIndex;

    @Override
    public final int hashCode() {
        // With categoryIndex 2 and variantIndex 1, the hash is the emoji's hash plus (2·31 + 1)·31
        // = 1953.
        return emoji.hashCode() + (((categoryIndex * 31) + variantIndex) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || EmojiVariantKey.class != obj.getClass()) {
            return false;
        }
        EmojiVariantKey emojiVariantKey = (EmojiVariantKey) obj;
        return categoryIndex == emojiVariantKey.categoryIndex && variantIndex == emojiVariantKey.variantIndex && emoji.equals(emojiVariantKey.emoji);
    }
}
