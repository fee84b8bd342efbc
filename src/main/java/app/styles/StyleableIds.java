/*
 * Holds two fixed arrays of attribute resource IDs, filled once in the static initializer. The
 * arrays are public, so their contents can be changed.
 */
package app.styles;

public abstract class StyleableIds
{
    public static final int[] primaryAttrIds;
    public static final int[] secondaryAttrIds;

    static {
        primaryAttrIds = new int[] {
            2130969238, 2130969730
        };
        secondaryAttrIds = new int[] {
            0x010100B3, 2130969260, 2130969261, 2130969262, 2130969311, 2130969321, 2130969322
        };
    }
}
