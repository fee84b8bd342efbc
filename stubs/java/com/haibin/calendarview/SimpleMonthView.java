// Stand-in for the haibin CalendarView library (not served): the plain month page style.
package com.haibin.calendarview;

public class SimpleMonthView extends BaseMonthView {
}
