// Stand-in for the haibin CalendarView library (com.haibin:calendarview, not served): a month grid
// that shows one month at a time, marks days that have a scheme with a coloured dot, selects a
// tapped day and reports it to the OnCalendarSelectListener. A horizontal swipe or the scroll calls
// turn the month; the new month selects its first day (today in the current month), as the
// library's default select mode does.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View {
    public interface OnCalendarSelectListener {
        /**
         * This stub never calls it because it sets no date range; the library calls it when a day
         * outside its range is chosen.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final java.util.Calendar shown = java.util.Calendar.getInstance();
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private Calendar selectedCalendar;
    private int weekStart = java.util.Calendar.SUNDAY;
    private float downX;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shown.set(java.util.Calendar.DAY_OF_MONTH, 1);
        selectedCalendar = dayOf(java.util.Calendar.getInstance());
    }

    private static Calendar dayOf(java.util.Calendar source) {
        Calendar day = new Calendar();
        day.setYear(source.get(java.util.Calendar.YEAR));
        day.setMonth(source.get(java.util.Calendar.MONTH) + 1);
        day.setDay(source.get(java.util.Calendar.DAY_OF_MONTH));
        return day;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
        if (listener != null) {
            listener.onCalendarSelect(selectedCalendar, false);
        }
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes != null ? schemes : new HashMap<>();
        invalidate();
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    public Calendar getSelectedCalendar() {
        return selectedCalendar;
    }

    /**
     * Ignored here, as is setWeekView: the library builds its pages from the given class, while
     * this stub always paints its own plain grid.
     */
    public void setMonthView(Class<?> monthViewClass) {
    }

    public void setWeekView(Class<?> weekViewClass) {
    }

    public void setWeekStarWithSun() {
        weekStart = java.util.Calendar.SUNDAY;
        invalidate();
    }

    public void setWeekStarWithMon() {
        weekStart = java.util.Calendar.MONDAY;
        invalidate();
    }

    public void setWeekStarWithSat() {
        weekStart = java.util.Calendar.SATURDAY;
        invalidate();
    }

    public void scrollToNext() {
        turnMonth(1);
    }

    public void scrollToPre() {
        turnMonth(-1);
    }

    private void turnMonth(int step) {
        shown.add(java.util.Calendar.MONTH, step);
        java.util.Calendar today = java.util.Calendar.getInstance();
        boolean current = shown.get(java.util.Calendar.YEAR) == today.get(java.util.Calendar.YEAR)
                && shown.get(java.util.Calendar.MONTH) == today.get(java.util.Calendar.MONTH);
        select(dayOf(current ? today : shown));
        invalidate();
    }

    public void scrollToCurrent() {
        scrollToCalendar(getCurYear(), getCurMonth(), getCurDay());
    }

    public void scrollToCalendar(int year, int month, int day) {
        shown.set(year, month - 1, 1);
        java.util.Calendar picked = java.util.Calendar.getInstance();
        picked.set(year, month - 1, day);
        select(dayOf(picked));
        invalidate();
    }

    private void select(Calendar day) {
        selectedCalendar = day;
        if (selectListener != null) {
            selectListener.onCalendarSelect(day, true);
        }
    }

    private int firstCell() {
        return (shown.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(event.getX() - downX) > getWidth() / 4f) {
            turnMonth(event.getX() < downX ? 1 : -1);
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int column = (int) (event.getX() / (getWidth() / 7f));
            int row = (int) (event.getY() / (getHeight() / 6f));
            int day = row * 7 + column - firstCell() + 1;
            if (day >= 1 && day <= shown.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) {
                java.util.Calendar picked = (java.util.Calendar) shown.clone();
                picked.set(java.util.Calendar.DAY_OF_MONTH, day);
                select(dayOf(picked));
                invalidate();
            }
            return true;
        }
        return event.getAction() == MotionEvent.ACTION_DOWN || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / 6f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(Math.min(cellWidth, cellHeight) * 0.35f);
        int days = shown.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int first = firstCell();
        for (int day = 1; day <= days; day++) {
            int cell = first + day - 1;
            float cx = (cell % 7 + 0.5f) * cellWidth;
            float cy = (cell / 7 + 0.5f) * cellHeight;
            Calendar key = new Calendar();
            key.setYear(shown.get(java.util.Calendar.YEAR));
            key.setMonth(shown.get(java.util.Calendar.MONTH) + 1);
            key.setDay(day);
            if (selectedCalendar != null && key.toString().equals(selectedCalendar.toString())) {
                paint.setColor(0x33000000);
                canvas.drawCircle(cx, cy, Math.min(cellWidth, cellHeight) * 0.4f, paint);
            }
            Calendar scheme = schemes.get(key.toString());
            if (scheme != null) {
                paint.setColor(scheme.getSchemeColor());
                canvas.drawCircle(cx, cy + cellHeight * 0.3f, cellHeight * 0.06f, paint);
            }
            paint.setColor(0xFF212121);
            canvas.drawText(String.valueOf(day), cx, cy - (paint.descent() + paint.ascent()) / 2f, paint);
        }
    }
}
