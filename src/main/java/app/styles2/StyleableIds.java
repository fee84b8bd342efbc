/*
 * Holds five static int arrays and no logic. Each field is final but its array is not, so writing
 * an element changes it for every reader. pickerAttrs and iconAttrs share the same first value.
 */
package app.styles2;

public abstract class StyleableIds {
    public static final int[] pickerAttrs = {16843173, 16843551, 16844359, 2130968628, 2130969249};
    public static final int[] fontAttrs = {2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126};
    public static final int[] textAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969118, 2130969127, 2130969128,
            2130969129, 2130969943};
    public static final int[] colorAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};
    public static final int[] iconAttrs = {16843173, 16844052};
}
