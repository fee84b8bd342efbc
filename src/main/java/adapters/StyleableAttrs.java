/*
 * Holds one constant array of sixteen attribute resource ids, shared as a static field.
 */
package adapters;

public abstract class StyleableAttrs
{
  public static final int[] ATTRS = { 2130968992, 2130968993, 2130968994, 2130968997, 2130969198, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969572 };
}
