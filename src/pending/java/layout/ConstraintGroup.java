package layout;

import w.c_2;
import layout.e_2;

public final class ConstraintGroup
  extends WidgetContainer
{
  @Override
  public final void b(c_2 solver, boolean optimize)
  {
    super.b(solver, optimize);
    // Only t0[0] is touched when u0 is positive. It gets g0 and f0 of 0.5 and four e calls that
    // pair the same index (2, 4, 3, 5) with this, all with last argument 0.
    if (u0 > 0)
    {
      e_2 widget = t0[0];
      widget.D();
      widget.g0 = 0.5F;
      widget.f0 = 0.5F;
      widget.e(2, this, 2, 0);
      widget.e(4, this, 4, 0);
      widget.e(3, this, 3, 0);
      widget.e(5, this, 5, 0);
    }
  }
  
  // Modes follow View.MeasureSpec: 1073741824 is EXACTLY, Integer.MIN_VALUE is AT_MOST, 0 is UNSPECIFIED.
  @Override
  public final void onMeasure(int widthMode, int widthSize, int heightMode, int heightSize)
  {
    int start = startPadding;
    int end = endPadding;
    int top = topPadding;
    int bottom = bottomPadding;
    int width = start + end;
    int height = top + bottom;
    int count = u0;
    boolean hasContent = false;
    if (count > 0)
    {
      width += t0[0].q();
      height += t0[0].k();
    }
    // Padding plus the first entry's q() and k(), raised to at least d0 and e0. For example,
    // paddings 8+8 and q() of 100 give 116 unless d0 is larger.
    int maxWidth = Math.max(d0, width);
    int maxHeight = Math.max(e0, height);
    // EXACTLY keeps the given size. AT_MOST caps it at maxWidth, UNSPECIFIED takes maxWidth, and
    // any other mode gives 0.
    if (widthMode != 1073741824)
    {
      if (widthMode == Integer.MIN_VALUE) {
        widthSize = Math.min(maxWidth, widthSize);
      } else if (widthMode == 0) {
        widthSize = maxWidth;
      } else {
        widthSize = 0;
      }
    }
    if (heightMode != 1073741824)
    {
      if (heightMode == Integer.MIN_VALUE) {
        heightSize = Math.min(maxHeight, heightSize);
      } else if (heightMode == 0) {
        heightSize = maxHeight;
      } else {
        heightSize = 0;
      }
    }
    measuredWidth = widthSize;
    measuredHeight = heightSize;
    O(widthSize);
    L(heightSize);
    if (u0 > 0) {
      hasContent = true;
    }
    // This is reset on every measure and is true only when u0 is positive.
    wrapContent = hasContent;
  }
}
