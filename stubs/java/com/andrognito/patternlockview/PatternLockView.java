// Stand-in for com.andrognito:patternlockview (PatternLockView), which the registry does not serve:
// only the view type that app/patternlock's dot animation redraws; no pattern input of its own.
package com.andrognito.patternlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PatternLockView extends View {
    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
