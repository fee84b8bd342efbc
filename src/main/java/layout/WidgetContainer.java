/*
 * Base for virtual layouts in the ConstraintLayout solver. It holds padding, measured size and a
 * reusable measure record, and each subclass supplies onMeasure. captureWidgets marks each
 * referenced widget as inside a virtual layout. measureChild asks the parent container's measurer
 * for a child's size and copies the result back onto the widget.
 */
package layout;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.HelperWidget;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;

public abstract class WidgetContainer
  extends HelperWidget
{
  public int bottomPadding = 0;
  public int cachedEnd = 0;
  public int cachedStart = 0;
  public int endPadding = 0;
  public int measuredHeight = 0;
  /**
   * One record is reused by every measureChild call, so calls must not overlap.
   */
  public final BasicMeasure.Measure measureState = new BasicMeasure.Measure();
  public BasicMeasure.Measurer measurer = null;
  public int measuredWidth = 0;
  public boolean wrapContent = false;
  public int startPadding = 0;
  public int topPadding = 0;
  
  public final void captureWidgets()
  {
    for (int i = 0; i < mWidgetsCount; i++)
    {
      ConstraintWidget widget = mWidgets[i];
      // Empty slots are skipped.
      if (widget != null) {
        widget.setInVirtualLayout(true);
      }
    }
  }
  
  public abstract void onMeasure(int widthMode, int widthSize, int heightMode, int heightSize);
  
  public final void measureChild(ConstraintWidget widget, ConstraintWidget.DimensionBehaviour widthBehaviour, int width, ConstraintWidget.DimensionBehaviour heightBehaviour, int height)
  {
    // The measurer is taken from the parent container when none is set yet
    while ((measurer == null) && (mParent != null)) {
      // The cast assumes the parent is a ConstraintWidgetContainer.
      measurer = ((ConstraintWidgetContainer) mParent).getMeasurer();
    }
    BasicMeasure.Measure state = measureState;
    state.horizontalBehavior = widthBehaviour;
    state.verticalBehavior = heightBehaviour;
    state.horizontalDimension = width;
    state.verticalDimension = height;
    // With no parent and no measurer set, this call throws NullPointerException.
    measurer.measure(widget, state);
    // Size, baseline flag and baseline distance are copied out of the shared record right after
    // the call.
    widget.setWidth(state.measuredWidth);
    widget.setHeight(state.measuredHeight);
    widget.setHasBaseline(state.measuredHasBaseline);
    widget.setBaselineDistance(state.measuredBaseline);
  }
}
