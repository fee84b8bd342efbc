/*
 * Builds an emoji keyboard and shows it in a PopupWindow over the bottom of the activity, sized to
 * match the soft keyboard. The constructor wires a tab row whose buttons drive a ViewPager backed
 * by EmojiPagerAdapter, adds a backspace tab, and shares one EmojiPopupListener between the pager
 * and a PopupController. KeyboardHeightListener sets the window's height and width from the
 * measured keyboard and calls show when pendingShow is set. dismiss closes the windows and writes
 * the recent and variant emoji lists to SharedPreferences.
 */
package app.emoji;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewpager.widget.ViewPager;

import dev.leonardpark.emoji.RecentEmojiManager;
import dev.leonardpark.emoji.VariantEmojiManager;
import dev.leonardpark.emoji.emojicompat.EmojiEditText;

import androidx.core.content.ContextCompat;

import app.ads.util.PopupController;
import app.diary.callbacks.WriteDiaryListener;
import app.dispatch3.DispatchRunnable;

import dev.leonardpark.emoji.emoji.Emoji;
import dev.leonardpark.emoji.emoji.EmojiCategory;
import dev.leonardpark.emoji.listeners.RepeatListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Popup that shows an emoji keyboard at the bottom of the screen in place of the soft keyboard.
 */
public final class EmojiPopup {

  public final Activity activity;
  public final RecentEmojiManager recentManager;
  public final VariantEmojiManager variantManager;
  public final PopupWindow popupWindow;
  public final EmojiEditText editText;
  public final View rootView;
  public final PopupController pagerController;
  /**
   * Holds this popup so it can resize the window, show it and dismiss it as the keyboard height is
   * measured.
   */
  public final KeyboardHeightListener layoutListener;

  /**
   * Set by KeyboardHeightListener while a keyboard-sized gap is measured; the change from true to
   * false is what makes that listener dismiss this popup.
   */
  public boolean keyboardOpen;

  /**
   * When true, the next layout pass that detects an open keyboard calls show and then clears this
   * flag.
   */
  public boolean pendingShow;


  public EmojiPopup(View rootView, EmojiEditText editText) {
    Intrinsics.checkNotNullParameter(rootView, "rootView");
    // Anchors the popup to the top of the view hierarchy rather than to the view that was passed
    // in.
    View rootView1 = rootView.getRootView();
    Intrinsics.checkNotNullExpressionValue(rootView1, "getRootView(...)");
    this.rootView = rootView1;
    Context context = rootView.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
    Context context2 = context;
    Activity activity = null;
    // Unwrap context wrappers until the hosting activity is found
    while (activity == null) {
      if (context2 instanceof Activity) {
        activity = (Activity) context2;
      } else {
        // A context that is neither an Activity nor a wrapper ends the search with an exception,
        // so the constructor fails at once for non-activity contexts.
        if (!(context2 instanceof ContextWrapper)) throw new IllegalArgumentException("The passed Context is not an Activity.");
        context2 = ((ContextWrapper) context2).getBaseContext();
      }
    }
    this.activity = activity;
    this.recentManager = new RecentEmojiManager(activity);
    this.variantManager = new VariantEmojiManager(activity);
    this.popupWindow = new PopupWindow((Context) activity);
    this.editText = editText;
    this.layoutListener = new KeyboardHeightListener(this);
    // This single listener, built around editText, is handed to both the pager adapter and the
    // PopupController, so picks from the grids and from the controller go to the same object.
    EmojiPopupListener diaryStore = new EmojiPopupListener(editText, this);
    View rootView2 = this.rootView;
    Intrinsics.checkNotNullParameter(rootView2, "rootView");
    PopupController pagerController = new PopupController();
    pagerController.rootView = rootView2;
    pagerController.listener = diaryStore;
    this.pagerController = pagerController;
    EmojiKeyboardLayout emojiKeyboardLayout = new EmojiKeyboardLayout(this.activity);
    // Starts at -1, so no index is selected until onPageSelected runs below.
    emojiKeyboardLayout.selectedTab = -1;
    View.inflate(this.activity, 2131558483, emojiKeyboardLayout);
    emojiKeyboardLayout.setOrientation(1);
    emojiKeyboardLayout.setBackgroundColor(ContextCompat.getColor(this.activity, 2131100065));
    emojiKeyboardLayout.iconColor = ContextCompat.getColor(this.activity, 2131100067);
    TypedValue typedValue = new TypedValue();
    this.activity.getTheme().resolveAttribute(2130968836, typedValue, true);
    emojiKeyboardLayout.accentColor = typedValue.data;
    View findViewById = emojiKeyboardLayout.findViewById(2131362038);
    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
    ViewPager viewPager = (ViewPager) findViewById;
    LinearLayout linearLayout = (LinearLayout) emojiKeyboardLayout.findViewById(2131362039);
    EmojiRegistry emojiRegistry = EmojiRegistry.INSTANCE;
    emojiRegistry.ensureInstalled();
    EmojiCategory[] categories = emojiRegistry.categories;
    Intrinsics.checkNotNull(categories);
    // Tab order must match pager order: index 0 is the recents tab, indexes 1 to n are the
    // categories in registry order, and the last tab is backspace. With 8 categories that makes 10
    // buttons.
    emojiKeyboardLayout.tabButtons = new ArrayList();
    viewPager.addOnPageChangeListener(emojiKeyboardLayout);
    Intrinsics.checkNotNull(linearLayout);
    emojiKeyboardLayout.tabButtons.add(emojiKeyboardLayout.createTab(this.activity, 2131234498, linearLayout));
    int length2 = categories.length;
    for (int i = 0; i < length2; i++) {
      int icon = categories[i].getIcon();
      emojiKeyboardLayout.tabButtons.add(emojiKeyboardLayout.createTab(this.activity, icon, linearLayout));
    }
    emojiKeyboardLayout.tabButtons.add(emojiKeyboardLayout.createTab(this.activity, 2131231186, linearLayout));
    ArrayList arrayList = emojiKeyboardLayout.tabButtons;
    // Every button except the last jumps the pager to the page equal to its own index, which lines
    // up with the adapter's page numbering.
    int size = arrayList.size() - 1;
    for (int i2 = 0; i2 < size; i2++) {
      View view = (AppCompatImageButton) arrayList.get(i2);
      PageClickListener pageClickListener = new PageClickListener();
      pageClickListener.target = viewPager;
      pageClickListener.page = i2;
      view.setOnClickListener(pageClickListener);
    }
    View view2 = (AppCompatImageButton) arrayList.get(arrayList.size() - 1);
    long j2 = EmojiKeyboardLayout.repeatInterval;
    // The last button gets no page jump. Instead it gets a RepeatListener with repeatInterval,
    // whose callback invokes the layout's backspaceListener.
    view2.setOnTouchListener(new RepeatListener(j2, v -> emojiKeyboardLayout.backspaceListener.onClick(v)));
    EmojiPagerAdapter emojiPagerAdapter = new EmojiPagerAdapter();
    emojiPagerAdapter.emojiListener = diaryStore;
    emojiPagerAdapter.recentManager = this.recentManager;
    emojiPagerAdapter.variantManager = this.variantManager;
    emojiPagerAdapter.recentGridView = null;
    emojiKeyboardLayout.pagerAdapter = emojiPagerAdapter;
    viewPager.setAdapter(emojiPagerAdapter);
    // Opens on the recents page only when there are recent emojis; otherwise it opens on page 1,
    // the first category.
    int i3 = this.recentManager.a().size() > 0 ? 0 : 1;
    viewPager.setCurrentItem(i3);
    // Sets the layout's tab state for the starting page directly, alongside the pager's own
    // selection.
    emojiKeyboardLayout.onPageSelected(i3);
    emojiKeyboardLayout.setOnEmojiBackspaceClickListener1(new WriteDiaryListener(this.activity)::c);
    PopupWindow popupWindow = this.popupWindow;
    popupWindow.setContentView(emojiKeyboardLayout);
    popupWindow.setInputMethodMode(2);
    popupWindow.setBackgroundDrawable(new BitmapDrawable(this.activity.getResources(), (Bitmap) null));
    popupWindow.setOnDismissListener(this::getClass);
  }

  /**
   * Closes the keyboard window and any window the PopupController still holds, then saves both
   * emoji managers. The saved strings are rebuilt from the in-memory lists on every call.
   */
  public final void dismiss() {
    PopupWindow popupWindow = this.popupWindow;
    popupWindow.dismiss();
    PopupController popupController = this.pagerController;
    if (popupController != null) {
      popupController.anchorView = null;
      PopupWindow popupWindow2 = (PopupWindow) popupController.popupWindow;
      if (popupWindow2 != null) {
        popupWindow2.dismiss();
        popupController.popupWindow = null;
      }
    }
    RecentEmojiManager recentEmojiManager = this.recentManager;
    // Recents are written as unicode;timestamp pairs joined by ~, with the trailing ~ cut off, so
    // two entries give "A;100~B;200". An empty list writes nothing, which leaves the previously
    // stored string in place.
    if (((ArrayList) recentEmojiManager.b.a).size() > 0) {
      StringBuilder sb = new StringBuilder(((ArrayList) recentEmojiManager.b.a).size() * 5);
      int size = ((ArrayList) recentEmojiManager.b.a).size();
      for (int i2 = 0; i2 < size; i2++) {
        RecentEmojiManager.Entry recentEmojiEntry = (RecentEmojiManager.Entry) ((ArrayList) recentEmojiManager.b.a).get(i2);
        sb.append(recentEmojiEntry.emoji.unicode);
        sb.append(";");
        sb.append(recentEmojiEntry.timestamp);
        sb.append("~");
      }
      sb.setLength(sb.length() - 1);
      Context context = recentEmojiManager.a;
      SharedPreferences sharedPreferences = context.getSharedPreferences("emoji-recent-manager", 0);
      Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
      sharedPreferences.edit().putString("recent-emojis", sb.toString()).apply();
    }
    VariantEmojiManager variantEmojiManager = this.variantManager;
    int variantCount = variantEmojiManager.b.size();
    Context context2 = variantEmojiManager.a;
    // Variants are stored as unicode values joined by ~. An empty list removes the key instead of
    // storing an empty string.
    if (variantCount > 0) {
      StringBuilder sb2 = new StringBuilder(variantEmojiManager.b.size() * 5);
      int size2 = variantEmojiManager.b.size();
      for (int i3 = 0; i3 < size2; i3++) {
        sb2.append(((Emoji) variantEmojiManager.b.get(i3)).unicode);
        sb2.append("~");
      }
      sb2.setLength(sb2.length() - 1);
      SharedPreferences sharedPreferences2 = context2.getSharedPreferences("variant-emoji-manager", 0);
      Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
      sharedPreferences2.edit().putString("variant-emojis", sb2.toString()).apply();
    } else {
      SharedPreferences sharedPreferences3 = context2.getSharedPreferences("variant-emoji-manager", 0);
      Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "getSharedPreferences(...)");
      sharedPreferences3.edit().remove("variant-emojis").apply();
    }
  }

  /**
   * Places the window at x 0 and y = screen height − window height + 30 dp. KeyboardHeightListener
   * sets the height to keyboard + 30 dp, so y lands on the keyboard's top edge: with a 2000 px
   * screen, density 2 and a 700 px keyboard, the height is 760 and y = 2000 − 760 + 60 = 1300.
   */
  public final void show() {
    Activity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "context");
    Point point = new Point();
    WindowManager windowManager = activity.getWindowManager();
    Display defaultDisplay = windowManager.getDefaultDisplay();
    defaultDisplay.getSize(point);
    int i = point.y;
    PopupWindow popupWindow = this.popupWindow;
    int height = popupWindow.getHeight();
    int i3 = 0;
    int i2 = i - height;
    Context context = activity;
    Intrinsics.checkNotNullParameter(context, "context");
    int i7 = (int) (30 * context.getResources().getDisplayMetrics().density);
    int intValue = i2 + i7;
    Point point2 = new Point(i3, intValue);
    int i5 = point2.x;
    int i6 = point2.y;
    popupWindow.showAtLocation(this.rootView, i3, i5, i6);
    Intrinsics.checkNotNullParameter(popupWindow, "popupWindow");
    // Posts a DispatchRunnable carrying the same window and point to the content view, so it runs
    // after this show call has returned.
    popupWindow.getContentView().post(new DispatchRunnable(16, popupWindow, point2));
  }
}
