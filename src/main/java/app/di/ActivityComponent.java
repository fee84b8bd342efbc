/*
 * Serves as the fragment-level component. It holds the activity-level ViewModelComponent it was
 * given and answers view model factory requests by asking that component. Because the delegate
 * builds a fresh factory factory on every call, each fragment request gets a new key map and a new
 * CalendarSchemeListener.
 */
package app.di;

import app.bullets.BulletsInjector;
import diary.DiaryInjector;
import ui.diaryfonts.DiaryFontsInjector;
import app.textformatting.TextFormattingInjector;
import app.calendar.CalendarInjector;
import app.diary.ui.DiaryUiInjector;
import app.insights.InsightsInjector;
import app.diary.listing.DiaryListingInjector;
import app.backgrounds.coroutines.AppBackgroundsInjector;
import app.settings.SettingsComponent;
import app.dialog.DeleteDialogInjector;
import app.dialog.DiscardDialogInjector;
import app.dialog.PermissionDialogInjector;
import app.garmetor.HiltComponent;
import app.reminder.ReminderTimeSheetComponent;
import app.dispatch3.LanguageBottomSheetInjector;
import ui.ratesheet.RateUsSheet_GeneratedInjector;
import ui.watchad.WatchAdDialog_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component: its injectors are the ones the fragment and sheet bases cast to. Its
 * only state is the activity component (ViewModelComponent) it was given.
 */
public final class ActivityComponent implements BulletsInjector, DiaryInjector, DiaryFontsInjector, TextFormattingInjector, CalendarInjector, DiaryUiInjector, InsightsInjector, DiaryListingInjector, AppBackgroundsInjector, SettingsComponent, DeleteDialogInjector, DiscardDialogInjector, PermissionDialogInjector, app.dayofweek.GeneratedInjector, app.dordeto.GeneratedInjector, HiltComponent, ReminderTimeSheetComponent, LanguageBottomSheetInjector, RateUsSheet_GeneratedInjector, WatchAdDialog_GeneratedInjector, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, dagger.hilt.android.components.FragmentComponent {
    /**
     * Set once by the constructor. ViewModelComponent.fragmentComponentBuilder().build() passes
     * itself here, so every fragment component built from one activity component shares the same
     * delegate.
     */
    public final ViewModelComponent viewModelComponent;

    public ActivityComponent(ViewModelComponent viewModelComponent2) {
        this.viewModelComponent = viewModelComponent2;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Fragments therefore see the same 26 view model keys as their activity.
        return viewModelComponent.getHiltInternalFactoryFactory();
    }
}
