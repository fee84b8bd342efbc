/*
 * Shared, fixed-order array of attribute resource ids, where each id's position is its index.
 */
package app.patternlock;

public abstract class PatternAttrs {
   public static final int[] attrIds = new int[]{2130968641, 2130968642, 2130968938, 2130968990, 2130968991, 2130968995, 2130968996, 2130969531, 2130969563, 2130969565, 2130970001};
}
