// Stand-in for com.github.saran2020:DragRating (DragRatingView), which the registry does not serve:
// a row of five stars; a tap or drag across it sets the rating (1..5) and reports the change.
package com.github.saran2020.dragrating;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DragRatingView extends View {
    private static final int MAX_RATING = 5;

    public interface RatingChangeCallback {
        void onRatingChange(float previousRating, float newRating);
    }

    private final Paint filled = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float rating;
    private RatingChangeCallback callback;

    public DragRatingView(Context context) {
        this(context, null);
    }

    public DragRatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragRatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        filled.setColor(Color.rgb(0xFF, 0xB3, 0x00));
        empty.setColor(Color.rgb(0xBD, 0xBD, 0xBD));
    }

    public void setCallback(RatingChangeCallback callback) {
        this.callback = callback;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float newRating) {
        float previous = rating;
        rating = Math.max(0f, Math.min(MAX_RATING, newRating));
        invalidate();
        if (callback != null && previous != rating) {
            callback.onRatingChange(previous, rating);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float cell = getWidth() / (float) MAX_RATING;
            if (cell > 0) {
                setRating((float) Math.ceil(Math.max(1f, event.getX()) / cell));
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / (float) MAX_RATING;
        float radius = Math.min(cell, getHeight()) * 0.4f;
        for (int i = 0; i < MAX_RATING; i++) {
            canvas.drawCircle(cell * i + cell / 2f, getHeight() / 2f, radius, i < rating ? filled : empty);
        }
    }
}
