/*
 * A ViewPager that pages through the child views declared inside it and can have swiping turned
 * off. Once inflation finishes, onFinishInflate installs an adapter that counts those children and
 * hands back each one as its page. The offscreen limit is set so every page stays alive. The
 * swipeable flag comes from an XML attribute or from setSwipeAble, and it controls both touch
 * interception and touch handling.
 */
package com.fenrelix.core.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SmartViewPager extends ViewPager {
    private boolean swipeable;

    public SmartViewPager(Context context) {
        this(context, (AttributeSet) null, 2, (DefaultConstructorMarker) null);
    }

    // Default-argument constructor: bit 2 of mask means attrs was left out.
    public SmartViewPager(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        // If bit 2 of mask is set, the attrs argument is replaced with null. A mask of 2, as used
        // by the one-argument constructor, therefore acts like building with no attributes.
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public SmartViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // If attrs is missing or the attribute is absent, the flag is true, so swiping is on by
        // default.
        this.swipeable = attrs != null ? attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "swipe_able", true) : true;
    }

    public final boolean getSwipeAble() {
        return this.swipeable;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // The count is taken once, after inflation; children added later are not part of the
        // adapter's count.
        final int childCount = this.getChildCount();
        // Three children give a limit of 2, so every page other than the current one is kept alive
        // instead of being destroyed and rebuilt.
        this.setOffscreenPageLimit(childCount - 1);
        // Each inflated child view acts as one page.
        this.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return childCount;
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The child already sits in the container, so it is only returned and not added
                // again. isViewFromObject matches by identity on that same view.
                View childAt = container.getChildAt(position);
                return childAt;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When swiping is off, both methods return false: drags are no longer taken from child
        // views, and the pager does not page in response to touches.
        return this.swipeable ? super.onInterceptTouchEvent(event) : false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.swipeable ? super.onTouchEvent(event) : false;
    }

    public final void setSwipeAble(boolean swipeable) {
        // The new value takes effect from the next touch event.
        this.swipeable = swipeable;
    }
}
