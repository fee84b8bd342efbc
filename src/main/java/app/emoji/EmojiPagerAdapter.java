/*
 * Feeds the emoji keyboard's ViewPager one grid per page: page 0 holds the recently used emojis
 * and each later page holds one category from EmojiRegistry. The caller must set emojiListener,
 * recentManager and variantManager before the pager asks for pages, because instantiateItem reads
 * them and fails its null checks otherwise. Each page object returned is the grid view itself,
 * which is what isViewFromObject compares against.
 */
package app.emoji;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import dev.leonardpark.emoji.EmojiGridView;
import dev.leonardpark.emoji.RecentEmojiGridView;
import dev.leonardpark.emoji.RecentEmojiManager;
import dev.leonardpark.emoji.VariantEmojiManager;



import dev.leonardpark.emoji.emoji.EmojiCategory;

import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;

/** Pager adapter for the emoji keyboard view. */
public final class EmojiPagerAdapter extends PagerAdapter {

  public EmojiPopupListener emojiListener;


  public RecentEmojiManager recentManager;

  public VariantEmojiManager variantManager;

  /**
   * Set when page 0 is built and cleared when page 0 is destroyed, so it is non-null only while
   * the recents page exists.
   */
  public RecentEmojiGridView recentGridView;

  @Override
  public void destroyItem(ViewGroup container, int position, Object view) {
    Intrinsics.checkNotNullParameter(container, "pager");
    Intrinsics.checkNotNullParameter(view, "view");
    container.removeView((View) view);
    if (position == 0) {
      recentGridView = null;
    }
  }

  /**
   * Adds one page for recents on top of the category count, so 8 categories give a pager of 9
   * pages. ensureInstalled throws if no provider has been installed.
   */
  @Override
  public int getCount() {
    EmojiRegistry emojiRegistry = EmojiRegistry.INSTANCE;
    emojiRegistry.ensureInstalled();
    EmojiCategory[] emojiCategoryArr = emojiRegistry.categories;
    Intrinsics.checkNotNull(emojiCategoryArr);
    return emojiCategoryArr.length + 1;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    EmojiGridView emojiGridView;
    Intrinsics.checkNotNullParameter(container, "pager");
    if (position == 0) {
      Context context = container.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      emojiGridView = new RecentEmojiGridView(context);
      RecentEmojiGridView recentEmojiGridView = (RecentEmojiGridView) emojiGridView;
      RecentEmojiManager recentEmojiManager = recentManager;
      Intrinsics.checkNotNull(recentEmojiManager);
      recentEmojiGridView.b = recentEmojiManager;
      ArrayList emojis = recentEmojiManager.a();
      Context context2 = emojiGridView.getContext();
      Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
      // The recent page gets no variant manager.
      emojiGridView.setEmojiArrayAdapter(new EmojiArrayAdapter(context2, emojis, null, emojiListener));
      emojiGridView.setAdapter(emojiGridView.getEmojiArrayAdapter());
      recentGridView = recentEmojiGridView;
    } else {
      Context context3 = container.getContext();
      Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
      emojiGridView = new EmojiGridView(context3);
      EmojiPopupListener emojiListener = this.emojiListener;
      Intrinsics.checkNotNull(emojiListener);
      EmojiRegistry emojiRegistry = EmojiRegistry.INSTANCE;
      emojiRegistry.ensureInstalled();
      EmojiCategory[] emojiCategoryArr = emojiRegistry.categories;
      Intrinsics.checkNotNull(emojiCategoryArr);
      // Positions are shifted by one to make room for the recents page: position 1 shows
      // categories[0] and position 3 shows categories[2].
      EmojiCategory emojiCategory = emojiCategoryArr[position - 1];
      VariantEmojiManager variantEmojiManager = this.variantManager;
      Intrinsics.checkNotNull(variantEmojiManager);
      Intrinsics.checkNotNullParameter(emojiCategory, "category");
      Context context4 = emojiGridView.getContext();
      Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
      emojiGridView.setEmojiArrayAdapter(new EmojiArrayAdapter(context4, emojiCategory.getEmojis(), variantEmojiManager, emojiListener));
      emojiGridView.setAdapter(emojiGridView.getEmojiArrayAdapter());
    }
    // The grid is added to the container and returned as the page key, so isViewFromObject matches
    // the view and its key with equals.
    container.addView(emojiGridView);
    return emojiGridView;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(object, "object");
    return view.equals(object);
  }
}
