// Stand-in for the haibin CalendarView library (not served): the container that holds the
// calendar above its content.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Opens the month view; this layout always shows it whole, so there is nothing to animate. */
    public boolean expand(int duration) {
        return true;
    }
}
