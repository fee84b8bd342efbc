/*
 * Bundles a list, a character, a size and two strings; hashing uses only the character and the two
 * strings.
 */
package app.geometry;

import java.util.ArrayList;
import java.util.List;

public final class LookupKey {
    public final List kind;
    public final char character;
    public final double size;
    public final String navigation;
    public final String namespace;

    public LookupKey(ArrayList kind, char character, double size, String navigation, String namespace) {
        this.kind = kind;
        this.character = character;
        this.size = size;
        this.navigation = navigation;
        this.namespace = namespace;
    }

    /**
     * Uses the usual 31 multiplier: (character*31 + first.hashCode())*31 + second.hashCode(); a
     * null string throws NullPointerException.
     */
    public static int hashOf(char character, String first, String second) {
        int hash = (character * 31 + first.hashCode()) * 31;
        return second.hashCode() + hash;
    }

    @Override
    public final int hashCode() {
        // Namespace is passed first and navigation second, so swapping them changes the hash.
        return hashOf(this.character, this.namespace, this.navigation);
    }
}
