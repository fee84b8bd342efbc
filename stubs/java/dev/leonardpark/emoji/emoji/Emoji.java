// Stand-in for the emoji library (dev.leonardpark.emoji, not served): one emoji with its skin-tone variants.
package dev.leonardpark.emoji.emoji;

import java.util.ArrayList;
import java.util.List;

public class Emoji {
    public final String unicode;
    public final int resource;
    public final List<Emoji> variants = new ArrayList<>();
    private Emoji base;

    public Emoji(String unicode, int resource, Emoji... variants) {
        this.unicode = unicode;
        this.resource = resource;
        for (Emoji variant : variants) {
            variant.base = this;
            this.variants.add(variant);
        }
    }

    public Emoji(int[] codePoints, int resource, Emoji... variants) {
        this(new String(codePoints, 0, codePoints.length), resource, variants);
    }

    /** The emoji this one is a variant of, or itself. */
    public Emoji base() {
        Emoji result = this;
        while (result.base != null) {
            result = result.base;
        }
        return result;
    }

    public String getUnicode() {
        return unicode;
    }

    public List<Emoji> getVariants() {
        return variants;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Emoji && ((Emoji) o).unicode.equals(unicode);
    }

    @Override
    public int hashCode() {
        return unicode.hashCode();
    }
}
