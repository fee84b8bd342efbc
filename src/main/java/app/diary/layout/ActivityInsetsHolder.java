package app.diary.layout;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;

import app.diary.callbacks.DiaryRef;
import app.dispatch2.DispatchTask;

/**
 * Invisible, full-height popup whose window resizes with the soft keyboard; WriteDiaryLayoutListener
 * reads the keyboard height from it and moves the registered diary screens' editors above it.
 */
public final class ActivityInsetsHolder extends PopupWindow {
    public final Activity activity;
    public final View popupView;
    public final View contentView;
    public final View anchor;
    public View parentView;
    public int lastInset;
    public final ArrayList<DiaryRef> listeners = new ArrayList<>();
    public final WriteDiaryLayoutListener layoutListener;

    public ActivityInsetsHolder(Activity activity) {
        super(activity);
        this.activity = activity;
        this.popupView = new FrameLayout(activity);
        this.contentView = popupView;
        this.anchor = popupView;
        setContentView(popupView);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.layoutListener = new WriteDiaryLayoutListener(this);
        this.parentView = activity.findViewById(android.R.id.content);
        // Started once the content view is attached: adds the layout listener and shows the popup.
        if (parentView != null) {
            parentView.post(new DispatchTask(this, 12));
        }
    }
}
