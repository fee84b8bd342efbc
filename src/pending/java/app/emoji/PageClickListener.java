/*
 * One click listener with two behaviours, picked by the constructor used. The no-argument
 * constructor gives kind 0, which moves a ViewPager to page. The B_2 constructor gives kind 1,
 * which turns page into a value through p_2.b and hands it to datePickerHolder.a.
 */
package app.emoji;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.datepicker.B_2;
import com.google.android.material.datepicker.b_2;
import com.google.android.material.datepicker.k;
import com.google.android.material.datepicker.p_2;

public final class PageClickListener implements View.OnClickListener {
    public final int kind;
    public Object target;
    public int page;

    public PageClickListener() {
        this.kind = 0;
    }

    public PageClickListener(B_2 datePickerHolder, int i) {
        this.kind = 1;
        this.target = datePickerHolder;
        this.page = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((ViewPager) target).setCurrentItem(page);
                return;
            default:
                B_2 datePickerHolder = (B_2) target;
                int i = datePickerHolder.a.e.b;
                // page is combined with datePickerHolder.a.e.b, and the result is then held
                // between calendarConstraints.a and calendarConstraints.b: below a it is replaced
                // by a, above b it is replaced by b, and otherwise it is kept. The chosen value
                // goes to materialCalendar.d, followed by e(1).
                p_2 calendarDayB = p_2.b(page, i);
                k materialCalendar = datePickerHolder.a;
                b_2 calendarConstraints = materialCalendar.d;
                p_2 calendarDay = calendarConstraints.a;
                if (calendarDayB.a(calendarDay) < 0) {
                    calendarDayB = calendarDay;
                } else {
                    p_2 calendarDay2 = calendarConstraints.b;
                    if (calendarDayB.a(calendarDay2) > 0) {
                        calendarDayB = calendarDay2;
                    }
                }
                materialCalendar.d(calendarDayB);
                materialCalendar.e(1);
                return;
        }
    }
}
