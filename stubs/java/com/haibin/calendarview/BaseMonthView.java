// Stand-in for the haibin CalendarView library (not served): base of a month page style.
package com.haibin.calendarview;

public abstract class BaseMonthView {
}
