/*
 * Virtual layout helper that centres its first widget inside itself and sizes itself around that
 * widget plus padding. addToSolver clears the child's constraints and ties all four of its sides
 * to this helper with a 0.5 bias. onMeasure derives the helper's size from the child's current
 * size, the padding and the minimums, under the given modes. Both methods use only the widget at
 * index 0.
 */
package layout;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

public final class ConstraintGroup
  extends WidgetContainer
{
  @Override
  public final void addToSolver(LinearSystem solver, boolean optimize)
  {
    super.addToSolver(solver, optimize);
    if (mWidgetsCount > 0)
    {
      ConstraintWidget widget = mWidgets[0];
      // Clearing first drops any earlier connections, so the widget depends only on this helper.
      widget.resetAllConstraints();
      widget.setVerticalBiasPercent(0.5F);
      widget.setHorizontalBiasPercent(0.5F);
      widget.connect(ConstraintAnchor.Type.LEFT, this, ConstraintAnchor.Type.LEFT, 0);
      widget.connect(ConstraintAnchor.Type.RIGHT, this, ConstraintAnchor.Type.RIGHT, 0);
      widget.connect(ConstraintAnchor.Type.TOP, this, ConstraintAnchor.Type.TOP, 0);
      widget.connect(ConstraintAnchor.Type.BOTTOM, this, ConstraintAnchor.Type.BOTTOM, 0);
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
    int count = mWidgetsCount;
    boolean hasContent = false;
    if (count > 0)
    {
      // The child's size is read as it stands; nothing here measures it.
      width += mWidgets[0].getWidth();
      height += mWidgets[0].getHeight();
    }
    // With padding 8 on each side and a 100x40 child, width is 116 and height 56, raised to
    // mMinWidth or mMinHeight if larger. AT_MOST 90 then yields 90, and UNSPECIFIED yields 116.
    int maxWidth = Math.max(mMinWidth, width);
    int maxHeight = Math.max(mMinHeight, height);
    if (widthMode != 1073741824)
    {
      if (widthMode == Integer.MIN_VALUE) {
        widthSize = Math.min(maxWidth, widthSize);
      } else if (widthMode == 0) {
        widthSize = maxWidth;
      } else {
        // Any other mode value collapses the size to 0.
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
    setWidth(widthSize);
    setHeight(heightSize);
    if (mWidgetsCount > 0) {
      hasContent = true;
    }
    // Records whether there was a child to size around.
    wrapContent = hasContent;
  }
}
