/*
 * Runs one of several UI start-up jobs, picking the job by the integer kind and casting the two
 * untyped payloads, first and second, to the types that kind expects. Kinds 0, 2 and 3 log a shown
 * event with the device country and then hand a loader to the sheet's view model through launchIO.
 * The other kinds scroll a background list, store a calendar month and year, start the insight
 * collectors, wire a search field, or move an emoji popup. A kind with no branch does nothing, and
 * a payload of the wrong type throws ClassCastException at its cast.
 */
package app.dispatch3

import android.graphics.Point
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.selbero.databinding.AppBackgroundsBinding
import com.selbero.databinding.BottomSheetLanguageBinding
import com.selbero.databinding.FragmentListingBinding
import com.selbero.ui.bottom_sheets.language.LanguageViewModel
import com.selbero.ui.bottom_sheets.reminder_phrase.DordeToViewModel
import com.selbero.ui.bottom_sheets.reminder_time.ReminderTimeViewModel
import com.selbero.ui.fragments.app_backgrounds.AppBackgroundsFragment
import com.fenrelix.core.enums.EventEnums
import com.fenrelix.core.extensions.launchDefault
import com.fenrelix.core.extensions.launchIO
import com.fenrelix.core.extensions.launchMain
import com.fenrelix.core.extensions.log
import com.fenrelix.core.extensions.underscore
import com.fenrelix.core.utils.LocaleHelper
import app.calendar.CalendarFragment
import app.databinding.DordeToSheetBinding
import app.databinding.ReminderTimeSheetBinding
import app.diary.listing.DiaryListingFragment
import app.diary.listing.ListingLoadCoroutine
import app.diary.listing.ListingTextWatcher
import app.insights.ChartOneCollector
import app.insights.ChartTwoCollector
import app.insights.DailyStatsCollector
import app.insights.InsightsFragment
import app.insights.MonthlyStatsCollector
import app.insights.WeeklyStatsCollector
import app.reminder.ReminderTimeHandler
import app.reminder.ReminderTimeLoader
import app.reminder.ReminderTimeSheetState
import app.dordeto.DordeToBottomSheet
import app.dordeto.DordeToClickHandler
import app.dordeto.DordeToLoader
import app.ui.models.HomeBackgroundModel
import com.haibin.calendarview.Calendar as CalendarDay
import databinding.BackgroundPickerBinding
import java.util.Calendar

/**
 * kind selects the branch in run, and first and second carry whatever that branch casts them to.
 * The poster must pair each kind with matching payloads; for example, kind 8 needs an
 * AppBackgroundsBinding and an AppBackgroundsFragment.
 */
class DispatchRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {
    /**
     * Keeps no state of its own between runs; each branch reads only kind, first and second.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // The event name joins the sheet key and SHOWN through underscore, and the log
                // call passes true as its third argument, as the other sheet kinds do.
                val eventName: String =
                    EventEnums.LANGUAGE_BS.underscore(EventEnums.SHOWN)
                val binding: BottomSheetLanguageBinding = first as BottomSheetLanguageBinding
                log(eventName, LocaleHelper.getCountry(binding.root.context), true)
                val settings: LanguageBottomSheet = second as LanguageBottomSheet
                // The cast fails if the sheet's view model value is not a LanguageViewModel.
                val vm: LanguageViewModel = settings.viewModel.value as LanguageViewModel
                // The loader receives an ActionHandler built with the same sheet; the adapter is
                // attached to the list right after the launch call returns.
                vm.launchIO { LanguageSheetLoader(vm, ActionHandler(settings, 0)).load() }
                binding.recyclerView.adapter = settings.languageAdapter
            }
            2 -> {
                val eventName: String = EventEnums.REMINDER_PHRASE_BS.underscore(EventEnums.SHOWN)
                val bindingTwo: DordeToSheetBinding = first as DordeToSheetBinding
                log(eventName, LocaleHelper.getCountry(bindingTwo.root.context), true)
                val bottomSheet: DordeToBottomSheet = second as DordeToBottomSheet
                val vmTwo: DordeToViewModel = bottomSheet.viewModel.value as DordeToViewModel
                val renderer: DordeToClickHandler =
                    DordeToClickHandler(bindingTwo, bottomSheet, 3)
                vmTwo.launchIO { DordeToLoader(vmTwo, renderer).load() }
            }
            3 -> {
                val eventName: String = EventEnums.REMINDER_TIME_BS.underscore(EventEnums.SHOWN)
                val bindingThree: ReminderTimeSheetBinding = first as ReminderTimeSheetBinding
                log(eventName, LocaleHelper.getCountry(bindingThree.root.context), true)
                val state: ReminderTimeSheetState = second as ReminderTimeSheetState
                // Seconds and milliseconds are cleared before the loader is launched, so a time
                // built from this calendar falls on a whole minute; for example, 08:30:42.517
                // becomes 08:30:00.000.
                state.calendar.set(Calendar.SECOND, 0)
                state.calendar.set(Calendar.MILLISECOND, 0)
                val bottomSheet: ReminderTimeViewModel = state.viewModel.value as ReminderTimeViewModel
                val render: ReminderTimeHandler = ReminderTimeHandler(state, bindingThree)
                bottomSheet.launchIO { ReminderTimeLoader(bottomSheet, render).load() }
            }
            8 -> {
                val bindingFour: AppBackgroundsBinding = first as AppBackgroundsBinding
                val recyclerView: RecyclerView = bindingFour.rvBackgrounds
                // Each item is cast to HomeBackgroundModel as the scan reaches it, so an item of
                // another type throws partway through.
                val iterator = AppBackgroundsFragment.getBackgrounds(second as AppBackgroundsFragment).iterator()
                // Position of the first selected background, -1 when none is selected
                var selectedIndex = 0
                // Linear scan: for the items [unselected, unselected, selected], the counter
                // stands at 2 when the loop breaks. If the iterator runs out first, including on
                // an empty list, the index becomes -1.
                while (true) {
                    if (!iterator.hasNext()) {
                        selectedIndex = -1
                        break
                    }
                    if ((iterator.next() as HomeBackgroundModel).isSelected) {
                        break
                    }
                    selectedIndex++
                }
                // With no selection the list falls back to position 0, so a scroll happens on
                // every run.
                recyclerView.scrollToPosition(if (selectedIndex >= 0) selectedIndex else 0)
            }
            10 -> {
                // A null day gives 0 for both month and year instead of leaving the fragment's
                // earlier values in place.
                val month: Int = (second as CalendarDay?)?.month ?: 0
                (first as CalendarFragment).currentMonth = month
                (first as CalendarFragment).currentYear = (second as CalendarDay?)?.year ?: 0
            }
            12 -> {
                val fragmentTwo: InsightsFragment = first as InsightsFragment
                val bindingEleven: BackgroundPickerBinding = second as BackgroundPickerBinding
                // Each collector gets its own launchMain call with the same fragment and binding,
                // and nothing here orders them against one another.
                fragmentTwo.launchMain { ChartOneCollector(fragmentTwo, bindingEleven).run() }
                fragmentTwo.launchMain { ChartTwoCollector(fragmentTwo, bindingEleven).run() }
                fragmentTwo.launchMain { DailyStatsCollector(fragmentTwo, bindingEleven).run() }
                fragmentTwo.launchMain { WeeklyStatsCollector(fragmentTwo, bindingEleven).run() }
                fragmentTwo.launchMain { MonthlyStatsCollector(fragmentTwo, bindingEleven).run() }
            }
            13 -> {
                val bindingTwelve: FragmentListingBinding = first as FragmentListingBinding
                val fragmentThree: DiaryListingFragment = second as DiaryListingFragment
                // addTextChangedListener adds to the field's existing watchers rather than
                // replacing them, and the watcher is in place before the load is launched.
                bindingTwelve.etSearch.addTextChangedListener(ListingTextWatcher(0, bindingTwelve, fragmentThree))
                fragmentThree.launchDefault { fragmentThree.ListingLoadCoroutine(fragmentThree, bindingTwelve) }
            }
            16 -> {
                val emojiPopup: PopupWindow = first as PopupWindow
                val contentView: View = emojiPopup.contentView

                // Get the actual location of the contentView on the screen
                val location: IntArray = IntArray(2)
                // getLocationOnScreen fills the two-slot array with the content view's screen x
                // and y.
                contentView.getLocationOnScreen(location)
                val actualX: Int = location[0]
                val actualY: Int = location[1]
                val actualLocation: Point = Point(actualX, actualY)

                // These prints only write to standard output and play no part in where the popup
                // ends up.
                println("EmojiPopup: actualLocation: ${actualLocation.x} x ${actualLocation.y}")

                val desiredLocation: Point = second as Point
                println("EmojiPopup: desiredLocation: ${desiredLocation.x} x ${desiredLocation.y}")

                // Worked example: desired (100, 200) and actual (120, 190) give offsets (20, -10)
                // and a new position of (80, 210), which reflects the actual point across the
                // desired one.
                if (actualLocation.x != desiredLocation.x || actualLocation.y != desiredLocation.y) {
                    // Calculate the difference (how much the popup moved from the desired location)
                    val offsetX: Int = actualLocation.x - desiredLocation.x
                    val offsetY: Int = actualLocation.y - desiredLocation.y

                    // Create a fix by adjusting the offsets based on the difference
                    val fixedOffsetX: Int =
                        desiredLocation.x - offsetX
                    val  fixedOffsetY: Int =
                        desiredLocation.y - offsetY

                    // The new coordinates are printed and then passed to update with -1 for width
                    // and height, which PopupWindow treats as keeping the current size.
                    println("EmojiPopup: fixedOffsetX: $fixedOffsetX")
                    println("EmojiPopup: fixedOffsetY: $fixedOffsetY")
                    // Update the location of the popup with the fixed offset
                    emojiPopup.update(
                        fixedOffsetX, fixedOffsetY, -1,
                        -1
                    )
                }
            }
            // The other kinds were merged runnables of libraries (Firebase, WorkManager, Vungle,
            // data transport, date picker, font loading) and the bases' view-created dispatch,
            // which the bases now post themselves; nothing here posts them, so they are not kept.
        }
    }
}
