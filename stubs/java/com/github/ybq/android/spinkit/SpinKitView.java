// Stand-in for com.github.ybq:Android-SpinKit (SpinKitView), which the registry does not serve:
// an indeterminate progress spinner, placed in layouts and shown or hidden by the screens.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }

    /** Spinner colour. */
    public void setColor(int color) {
        getIndeterminateDrawable().setTint(color);
    }
}
