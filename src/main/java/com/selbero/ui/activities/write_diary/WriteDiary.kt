/*
 * Runs the screen for writing a new diary entry or viewing and editing a stored one. bindViews
 * either takes a new entry's date from the intent or loads the stored entry through the view
 * model, then populateDiary copies diaryData into the views. diaryData is the shared baseline:
 * onBackPress compares the editors and hasPendingSave against it to choose between exiting and
 * asking to discard. Leaving goes through exitDiary, which detaches the keyboard listener and
 * shows an interstitial, when one is ready, before running the exit action. The keyboard popup is
 * shown in onResume and dismissed in onPause, with its layout listener removed and added again in
 * step.
 */
package com.selbero.ui.activities.write_diary

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import com.selbero.R
import com.dorrodex.enums.AdPlacement
import com.dorrodex.repositories.AdsRepository
import com.fenrelix.core.enums.EventEnums
import com.fenrelix.core.enums.IntentKeys
import com.fenrelix.core.extensions.backgroundColor
import com.fenrelix.core.extensions.delay
import com.fenrelix.core.extensions.getDrawableDiaryTheme
import com.fenrelix.core.extensions.getDrawableImage
import com.fenrelix.core.extensions.getFont
import com.fenrelix.core.extensions.getIntentBoolean
import com.fenrelix.core.extensions.getIntentLong
import com.fenrelix.core.extensions.getIntentString
import com.fenrelix.core.extensions.getThemeColor
import com.fenrelix.core.extensions.hide
import com.fenrelix.core.extensions.hideKeyboard
import com.fenrelix.core.extensions.isActivityAlive
import com.fenrelix.core.extensions.isInternetConnected
import com.fenrelix.core.extensions.launchIO
import com.fenrelix.core.extensions.launchMain
import com.fenrelix.core.extensions.lazyAndroid
import com.fenrelix.core.extensions.log
import com.fenrelix.core.extensions.setSmartClickListener
import com.fenrelix.core.extensions.show
import com.fenrelix.core.extensions.textColor
import com.fenrelix.core.extensions.textHeading
import com.fenrelix.core.extensions.textJustification
import com.fenrelix.core.extensions.textString
import com.fenrelix.core.extensions.toFormattedDate
import com.fenrelix.core.extensions.underscore
import com.fenrelix.core.utils.ConstantsKt
import com.fenrelix.core.utils.LocaleHelper
import databinding.WriteDiaryBinding
import app.ads.util.AdUtils
import app.dialog.DiscardDialogFragment
import app.emoji.ActionClickListener
import app.diary.listing.ListingTextWatcher
import app.emoji.EmojiPopup
import app.emoji.EmojiRegistry
import app.diary.layout.ActivityInsetsHolder
import app.ui.models.DiaryModel
import mood.MoodPopup
import app.diary.callbacks.ApplyThemeTint
import app.diary.callbacks.BooleanResultHandler
import app.diary.callbacks.ComponentActivityBase
import app.diary.callbacks.DiaryLoadJob
import app.diary.callbacks.DiaryLockCheckJob
import app.diary.callbacks.DiaryLockLoadJob
import app.diary.callbacks.DiaryRef
import app.diary.callbacks.ResetSavingFlagRunnable
import app.diary.callbacks.ResolveDiaryText
import app.diary.callbacks.WriteDiaryAction
import app.diary.callbacks.WriteDiaryClickHandler
import app.diary.callbacks.WriteDiaryHandler
import app.diary.callbacks.WriteDiaryObserver

class WriteDiary : ComponentActivityBase() {

    val viewModel by viewModels<WriteDiaryViewModel>()
    /**
     * Lazily built empty entry that is filled either with a new entry's date or from the loaded
     * entry; it stays the reference the unsaved-change check in onBackPress compares against.
     */
    val diaryData by lazyAndroid {
        DiaryModel(0L, null, null, null, 0L, 0L, 0L, 0L, 0L, null, 0, null, 0, false, false, false, false, null, 0, 0, 0x3FFFFF)
    }
    /**
     * Set when an image is inserted, so back press offers to discard even when title and
     * description still equal the stored ones.
     */
    @JvmField var hasPendingSave = false
    @JvmField var isLoading = false
    /**
     * Captured from the title only the first time an entry with its own font colour is shown, so
     * later entries without a colour can return to it.
     */
    private var defaultTextColors: ColorStateList? = null
    /**
     * Stays null until bindViews creates it around the root view and the hidden emoji field.
     */
    @JvmField var diaryEditor: EmojiPopup? = null
    @JvmField val keyboardPopup = lazyAndroid { ActivityInsetsHolder(this) }
    /**
     * One instance is kept so that the listener removed in exitDiary is the same object added in
     * bindListeners.
     */
    private val keyboardListener = DiaryRef(this)
    val fromScreen by lazyAndroid { getIntentString(IntentKeys.FROM_SCREEN) }
    /**
     * Built once by WriteDiaryAction and cast; the cast throws ClassCastException if that action
     * returns anything other than a MoodPopup.
     */
    val moodPopup by lazyAndroid { WriteDiaryAction(this, 2)() as MoodPopup }
    /**
     * Both launchers are registered as field initializers, which runs before the activity starts,
     * as registerForActivityResult requires; each result goes to WriteDiaryObserver with its own
     * index.
     */
    @JvmField val imageCropLauncher = registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { WriteDiaryObserver(this, 0).onActivityResult(it) }
    @JvmField val imagePickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { WriteDiaryObserver(this, 1).onActivityResult(it) }

    companion object {
        const val MAX_LENGTH = 0
        const val initFlag = 0

        /** Back press of the base activity, for callbacks outside this class. */
        @JvmStatic
        fun handleAction(diary: WriteDiary) = diary.exitToParent()
    }

    /**
     * Calls the base back handling directly, skipping this class's override and its unsaved-change
     * check.
     */
    private fun exitToParent() = super.onBackPress()

    /**
     * Each control forwards its click to a handler object picked by an integer index, passing this
     * activity and, for WriteDiaryHandler, the binding as well.
     */
    override fun WriteDiaryBinding.bindListeners() {
        ivBack.setSmartClickListener { WriteDiaryClickHandler(this@WriteDiary, 0).invoke(it) }
        viewEditor.setOnClickListener(ActionClickListener(3, this@WriteDiary, this))
        flowNext.setSmartClickListener { WriteDiaryHandler(this@WriteDiary, this, 4).invoke(it) }
        flowPrevious.setSmartClickListener { WriteDiaryHandler(this@WriteDiary, this, 5).invoke(it) }
        tvSave.setSmartClickListener { WriteDiaryHandler(this@WriteDiary, this, 6).invoke(it) }
        ivMood.setSmartClickListener { WriteDiaryHandler(this@WriteDiary, this, 7).invoke(it) }
        tvDate.setSmartClickListener { WriteDiaryHandler(this@WriteDiary, this, 8).invoke(it) }
        ivEditMode.setSmartClickListener { WriteDiaryHandler(this@WriteDiary, this, 9).invoke(it) }
        ivDelete.setSmartClickListener { WriteDiaryClickHandler(this@WriteDiary, 1).invoke(it) }
        ivSelectPhoto.setSmartClickListener { WriteDiaryClickHandler(this@WriteDiary, 2).invoke(it) }
        icSelectEmojis.setSmartClickListener { WriteDiaryHandler(this@WriteDiary, this, 0).invoke(it) }
        ivTextOptions.setSmartClickListener { WriteDiaryHandler(this@WriteDiary, this, 1).invoke(it) }
        ivSelectBackground.setSmartClickListener { WriteDiaryHandler(this@WriteDiary, this, 2).invoke(it) }
        ivSelectBullets.setSmartClickListener { WriteDiaryHandler(this@WriteDiary, this, 3).invoke(it) }
        // emojis typed into the hidden emoji field are moved into the focused editor
        etEmojis.addTextChangedListener(ListingTextWatcher(1, this@WriteDiary, this))
        // First access to keyboardPopup.value here builds the ActivityInsetsHolder.
        keyboardPopup.value.listeners.add(keyboardListener)
    }

    override fun WriteDiaryBinding.bindObservers() {
        // observes the selected mood pack
        WriteDiaryHandler(this@WriteDiary, this, 12).invoke(null)
    }

    override fun WriteDiaryBinding.bindViews() {

        log(EventEnums.WRITE_DIARY.underscore(EventEnums.SHOWN),
            "is_internet_connected:${isInternetConnected()}", true)

        // The broadcast registered here makes onReceivedBroadcast hide the ad layout; onDestroy
        // unregisters it.
        registerReceiver(ConstantsKt.getPREMIUM_USER().name)

        // Opened as task root (e.g. from a reminder), the app-lock flag has not been loaded yet.
        if (isTaskRoot) {
            viewModel.launchIO { DiaryLockLoadJob(viewModel).run() }
        }

        log(EventEnums.WRITE_DIARY.underscore(fromScreen), LocaleHelper.getCountry(this@WriteDiary), true)

        val rootView = binding.root
        val emojiEditText = binding.etEmojis
        // The emoji registry is installed before the EmojiPopup is built on top of the emoji
        // field.
        EmojiRegistry.INSTANCE.ensureInstalled()
        checkNotNull(emojiEditText) { "EmojiEditText can't be null" }
        diaryEditor = EmojiPopup(rootView, emojiEditText)

        val diaryId = getIntentLong(IntentKeys.DIARY_ID)
        // An id of 0 marks a new entry, whose date is taken from the intent and defaults to the
        // current time.
        if (diaryId == 0L) {
            diaryData.diaryDate = getIntentLong(IntentKeys.DATE, System.currentTimeMillis())
            populateDiary(this)
        } else {
            viewModel.launchIO {
                // If the loaded entry is null, diaryData keeps its empty values, but populateDiary
                // still runs.
                DiaryLoadJob(viewModel, diaryId) { diary ->
                    diary?.let { diaryData.copyFrom(it) }
                    populateDiary(this@bindViews)
                }.run()
            }
        }
    }

    fun exitDiary() {

        // The keyboard is hidden through both the window and the root view before leaving.
        window.hideKeyboard()

        binding.root.hideKeyboard()

        keyboardPopup.value.listeners.remove(keyboardListener)

        // As task root there is no activity underneath, so the home screen is started before
        // finishing.
        showInterstitialThen(WriteDiaryAction(this, if (isTaskRoot) 3 else 4))
    }

    override fun WriteDiaryBinding.loadAds() {
        // The lock check runs on the IO scope of the view model, and its boolean result goes to
        // BooleanResultHandler with this activity, binding and view model.
        viewModel.launchIO { DiaryLockCheckJob(viewModel) { BooleanResultHandler(this@WriteDiary, this@loadAds, viewModel).invoke(it) }.run() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // On an OK result with request code 69, the returned URI is inserted into the description
        // as an image with an empty second argument; a result code of 96 from any request only
        // refocuses the editor.
        if (resultCode == Activity.RESULT_OK && requestCode == 69) {
            // Runs only when isActivityAlive lets it, so a result arriving after teardown does not
            // touch the binding.
            isActivityAlive {
                data?.data?.let {
                    binding.etDescription.insertImage(it.toString(), "")
                    hasPendingSave = true
                }
            }
        } else if (resultCode == 96) {
            isActivityAlive { binding.etDescription.focusEditor() }
        }
    }

    override fun onBackPress() {

        log(EventEnums.WRITE_DIARY.underscore(EventEnums.BACK_PRESSED), LocaleHelper.getCountry(this), true)

        // A null description html counts as an empty string. Any difference in title or
        // description, or a pending image, opens the discard dialog instead of exiting.
        if (binding.etTitle.textString() == diaryData.title
            && binding.etDescription.html.orEmpty() == diaryData.description && hasPendingSave.not()) {
            exitDiary()
        } else {
            // The result handler is set on a static field of the dialog before it is shown, so the
            // dialog can report back to this screen.
            DiscardDialogFragment.onDiscardResult = WriteDiaryHandler(this, binding, 14)
            DiscardDialogFragment().show(supportFragmentManager, null)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver()
    }

    override fun onPause() {
        super.onPause()
        val keyboard = keyboardPopup.value
        // The layout listener is removed and the popup dismissed here, and onResume adds both
        // back, so they stay paired across pause and resume.
        keyboard.anchor.viewTreeObserver.removeOnGlobalLayoutListener(keyboard.layoutListener)
        keyboard.dismiss()
    }

    override fun WriteDiaryBinding.onReceivedBroadcast() {
        adLayout.root.hide()
    }

    override fun onResume() {
        super.onResume()
        val keyboard = keyboardPopup.value
        val view: View? = keyboard.activity.findViewById(android.R.id.content)
        // parentView is set again on each resume from the activity's content view.
        keyboard.parentView = view
        // the keyboard popup can only be shown once the content view is attached
        view?.post {
            if (!keyboard.isShowing && view.windowToken != null) {
                // onPause removed the layout listener; it is added again for the popup shown now
                keyboard.anchor.viewTreeObserver.addOnGlobalLayoutListener(keyboard.layoutListener)
                keyboard.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0)
            }
        }
    }

    fun updateStatusBar(binding: WriteDiaryBinding, isLightBackground: Boolean) {
        val window = window
        // Icon appearance is applied on the main scope, while the status bar colour is made
        // transparent at once on the calling thread.
        launchMain {
            WindowCompat.getInsetsController(window, binding.root).isAppearanceLightStatusBars = isLightBackground
        }
        window.statusBarColor = Color.TRANSPARENT
    }

    private fun showInterstitialThen(action: () -> Any?) {
        // SHOW_AD defaults to true. With it false, or with no interstitial ready for
        // WRITE_DIARY_INT, the action runs at once.
        if (getIntentBoolean(IntentKeys.SHOW_AD, true)) {
            val placement = AdPlacement.WRITE_DIARY_INT
            if (AdsRepository.INSTANCE.isInterstitialAdAvailable(placement)) {
                log(EventEnums.WRITE_DIARY.underscore(EventEnums.INTERSTITIAL_SHOWN), "from:$fromScreen", true)
                // The action is handed to the ad as its completion, and the return keeps it from
                // also running below.
                AdUtils.showInterstitialAd(this, placement, { action() }, null)
                return
            }
        }
        action()
    }

    fun showMoodPopup(binding: WriteDiaryBinding) {
        // The popup is shown first and its list is filled afterwards from the current pack.
        moodPopup.showAsDropDown(binding.ivMood)

        val popup = moodPopup
        val event = EventEnums.MOOD_POP_UP.underscore(EventEnums.SHOWN)
        val popupBinding = popup.binding
        log(event, LocaleHelper.getCountry(popupBinding.root.context), true)
        popup.moods.clear()
        // The underscore in the pattern keeps packs apart: for pack 1 the filter is "ic_p1_",
        // which does not match a mood name beginning with "ic_p12_".
        popup.moods.addAll(ConstantsKt.getDiaryMoods().filter { it.mood.contains("ic_p${popup.pack}_") })
        popupBinding.rvMoods.adapter = popup.adapter
        // With the item animator removed, the new list appears without item animations.
        popupBinding.rvMoods.itemAnimator = null
        popup.adapter.submitList(popup.moods)

        // "More packs" is index -1 of the mood handler, which opens the mood packs.
        popupBinding.tvMorePacks.setSmartClickListener {
            moodPopup.dismiss()
            WriteDiaryHandler(this, binding, 13).invoke(-1)
        }
        // The picked mood goes to the mood handler by its index in diaryMoods.
        moodPopup.adapter.onItemClick = { mood ->
            moodPopup.dismiss()
            WriteDiaryHandler(this, binding, 13).invoke(ConstantsKt.getDiaryMoods().indexOf(mood))
        }
    }

    /**
     * Used for the first load and again when previous or next refills the screen, so every view
     * state it sets has to be reset as well as set.
     */
    fun populateDiary(binding: WriteDiaryBinding) {

        with(binding) {

            tvDate.text = diaryData.diaryDate.toFormattedDate()
            etTitle.setText(diaryData.title)
            etDescription.apply {
                setEditorBackgroundColor(Color.TRANSPARENT)
                setPlaceholder(getString(R.string.insert_diary_unique_memoir))
                // The dimension in pixels is rounded to the nearest int, since the editor takes an
                // integer size.
                setEditorFontSize(Math.round(resources.getDimension(R.dimen.editor_font_size)))
                setEditorFontFamily(diaryData.font)
                setInputEnabled(true)
                html = diaryData.description
            }

            if (diaryData.mood.isNotBlank()) {
                ivMood.setImageDrawable(getDrawableImage(diaryData.mood))
            } else {
                ivMood.setImageResource(R.drawable.ic_p17__custom_emoji)
            }

            layoutBackground.background = getDrawableDiaryTheme(diaryData.background)
            viewBottom.backgroundColor(getThemeColor(R.attr.surfaceColor))

            // Background categories 0 and 2 are the light ones (see the background handler), which
            // switch the status bar to dark icons.
            val isLightBg = (diaryData.bgCategory == 0 || diaryData.bgCategory == 2)

            updateStatusBar(this, isLightBg)

            // first throws NoSuchElementException if the entry's font is missing from diaryFonts.
            val diaryFont = ConstantsKt.getDiaryFonts().first { it.fontName == diaryData.font }

            getFont(diaryFont.font)?.also { font ->
                tvDate.typeface = font
                etTitle.typeface = font
                if (diaryData.bold && diaryData.italic) {
                    etTitle.setTypeface(etTitle.typeface, Typeface.BOLD_ITALIC)
                } else if (diaryData.bold) {
                    etTitle.setTypeface(etTitle.typeface, Typeface.BOLD)
                } else if (diaryData.italic) {
                    etTitle.setTypeface(etTitle.typeface, Typeface.ITALIC)
                }
                // Previous / next refill this screen: the last entry's flags go first.
                etTitle.paintFlags = etTitle.paintFlags and (Paint.UNDERLINE_TEXT_FLAG or Paint.STRIKE_THRU_TEXT_FLAG).inv()
                if (diaryData.underline) etTitle.paintFlags =
                    etTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                if (diaryData.strikeThrough) etTitle.paintFlags =
                    etTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            // Alignment, heading size and text colour come back as the formatting sheet set them.
            etTitle.textJustification(diaryData.justification)
            etTitle.textHeading(diaryData.fontSize)
            if (diaryData.fontColor.isNotBlank()) {
                if (defaultTextColors == null) defaultTextColors = etTitle.textColors
                // Color.parseColor throws IllegalArgumentException if the stored colour string
                // cannot be parsed.
                etTitle.textColor(Color.parseColor(diaryData.fontColor))
                etDescription.setEditorFontColor(Color.parseColor(diaryData.fontColor))
            } else defaultTextColors?.let {
                // Previous / next: an entry with no colour of its own gets back the colour the
                // screen had before the first stored one.
                etTitle.setTextColor(it)
                etDescription.setEditorFontColor(it.defaultColor)
            }

            // A stored entry opens read-only: save and the bottom bar are hidden, the edit group
            // is shown, and date, mood, title and description are disabled.
            if (diaryData.id != 0L) {
                tvSave.hide()
                viewBottom.hide()
                flowBottom.hide()
                groupEdit.show()
                tvDate.isEnabled = false
                ivMood.isEnabled = false
                etTitle.isEnabled = false
                etDescription.isEnabled = false
            } else {
                etTitle.isFocusable = true
                // A new entry's title gets focus after a delay of 1000 ms.
                delay(1_000L) {
                    etTitle.requestFocus()
                }
            }
        }
    }

    override fun WriteDiaryBinding.setStatusBarColor(dark: Boolean) {
        // Status bar tinting for the theme is left to ApplyThemeTint, with the window, the dark
        // flag, the binding and this activity.
        ApplyThemeTint(window, dark, this, this@WriteDiary)
    }

    override fun setTheme() {
        // The text is resolved through the view model on the IO scope, and its result goes to
        // WriteDiaryClickHandler with index 99.
        launchIO { ResolveDiaryText(viewModel) { WriteDiaryClickHandler(this@WriteDiary, 99).invoke(it) } }
    }
}
