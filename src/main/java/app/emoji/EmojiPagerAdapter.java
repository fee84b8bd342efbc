package app.emoji;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import dev.leonardpark.emoji.EmojiGridView;
import dev.leonardpark.emoji.RecentEmojiGridView;
import dev.leonardpark.emoji.RecentEmojiManager;
import dev.leonardpark.emoji.VariantEmojiManager;

import app.ads.util.DiaryStore;

import emojilisteners.EmojiListener;
import emojilisteners.VariantListener;

import emojimodel.EmojiCategory;

import checks.NullChecks;

import collections.CollectionTools;

import java.util.ArrayList;

/** Pager adapter for the emoji keyboard view. */
public final class EmojiPagerAdapter extends PagerAdapter {

  public EmojiListener emojiListener;

  public VariantListener variantListener;

  public RecentEmojiManager recentManager;

  public VariantEmojiManager variantManager;

  public RecentEmojiGridView recentGridView;

  @Override
  public void destroyItem(ViewGroup container, int position, Object view) {
    // Dropping page 0 clears recentGridView so no detached view is kept.
    NullChecks.checkParameter(container, "pager");
    NullChecks.checkParameter(view, "view");
    container.removeView((View) view);
    if (position == 0) {
      recentGridView = null;
    }
  }

  @Override
  public int getCount() {
    EmojiRegistry emojiRegistry = EmojiRegistry.INSTANCE;
    emojiRegistry.ensureInstalled();
    EmojiCategory[] emojiCategoryArr = emojiRegistry.categories;
    NullChecks.checkNotNull(emojiCategoryArr);
    // One page per category plus the recent page. For example, 8 categories give 9 pages.
    return emojiCategoryArr.length + 1;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    EmojiGridView emojiGridView;
    NullChecks.checkParameter(container, "pager");
    if (position == 0) {
      Context context = container.getContext();
      NullChecks.checkExpression(context, "getContext(...)");
      emojiGridView = new RecentEmojiGridView(context);
      RecentEmojiGridView recentEmojiGridView = (RecentEmojiGridView) emojiGridView;
      RecentEmojiManager recentEmojiManager = recentManager;
      // recentManager must be set before page 0 is first built.
      NullChecks.checkNotNull(recentEmojiManager);
      recentEmojiGridView.b = recentEmojiManager;
      ArrayList emojis = recentEmojiManager.a();
      Context context2 = emojiGridView.getContext();
      NullChecks.checkExpression(context2, "getContext(...)");
      // The recent page gets no variant manager. The listeners must actually be a DiaryStore and a
      // VariantClickListener, or the casts throw.
      emojiGridView.setEmojiArrayAdapter(new EmojiArrayAdapter(context2, CollectionTools.toList(emojis), null, (DiaryStore) emojiListener, (VariantClickListener) variantListener));
      emojiGridView.setAdapter(emojiGridView.getEmojiArrayAdapter());
      recentGridView = recentEmojiGridView;
    } else {
      Context context3 = container.getContext();
      NullChecks.checkExpression(context3, "getContext(...)");
      emojiGridView = new EmojiGridView(context3);
      EmojiListener emojiListener = this.emojiListener;
      NullChecks.checkNotNull(emojiListener);
      VariantListener variantListener = this.variantListener;
      NullChecks.checkNotNull(variantListener);
      EmojiRegistry emojiRegistry = EmojiRegistry.INSTANCE;
      emojiRegistry.ensureInstalled();
      EmojiCategory[] emojiCategoryArr = emojiRegistry.categories;
      NullChecks.checkNotNull(emojiCategoryArr);
      // Shifted by one because page 0 is the recent page.
      EmojiCategory emojiCategory = emojiCategoryArr[position - 1];
      VariantEmojiManager variantEmojiManager = this.variantManager;
      NullChecks.checkNotNull(variantEmojiManager);
      NullChecks.checkParameter(emojiCategory, "category");
      Context context4 = emojiGridView.getContext();
      NullChecks.checkExpression(context4, "getContext(...)");
      emojiGridView.setEmojiArrayAdapter(new EmojiArrayAdapter(context4, emojiCategory.getEmojis(), variantEmojiManager, (DiaryStore) emojiListener, (VariantClickListener) variantListener));
      emojiGridView.setAdapter(emojiGridView.getEmojiArrayAdapter());
    }
    container.addView(emojiGridView);
    return emojiGridView;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    NullChecks.checkParameter(view, "view");
    NullChecks.checkParameter(object, "object");
    // Works because instantiateItem returns the view itself as the key.
    return view.equals(object);
  }
}
