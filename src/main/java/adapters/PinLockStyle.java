/*
 * Plain mutable holder for drawables, colours, gravity, padding, size and a drawable flag, with no
 * behaviour.
 */
package adapters;

import android.graphics.drawable.Drawable;

public final class PinLockStyle
{
  public Drawable backgroundDrawable;
  public int backgroundColor;
  public Drawable foregroundDrawable;
  public boolean hasDrawable;
  public int gravity;
  public int padding;
  public int size;
  public int textColor;
}
