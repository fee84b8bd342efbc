/*
 * Handles the write-diary screen's clicks and asynchronous results through one function object,
 * where the integer mode picks the branch that invoke runs. Most branches first log an analytics
 * event, keyed by the screen and the action plus the country from LocaleHelper, and then act on
 * the WriteDiary activity, its binding and its diaryData model. Toolbar panels are opened by a
 * WriteDiaryTask scheduled with delay(200L) after the keyboard is hidden. Next and previous
 * lookups run on IO through the view model and report back through a new handler built with mode
 * 11 or 10, whose invoke receives the loaded DiaryModel or null. The save branch copies the editor
 * text into diaryData before it launches the write and leaves the screen.
 */
package app.diary.callbacks

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.WindowInsetsCompat
import com.selbero.ui.activities.moods.MoodPacks
import com.selbero.ui.activities.write_diary.WriteDiary
import com.google.android.material.datepicker.MaterialDatePicker
import com.dorrodex.enums.AdPlacement
import com.dorrodex.repositories.AdsRepository
import com.fenrelix.core.enums.DiaryBackgroundTypes
import com.fenrelix.core.enums.EventEnums
import com.fenrelix.core.enums.TextFormattingEnums
import com.fenrelix.core.extensions.delay
import com.fenrelix.core.extensions.executePendingTransition
import com.fenrelix.core.extensions.fillIntentArguments
import com.fenrelix.core.extensions.getDrawableDiaryTheme
import com.fenrelix.core.extensions.getDrawableImage
import com.fenrelix.core.extensions.getFocus
import com.fenrelix.core.extensions.getFont
import com.fenrelix.core.extensions.hide
import com.fenrelix.core.extensions.hideKeyboard
import com.fenrelix.core.extensions.launchIO
import com.fenrelix.core.extensions.log
import com.fenrelix.core.extensions.show
import com.fenrelix.core.extensions.textColor
import com.fenrelix.core.extensions.textHeading
import com.fenrelix.core.extensions.textJustification
import com.fenrelix.core.extensions.textString
import com.fenrelix.core.extensions.toast
import com.fenrelix.core.extensions.underscore
import com.fenrelix.core.utils.LocaleHelper
import com.fenrelix.core.utils.ConstantsKt
import databinding.WriteDiaryBinding
import dev.leonardpark.emoji.emojicompat.EmojiEditText
import app.ads.util.AdUtils
import app.billing.ui.CallbackLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import app.ui.models.DiaryBackgroundModel
import app.ui.models.DiaryModel

/** Click and callback handler of the write-diary screen; [mode] selects the action. */
class WriteDiaryHandler(
    private val diary: WriteDiary,
    private val binding: WriteDiaryBinding,
    private val mode: Int
) : (Any?) -> Unit {

    /**
     * Takes the same three values with binding and diary swapped and delegates to the primary
     * constructor, so the mode keeps the same meaning whichever order a caller uses.
     */
    constructor(binding: WriteDiaryBinding, diary: WriteDiary, mode: Int) : this(diary, binding, mode)

    /**
     * The argument's expected type depends on mode: a View for 1 to 3, a nullable DiaryModel for
     * 10 and 11, Int for 13, Boolean for 14, Pair for 17, DiaryBackgroundModel for 18 and a
     * non-null DiaryModel for any unlisted mode. A mismatched argument makes the unchecked cast
     * throw. Modes 0, 4 to 9, 12, 15, 16 and 19 ignore the argument.
     */
    override fun invoke(any: Any?) {
        when (mode) {
            // emoji keyboard toggle
            0 -> {
                log(EventEnums.WRITE_DIARY.underscore(EventEnums.DIARY_EMOJIS), LocaleHelper.getCountry(diary), true)
                // When diaryEditor is null the popup logic is skipped, but the WriteDiaryTask
                // below is still scheduled.
                diary.diaryEditor?.let { popup ->
                    val showing = popup.popupWindow.isShowing
                    val activity = popup.activity
                    if (!showing) {
                        val decorView = activity.window.decorView
                        val listener = popup.layoutListener
                        // The listener is removed before it is added, so repeated toggles leave a
                        // single registration instead of stacking duplicate layout callbacks.
                        decorView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
                        // With the keyboard already open the popup is shown at once; otherwise the
                        // edit text is focused and the popup is either shown or only marked with
                        // pendingShow.
                        if (popup.keyboardOpen) {
                            popup.show()
                        } else {
                            val editText = popup.editText
                            editText?.isFocusableInTouchMode = true
                            editText?.requestFocus()
                            if (popup.keyboardOpen) {
                                popup.show()
                            } else {
                                popup.pendingShow = true
                            }
                            // open the soft keyboard first when it is not visible yet
                            if (editText != null && !WindowInsetsCompat.toWindowInsetsCompat(editText.rootWindowInsets)
                                    .isVisible(WindowInsetsCompat.Type.ime())
                            ) {
                                val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                // Forces the soft keyboard open only when the IME insets report it
                                // hidden; with a null editText this step is skipped.
                                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                            }
                        }
                    } else {
                        popup.dismiss()
                    }
                    // Fires the global layout listeners immediately, including the one just
                    // registered, so they run without waiting for the next layout pass; this
                    // happens for both show and dismiss.
                    activity.window.decorView.viewTreeObserver.dispatchOnGlobalLayout()
                }
                // Runs after either branch, including a dismiss.
                delay { WriteDiaryTask(diary, binding, 3).run() }
            }

            1 -> {
                // Modes 1, 2 and 3 follow the same pattern: hide the keyboard from both the
                // clicked view and the window, then run WriteDiaryTask with mode 2, 0 or 4 after
                // delay(200L), not at once.
                val view = any as View
                log(EventEnums.WRITE_DIARY.underscore(EventEnums.TEXT_FORMATTING), LocaleHelper.getCountry(diary), true)
                view.hideKeyboard()
                diary.window.hideKeyboard()
                delay(200L, WriteDiaryTask(diary, binding, 2))
            }

            2 -> {
                val view = any as View
                log(EventEnums.WRITE_DIARY.underscore(EventEnums.DIARY_THEMES), LocaleHelper.getCountry(diary), true)
                view.hideKeyboard()
                diary.window.hideKeyboard()
                delay(200L, WriteDiaryTask(diary, binding, 0))
            }

            3 -> {
                val view = any as View
                log(EventEnums.WRITE_DIARY.underscore(EventEnums.DIARY_BULLETS), LocaleHelper.getCountry(diary), true)
                view.hideKeyboard()
                diary.window.hideKeyboard()
                delay(200L, WriteDiaryTask(diary, binding, 4))
            }

            4 -> {
                log(EventEnums.WRITE_DIARY.underscore(EventEnums.NEXT), LocaleHelper.getCountry(diary), true)
                // The current entry's diaryDate anchors the lookup. The coroutine hands its result
                // to a mode 11 handler, which copies the next diary in or shows a toast when it
                // gets null.
                val viewModel = diary.viewModel
                val date = diary.diaryData.diaryDate
                val callback = WriteDiaryHandler(diary, binding, 11)
                viewModel.launchIO(NextDiaryCoroutine(viewModel, date, callback, null) as suspend CoroutineScope.() -> Unit)
            }

            5 -> {
                log(EventEnums.WRITE_DIARY.underscore(EventEnums.PREVIOUS), LocaleHelper.getCountry(diary), true)
                // Mirror of the next branch: the result goes to a mode 10 handler.
                val viewModel = diary.viewModel
                val date = diary.diaryData.diaryDate
                val callback = WriteDiaryHandler(diary, binding, 10)
                viewModel.launchIO(PreviousDiaryCoroutine(viewModel, date, callback, null) as suspend CoroutineScope.() -> Unit)
            }

            // save
            6 -> {
                log(EventEnums.WRITE_DIARY.underscore(EventEnums.APPLIED), LocaleHelper.getCountry(diary), true)
                // diaryData is the screen's own model, so the title and description assignments
                // change diary.diaryData directly; a null html description is stored as an empty
                // string.
                val diaryData = diary.diaryData
                diaryData.title = binding.etTitle.textString()
                diaryData.description = binding.etDescription.html.orEmpty()
                // An id of 0L marks an entry not yet saved, which gets createdDate; any other id
                // only gets modifiedDate, and the other timestamp keeps its value.
                if (diary.diaryData.id == 0L) {
                    diaryData.createdDate = System.currentTimeMillis()
                } else {
                    diaryData.modifiedDate = System.currentTimeMillis()
                }
                val viewModel = diary.viewModel
                // The save is launched on IO and the screen exits straight away without waiting
                // for it; NonCancellable keeps the write when the closing screen's view model is cleared.
                viewModel.launchIO { withContext(NonCancellable) { DiarySaveJob(viewModel, diaryData).run() } }
                diary.exitDiary()
            }

            7 -> {
                log(EventEnums.WRITE_DIARY.underscore(EventEnums.MOODS), LocaleHelper.getCountry(diary), true)
                diary.showMoodPopup(binding)
            }

            // date picker
            8 -> {
                log(EventEnums.WRITE_DIARY.underscore(EventEnums.DAY_OF_WEEK), LocaleHelper.getCountry(diary), true)
                // The picker opens on the entry's diaryDate; the title is a string resource.
                val picker = MaterialDatePicker.Builder.datePicker()
                    .setTitleText(diary.getString(2131951696))
                    .setSelection(diary.diaryData.diaryDate)
                    .build()
                // Only the positive button is handled, and the picked selection is passed to a
                // CallbackLambda built with mode 15.
                picker.addOnPositiveButtonClickListener { selection -> CallbackLambda(diary, binding, picker, 15).invoke(selection) }
                picker.show(diary.supportFragmentManager, null)
            }

            // switch to edit mode
            9 -> {
                log(EventEnums.WRITE_DIARY.underscore(EventEnums.EDIT), LocaleHelper.getCountry(diary), true)
                // Edit mode shows the save button and bottom bar, hides the edit group and enables
                // the date, mood, title and description views before it focuses the editor.
                binding.tvSave.show()
                binding.viewBottom.show()
                binding.flowBottom.show()
                binding.groupEdit.hide()
                binding.tvDate.isEnabled = true
                binding.ivMood.isEnabled = true
                binding.etTitle.isEnabled = true
                binding.etDescription.isEnabled = true
                binding.etDescription.focusEditor()
            }

            // previous diary loaded
            10 -> {
                // A null result means no diary was found in that direction, so the current entry
                // stays and a resource toast is shown.
                val diaryData = any as DiaryModel?
                if (diaryData != null) {
                    diary.diaryData.copyFrom(diaryData)
                    // populateDiary refreshes the views from the updated diaryData.
                    diary.populateDiary(binding)
                } else {
                    diary.toast(2131952001)
                }
            }

            // next diary loaded
            11 -> {
                val diaryData = any as DiaryModel?
                if (diaryData != null) {
                    diary.diaryData.copyFrom(diaryData)
                    diary.populateDiary(binding)
                } else {
                    diary.toast(2131952000)
                }
            }

            // Posting to the root view defers the runnable until the main thread finishes its
            // current work.
            12 -> binding.root.post(ResetSavingFlagRunnable(diary, 1))

            // mood selected; -1 opens the mood packs
            13 -> {
                // The index selects from getDiaryMoods(); -1 opens the mood packs instead, and any
                // other out-of-range index throws.
                val index = any as Int
                if (index != -1) {
                    // Choosing a mood marks the entry as having unsaved changes.
                    diary.hasPendingSave = true
                    diary.diaryData.mood = ConstantsKt.getDiaryMoods()[index].mood
                    binding.ivMood.setImageDrawable(diary.getDrawableImage(diary.diaryData.mood))
                    // Focus goes to the title while it is blank and to the description editor
                    // otherwise.
                    if (binding.etTitle.textString().isBlank()) {
                        binding.etTitle.requestFocus()
                    } else {
                        binding.etDescription.focusEditor()
                    }
                    delay { WriteDiaryTask(diary, binding, 5).run() }
                } else {
                    // pauseAppLocker is called before MoodPacks is launched through
                    // imagePickLauncher with FROM_SETTINGS set to false.
                    ConstantsKt.pauseAppLocker()
                    val intent = Intent(diary, MoodPacks::class.java)
                    fillIntentArguments(intent, arrayOf("FROM_SETTINGS" to false))
                    diary.imagePickLauncher.launch(intent)
                    diary.executePendingTransition()
                }
            }

            14 -> {
                // True triggers the save button's click so it takes the same path as a tap; false
                // calls exitDiary directly.
                if (any as Boolean) {
                    binding.tvSave.performClick()
                } else {
                    diary.exitDiary()
                }
            }

            15 -> {
                // Focus stays on any EditText that is not an EmojiEditText; focus on any other
                // view, or no focus at all, moves it to etDescription.
                val currentFocus = diary.currentFocus
                if (currentFocus != null) {
                    if (currentFocus !is EditText || currentFocus is EmojiEditText) {
                        binding.etDescription.getFocus()
                    }
                } else {
                    binding.etDescription.getFocus()
                }
            }

            // Opens the same popup as mode 7 but logs no event.
            16 -> diary.showMoodPopup(binding)

            // text formatting option picked
            17 -> {
                // The pair holds the chosen TextFormattingEnums and a value, which only the font
                // color and font family options read.
                val pair = any as Pair<*, *>
                val textFormat = pair.first as TextFormattingEnums
                val value = pair.second
                val event = EventEnums.TEXT_FORMATTING_BS.underscore(textFormat.toString())
                log(event, LocaleHelper.getCountry(binding.root.context), true)
                val etDescription = binding.etDescription
                val etTitle = binding.etTitle
                val diaryData = diary.diaryData
                // Branches on the enum's ordinal, so the order of the constants in
                // TextFormattingEnums decides which branch runs; an ordinal above 15 throws
                // NoWhenBranchMatchedException.
                when (textFormat.ordinal) {
                    // align left
                    0 -> {
                        etDescription.setAlignLeft()
                        // The description, the stored justification code (0 to 3) and the title
                        // alignment are always set together.
                        diaryData.justification = 0
                        etTitle.textJustification(0)
                    }
                    // align center
                    1 -> {
                        etDescription.setAlignCenter()
                        diaryData.justification = 1
                        etTitle.textJustification(1)
                    }
                    // align right
                    2 -> {
                        etDescription.setAlignRight()
                        diaryData.justification = 2
                        etTitle.textJustification(2)
                    }
                    // justify
                    3 -> {
                        etDescription.setAlignJustify()
                        diaryData.justification = 3
                        etTitle.textJustification(3)
                    }
                    // bold
                    4 -> {
                        etDescription.setBold()
                        // The model flag is toggled first and the title typeface is rebuilt from
                        // both flags; for example, with italic on, turning bold on gives
                        // BOLD_ITALIC.
                        diaryData.bold = !diaryData.bold
                        if (diaryData.bold) {
                            if (diaryData.italic) etTitle.setTypeface(etTitle.typeface, Typeface.BOLD_ITALIC)
                            else etTitle.setTypeface(etTitle.typeface, Typeface.BOLD)
                        } else {
                            if (diaryData.italic) etTitle.setTypeface(etTitle.typeface, Typeface.ITALIC)
                            else etTitle.setTypeface(Typeface.create(etTitle.typeface, Typeface.NORMAL), Typeface.NORMAL)
                        }
                    }
                    // italic
                    5 -> {
                        etDescription.setItalic()
                        diaryData.italic = !diaryData.italic
                        if (diaryData.italic) {
                            if (diaryData.bold) etTitle.setTypeface(etTitle.typeface, Typeface.BOLD_ITALIC)
                            else etTitle.setTypeface(etTitle.typeface, Typeface.ITALIC)
                        } else {
                            if (diaryData.bold) etTitle.setTypeface(etTitle.typeface, Typeface.BOLD)
                            else etTitle.setTypeface(Typeface.create(etTitle.typeface, Typeface.NORMAL), Typeface.NORMAL)
                        }
                    }
                    // underline
                    6 -> {
                        etDescription.setUnderline()
                        diary.diaryData.underline = !diary.diaryData.underline
                        // OR sets the underline bit and AND with its inverse clears it, so the
                        // other paint flags are kept.
                        etTitle.paintFlags = if (diary.diaryData.underline) etTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        else etTitle.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                    }
                    // strikethrough
                    7 -> {
                        etDescription.setStrikeThrough()
                        diary.diaryData.strikeThrough = !diary.diaryData.strikeThrough
                        etTitle.paintFlags = if (diary.diaryData.strikeThrough) etTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        else etTitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    }
                    // headings H1 to H6
                    8 -> {
                        // Ordinals 8 to 13 map to heading levels 1 to 6, and fontSize stores that
                        // level, not a size in pixels.
                        etDescription.setHeading(1)
                        diaryData.fontSize = 1
                        etTitle.textHeading(1)
                    }
                    9 -> {
                        etDescription.setHeading(2)
                        diaryData.fontSize = 2
                        etTitle.textHeading(2)
                    }
                    10 -> {
                        etDescription.setHeading(3)
                        diaryData.fontSize = 3
                        etTitle.textHeading(3)
                    }
                    11 -> {
                        etDescription.setHeading(4)
                        diaryData.fontSize = 4
                        etTitle.textHeading(4)
                    }
                    12 -> {
                        etDescription.setHeading(5)
                        diaryData.fontSize = 5
                        etTitle.textHeading(5)
                    }
                    13 -> {
                        etDescription.setHeading(6)
                        diaryData.fontSize = 6
                        etTitle.textHeading(6)
                    }
                    // font color
                    14 -> {
                        // The string is stored before it is parsed, so a value that
                        // Color.parseColor rejects, such as a plain word, is saved and then throws
                        // IllegalArgumentException.
                        diaryData.fontColor = value.toString()
                        etTitle.textColor(Color.parseColor(value.toString()))
                        etDescription.setEditorFontColor(Color.parseColor(value.toString()))
                    }
                    // font family
                    15 -> {
                        log(EventEnums.WRITE_DIARY.name, EventEnums.DIARY_FONTS, true)
                        diaryData.font = value.toString()
                        // first throws NoSuchElementException when no font has that name. A null
                        // typeface leaves the title and date unchanged while the editor family is
                        // still set.
                        val textFont = ConstantsKt.getDiaryFonts().first { font -> font.fontName == value.toString() }
                        val typeface = diary.getFont(textFont.font)
                        if (typeface != null) {
                            etTitle.typeface = typeface
                            binding.tvDate.typeface = typeface
                        }
                        etDescription.setEditorFontFamily(value.toString())
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // diary background picked
            18 -> {
                val model = any as DiaryBackgroundModel
                val background = model.background
                diary.diaryData.background = background
                // The picked background must be in getDiaryBackgrounds(), or first throws.
                val diaryBackground = ConstantsKt.getDiaryBackgrounds().first { diaryBackground -> diaryBackground.background == background }
                // The when covers all four background types, and bgCategory records the type as 0
                // to 3.
                diary.diaryData.bgCategory = when (diaryBackground.backgroundType) {
                    DiaryBackgroundTypes.LIGHT_COLOR_BACKGROUND -> 0
                    DiaryBackgroundTypes.DARK_COLOR_BACKGROUND -> 1
                    DiaryBackgroundTypes.LIGHT_IMAGE_BACKGROUND -> 2
                    DiaryBackgroundTypes.DARK_IMAGE_BACKGROUND -> 3
                }
                binding.layoutBackground.background = diary.getDrawableDiaryTheme(background)
                // The status bar gets dark icons unless the type name contains "dark", ignoring case.
                diary.updateStatusBar(binding, !model.backgroundType.name.contains("dark", true))
            }

            // native banner ad
            19 -> {
                val placement = AdPlacement.WRITE_DIARY_NATIVE_BANNER
                // The ad is only requested when the repository reports one available; AdLoader2
                // with mode 1 is passed as the completion callback.
                if (AdsRepository.INSTANCE.isDisplayAdAvailable(placement)) {
                    log(EventEnums.WRITE_DIARY.underscore(EventEnums.DISPLAY_AD_SHOWN), LocaleHelper.getCountry(diary), true)
                    AdUtils.showDisplayAd(diary, placement, binding.adLayout.bannerContainer) { AdLoader2(diary, binding, 1).invoke() }
                }
            }

            else -> {
                // Any unlisted mode, including negative ones, treats the argument as a non-null
                // DiaryModel to copy in and display.
                diary.diaryData.copyFrom(any as DiaryModel)
                diary.populateDiary(binding)
            }
        }
    }
}
