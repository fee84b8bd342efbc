package app.ads.util;

import android.view.View;
import android.widget.PopupWindow;

/**
 * State of the emoji keyboard's variant popup: the keyboard root it is shown over, the emoji
 * listener that gets the picked variant, the long-pressed key and the open popup window.
 */
public final class PopupController {
    public View rootView;
    public Object listener;
    public View anchorView;
    public PopupWindow popupWindow;
}
