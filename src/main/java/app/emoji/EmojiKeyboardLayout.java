/*
 * Emoji keyboard layout that listens to its pager. createTab adds equal-width image tabs tinted
 * with iconColor, and onPageSelected moves the selected state and accent tint from the previous
 * tab to the new one. A page position is used directly as a tab index, so tabs are expected in
 * page order.
 */
package app.emoji;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/** The emoji keyboard: a tab row over the emoji pages; the selected tab takes the accent colour. */
public final class EmojiKeyboardLayout extends LinearLayout implements ViewPager.OnPageChangeListener {
    public static final long repeatInterval = 50L;
    /**
     * -1 means no tab is selected yet, so the first selection, even of page 0, is not skipped.
     */
    public int selectedTab = -1;
    /**
     * Read when each tab is created and when a tab is deselected, so it has to be set before
     * createTab.
     */
    public int iconColor;
    public int accentColor;
    public ArrayList<AppCompatImageButton> tabButtons = new ArrayList<>();
    public EmojiPagerAdapter pagerAdapter;
    public View.OnClickListener backspaceListener;

    public EmojiKeyboardLayout(Context context) {
        super(context);
    }

    public AppCompatImageButton createTab(Context context, int icon, LinearLayout parent) {
        AppCompatImageButton button = new AppCompatImageButton(context);
        button.setImageDrawable(ContextCompat.getDrawable(context, icon));
        button.setBackground(null);
        button.setImageTintList(ColorStateList.valueOf(iconColor));
        // Zero width with weight 1 splits the row evenly: with 8 tabs, each takes an eighth.
        parent.addView(button, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        return button;
    }

    public void setOnEmojiBackspaceClickListener1(View.OnClickListener listener) {
        this.backspaceListener = listener;
    }

    @Override
    public void onPageSelected(int position) {
        if (selectedTab == position) {
            return;
        }
        // Entering page 0 rebuilds the recent grid's cells, so emojis picked on other pages show
        // up there.
        if (position == 0 && pagerAdapter != null && pagerAdapter.recentGridView != null) {
            pagerAdapter.recentGridView.invalidateViews();
        }
        if (selectedTab >= 0 && selectedTab < tabButtons.size()) {
            tabButtons.get(selectedTab).setSelected(false);
            tabButtons.get(selectedTab).setImageTintList(ColorStateList.valueOf(iconColor));
        }
        // A position beyond the tab count is still stored, but no tab is tinted.
        if (position < tabButtons.size()) {
            tabButtons.get(position).setSelected(true);
            tabButtons.get(position).setImageTintList(ColorStateList.valueOf(accentColor));
        }
        selectedTab = position;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
