// Stand-in for com.andrognito:pinlockview (IndicatorDots), which the registry does not serve:
// a row of dots, one filled per entered digit.
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class IndicatorDots extends LinearLayout {
    private int indicatorType;

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Stored but never read here, so every type draws the same dots; the library changes how the
     * dots are shown by type.
     */
    public void setIndicatorType(int type) {
        this.indicatorType = type;
    }

    void updateDot(int pinLength, int maxLength) {
        if (getChildCount() != maxLength) {
            removeAllViews();
            int size = (int) (14 * getResources().getDisplayMetrics().density);
            for (int i = 0; i < maxLength; i++) {
                View dot = new View(getContext());
                LayoutParams params = new LayoutParams(size, size);
                params.setMargins(size / 2, 0, size / 2, 0);
                addView(dot, params);
            }
        }
        for (int i = 0; i < maxLength; i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setStroke(2, 0xFF808080);
            shape.setColor(i < pinLength ? 0xFF808080 : 0x00000000);
            getChildAt(i).setBackground(shape);
        }
    }
}
