package com.selbero.ui.activities.write_diary

import ads.showInterstitialAd
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.c0_2
import com.bumptech.glide.d_2
import com.selbero.R
import com.dorrodex.enums.AdPlacement
import com.dorrodex.repositories.AdsRepository
import com.fenrelix.core.enums.EventEnums
import com.fenrelix.core.enums.IntentKeys
import com.fenrelix.core.extensions.backgroundColor
import com.fenrelix.core.extensions.delay
import com.fenrelix.core.extensions.dimBehindFinal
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
import com.fenrelix.core.extensions.launchMain
import com.fenrelix.core.extensions.lazyAndroid
import com.fenrelix.core.extensions.log
import com.fenrelix.core.extensions.setSmartClickListener
import com.fenrelix.core.extensions.show
import com.fenrelix.core.extensions.textString
import com.fenrelix.core.extensions.toFormattedDate
import com.fenrelix.core.extensions.underscore
import com.fenrelix.core.utils.LocaleHelper
import com.fenrelix.core.utils.PREMIUM_USER
import com.fenrelix.core.utils.diaryFonts
import com.fenrelix.core.utils.diaryMoods
import databinding.WriteDiaryBinding
import app.dialog.DiscardDialogFragment
import app.emoji.EmojiPopup
import app.emoji.EmojiRegistry
import java.util.Calendar
import app.diary.layout.ActivityInsetsHolder
import keyboard.KeyboardGlobalLayoutListener
import app.ui.models.DiaryModel
import mood.MoodPopup
import app.diary.callbacks.ComponentActivityBase
import writediary.WriteDiaryKeyboardListener

class WriteDiary : ComponentActivityBase<WriteDiaryBinding>(WriteDiaryBinding::inflate) {

    private val viewModel by viewModels<WriteDiaryViewModel>()
    private val diaryData by lazyAndroid { DiaryModel() }
    private var hasPendingSave = false
    private var isLoading = false
    private var diaryEditor: EmojiPopup? = null
    private val keyboardPopup by lazyAndroid { ActivityInsetsHolder(this) }
    private val entryPoint by lazyAndroid { getIntentString(IntentKeys.ENTRY_POINT) }
    private val moodPopup by lazyAndroid { MoodPopup(this) }
    private val titleWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            binding.tvSave.isEnabled = true
        }
    }
    private val imageCropLauncher = registerForActivityResult(c0_2(1)) { result ->
        if (result != null) hasPendingSave = true
    }
    private val imagePickLauncher = registerForActivityResult(c0_2(4)) { uri ->
        if (uri != null) {
            binding.editor.insertImage(uri.toString(), "")
            hasPendingSave = true
        }
    }

    companion object {
        const val MAX_LENGTH = 0
    }

    override fun WriteDiaryBinding.bindListeners() {
        ivBack.setSmartClickListener { onBackPress() }
        viewEditor.setOnClickListener { editor.focusEditor() }
        flowNext.setSmartClickListener { viewModel.loadNextDiary(diaryData) { populateDiary(this) } }
        flowPrevious.setSmartClickListener { viewModel.loadPreviousDiary(diaryData) { populateDiary(this) } }
        tvSave.setSmartClickListener {
            // isLoading is set before saving starts, so a repeated tap on save is ignored and the
            // entry is saved once.
            if (!isLoading) {
                isLoading = true
                // The entry fields are copied from the views right before saving; a null editor
                // HTML is stored as an empty string.
                diaryData.title = etTitle.textString()
                diaryData.description = editor.html.orEmpty()
                viewModel.saveDiary(diaryData) { exitDiary() }
            }
        }
        ivMood.setSmartClickListener { showMoodPopup(this) }
        tvDate.setSmartClickListener {
            // The picker starts at the entry's date. Month is zero based in both DatePickerDialog
            // and Calendar.set, so it is passed through unchanged.
            val calendar = Calendar.getInstance().apply { timeInMillis = diaryData.date }
            DatePickerDialog(this@WriteDiary, { _, year, month, day ->
                calendar.set(year, month, day)
                diaryData.date = calendar.timeInMillis
                tvDate.text = diaryData.date.toFormattedDate()
                hasPendingSave = true
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
        ivEditMode.setSmartClickListener {
            groupEdit.hide()
            tvSave.show()
            viewBottom.show()
            flowBottom.show()
            tvDate.isEnabled = true
            ivMood.isEnabled = true
            etTitle.isEnabled = true
            editor.isEnabled = true
        }
        ivDelete.setSmartClickListener { viewModel.deleteDiary(diaryData) { exitDiary() } }
        ivSelectPhoto.setSmartClickListener { imagePickLauncher.launch("image/*") }
        icSelectEmojis.setSmartClickListener { diaryEditor?.toggle() }
        // emojis typed into the hidden emoji field are moved into the editor
        etEmojis.doAfterTextChanged { text ->
            if (!text.isNullOrEmpty()) {
                editor.html = editor.html.orEmpty() + text
                // Clearing the field fires this listener again with empty text, which the empty
                // check skips.
                text.clear()
            }
        }
        ivTextOptions.setSmartClickListener { editor.setBold() }
        ivSelectBackground.setSmartClickListener {
            viewModel.selectBackground(diaryData) {
                ivBackground.background = getDrawableImage(diaryData.background)
                hasPendingSave = true
            }
        }
        ivSelectBullets.setSmartClickListener { editor.setBullets() }
        etTitle.addTextChangedListener(titleWatcher)
        editor.setOnTextChangeListener { tvSave.isEnabled = true }
        keyboardPopup.listeners.add(WriteDiaryKeyboardListener(this@WriteDiary))
    }

    override fun WriteDiaryBinding.bindObservers() {
        isActivityAlive {
            // The save button stays disabled while a save is in progress.
            viewModel.isSaving.observe(this@WriteDiary) { saving -> tvSave.isEnabled = !saving }
        }
    }

    override fun WriteDiaryBinding.bindViews() {

        log(EventEnums.WRITE_DIARY.underscore(EventEnums.SHOWN),
            "is_internet_connected:${isInternetConnected()}", true)

        registerReceiver(PREMIUM_USER.action)

        if (isTaskRoot) {
            viewModel.resolvePlacementFromDb()
            d_2.u(this@WriteDiary) { }
        }

        log(EventEnums.WRITE_DIARY.underscore(entryPoint), LocaleHelper.getCountry(this@WriteDiary), true)

        val rootView = binding.root
        val emojiEditText = binding.etEmojis
        EmojiRegistry.ensureInstalled()
        // Throws IllegalStateException when the binding has no emoji field.
        checkNotNull(emojiEditText) { "EmojiEditText can't be null" }
        val popup = EmojiPopup(rootView, emojiEditText)
        popup.keyboardListener = null
        // Any emoji picked through the popup marks the entry as changed.
        popup.listener = { hasPendingSave = true }
        diaryEditor = popup

        val diaryId = getIntentLong(IntentKeys.DIARY_ID)
        // An id of 0 means a new entry; its date comes from the intent and falls back to the
        // current time.
        if (diaryId == 0L) {
            diaryData.date = getIntentLong(IntentKeys.DATE, System.currentTimeMillis())
            populateDiary(this)
        } else {
            viewModel.loadDiary(diaryId, callback = {
                diaryData.apply {
                    id = it.id
                    title = it.title
                    description = it.description
                    date = it.date
                    mood = it.mood
                    background = it.background
                    font = it.font
                    bold = it.bold
                    italic = it.italic
                    underline = it.underline
                    strikeThrough = it.strikeThrough
                    bgCategory = it.bgCategory
                }

                populateDiary(this)
            })
        }
    }

    private fun exitDiary() {

        window.hideKeyboard()

        binding.root.hideKeyboard()

        keyboardPopup.listeners.remove(WriteDiaryKeyboardListener(this))

        // As task root there is no activity underneath, so the app's launch intent is started
        // before finishing; if there is none, the activity only finishes.
        if (isTaskRoot) {
            showInterstitialThen {
                packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
                finish()
            }
        } else {
            showInterstitialThen { super.onBackPress() }
        }
    }

    override fun WriteDiaryBinding.loadAds() {
        // A blocked placement hides the banner instead of loading it.
        viewModel.isPlacementBlocked(callback = { isBlocked ->
            if (isBlocked) {
                banner.root.hide()
            } else {
                viewModel.loadBanner(this@WriteDiary, banner.root)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The picked image URI is inserted only when the activity is still alive.
        if (resultCode == Activity.RESULT_OK && requestCode == 69) {
            isActivityAlive {
                data?.data?.let {
                    binding.editor.insertImage(it.toString(), "")
                    hasPendingSave = true
                }
            }
        } else if (resultCode == 96) {
            isActivityAlive { binding.editor.focusEditor() }
        }
    }

    override fun onBackPress() {

        log(EventEnums.WRITE_DIARY.underscore(EventEnums.BACK_PRESSED), LocaleHelper.getCountry(this), true)

        // Only the title and editor HTML are compared with the stored entry; image, date, mood,
        // background and emoji changes are tracked through hasPendingSave, so any of them also
        // brings up the discard dialog.
        if (binding.etTitle.textString() == diaryData.title
            && binding.editor.html == diaryData.description && hasPendingSave.not()) {
            exitDiary()
        } else {
            DiscardDialogFragment.onDiscardResult = { save ->
                if (save) binding.tvSave.performClick() else exitDiary()
            }
            // The result callback is assigned just before the dialog is shown so the answer
            // reaches this activity instance.
            DiscardDialogFragment().show(supportFragmentManager, null)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call in bindViews.
        unregisterReceiver()
    }

    /**
     * The popup is dismissed on pause and shown again by onResume.
     */
    override fun onPause() {
        super.onPause()
        val keyboard = keyboardPopup
        keyboard.popupView.viewTreeObserver.removeOnGlobalLayoutListener(KeyboardGlobalLayoutListener(keyboard))
        keyboard.dismiss()
    }

    /**
     * Receiving the premium user broadcast hides the banner.
     */
    override fun WriteDiaryBinding.onReceivedBroadcast() {
        banner.root.hide()
    }

    override fun onResume() {
        super.onResume()
        val keyboard = keyboardPopup
        val view: View? = keyboard.activity.findViewById(android.R.id.content)
        keyboard.parentView = view
        // the keyboard popup can only be shown once the content view is attached
        view?.post {
            // isShowing stops a second popup on repeated resumes; the window token check skips
            // showing when the view is not attached to a window.
            if (!keyboard.isShowing && view.windowToken != null) {
                keyboard.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0)
            }
        }
    }

    fun WriteDiaryBinding.updateStatusBar(isLightBackground: Boolean) {
        val window = window
        launchMain {
            WindowCompat.getInsetsController(window, root).isAppearanceLightStatusBars = isLightBackground
        }
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * When the intent doesn't set SHOW_AD it defaults to true. If an interstitial is shown, the
     * action runs from the ad's callback and the early return keeps it from running a second time.
     */
    private fun showInterstitialThen(action: () -> Unit) {
        if (getIntentBoolean(IntentKeys.SHOW_AD, true)) {
            val placement = AdPlacement.WRITE_DIARY_INT
            if (AdsRepository.isInterstitialAdAvailable(placement)) {
                log(EventEnums.WRITE_DIARY.underscore(EventEnums.INTERSTITIAL_SHOWN), "from:$entryPoint", true)
                showInterstitialAd(placement, { action() }, null)
                return
            }
        }
        action()
    }

    private fun showMoodPopup(binding: WriteDiaryBinding) {
        moodPopup.showAsDropDown(binding.ivMood)

        val popup = moodPopup
        val event = EventEnums.MOOD_POP_UP.underscore(EventEnums.SHOWN)
        val popupBinding = popup.binding
        log(event, LocaleHelper.getCountry(popupBinding.root.context), true)
        popup.moods.clear()
        // Only moods whose icon name contains the current pack prefix are listed, e.g. pack 3
        // keeps icons containing "ic_p3_".
        popup.moods.addAll(diaryMoods.filter { it.icon.contains("ic_p${popup.pack}_") })
        popupBinding.rvMoods.adapter = popup.adapter
        popupBinding.rvMoods.itemAnimator = null
        popup.adapter.submitList(popup.moods)

        moodPopup.binding.tvMorePacks.setSmartClickListener { moodPopup.dismiss() }
        // onMoodSelected is assigned below; this is fine because it is only read when an item is
        // clicked.
        moodPopup.adapter.onItemClick = { mood ->
            moodPopup.onMoodSelected?.invoke(mood)
            moodPopup.dismiss()
        }

        moodPopup.onMoodSelected = { mood ->
            diaryData.mood = mood.icon
            binding.ivMood.setImageDrawable(getDrawableImage(mood.icon))
            hasPendingSave = true
        }

        moodPopup.dimBehindFinal()
    }

    private fun populateDiary(binding: WriteDiaryBinding) {

        with(binding) {

            tvDate.text = diaryData.date.toFormattedDate()
            etTitle.setText(diaryData.title)
            editor.apply {
                setLayoutDirectionAccordingToLanguage(LocaleHelper.getLanguage(this@WriteDiary))
                setEditorBackgroundColor(Color.TRANSPARENT)
                setPlaceholder(getString(R.string.insert_diary_unique_memoir))
                setFontSize(d_2.B(resources.getDimension(R.dimen.editor_font_size)))
                setEditorFontFamily(diaryData.font)
                setInputEnabled(true)
                setOnTouchListener(null)
                setImageClick()
                html = diaryData.description
            }

            if (diaryData.mood.isNotBlank()) {
                ivMood.setImageDrawable(getDrawableImage(diaryData.mood))
            } else {
                ivMood.setImageResource(R.drawable.ic_p17__custom_emoji)
            }

            ivBackground.background = getDrawableImage(diaryData.background)
            viewBottom.backgroundColor(getThemeColor(R.attr.surfaceColor))

            // Background categories 1 and 3 count as light, which switches the status bar to dark
            // icons.
            val isLightBg = (diaryData.bgCategory == 1 || diaryData.bgCategory == 3)

            updateStatusBar(isLightBg)

            // first throws NoSuchElementException if the entry's font family is missing from
            // diaryFonts.
            val diaryFont = diaryFonts.first { it.fontFamily == diaryData.font }

            // If the font can't be loaded, the typeface, style and paint flags of the title are
            // all left as they are.
            getFont(diaryFont.fontName)?.also { font ->
                tvDate.typeface = font
                etTitle.typeface = font
                // Bold and italic together need the combined BOLD_ITALIC style; applying them one
                // after another would leave only the last one.
                if (diaryData.bold && diaryData.italic) {
                    etTitle.setTypeface(etTitle.typeface, Typeface.BOLD_ITALIC)
                } else if (diaryData.bold) {
                    etTitle.setTypeface(etTitle.typeface, Typeface.BOLD)
                } else if (diaryData.italic) {
                    etTitle.setTypeface(etTitle.typeface, Typeface.ITALIC)
                }
                if (diaryData.underline) etTitle.paintFlags =
                    etTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                if (diaryData.strikeThrough) etTitle.paintFlags =
                    etTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            // Saved entries open read only. The edit mode button reverses exactly these view
            // changes, so the two lists must stay in step.
            if (diaryData.id != 0L) {
                tvSave.hide()
                viewBottom.hide()
                flowBottom.hide()
                groupEdit.show()
                tvDate.isEnabled = false
                ivMood.isEnabled = false
                etTitle.isEnabled = false
                editor.isEnabled = false
            } else {
                etTitle.isFocusable = true
                // New entries get focus on the title after a one second delay instead of
                // immediately.
                delay(1_000L) {
                    etTitle.requestFocus()
                }
            }
        }
    }

    override fun setStatusBarColor(binding: WriteDiaryBinding, isMainDarkMode: Boolean) {
        binding.updateStatusBar(isMainDarkMode)
    }

    override fun setTheme() {
        viewModel.loadTheme { themeId -> setTheme(themeId) }
    }
}
