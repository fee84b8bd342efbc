/*
 * Binds rows of one of nine item layouts to their models and attaches click handlers, with the
 * layout chosen once per adapter instance by the integer viewType. bindViews and bindListeners
 * both receive a ViewBinding and switch on the same viewType, then cast the binding, and in
 * bindViews the Any-typed model, to the classes that branch expects. The inflate function given to
 * the constructor must therefore produce the binding that matches viewType, and every submitted
 * item must be of the matching model class. bindViews fills text, images, typefaces, and selection
 * or premium markers. bindListeners gives each row a ViewActionDispatcher carrying the row
 * position, an action code chosen per viewType, and this adapter.
 */
package app.dispatch3

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import app.ui.adapters.ItemListAdapter
import app.ui.models.DiaryBackgroundModel
import app.ui.models.DiaryModel
import app.ui.models.DiaryMoodModel
import app.ui.models.HomeBackgroundModel
import app.ui.models.LanguageModel
import app.ui.models.MoodPackModel
import app.ui.models.TextBulletModel
import app.ui.models.TextColorModel
import app.ui.models.TextFontModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.fenrelix.core.bases.BaseAdapter
import com.fenrelix.core.bases.BaseDiffUtils
import com.fenrelix.core.enums.ThemeType
import com.fenrelix.core.extensions.*
import com.fenrelix.core.utils.ConstantsKt
import com.selbero.R
import com.selbero.databinding.ItemDiaryTextColorBinding
import com.selbero.databinding.ItemLanguageBinding
import databinding.ItemDiaryBinding
import databinding.ItemDiaryThemeBinding
import databinding.ItemLanguageCheckBinding
import databinding.ItemMoodPackBinding
import databinding.ItemTextBulletBinding
import databinding.ItemTextFontBinding
import databinding.ItemThemeBinding

// One adapter for several item layouts; viewType selects the binding and model type of the items.
class ThemeAdapter : BaseAdapter<ViewBinding, Any> {
    var itemClickListener: ((Any?) -> Unit)? = null
    /**
     * Fixed at construction; it picks the branch in both bindViews and bindListeners, so it also
     * fixes which binding class and model class every row must have.
     */
    val viewType: Int

    /**
     * With the default on diffCallback, Java callers get both a (inflate, viewType) overload and
     * the full three-argument form; Kotlin callers must name viewType when they skip diffCallback.
     */
    @JvmOverloads
    constructor(
        inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding,
        diffCallback: DiffUtil.ItemCallback<Any> = BaseDiffUtils(),
        viewType: Int
    ) : super(inflate, diffCallback) {
        this.viewType = viewType
    }

    /**
     * The no-argument form inflates ItemDiaryBinding and sets viewType 4, the branch that casts to
     * ItemDiaryBinding and DiaryModel.
     */
    constructor() : super(ItemDiaryBinding::inflate) {
        viewType = 4
    }

    override fun ViewBinding.bindViews(model: Any) {
        // Each branch begins with unchecked casts, so a binding or model of the wrong class throws
        // ClassCastException before anything is bound.
        when (viewType) {
            0 -> {
                val holder = this as ItemLanguageBinding
                val languageModel = model as LanguageModel
                val languageName = languageModel.languageName
                log("LangLogs", "languageName: $languageName")
                holder.rbLanguage.setText(languageName)
                holder.rbLanguage.isChecked = languageModel.isSelected
            }

            1 -> {
                val holder = this as ItemDiaryTextColorBinding
                val textColorModel = model as TextColorModel
                // parseColor accepts strings such as "#FF0000", which gives opaque red 0xFFFF0000,
                // and throws IllegalArgumentException for a string it cannot parse.
                val colorValue = Color.parseColor(textColorModel.color)
                holder.ivColor.setBackgroundColor(colorValue)
                holder.ivColor.setItemForeground(textColorModel.isSelected)
            }

            2 -> {
                val holder = this as ItemThemeBinding
                val homeBackgroundModel = model as HomeBackgroundModel
                // The disk cache is disabled and decoding is capped at 100 by 150 pixels; the
                // ObjectKey signature ties the cached entry to the background value, so a
                // different background is not served from the cache as the old one.
                Glide.with(holder.imgBackground)
                    .load(
                        holder.root.context.getDrawableAppTheme(
                            homeBackgroundModel.background
                        )
                    )
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .override(100, 150)
                    .signature(ObjectKey(homeBackgroundModel.background))
                    .into(holder.imgBackground)

                // The foreground is set to null when the row is not selected, so a recycled view
                // does not keep the marker from an earlier row.
                val foregroundDrawable = if (homeBackgroundModel.isSelected)
                    ContextCompat.getDrawable(holder.root.context, 2131231092) else null
                holder.root.foreground = foregroundDrawable

                holder.ivBgBottom.backgroundColor(Color.parseColor(homeBackgroundModel.primaryColor))
                holder.vSelected.showIf(homeBackgroundModel.isSelected)

                // FREE hides the lock group; FREEMIUM and PREMIUM show it and differ only in the
                // image placed in ivBgTop.
                when(homeBackgroundModel.type) {
                    ThemeType.FREE -> holder.gpLocked.hide()
                    ThemeType.FREEMIUM -> {
                        holder.gpLocked.show()
                        holder.ivBgTop.setImageResource(2131234764)
                    }
                    ThemeType.PREMIUM -> {
                        holder.gpLocked.show()
                        holder.ivBgTop.setImageResource(2131234574)
                    }
                }
            }

            3 -> {
                val holder = this as ItemDiaryThemeBinding
                val diaryThemeModel = model as DiaryBackgroundModel
                val diaryTheme = holder.root.context.getDrawableDiaryTheme(
                    diaryThemeModel.background
                )
                holder.ivDiaryTheme.setImageDrawable(diaryTheme)
                holder.root.setItemForeground(diaryThemeModel.isSelected)
                // The premium group stays visible unless the model's type reports free.
                holder.groupPremium.hideIf(diaryThemeModel.type.isFree())
            }

            4 -> {
                val holder = this as ItemDiaryBinding
                val diaryModel = model as DiaryModel
                val titleShort = diaryModel.titleShort

                // A title that is empty or only whitespace is replaced by a string resource, so
                // the title view is never left blank by an untitled diary.
                val diaryTitle = if (titleShort.isBlank())
                    holder.root.context.getString(2131952141) else titleShort

                holder.tvTitle.text = diaryTitle
                holder.tvDescription.text = diaryModel.descriptionShort

                val fonts = ConstantsKt.getDiaryFonts()

                // first throws NoSuchElementException when no entry's fontName equals
                // diaryModel.font, so every stored font name must appear in the list returned by
                // getDiaryFonts.
                val mainFont = fonts.first { fontItem ->
                    fontItem.fontName == diaryModel.font
                }

                // The font is applied before the bold or italic styling below, because each
                // setTypeface call derives its styled face from the typeface the view holds at
                // that moment; if getFont returns null, the views keep their previous typeface.
                holder.root.context.getFont(
                    mainFont.font
                )?.let { typeface ->
                    holder.tvTitle.typeface = typeface
                    holder.tvDescription.typeface = typeface
                    holder.tvDay.typeface = typeface
                    holder.tvMonthYear.typeface = typeface
                    holder.tvTime.typeface = typeface
                    holder.tvWeekDay.typeface = typeface
                }

                val mood = diaryModel.mood
                // With a non-blank mood the emoji image is loaded and shown; with a blank one the
                // view is hidden by disappear.
                if (!mood.isBlank()) {
                    holder.ivEmoji.setImageDrawable(
                        holder.ivEmoji.context.getDrawableImage(
                            mood
                        )
                    )
                    holder.ivEmoji.show()
                } else {
                    holder.ivEmoji.disappear()
                }

                // Each date view is filled from diaryDate; the weekday gets ", " appended by the
                // "%s, " pattern.
                holder.tvDay.text = diaryModel.diaryDate.toDayOfMonth().to2Digits()
                holder.tvMonthYear.text = diaryModel.diaryDate.toMonthYear()
                holder.tvTime.text = diaryModel.diaryDate.toTimeOfDay()
                holder.tvWeekDay.text = formatString(
                    "%s, ", diaryModel.diaryDate.toWeekDay(holder.root.context)
                )

                // The combined case is tested first, so a model with both flags gets BOLD_ITALIC
                // rather than one style alone.
                if (diaryModel.bold && diaryModel.italic) {
                    holder.tvTitle.setTypeface(holder.tvTitle.typeface, Typeface.BOLD_ITALIC)
                    holder.tvDescription.setTypeface(holder.tvDescription.typeface, Typeface.BOLD_ITALIC)
                    holder.tvWeekDay.setTypeface(holder.tvWeekDay.typeface, Typeface.BOLD_ITALIC)
                    holder.tvDay.setTypeface(holder.tvDay.typeface, Typeface.BOLD_ITALIC)
                    // Only the italic paths, both here and in the italic-only branch, append one
                    // space to the day, month-year and time texts; the bold-only path leaves them
                    // as they are.
                    holder.tvDay.text = formatString("%s ", holder.tvDay.textString())
                    holder.tvMonthYear.setTypeface(holder.tvMonthYear.typeface, Typeface.BOLD_ITALIC)
                    holder.tvMonthYear.text = formatString("%s ", holder.tvMonthYear.textString())
                    holder.tvTime.setTypeface(holder.tvTime.typeface, Typeface.BOLD_ITALIC)
                    holder.tvTime.text = formatString("%s ", holder.tvTime.textString())
                } else if (diaryModel.bold) {
                    holder.tvTitle.setTypeface(holder.tvTitle.typeface, Typeface.BOLD)
                    holder.tvDescription.setTypeface(holder.tvDescription.typeface, Typeface.BOLD)
                    holder.tvDay.setTypeface(holder.tvDay.typeface, Typeface.BOLD)
                    holder.tvMonthYear.setTypeface(holder.tvMonthYear.typeface, Typeface.BOLD)
                    holder.tvTime.setTypeface(holder.tvTime.typeface, Typeface.BOLD)
                    holder.tvWeekDay.setTypeface(holder.tvWeekDay.typeface, Typeface.BOLD)
                } else if (diaryModel.italic) {
                    holder.tvTitle.setTypeface(holder.tvTitle.typeface, Typeface.ITALIC)
                    holder.tvDescription.setTypeface(holder.tvDescription.typeface, Typeface.ITALIC)
                    holder.tvWeekDay.setTypeface(holder.tvWeekDay.typeface, Typeface.ITALIC)
                    holder.tvDay.setTypeface(holder.tvDay.typeface, Typeface.ITALIC)
                    holder.tvDay.text = formatString("%s ", holder.tvDay.textString())
                    holder.tvMonthYear.setTypeface(holder.tvMonthYear.typeface, Typeface.ITALIC)
                    holder.tvMonthYear.text = formatString("%s ", holder.tvMonthYear.textString())
                    holder.tvTime.setTypeface(holder.tvTime.typeface, Typeface.ITALIC)
                    holder.tvTime.text = formatString("%s ", holder.tvTime.textString())
                } else {
                    // With neither flag set, only the title is styled, and it is styled bold.
                    holder.tvTitle.setTypeface(holder.tvTitle.typeface, Typeface.BOLD)
                }


            }

            5 -> {
                val holder = this as ItemLanguageCheckBinding
                val languageModel = model as LanguageModel
                val languageName = languageModel.languageName
                holder.rbLanguage.setText(languageName)
                holder.rbLanguage.isChecked = languageModel.isSelected
            }

            6 -> {
                val holder = this as ItemMoodPackBinding
                val moodPackModel = model as MoodPackModel
                holder.tvPackName.text = moodPackModel.packName
                // As in the theme rows, the foreground is cleared to null when the pack is not
                // selected.
                holder.recyclerView.foreground = if (moodPackModel.isSelected)
                    ContextCompat.getDrawable(holder.root.context, 2131231124) else null
                holder.packMoodImage.showIf(moodPackModel.isSelected)
                holder.moodGroup.hideIf(moodPackModel.type.isFree())
                // Each bind creates a fresh nested ItemListAdapter and gives it the pack's moods
                // as its list.
                val adapter = ItemListAdapter()
                holder.recyclerView.adapter = adapter
                // The cast is unchecked, so a pack holding other element types fails only when the
                // nested adapter uses an element.
                @Suppress("UNCHECKED_CAST")
                adapter.submitList(moodPackModel.pack as List<DiaryMoodModel>)

                holder.recyclerView.background = holder.root.context.getDrawableMoodsBg(
                    moodPackModel.background
                )
                // The nested list is disabled.
                holder.recyclerView.isEnabled = false
            }

            7 -> {
                val holder = this as ItemTextBulletBinding
                val textBulletModel = model as TextBulletModel
                val bulletDrawable = holder.root.context.getDrawableImage(
                    textBulletModel.bulletItem
                )
                holder.ivBullet.setImageDrawable(bulletDrawable)
                holder.root.setItemForeground(textBulletModel.isSelected)
                holder.groupPremium.hideIf(textBulletModel.bulletType.isFree())
                // The premium marker's colour comes from a theme attribute through getThemeColor,
                // not from the model.
                holder.viewPremium.backgroundColor(
                    holder.root.context.getThemeColor(2130969859)
                )
            }

            else -> {
                val holder = this as ItemTextFontBinding
                val textFontModel = model as TextFontModel
                // The casts above sit outside the try, so a wrong binding or model class still
                // throws; any exception raised while binding the font row is logged with its
                // message, and the steps after the failing one are skipped.
                try {
                    holder.tvTitle.text = textFontModel.fontName
                    holder.tvTitle.typeface = holder.root.context.getFont(
                        textFontModel.font
                    )
                    holder.tvTitle.setItemForeground(textFontModel.isSelected)
                    holder.tvTitle.textColor(
                        holder.root.context.getThemeColor(2130969862)
                    )

                    holder.viewPremium.backgroundColor(
                        holder.root.context.getThemeColor(2130969859)
                    )


                    holder.groupPremium.hideIf(textFontModel.fontType.isFree())
                } catch (ex: Exception) {
                    log("MyException", "ex: ${ex.message}")
                }
            }
        }
    }

    /**
     * Each branch casts to the same binding class as bindViews and passes the position known at
     * bind time, plus an action code: viewTypes 0 to 3 pass their own number, and 4, 5, 6, 7 and
     * the rest pass 5, 10, 12, 14 and 16.
     */
    override fun ViewBinding.bindListeners(position: Int) {
        when (viewType) {
            0 -> {
                val holder = this as ItemLanguageBinding
                // Language rows attach the listener to the radio button, not to the row root.
                holder.rbLanguage.setSmartClickListener(
                    ViewActionDispatcher(position, 0, this@ThemeAdapter)
                )
            }

            1 -> {
                val holder = this as ItemDiaryTextColorBinding
                holder.root.setSmartClickListener(
                    ViewActionDispatcher(position, 1, this@ThemeAdapter)
                )
            }

            2 -> {
                val holder = this as ItemThemeBinding
                holder.root.setSmartClickListener(
                    ViewActionDispatcher(position, 2, this@ThemeAdapter)
                )
            }

            3 -> {
                val holder = this as ItemDiaryThemeBinding
                holder.root.setSmartClickListener(
                    ViewActionDispatcher(position, 3, this@ThemeAdapter)
                )
            }

            4 -> {
                val holder = this as ItemDiaryBinding
                holder.root.setSmartClickListener(
                    ViewActionDispatcher(position, 5, this@ThemeAdapter)
                )
            }

            5 -> {
                val holder = this as ItemLanguageCheckBinding
                holder.rbLanguage.setSmartClickListener(
                    ViewActionDispatcher(position, 10, this@ThemeAdapter)
                )
            }

            6 -> {
                val holder = this as ItemMoodPackBinding
                // Mood pack rows attach the listener to viewTopDivider; the nested list inside the
                // row is disabled in bindViews.
                holder.viewTopDivider.setSmartClickListener(
                    ViewActionDispatcher(position, 12, this@ThemeAdapter)
                )
            }

            7 -> {
                val holder = this as ItemTextBulletBinding
                holder.root.setSmartClickListener(
                    ViewActionDispatcher(position, 14, this@ThemeAdapter)
                )
            }

            else -> {
                val holder = this as ItemTextFontBinding
                holder.root.setSmartClickListener(
                    ViewActionDispatcher(position, 16, this@ThemeAdapter)
                )
            }
        }
    }
}
