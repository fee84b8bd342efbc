/*
 * Holds a single constant array of four attribute resource ids.
 */
package app.theme;

public abstract class ThemeAttrs {
  // Attribute resource ids.
  public static final int[] THEME_ATTRS = 
  {
      2130969200,
      2130969440,
      2130969601,
      2130969712
  };
}
