/*
 * Builds an alert dialog whose layout and state live in an AlertController created with the
 * dialog's window. The constructor first turns the requested theme id into a concrete theme.
 * onCreate then sets the controller's layout as the content view and fills it in order: custom
 * view, message or list, the three buttons, the title row, padding and scroll indicators, and
 * finally the list adapter and checked row. Key presses go to the controller's scroll view first.
 * setTitle keeps the controller's stored title and any title view in step.
 */
package app.dialog2;

import viewcompat.ScrollIndicatorSupport;
import viewcompat.ViewCompatSupport;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import java.util.WeakHashMap;

public final class AlertDialog extends AppCompatDialog implements DialogInterface {
    /**
     * Holds the state the dialog shows. It is created in the constructor from getContext() and
     * getWindow(), so it stays bound to this dialog's window.
     */
    public final AlertController controller;

    public AlertDialog(Context context, int themeResId) {
        // The theme is resolved before the superclass constructor runs, because no instance state
        // can be used before super returns; that is why a static helper does the work.
        super(context, resolveDialogTheme(context, themeResId));
        this.controller = new AlertController(getContext(), this, getWindow());
    }

    /**
     * For resid 0 the top byte is 0, so the theme attribute is resolved instead; an id whose top
     * byte is 0x7f is returned unchanged.
     */
    public static int resolveDialogTheme(Context context, int resid) {
        // An id with a package byte is a real theme; anything else falls back to the theme attribute.
        if (((resid >>> 24) & 255) >= 1) {
            return resid;
        }
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(2130968626, outValue, true);
        // If the attribute is not defined in the current theme, resourceId keeps the TypedValue
        // default of 0.
        return outValue.resourceId;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlertController alertController = this.controller;
        // The content view must be set first, because every window lookup that follows depends on
        // it.
        alertController.dialog.setContentView(alertController.alertDialogLayout);
        Window window_c = alertController.window;
        View customView = window_c.findViewById(2131362643);
        // These three panels are looked up inside the outer view. The same ids are looked up again
        // inside customPanel below, and resolvePanel receives both results.
        View topPanel = customView.findViewById(2131362816);
        View contentPanel = customView.findViewById(2131361982);
        View buttonPanel = customView.findViewById(2131361930);
        ViewGroup customPanel = (ViewGroup) customView.findViewById(2131361993);
        View customView2 = alertController.customView;
        Context context = alertController.context;
        // A custom view object takes precedence, and a layout id is inflated only when no view was
        // set; with neither, the dialog has no custom view. Inflating against customPanel with
        // attachToRoot false gives the view layout params from that parent without adding it
        // there.
        if (customView2 == null) {
            customView2 = alertController.viewLayoutResId != 0 ? LayoutInflater.from(context).inflate(alertController.viewLayoutResId, customPanel, false) : null;
        }
        boolean hasCustomView = customView2 != null;
        // hasCustomPanel is true only when a custom view exists and canTextInput accepts it.
        boolean hasCustomPanel = hasCustomView && AlertController.canTextInput(customView2);
        // Without a text-input custom view the window does not need the soft keyboard.
        if (!hasCustomPanel) {
            window_c.setFlags(131072, 131072);
        }
        if (hasCustomView) {
            FrameLayout customPanel2 = (FrameLayout) window_c.findViewById(2131361992);
            // The custom view fills its frame in both directions; -1 is MATCH_PARENT for width and
            // height.
            customPanel2.addView(customView2, new ViewGroup.LayoutParams(-1, -1));
            // When spacing was specified, the frame's own padding is cleared to zero on all sides.
            if (alertController.viewSpacingSpecified) {
                customPanel2.setPadding(0, 0, 0, 0);
            }
            // With a list present, the custom panel's weight is set to 0, so it gets no share of
            // the leftover height in its LinearLayoutCompat.
            if (alertController.listView != null) {
                ((LinearLayoutCompat.LayoutParams) customPanel.getLayoutParams()).weight = 0.0f;
            }
        } else {
            // Hiding customPanel here also makes hasTopPanel false further down, which turns on
            // the scroll indicator step.
            customPanel.setVisibility(8);
        }
        View customTopPanel = customPanel.findViewById(2131362816);
        View customContentPanel = customPanel.findViewById(2131361982);
        View customButtonPanel = customPanel.findViewById(2131361930);
        ViewGroup topPanel2 = AlertController.resolvePanel(customTopPanel, topPanel);
        ViewGroup contentPanel2 = AlertController.resolvePanel(customContentPanel, contentPanel);
        View buttonPanel2 = AlertController.resolvePanel(customButtonPanel, buttonPanel);
        // The scroll view is made non-focusable and its nested scrolling is turned off; onKeyDown
        // and onKeyUp pass key events to it directly.
        alertController.scrollView = (NestedScrollView) window_c.findViewById(2131362706);
        alertController.scrollView.setFocusable(false);
        alertController.scrollView.setNestedScrollingEnabled(false);
        TextView messageView = (TextView) contentPanel2.findViewById(android.R.id.message);
        alertController.messageView = messageView;
        // The message view is hidden and detached from the scroll view. If a list exists, it takes
        // the scroll view's slot at the same child index and fills it; otherwise the whole content
        // panel is hidden.
        if (messageView != null) {
            messageView.setVisibility(8);
            alertController.scrollView.removeView(alertController.messageView);
            if (alertController.listView != null) {
                ViewGroup scrollParent = (ViewGroup) alertController.scrollView.getParent();
                int parentIndex = scrollParent.indexOfChild(alertController.scrollView);
                scrollParent.removeViewAt(parentIndex);
                scrollParent.addView(alertController.listView, parentIndex, new ViewGroup.LayoutParams(-1, -1));
            } else {
                contentPanel2.setVisibility(8);
            }
        }
        // Bit 1: positive, bit 2: negative, bit 4: neutral button shown.
        int whichButtons;
        // Each button gets the shared buttonHandler as its click listener before its visibility is
        // decided. A button adds its bit to whichButtons only when it is shown.
        alertController.buttonPositive = (Button) buttonPanel2.findViewById(android.R.id.button1);
        alertController.buttonPositive.setOnClickListener(alertController.buttonHandler);
        alertController.getClass();
        if (TextUtils.isEmpty(null)) {
            alertController.getClass();
            alertController.buttonPositive.setVisibility(8);
            whichButtons = 0;
        } else {
            alertController.buttonPositive.setText((CharSequence) null);
            alertController.getClass();
            alertController.buttonPositive.setVisibility(0);
            whichButtons = 1;
        }
        alertController.buttonNegative = (Button) buttonPanel2.findViewById(android.R.id.button2);
        alertController.buttonNegative.setOnClickListener(alertController.buttonHandler);
        // The negative button is shown when it has text or an icon. For example, an icon with
        // empty text still shows the button, and the icon is drawn on its left at buttonIconDimen
        // square.
        if (TextUtils.isEmpty(alertController.buttonNegativeText) && alertController.buttonNegativeIcon == null) {
            alertController.buttonNegative.setVisibility(8);
        } else {
            alertController.buttonNegative.setText(alertController.buttonNegativeText);
            Drawable drawable = alertController.buttonNegativeIcon;
            if (drawable != null) {
                drawable.setBounds(0, 0, alertController.buttonIconDimen, alertController.buttonIconDimen);
                alertController.buttonNegative.setCompoundDrawables(alertController.buttonNegativeIcon, null, null, null);
            }
            alertController.buttonNegative.setVisibility(0);
            whichButtons |= 2;
        }
        alertController.buttonNeutral = (Button) buttonPanel2.findViewById(android.R.id.button3);
        alertController.buttonNeutral.setOnClickListener(alertController.buttonHandler);
        alertController.getClass();
        if (TextUtils.isEmpty(null)) {
            alertController.getClass();
            alertController.buttonNeutral.setVisibility(8);
        } else {
            alertController.buttonNeutral.setText((CharSequence) null);
            alertController.getClass();
            alertController.buttonNeutral.setVisibility(0);
            whichButtons |= 4;
        }
        // A single button is centered when the theme asks for it.
        TypedValue value = new TypedValue();
        // The theme attribute's data is read as a flag. When it is non-zero and exactly one button
        // is shown, that button gets gravity 1 and weight 0.5. Only the negative button gives
        // whichButtons 2, so only its params change; two buttons give 3, 5 or 6, which match no
        // branch.
        context.getTheme().resolveAttribute(2130968624, value, true);
        if (value.data != 0) {
            if (whichButtons == 1) {
                View view_c = alertController.buttonPositive;
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view_c.getLayoutParams();
                params.gravity = 1;
                params.weight = 0.5f;
                view_c.setLayoutParams(params);
            } else if (whichButtons == 2) {
                View view_c2 = alertController.buttonNegative;
                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) view_c2.getLayoutParams();
                params2.gravity = 1;
                params2.weight = 0.5f;
                view_c2.setLayoutParams(params2);
            } else if (whichButtons == 4) {
                View view_c3 = alertController.buttonNeutral;
                LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) view_c3.getLayoutParams();
                params3.gravity = 1;
                params3.weight = 0.5f;
                view_c3.setLayoutParams(params3);
            }
        }
        // With no bit set, the whole button panel is hidden, and it then counts as absent for the
        // padding and indicator steps below.
        if (whichButtons == 0) {
            buttonPanel2.setVisibility(8);
        }
        // A custom title view goes at index 0 of the top panel, at full width and wrap-content
        // height, and the default title container is hidden.
        if (alertController.customTitleView != null) {
            topPanel2.addView(alertController.customTitleView, 0, new ViewGroup.LayoutParams(-1, -2));
            window_c.findViewById(2131362811).setVisibility(8);
        } else {
            alertController.iconView = (ImageView) window_c.findViewById(android.R.id.icon);
            // An empty title or showTitle false hides the title container, the icon and the top
            // panel itself, so the top panel counts as hidden below.
            if (TextUtils.isEmpty(alertController.title) || !alertController.showTitle) {
                window_c.findViewById(2131362811).setVisibility(8);
                alertController.iconView.setVisibility(8);
                topPanel2.setVisibility(8);
            } else {
                alertController.titleView = (TextView) window_c.findViewById(2131361882);
                alertController.titleView.setText(alertController.title);
                // A non-zero iconId wins over the icon drawable. With neither, the title takes the
                // icon view's padding and the icon is hidden.
                if (alertController.iconId != 0) {
                    alertController.iconView.setImageResource(alertController.iconId);
                } else {
                    Drawable drawable2 = alertController.icon;
                    if (drawable2 != null) {
                        alertController.iconView.setImageDrawable(drawable2);
                    } else {
                        alertController.titleView.setPadding(alertController.iconView.getPaddingLeft(), alertController.iconView.getPaddingTop(), alertController.iconView.getPaddingRight(), alertController.iconView.getPaddingBottom());
                        alertController.iconView.setVisibility(8);
                    }
                }
            }
        }
        // hasTopPanel is false whenever no custom view was found, since that branch set
        // customPanel to GONE. hasButtonPanelAndVisible_b tracks the resolved top panel and
        // hasButtonPanelAndVisible_c tracks the button panel.
        boolean hasTopPanel = customPanel.getVisibility() != 8;
        boolean hasButtonPanelAndVisible_b = topPanel2 != null && topPanel2.getVisibility() != 8;
        boolean hasButtonPanelAndVisible_c = buttonPanel2.getVisibility() != 8;
        View view_b;
        // When the button panel is hidden, the view with this id inside the content panel, if
        // present, is made visible.
        if (!hasButtonPanelAndVisible_c && (view_b = contentPanel2.findViewById(2131362791)) != null) {
            view_b.setVisibility(0);
        }
        // With a visible top panel, the scroll view clips to its padding, and when a list exists
        // the view with this id in the top panel is shown. Without a visible top panel, a
        // different view in the content panel is shown instead.
        if (hasButtonPanelAndVisible_b) {
            NestedScrollView nsv = alertController.scrollView;
            if (nsv != null) {
                nsv.setClipToPadding(true);
            }
            View divider = null;
            if (alertController.listView != null) {
                divider = topPanel2.findViewById(2131362810);
            }
            if (divider != null) {
                divider.setVisibility(0);
            }
        } else {
            View spacer = contentPanel2.findViewById(2131362792);
            if (spacer != null) {
                spacer.setVisibility(0);
            }
        }
        // Only a RecycleListView has its padding adjusted, and only when the top or button panel
        // is hidden. A hidden top panel swaps the top padding for the list's a, and a hidden
        // button panel swaps the bottom padding for its b.
        if (alertController.listView instanceof AlertController$RecycleListView) {
            alertController.listView.getClass();
            if (!hasButtonPanelAndVisible_c || !hasButtonPanelAndVisible_b) {
                AlertController$RecycleListView recycleListView = alertController.listView;
                recycleListView.setPadding(recycleListView.getPaddingLeft(), hasButtonPanelAndVisible_b ? recycleListView.getPaddingTop() : recycleListView.a, recycleListView.getPaddingRight(), hasButtonPanelAndVisible_c ? recycleListView.getPaddingBottom() : recycleListView.b);
            }
        }
        // Indicators are set only when customPanel is hidden: on the list if there is one,
        // otherwise on the scroll view.
        if (!hasTopPanel) {
            ViewGroup scrollIndicators = alertController.listView != null ? alertController.listView : alertController.scrollView;
            if (scrollIndicators != null) {
                // Bit 1 marks a visible top panel and bit 2 a visible button panel, so both
                // visible gives 3 and buttons only gives 2; the mask 3 covers both bits. The two
                // views found by id are then removed from the content panel.
                int indicators = (hasButtonPanelAndVisible_b ? 1 : 0) | (hasButtonPanelAndVisible_c ? 2 : 0);
                View topPanel3 = window_c.findViewById(2131362705);
                View bottomPanel = window_c.findViewById(2131362704);
                WeakHashMap weakHashMap = ViewCompatSupport.viewMap;
                ScrollIndicatorSupport.setScrollIndicators(scrollIndicators, indicators, 3);
                if (topPanel3 != null) {
                    contentPanel2.removeView(topPanel3);
                }
                if (bottomPanel != null) {
                    contentPanel2.removeView(bottomPanel);
                }
            }
        }
        // The adapter is attached last, once the list is in its final place. A checkedItem above
        // -1 marks that row checked and selects it, so 2 checks and moves to the third row, while
        // -1 leaves nothing checked.
        if (alertController.listView != null) {
            ListAdapter adapter = alertController.adapter;
            if (adapter != null) {
                alertController.listView.setAdapter(adapter);
                int position = alertController.checkedItem;
                if (position > -1) {
                    alertController.listView.setItemChecked(position, true);
                    alertController.listView.setSelection(position);
                }
            }
        }
    }

    /**
     * The scroll view gets the key first. If executeKeyEvent handles it, true is returned and the
     * dialog's default key handling is skipped.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        NestedScrollView nsv = this.controller.scrollView;
        if (nsv != null && nsv.executeKeyEvent(event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Key releases take the same path as key presses: the scroll view first, then the default
     * handling.
     */
    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        NestedScrollView nsv = this.controller.scrollView;
        if (nsv != null && nsv.executeKeyEvent(event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * The title is stored on the controller so onCreate can show it. Text is pushed to titleView
     * only when one exists, and only the title branch of onCreate sets it.
     */
    @Override
    public final void setTitle(CharSequence title) {
        super.setTitle(title);
        AlertController alertController = this.controller;
        alertController.title = title;
        TextView textView = alertController.titleView;
        if (textView != null) {
            textView.setText(title);
        }
    }
}
