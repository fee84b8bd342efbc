// Stand-in for the haibin CalendarView library (not served): the plain week page style.
package com.haibin.calendarview;

public class SimpleWeekView extends BaseWeekView {
}
