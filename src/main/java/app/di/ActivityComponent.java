package app.di;

import app.bullets.BulletsInjector;
import app.dayofweek.DayOfWeekInjector;
import diary.DiaryInjector;
import ui.diaryfonts.DiaryFontsInjector;
import app.ui.handlers.UiHandlersInjector;
import app.dispatch3.Dispatch3Injector;
import ui.ratesheet.RateSheetInjector;
import app.dordeto.DordeToInjector;
import app.reminder.ReminderInjector;
import app.garmetor.GarmeTorInjector;
import app.textformatting.TextFormattingInjector;
import app.dialog.DialogInjector;
import app.dialog.DialogSheetInjector;
import app.dialog.DialogStateInjector;
import ui.watchad.WatchAdInjector;
import app.backgrounds.coroutines.BackgroundsInjector;
import app.calendar.CalendarInjector;
import app.diary.ui.DiaryUiInjector;
import app.insights.InsightsInjector;
import app.diary.listing.DiaryListingInjector;
import app.settings.SettingsInjector;

/**
 * As a final class with no methods, it compiles only while none of these interfaces has an
 * abstract method; adding one needs an implementation here. Its only state is the
 * ViewModelComponent it was given.
 */
public final class ActivityComponent implements BulletsInjector, DayOfWeekInjector, DiaryInjector, DiaryFontsInjector, UiHandlersInjector, Dispatch3Injector, RateSheetInjector, DordeToInjector, ReminderInjector, GarmeTorInjector, TextFormattingInjector, DialogInjector, DialogSheetInjector, DialogStateInjector, ui.watchad.WatchAdInjector, BackgroundsInjector, CalendarInjector, DiaryUiInjector, InsightsInjector, DiaryListingInjector, SettingsInjector, T6.b_2, V6.a_2 {
    public final ViewModelComponent viewModelComponent;

    public ActivityComponent(ViewModelComponent viewModelComponent2) {
        this.viewModelComponent = viewModelComponent2;
    }

}
