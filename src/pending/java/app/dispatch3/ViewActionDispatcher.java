/*
 * Click and selection handler for many lists and screens, as one Function1 chosen by actionType.
 * Each instance captures a target and a row position when built. invoke casts the target to the
 * type its action expects, then either changes selection flags and redraws a row, or passes the
 * position on to a listener or click handler, returning Unit in every case. A wrong target or
 * argument type fails with a ClassCastException, and a null listener is skipped.
 */
package app.dispatch3;

import android.view.View;

import com.selbero.ui.activities.language.LanguageScreen;
import com.selbero.ui.activities.moods.MoodPacks;
import com.selbero.ui.activities.write_diary.WriteDiary;
import com.selbero.ui.fragments.diary_backgrounds.DiaryBackgroundsFragment;
import com.dorrodex.enums.AdPlacement;
import com.dorrodex.repositories.AdsRepository;
import com.fenrelix.core.enums.ThemeType;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;

import app.bullets.BulletsBottomSheet;
import app.diary.ui.BackgroundAction;
import app.dialog2.ActivityEvent;
import app.ui.adapters.ItemListAdapter;
import app.ui.adapters.MoodAdapter;
import app.ui.models.DiaryBackgroundModel;
import app.ui.models.DiaryMoodModel;
import app.ui.models.LanguageModel;
import app.ui.models.MoodPackModel;
import app.ui.models.TextBulletModel;
import app.ui.models.TextColorModel;
import app.ui.models.TextFontModel;
import app.ui.options.OptionAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ViewActionDispatcher implements Function1 {
    public final int actionType;
    public final Object target;
    /**
     * Captured once, so the position forwarded is the one the row had when this handler was made.
     */
    public final int position;

    public ViewActionDispatcher(int position, int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
        this.position = position;
    }


    public final Object invoke(Object param) {
        Unit unit = Unit.INSTANCE;
        int position = this.position;
        Object target = this.target;
        switch (this.actionType) {
            case 0: {
                Intrinsics.checkNotNullParameter((View) param, "it");
                // Actions 0, 2, 5, 10 and 12 just pass the position to the ThemeAdapter's
                // listener, if one is set.
                Function1 callback = ((ThemeAdapter) target).listener;
                if (callback != null) {
                    callback.invoke(position);
                }
                return unit;
            }

            case 1: {
                Intrinsics.checkNotNullParameter((View) param, "it");
                // The colour model is marked selected without clearing others, then redrawn, and
                // only then is the listener told.
                ThemeAdapter adapter = (ThemeAdapter) target;
                ((TextColorModel) adapter.getItem(position)).isSelected = true;
                adapter.notifyItemChanged(position);
                Function1 callback = adapter.listener;
                if (callback != null) {
                    callback.invoke(position);
                }
                return unit;
            }

            case 2: {
                Intrinsics.checkNotNullParameter((View) param, "it");
                Function1 callback = ((ThemeAdapter) target).listener;
                if (callback != null) {
                    callback.invoke(position);
                }
                return unit;
            }

            case 3: {
                Intrinsics.checkNotNullParameter((View) param, "it");
                ThemeAdapter adapter = (ThemeAdapter) target;
                // Toggling means a repeat click on the same background unselects it; the redraw
                // comes before the listener call.
                DiaryBackgroundModel item = (DiaryBackgroundModel) adapter.getItem(position);
                item.isSelected = !item.isSelected;
                adapter.notifyItemChanged(position);
                Function1 callback = adapter.listener;
                if (callback != null) {
                    callback.invoke(position);
                }
                return unit;
            }

            case 4: {
                // This action takes a Boolean instead of a View. True unlocks all backgrounds;
                // false tries the rewarded-ad path.
                boolean isEnabled = (Boolean) param;
                DiaryBackgroundsFragment fragment = (DiaryBackgroundsFragment) target;
                if (isEnabled) {
                    // Unlock every diary background
                    Iterable diaryBackgrounds = ConstantsKt.getDiaryBackgrounds();
                    ArrayList list = new ArrayList<>(g7.k.V(diaryBackgrounds, 10));
                    for (DiaryBackgroundModel background : (Iterable<DiaryBackgroundModel>) diaryBackgrounds) {
                        // Each model from ConstantsKt.getDiaryBackgrounds has its themeType set to
                        // ThemeType.FREE in place, and then the captured position is selected.
                        ThemeType type = ThemeType.FREE;
                        background.getClass();
                        Intrinsics.checkNotNullParameter(type, "<set-?>");
                        background.themeType = type;
                        list.add(unit);
                    }
                    fragment.selectBackground(position);
                    return unit;
                }
                fragment.getViewModel().getClass();
                // An available rewarded ad for the diary themes placement leads to
                // BackgroundAction 1 while the fragment is alive. Without one, BackgroundAction 2
                // runs only when the view model's fallbackEnabled is true; otherwise the click
                // does nothing.
                if (AdsRepository.INSTANCE.isRewardedVideoAdAvailable(AdPlacement.DIARY_THEMES_REWARDED)) {
                    ContextExtensionsKt.isAlive(fragment, new BackgroundAction(fragment, 1));
                    return unit;
                } else if (fragment.getViewModel().fallbackEnabled) {
                    ContextExtensionsKt.isAlive(fragment, new BackgroundAction(fragment, 2));
                }
                return unit;
            }

            case 5: {
                Intrinsics.checkNotNullParameter((View) param, "it");
                Function1 callback = ((ThemeAdapter) target).listener;
                if (callback != null) {
                    callback.invoke(position);
                }
                return unit;
            }

            case 6: {
                Intrinsics.checkNotNullParameter((View) param, "it");
                // ItemListAdapter is reached through clickHandler, with the same position.
                Function1 clickHandler = ((ItemListAdapter) target).clickHandler;
                if (clickHandler != null) {
                    clickHandler.invoke(position);
                }
                return unit;
            }

            case 7: {
                // Mood entries pass a DiaryMoodModel, which must be non-null; only the captured
                // position goes on to the MoodAdapter's listener.
                Intrinsics.checkNotNullParameter((DiaryMoodModel) param, "it");
                Function1 listener = ((MoodAdapter) target).listener;
                if (listener != null) {
                    listener.invoke(position);
                }
                return unit;
            }

            case 8: {
                Intrinsics.checkNotNullParameter((View) param, "it");
                // OptionAdapter rows forward the position through clickHandler; a null handler is
                // skipped.
                Function1 clickHandler = ((OptionAdapter) target).clickHandler;
                if (clickHandler != null) {
                    clickHandler.invoke(position);
                }
                return unit;
            }

            case 9: {
                LanguageModel language = (LanguageModel) param;
                int defaultValue = LanguageScreen.defaultValue;
                Intrinsics.checkNotNullParameter(language, "it");
                // The previously chosen language is cleared and redrawn before position is
                // replaced. For instance, with screen.position 3 and row 7 clicked, entry 3 of
                // unusedLazy is unset and row 3 redrawn, position becomes 7, the passed model is
                // set and row 7 redrawn. The passed model, not the list entry, is the one marked.
                LanguageScreen screen = (LanguageScreen) target;
                ((LanguageModel) ((ArrayList) screen.unusedLazy.getValue()).get(screen.position)).isSelected = false;
                screen.getLanguageAdapter().notifyItemChanged(screen.position);
                screen.position = position;
                language.isSelected = true;
                screen.getLanguageAdapter().notifyItemChanged(screen.position);
                return unit;
            }

            case 10: {
                Intrinsics.checkNotNullParameter((View) param, "it");
                Function1 callback = ((ThemeAdapter) target).listener;
                if (callback != null) {
                    callback.invoke(position);
                }
                return unit;
            }

            // Marks the given mood pack selected and redraws its row; no other pack is unselected
            // here.
            case 11: {
                ((MoodPackModel) param).isSelected = true;
                ((MoodPacks) target).getMoodPacksAdapter().notifyItemChanged(position);
                return unit;
            }
            case 12: {
                Intrinsics.checkNotNullParameter((View) param, "it");
                Function1 callback = ((ThemeAdapter) target).listener;
                if (callback != null) {
                    callback.invoke(position);
                }
                return unit;
            }
            case 13: {
                // The ActivityEvent argument is cast, but only the captured position is stored as
                // the mood popup's selectedPosition, with no redraw.
                ActivityEvent event = (ActivityEvent) param;
                int maxLength = WriteDiary.MAX_LENGTH;
                ((WriteDiary) target).getMoodPopup().selectedPosition = position;
                return unit;
            }
            case 14: {
                Intrinsics.checkNotNullParameter((View) param, "it");
                ThemeAdapter adapter = (ThemeAdapter) target;
                // The same toggle as for backgrounds, applied to a bullet model.
                TextBulletModel item = (TextBulletModel) adapter.getItem(position);
                item.isSelected = !item.isSelected;
                adapter.notifyItemChanged(position);
                Function1 callback = adapter.listener;
                if (callback != null) {
                    callback.invoke(position);
                }
                return unit;
            }
            case 15: {
                // Requires a non-null TextBulletModel, then asks the bullet sheet to select the
                // captured position.
                Intrinsics.checkNotNullParameter((TextBulletModel) param, "it");
                ((BulletsBottomSheet) target).selectBullet(position);
                return unit;
            }
            default: {
                // Codes above 15 and negatives arrive here. The target is treated as a
                // ThemeAdapter of font models: the font is marked selected, its row redrawn, and
                // the position passed to the listener.
                Intrinsics.checkNotNullParameter((View) param, "it");
                ThemeAdapter adapter = (ThemeAdapter) target;
                ((TextFontModel) adapter.getItem(position)).isSelected = true;
                adapter.notifyItemChanged(position);
                Function1 callback = adapter.listener;
                if (callback != null) {
                    callback.invoke(position);
                }
                return unit;
            }

        }
    }
}
