/*
 * One callback class serves several actions of the full-screen theme screen: index chooses the
 * action and obj carries its argument. Index 0 logs an ad click with the country from
 * LocaleHelper. Index 1 applies a chosen background and restarts into HomeActivity. Index 2 checks
 * the stored position and flags the data as loaded. Index 3 applies a theme string, and every
 * other index treats obj as a View and goes back. Each branch casts obj to the type it expects, so
 * the wrong argument type for an index throws ClassCastException.
 */
package app.themes.fullscreen;

import android.content.Intent;
import android.view.View;

import com.selbero.ui.activities.app_themes.full_screen.AppThemeFullScreen;
import com.selbero.ui.activities.home.HomeActivity;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.enums.ThemeType;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.ConstantsKt;
import com.fenrelix.core.utils.LocaleHelper;

import app.coroutines.TextFormatHandler;
import androidx.appcompat.app.AppCompatActivity;
import app.ui.models.HomeBackgroundModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ThemeFullScreenAction implements Function1 {
    /**
     * Fixed at construction, it must match the argument type the caller will later pass to invoke.
     */
    public final int index;
    public final AppThemeFullScreen screen;

    public ThemeFullScreenAction(AppThemeFullScreen appThemeFullScreen, int index) {
        this.index = index;
        this.screen = appThemeFullScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList arrayList;
        AppThemeFullScreen appThemeFullScreen = this.screen;
        switch (this.index) {
            case 0: {
                        // The argument is ignored in this branch, so any value, including null, is
                        // accepted.
                        AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.APP_THEMES_FULL, EventEnums.DISPLAY_AD_CLICKED), LocaleHelper.INSTANCE.getCountry(appThemeFullScreen), true);
                return Unit.INSTANCE;
            }
            case 1: {
                HomeBackgroundModel homeBackgroundModel = (HomeBackgroundModel) obj;
                        Intrinsics.checkNotNullParameter(homeBackgroundModel, "model");
                // The loop below changes the models returned here in place; it does not change
                // copies.
                Iterable homeBackgrounds = ConstantsKt.getHomeBackgrounds();
                arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(homeBackgrounds, 10));
                // Reset every background to a free, unselected theme
                for (HomeBackgroundModel item : (Iterable<HomeBackgroundModel>) homeBackgrounds) {
                    ThemeType type = ThemeType.FREE;
                    Intrinsics.checkNotNullParameter(type, "<set-?>");
                    item.type = type;
                    item.isSelected = false;
                    arrayList.add(Unit.INSTANCE);
                }
                // Saving happens while this activity is still alive. finishAffinity then removes
                // it and the activities below it in the task, and HomeActivity is started after
                // that.
                appThemeFullScreen.getViewModel().saveTheme(homeBackgroundModel.background);
                ConstantsKt.pauseAppLocker();
                appThemeFullScreen.finishAffinity();
                appThemeFullScreen.startActivity(new Intent(appThemeFullScreen, HomeActivity.class));
                // overridePendingTransition only affects a transition when called right after
                // startActivity, so it must stay after that call. It is skipped when
                // isVersionLessThanEqualTo(33) returns false.
                if (AppExtensionsKt.isVersionLessThanEqualTo(33)) {
                    appThemeFullScreen.overridePendingTransition(2130772027, 2130772031);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                AppCompatActivity activityEvent = (AppCompatActivity) obj;
                        Intrinsics.checkNotNullParameter(activityEvent, "<unused var>");
                // isDataLoaded is set as soon as isValidPosition returns, whatever it concluded
                // about position.
                DataTypeExtensionsKt.isValidPosition(appThemeFullScreen.getThemes(), appThemeFullScreen.position, new TextFormatHandler(25));
                appThemeFullScreen.isDataLoaded = true;
                return Unit.INSTANCE;
            }
            case 3: {
                String str = (String) obj;
                        Intrinsics.checkNotNullParameter(str, "it");
                appThemeFullScreen.applyTheme(str);
                return Unit.INSTANCE;
            }
            default: {
                View view = (View) obj;
                        Intrinsics.checkNotNullParameter(view, "it");
                // Any index other than 0 to 3, including negatives, lands here.
                appThemeFullScreen.onBackPress();
                return Unit.INSTANCE;
            }
        }
    }
}
