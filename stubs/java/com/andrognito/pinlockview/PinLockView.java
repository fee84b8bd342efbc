// Stand-in for com.andrognito:pinlockview (PinLockView), which the registry does not serve:
// a 3-column keypad (1-9, 0, delete) that collects a PIN of fixed length and reports it.
package com.andrognito.pinlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

/**
 * Here a GridLayout of plain text keys, where the library's PinLockView is a RecyclerView whose
 * keypad can be styled.
 */
public class PinLockView extends GridLayout {
    /**
     * Fixed at four here; the library lets the length be set, with four as its default.
     */
    private static final int PIN_LENGTH = 4;
    private String pin = "";
    private PinLockListener pinLockListener;
    private IndicatorDots indicatorDots;

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "\u232B"};
        for (String key : keys) {
            TextView button = new TextView(context);
            button.setText(key);
            button.setTextSize(24);
            button.setGravity(Gravity.CENTER);
            button.setMinWidth((int) (72 * getResources().getDisplayMetrics().density));
            button.setMinHeight((int) (64 * getResources().getDisplayMetrics().density));
            if (key.equals("\u232B")) {
                button.setOnClickListener(v -> onDelete());
            } else if (!key.isEmpty()) {
                button.setOnClickListener(v -> onDigit(key));
            }
            addView(button);
        }
    }

    public void setPinLockListener(PinLockListener listener) {
        this.pinLockListener = listener;
    }

    public void attachIndicatorDots(IndicatorDots dots) {
        this.indicatorDots = dots;
        dots.updateDot(pin.length(), PIN_LENGTH);
    }

    public void resetPinLockView() {
        pin = "";
        if (indicatorDots != null) {
            indicatorDots.updateDot(0, PIN_LENGTH);
        }
    }

    private void onDigit(String digit) {
        if (pin.length() >= PIN_LENGTH) {
            return;
        }
        pin = pin.concat(digit);
        if (indicatorDots != null) {
            indicatorDots.updateDot(pin.length(), PIN_LENGTH);
        }
        if (pinLockListener == null) {
            return;
        }
        if (pin.length() == PIN_LENGTH) {
            pinLockListener.onComplete(pin);
        } else {
            pinLockListener.onPinChange(pin.length(), pin);
        }
    }

    private void onDelete() {
        if (pin.isEmpty()) {
            return;
        }
        pin = pin.substring(0, pin.length() - 1);
        if (indicatorDots != null) {
            indicatorDots.updateDot(pin.length(), PIN_LENGTH);
        }
        if (pinLockListener == null) {
            return;
        }
        if (pin.isEmpty()) {
            pinLockListener.onEmpty();
        } else {
            pinLockListener.onPinChange(pin.length(), pin);
        }
    }
}
