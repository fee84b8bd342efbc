/*
 * Supplies objects on demand by index, as a zero-argument Kotlin function. Each invoke runs the
 * switch again, so the list, calendar, adapter and fragment cases hand back a new instance on
 * every call.
 */
package app.dispatch3;



import app.calendar.CalendarFragment;
import app.diary.listing.DiaryListingFragment;
import app.insights.InsightsFragment;
import app.settings.SettingsFragment;
import app.ui.adapters.ItemListAdapter;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Calendar;

public final class DefaultObjectFactory implements Function0 {
    /**
     * The index is fixed at construction. LanguageBottomSheet uses 0 to get an empty ArrayList for
     * its language items.
     */
    public final int factoryIndex;

    public DefaultObjectFactory(int factoryIndex) {
        this.factoryIndex = factoryIndex;
    }


    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.factoryIndex) {
            case 0:
                return new ArrayList<>();
            case 1:
                // Calendar.getInstance gives the moment of the call, not of construction, in the
                // default time zone and locale.
                return Calendar.getInstance();
            case 2:
                return new ArrayList<>();
            case 3:
                return new ItemListAdapter();
            case 4:
                return new ArrayList<>();
            // Indexes 5 to 19 (an option list adapter, library singletons, the ConstantsKt
            // catalogues, a library snap helper) have no caller left: ConstantsKt builds its own
            // catalogues and the rest are not in this build.
            case 20:
                return new CalendarFragment();
            case 21:
                return new InsightsFragment();
            case 22:
                return new SettingsFragment();
            case 23:
                return new DiaryListingFragment();
            case 24:
                return new ArrayList<>();
            case 25:
                // Index 25 and every unlisted index, negatives included, return Unit rather than
                // an object, so a caller that casts the result to a concrete type fails.
                return unit;
            case 26:
                return Calendar.getInstance();
            case 27:
                return new ArrayList<>();
            default:
                return unit;
        }
    }
}
