// Stand-in for the emoji library (dev.leonardpark.emoji, not served): a tab of the emoji keyboard.
package dev.leonardpark.emoji.emoji;

import java.util.List;

public interface EmojiCategory {
    List<Emoji> getEmojis();

    int getIcon();
}
