package app.emoji;

import android.view.View;

import androidx.viewpager.widget.ViewPager;


/**
 * kind 0 jumps the pager to page. (The merged kind 1, the Material date picker's year-grid
 * click, is the library's own package-private code and runs inside the library.)
 */
public final class PageClickListener implements View.OnClickListener {
    public final int kind;
    public Object target;
    public int page;

    public PageClickListener() {
        // target and page are filled in by the caller after construction.
        this.kind = 0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((ViewPager) target).setCurrentItem(page);
                return;
        }
    }
}
