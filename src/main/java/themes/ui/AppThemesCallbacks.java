/*
 * Handles three kinds of UI event for the themes activity as a one-argument Kotlin function, with
 * the branch chosen by type. Type 0 takes AdData and logs a display-ad-clicked event with the
 * user's country. Type 1 takes the clicked View and calls the activity's back-press handler. Every
 * other type takes a String and passes it to applyTheme.
 */
package themes.ui;

import android.view.View;

import com.selbero.ui.activities.app_themes.listing.AppThemes;
import com.dorrodex.models.AdData;
import com.fenrelix.core.enums.EventEnums;
import com.fenrelix.core.extensions.AppExtensionsKt;
import com.fenrelix.core.extensions.DataTypeExtensionsKt;
import com.fenrelix.core.utils.LocaleHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppThemesCallbacks implements Function1 {

    /**
     * 0 means ad click and 1 means back navigation; every other value, including negatives, is
     * treated as theme selection.
     */
    public final int type; // Keep track of the current type
    
    public final AppThemes themes;
    public AppThemesCallbacks(AppThemes themes, int type) {
        this.type = type; // Set type
        this.themes = themes;

    }

    @Override
    public Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;

        switch (type) { // Use switch case to handle different types
            case 0: {
                // Display ad clicked
                AdData data = (AdData) obj;
                int i = AppThemes.DEFAULT_VALUE;
                AppExtensionsKt.log(DataTypeExtensionsKt.underscore(EventEnums.APP_THEMES, EventEnums.DISPLAY_AD_CLICKED), LocaleHelper.INSTANCE.getCountry(themes), true);
                return unit;
            }
            case 1: {
                // Back navigation
                View it = (View) obj;
                int i = AppThemes.DEFAULT_VALUE;
                // A null view throws here, so onBackPress is never reached with a null argument.
                Intrinsics.checkNotNullParameter(it, "it");
                themes.onBackPress();
                return unit;
            }
            default: {
                // Theme selected
                String it = (String) obj;
                int i = AppThemes.DEFAULT_VALUE;
                // A null theme string throws before applyTheme runs.
                Intrinsics.checkNotNullParameter(it, "it");
                themes.applyTheme(it);
                return unit;
            }
        }
    }
}
