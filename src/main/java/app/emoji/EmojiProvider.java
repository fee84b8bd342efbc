package app.emoji;

import java.util.ArrayList;
import java.util.List;

import dev.leonardpark.emoji.emoji.Emoji;
import dev.leonardpark.emoji.emoji.EmojiCategory;

/**
 * The default emoji set: Unicode blocks drawn as text (smileys, people, nature, food, travel,
 * objects, symbols). Each category's tab shows its first emoji's art slot, the recent-tab icon.
 */
public final class EmojiProvider {
    private static final int[][] RANGES = {
            {0x1F600, 0x1F64F}, {0x1F910, 0x1F92F}, {0x1F400, 0x1F43F}, {0x1F345, 0x1F37F},
            {0x1F680, 0x1F6C5}, {0x1F4A1, 0x1F4FF}, {0x2764, 0x2764},
    };

    public EmojiCategory[] getCategories() {
        EmojiCategory[] categories = new EmojiCategory[RANGES.length];
        for (int i = 0; i < RANGES.length; i++) {
            List<Emoji> emojis = new ArrayList<>();
            for (int codePoint = RANGES[i][0]; codePoint <= RANGES[i][1]; codePoint++) {
                emojis.add(new Emoji(new int[]{codePoint}, 0));
            }
            categories[i] = new EmojiCategory() {
                @Override
                public List<Emoji> getEmojis() {
                    return emojis;
                }

                @Override
                public int getIcon() {
                    return 2131234498;
                }
            };
        }
        return categories;
    }
}
