// Stand-in for the emoji library (dev.leonardpark.emoji, not served): repeats a click every
// interval while the view is held down (the backspace key).
package dev.leonardpark.emoji.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

public final class RepeatListener implements View.OnTouchListener {
    private final long interval;
    private final View.OnClickListener clickListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View downView;
    private final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            if (downView != null) {
                handler.postDelayed(this, interval);
                clickListener.onClick(downView);
            }
        }
    };

    public RepeatListener(long interval, View.OnClickListener clickListener) {
        this.interval = interval;
        this.clickListener = clickListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handler.removeCallbacks(repeat);
                handler.postDelayed(repeat, interval);
                downView = view;
                downView.setPressed(true);
                clickListener.onClick(view);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(repeat);
                if (downView != null) {
                    downView.setPressed(false);
                }
                downView = null;
                return true;
            default:
                return false;
        }
    }
}
