package layout;

import layout.d_2;
import layout.e_2;
import layout.f_2;
import layout.j;
import z.b_2;

public abstract class WidgetContainer
  extends j
{
  public int bottomPadding = 0;
  public int cachedEnd = 0;
  public int cachedStart = 0;
  public int endPadding = 0;
  public int measuredHeight = 0;
  public final b_2 measureState = new b_2();
  public D.d_2 measurer = null;
  public int measuredWidth = 0;
  public boolean wrapContent = false;
  public int startPadding = 0;
  public int topPadding = 0;
  
  @Override
  public final void T()
  {
    // Sets G on each non-null slot of t0 below u0. Null slots are skipped.
    for (int i = 0; i < u0; i++)
    {
      e_2 widget = t0[i];
      if (widget != null) {
        widget.G = true;
      }
    }
  }
  
  public abstract void onMeasure(int widthMode, int widthSize, int heightMode, int heightSize);
  
  public final void measureChild(e_2 widget, d_2 widthBehaviour, int width, d_2 heightBehaviour, int height)
  {
    // The measurer is taken from the parent container when none is set yet
    while ((measurer == null) && (V != null)) {
      measurer = ((f_2) V).x0;
    }
    // One state object is shared by all calls. Its inputs are overwritten here and its outputs are
    // copied back before returning, so nothing should hold it between calls.
    b_2 state = measureState;
    state.a = widthBehaviour;
    state.b = heightBehaviour;
    state.c = width;
    state.d = height;
    // measurer must be set by now. With no parent V and nothing set, this throws
    // NullPointerException.
    measurer.b(widget, state);
    widget.O(state.e);
    widget.L(state.f);
    widget.E = state.h;
    widget.I(state.g);
  }
}
