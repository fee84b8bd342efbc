// Stand-in for the haibin CalendarView library (not served): base of a week page style.
package com.haibin.calendarview;

public abstract class BaseWeekView {
}
