/*
 * Runs one of many short jobs chosen by kind, casting first and second to what that kind expects.
 * Most branches pass the pair straight to one call on another object, while the sheet, background,
 * insights, listing and popup kinds repeat the app's UI start-up work. Several kinds coordinate
 * with other threads. Kind 6 calls scheduleNext even when its task throws, kind 11 counts down its
 * latch whether or not the send succeeded, and kind 20 moves a call's result or exception into a
 * TaskCompletionSource. Any kind outside 0 to 28 takes the else branch, which casts both payloads
 * as well.
 */
package app.dispatch3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.lifecycle.DispatchQueue
import androidx.recyclerview.widget.RecyclerView
import com.selbero.ui.bottom_sheets.language.LanguageViewModel
import com.selbero.ui.bottom_sheets.reminder_phrase.DordeToViewModel
import com.selbero.ui.bottom_sheets.reminder_time.ReminderTimeViewModel
import com.selbero.ui.fragments.app_backgrounds.AppBackgroundsFragment
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.datepicker.v_2
import com.google.android.material.datepicker.z_2
import com.google.firebase.messaging.t_2
import com.fenrelix.core.bases.BaseDialogFragment
import com.fenrelix.core.bases.BaseFragment
import com.fenrelix.core.enums.EventEnums
import com.fenrelix.core.extensions.launchDefault
import com.fenrelix.core.extensions.launchIO
import com.fenrelix.core.extensions.launchMain
import com.fenrelix.core.extensions.underscore
import com.fenrelix.core.utils.LocaleHelper
import com.vungle.ads.B_2
import com.vungle.ads.BaseAd
import com.vungle.ads.C_2
import com.vungle.ads.NativeAd
import com.vungle.ads.W_2
import com.vungle.ads.X0_2
import com.vungle.ads.Y_2
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.e_2
import com.vungle.ads.internal.o_2
import app.backgrounds.BackgroundItem
import app.calendar.CalendarFragment
import app.config.ConfigUpdate
import app.databinding.AppBackgroundsBinding
import app.databinding.BackgroundPickerBinding
import app.databinding.FragmentListingBinding
import app.databinding.LanguageSheetBinding
import app.databinding.DordeToSheetBinding
import app.databinding.ReminderTimeSheetBinding
import app.days.CalendarDay
import app.diary.listing.DiaryListingFragment
import app.diary.listing.ListingLoadCoroutine
import app.diary.listing.ListingTextWatcher
import app.events.EventLogger
import app.executor.SerialExecutor
import app.fonts.FontCallbackHolder
import app.futures.PostponedException
import app.history.HistoryWriter
import app.insights.ChartOneCollector
import app.insights.ChartTwoCollector
import app.insights.DailyStatsCollector
import app.insights.InsightsFragment
import app.insights.MonthlyStatsCollector
import app.insights.WeeklyStatsCollector
import app.listeners.ListenerCallback
import app.logging.ScreenEventLogger
import app.processing.TokenProcessor
import app.reminder.ReminderTimeHandler
import app.reminder.ReminderTimeLoader
import app.reminder.ReminderTimeSheetState
import app.dordeto.DordeToBottomSheet
import app.dordeto.DordeToClickHandler
import app.dordeto.DordeToLoader
import app.storage.CommitStore
import app.storage.PendingCommit
import app.text.StringFormat
import app.theme.ThemeStore
import app.tokens.TokenHolder
import app.transport.TransportHolder
import app.work.MessageTokenTask
import app.work.RequestHolder
import h3.d_2
import k3.q_2
import k3.r_2
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future

/**
 * Payload types are fixed per kind by the branches in run. Nothing is checked up front, so a
 * mismatched pair throws ClassCastException only when run reaches the cast.
 */
class DispatchRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // The name is nullable here and is handed on unchanged to
                // ScreenEventLogger.logEvent, together with the root view, a literal label and
                // LocaleHelper.
                val eventName: String? =
                    EventEnums.LANGUAGE_BS.underscore(EventEnums.SHOWN)
                val binding: LanguageSheetBinding = first as LanguageSheetBinding
                ScreenEventLogger.logEvent(
                    binding.root,
                    "getContext(...)",
                    LocaleHelper,
                    eventName,
                    true
                )
                val settings: LanguageSheetState = second as LanguageSheetState
                val vm: LanguageViewModel = settings.viewModel.value
                // The loader object itself is the block given to launchIO, with null as its last
                // constructor argument; ActionHandler gets the same sheet state and 0.
                vm.launchIO(
                    LanguageSheetLoader(
                        vm,
                        ActionHandler(settings, 0),
                        null
                    )
                )
                // The adapter is assigned once launchIO has returned, after the loader has been
                // handed over.
                binding.rvLanguageList.adapter = settings.languageAdapter
            }
            // The writer and the map are passed as separate arguments to a companion-style call.
            // The HashMap<*, *> cast checks only the map class, not its key or value types.
            1 -> HistoryWriter.write(first as HistoryWriter, second as HashMap<*, *>)
            2 -> {
                val eventName: String? = EventEnums.REMINDER_PHRASE_BS.underscore(EventEnums.SHOWN)
                val bindingTwo: DordeToSheetBinding = first as DordeToSheetBinding
                ScreenEventLogger.logEvent(
                    bindingTwo.root,
                    "getContext(...)",
                    LocaleHelper,
                    eventName,
                    true
                )
                val bottomSheet: DordeToBottomSheet = second as DordeToBottomSheet
                val vmTwo: DordeToViewModel = bottomSheet.viewModel.value
                // The handler keeps the binding and the sheet; the loader sees only the view model
                // and this handler.
                val renderer: DordeToClickHandler =
                    DordeToClickHandler(bindingTwo, bottomSheet, 3)
                vmTwo.launchIO(
                    DordeToLoader(vmTwo, renderer, null)
                )
            }
            3 -> {
                val eventName: String? = EventEnums.REMINDER_TIME_BS.underscore(EventEnums.SHOWN)
                val bindingThree: ReminderTimeSheetBinding = first as ReminderTimeSheetBinding
                ScreenEventLogger.logEvent(
                    bindingThree.root,
                    "getContext(...)",
                    LocaleHelper,
                    eventName,
                    true
                )
                val state: ReminderTimeSheetState = second as ReminderTimeSheetState
                // calendar is called as a function here, once per field, to clear seconds and then
                // milliseconds before the load is launched.
                state.calendar().set (Calendar.SECOND, 0)
                state.calendar().set (Calendar.MILLISECOND, 0)
                val bottomSheet: ReminderTimeViewModel = state.viewModel.value
                val render: ReminderTimeHandler = ReminderTimeHandler(state, bindingThree)
                bottomSheet.launchIO(
                    ReminderTimeLoader(bottomSheet, render, null)
                )
            }
            // The theme name from second is saved with false as the second argument.
            4 -> (first as ThemeStore).save(second as String, false)
            5 -> EventLogger.log(first as EventLogger, second as String)
            6 -> {
                // The finally block calls scheduleNext even when the task throws, so the executor
                // still moves to its next task. The task's exception still propagates out of run
                // after that.
                val pendingCommitTwo: Runnable = first as Runnable
                val executor: SerialExecutor = second as SerialExecutor
                try {
                    pendingCommitTwo.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            7 -> {
                // The store and the key are cast from the pending commit's fields, and only the
                // List class of the payload is checked, not its element type.
                val pendingCommitTwo: PendingCommit = first as PendingCommit
                (pendingCommitTwo.store as CommitStore).commit(pendingCommitTwo.key as String, second as List<*>)
            }
            8 -> {
                val bindingFour: AppBackgroundsBinding = first as AppBackgroundsBinding
                val recyclerView: RecyclerView = bindingFour.rvBackgrounds
                // Items are cast to BackgroundItem one by one; the first selected item stops the
                // scan at its position, and running out of items sets -1.
                val iterator = AppBackgroundsFragment.backgroundList(second as AppBackgroundsFragment).iterator()
                // Position of the first selected background, -1 when none is selected
                var selectedIndex = 0
                while (true) {
                    if (!iterator.hasNext()) {
                        selectedIndex = -1
                        break
                    }
                    if ((iterator.next() as BackgroundItem).isSelected) {
                        break
                    }
                    selectedIndex++
                }
                // The index of the selected item, or 0 when none was found, is passed to g0.
                recyclerView.g0(if (selectedIndex >= 0) selectedIndex else 0)
            }
            // The loaded Typeface is passed straight to the holder's callback.
            9 -> (first as FontCallbackHolder).onTypefaceLoaded (second as Typeface)
            10 -> {
                // Only the month is stored in this branch, and a null day stores 0.
                val month: Int = (second as CalendarDay?)?.month ?: 0
                (first as CalendarFragment).currentMonth = month
            }
            11 -> {
                // The latch is counted down after the try/catch, so a thread waiting on it is
                // released even when the send path throws an Exception.
                val holderNineteen: TransportHolder = first as TransportHolder
                try {
                    val transport = holderNineteen.transport
                    val priority: d_2 = d_2.HIGHEST
                    // When the transport has the expected type, a context built with priority
                    // HIGHEST is passed on with 1. Any other type only logs a warning, and only
                    // when the tag allows WARN-level logging, the 5 in isLoggable.
                    if (transport is q_2) {
                        val transportContext = transport.a.b(priority)
                        r_2.a().d.a(transportContext, 1)
                    } else {
                        val tag: String = "TRuntime." + "ForcedSender"
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, "Expected instance of `TransportImpl`, got `$transport`.")
                        }
                    }
                } catch (e: Exception) {
                    // ignore
                }
                (second as CountDownLatch).countDown()
            }
            12 -> {
                val fragmentTwo: InsightsFragment = first as InsightsFragment
                val bindingEleven: BackgroundPickerBinding = second as BackgroundPickerBinding
                // All five collectors receive the same fragment and binding, with null as the last
                // argument, and each starts through its own launchMain call.
                fragmentTwo.launchMain(ChartOneCollector(fragmentTwo, bindingEleven, null))
                fragmentTwo.launchMain(ChartTwoCollector(fragmentTwo, bindingEleven, null))
                fragmentTwo.launchMain(DailyStatsCollector(fragmentTwo, bindingEleven, null))
                fragmentTwo.launchMain(WeeklyStatsCollector(fragmentTwo, bindingEleven, null))
                fragmentTwo.launchMain(MonthlyStatsCollector(fragmentTwo, bindingEleven, null))
            }
            13 -> {
                val bindingTwelve: FragmentListingBinding = first as FragmentListingBinding
                val fragmentThree: DiaryListingFragment = second as DiaryListingFragment
                bindingTwelve.etSearch.addTextChangedListener(ListingTextWatcher(0, bindingTwelve, fragmentThree))
                // The watcher is attached before the listing load is handed to launchDefault as
                // its named block.
                fragmentThree.launchDefault(block = ListingLoadCoroutine(fragmentThree, bindingTwelve, null))
            }
            14 -> {
                val requestTwo: RequestHolder = first as RequestHolder
                val taskOne: Future<*> = second as Future<*>
                // The future is cancelled with interruption only when the holder's stored value is
                // a PostponedException; any other value leaves the task running.
                if (requestTwo.future.value is PostponedException) {
                    taskOne.cancel(true)
                }
            }
            15 -> {
                // The holder's target is cast to TokenProcessor, which handles the task with 3.
                val holderTwenty: TokenHolder = first as TokenHolder
                val taskTwo: MessageTokenTask = second as MessageTokenTask
                (holderTwenty.target as TokenProcessor).handleToken (taskTwo, 3)
            }
            16 -> {
                val emojiPopup: PopupWindow = first as PopupWindow
                val contentView: View = emojiPopup.contentView

                // Get the actual location of the contentView on the screen
                val location: IntArray = IntArray(2)
                contentView.getLocationOnScreen(location)
                val actualX: Int = location[0]
                val actualY: Int = location[1]
                val actualLocation: Point = Point(actualX, actualY)

                // The two coordinates are joined by StringFormat.joinCoordinates, with the prefix
                // and the separator as its last two arguments.
                val printX: String = StringFormat.joinCoordinates(actualLocation.x, actualLocation.y, "EmojiPopup: actualLocation: ", " x ")
                println(printX)

                val desiredLocation: Point = second as Point
                println("EmojiPopup: desiredLocation: ${desiredLocation.x} x ${desiredLocation.y}")

                // Worked example: desired (50, 50) and actual (40, 70) give offsets (-10, 20) and
                // a new position of (60, 30).
                if (actualLocation.x != desiredLocation.x || actualLocation.y != desiredLocation.y) {
                    // Calculate the difference (how much the popup moved from the desired location)
                    val offsetX: Int = actualLocation.x - desiredLocation.x
                    val offsetY: Int = actualLocation.y - desiredLocation.y

                    // Create a fix by adjusting the offsets based on the difference
                    val fixedOffsetX: Int =
                        desiredLocation.x - offsetX
                    val  fixedOffsetY: Int =
                        desiredLocation.y - offsetY

                    // After printing, the popup moves to the new coordinates; -1 for width and
                    // height makes update keep the current size.
                    println("EmojiPopup: fixedOffsetX: $fixedOffsetX")
                    println("EmojiPopup: fixedOffsetY: $fixedOffsetY")
                    // Update the location of the popup with the fixed offset
                    emojiPopup.update(
                        fixedOffsetX, fixedOffsetY, -1,
                        -1
                    )
                }
            }
            // The queue and the runnable are passed on unchanged.
            17 -> DispatchQueue.a(first as DispatchQueue, second as Runnable)
            18 -> {
                val fetchedConfigTwo: List<ListenerCallback> = first as List<ListenerCallback>
                val fetchedConfig: ConfigUpdate = second as ConfigUpdate
                // Every listener gets the same currentValue in list order, and an empty list does
                // nothing. Each element is cast as the loop reaches it, so a wrong element type
                // throws partway through.
                for (instance in fetchedConfigTwo) {
                    instance.onUpdate (fetchedConfig.currentValue)
                }
            }
            19 -> {
                // Three resource strings are built into one error text. Spaces in the text from
                // second and in the formatted date are turned into non-breaking spaces, so neither
                // inserted value wraps across lines.
                val result: v_2 = first as v_2
                val errors: String = second as String
                val context: Context = result.a.context
                val invalidDate: String = context.getString(2131951951)
                val inputFormatHint: String =
                    String
                        .format(
                            context.getString(2131951953),
                            errors.replace (' ', '\u00A0')
                        )
                val allowedDateRange: String = context.getString(2131951952)
                val date: Long = z_2.d ().timeInMillis
                // The timestamp from z_2.d() is wrapped in a Date and formatted with result.c
                // before it goes into the range string.
                val dateFormat: String = result.c.format(Date(date))
                val formattedDateRange: String =
                    String.format(
                        allowedDateRange,
                        dateFormat.replace (' ', '\u00A0')
                    )

                // Combine the messages into a single error, each on a new line
                val errorMessage: String = "$invalidDate\n$inputFormatHint\n$formattedDateRange"
                // The message is set as the error on result.a, the same object whose context
                // supplied the strings, with the three parts on separate lines.
                result.a.error = errorMessage

                result.j.error
                result.i.a()
            }
            20 -> {
                val streamOne: t_2 = first as t_2
                val apiOne: TaskCompletionSource<Any> = second as TaskCompletionSource<Any>
                try {
                    // Whatever streamOne.b() returns completes the task as a result. An Exception
                    // it throws completes the task as a failure instead.
                    apiOne.setResult (streamOne.b())
                } catch (anyone1 : Exception) {
                    apiOne.setException (anyone1 as Exception)
                }
            }
            21 -> {
                val dialogFragment: BaseDialogFragment<*> = first as BaseDialogFragment<*>
                // second must be a non-null Bundle, because a null saved state fails the cast
                // before dispatchViewCreated is reached.
                BaseDialogFragment.dispatchViewCreated (dialogFragment, second as Bundle)
            }
            22 -> {
                val bundle: Bundle = second as Bundle
                val baseFragment: BaseFragment = first as BaseFragment
                // As in kind 21, a null bundle fails the cast; the fragment and bundle are then
                // passed on together.
                BaseFragment.dispatchViewCreated (baseFragment, bundle)
            }
            23 -> {
                // Kinds 23 to 28 each pass first and the value from second to a single static call
                // and do nothing else.
                val adEvent: X0_2 = second as X0_2
                BaseAd.a (first as BaseAd, adEvent)
            }
            24 -> {
                val service: X0_2 = second as X0_2
                B_2.b(first as C_2, service)
            }
            25 -> {
                val imageAdView: X0_2 = second as X0_2
                W_2.c(first as NativeAd, imageAdView)
            }
            26 -> {
                val imageAdView: Bitmap = second as Bitmap
                // Here second is a Bitmap and first an ImageView rather than an event object.
                Y_2.b (first as ImageView, imageAdView)
            }
            27 -> {
                val adEvent: X0_2 = second as X0_2
                com.vungle.ads.internal.n_2.e(first as o_2, adEvent)
            }
            28 -> {
                val initEvent: X0_2 = second as X0_2
                // The initializer is passed both as the receiver argument and with its event.
                VungleInitializer.a(first as VungleInitializer, initEvent)
            }
            else -> e_2.b(first as BaseAdLoader, second as com.vungle.ads.internal.downloader.n_2)
        }
    }
}
