/*
 * Runs one of many unrelated screen callbacks through a single function object. The three Any?
 * fields are cast to whatever types the branch chosen by kind expects, and the invoke argument
 * supplies the runtime value. Branches cover paywall price labels, theme loading, the diary sort
 * popup, post-subscription cleanup, ad display and loading, PIN and security-question dialogs,
 * date picking and notification building. A caller must pair each kind with fields of the types
 * that branch casts to; a mismatch throws ClassCastException when invoked, not at construction,
 * and kind 16 builds a kind 17 instance so the two run in sequence for one notification.
 */
package app.billing.ui

import actions.BoundAction
import androidx.appcompat.app.AppCompatActivity
import app.ads.util.AdUtils
import app.lockSettings.coroutines.InterstitialAdLoader
import app.lockSettings.coroutines.LockSettingsAdLoader
import app.lockSettings.coroutines.LockSettingsInvoker
import app.lockSettings.coroutines.NativeBannerLoader
import app.pinlock.PinLockUiUpdater
import app.text.AdDismissState
import app.view.ViewUtils
import com.android.billingclient.api.ProductDetails
import com.fenrelix.core.bases.BaseActivity
import com.selbero.databinding.ActivityLockSettingsBinding
import com.selbero.databinding.ActivityPinBinding
import com.selbero.databinding.ActivityReminderSettingsBinding
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import androidx.collection.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import app.backgrounds.coroutines.ActionCallback
import app.backgrounds.coroutines.UiActionThunk
import com.galvonor.BillingClientWrapper
import com.selbero.ui.activities.app_themes.AppThemesViewModel
import com.selbero.ui.activities.app_themes.listing.AppThemes
import com.selbero.ui.activities.home.HomeActivity
import com.selbero.ui.activities.home.HomeViewModel
import com.selbero.ui.activities.lock_settings.LockSettings
import com.selbero.ui.activities.lock_settings.LockSettingsViewModel
import com.selbero.ui.activities.pin_lock.PinLock
import com.selbero.ui.activities.reminder_settings.ReminderSettings
import com.selbero.ui.activities.reminder_settings.ReminderSettingsViewModel
import com.selbero.ui.activities.security_question.SecurityQuestion
import com.selbero.ui.activities.security_question.SecurityQuestionViewModel
import com.selbero.ui.activities.write_diary.WriteDiary
import com.selbero.ui.fragments.app_backgrounds.AppBackgroundsFragment
import com.selbero.ui.fragments.settings.SettingsViewModel
import com.dorrodex.enums.AdPlacement
import com.fenrelix.core.enums.EventEnums
import com.fenrelix.core.enums.IntentKeys
import com.fenrelix.core.enums.SortingType
import com.fenrelix.core.enums.SuccessDialogType
import com.fenrelix.core.extensions.delay
import com.fenrelix.core.extensions.dimBehindFinal
import com.fenrelix.core.extensions.fillIntentArguments
import com.fenrelix.core.extensions.getIntentBoolean
import com.fenrelix.core.extensions.isAlive
import com.fenrelix.core.extensions.isVersionLessThanEqualTo
import com.fenrelix.core.extensions.launchIO
import com.fenrelix.core.extensions.log
import com.fenrelix.core.extensions.shakeAnimation
import com.fenrelix.core.extensions.textColor
import com.fenrelix.core.extensions.underscore
import com.fenrelix.core.utils.LocaleHelper
import com.fenrelix.core.utils.handlerViaRealPath
import com.notifications.firebase.getDrawable
import com.google.android.material.datepicker.MaterialDatePicker
import com.selbero.databinding.ActivityAppThemesBinding
import com.selbero.databinding.ActivityHomeBinding
import com.selbero.databinding.AppBackgroundsBinding
import com.selbero.databinding.FragmentListingBinding
import databinding.SecurityQuestionBinding
import databinding.SortPopupBinding
import databinding.WriteDiaryBinding
import app.dialog.PinSuccessDialogFragment
import app.diary.listing.DiaryListingFragment
import app.home.internal.HomeActionSupplier
import app.home.internal.HomeAlarmExpiryChecker
import app.home.internal.HomeBannerAdChecker
import app.home.internal.HomeExitAdChecker
import app.home.internal.HomeLambda0
import ui.ratesheet.ActivityAliveCheck
import app.notifications.NotificationHelper
import app.bindings.ConstraintItemBinding
import app.settings.settingsRefreshCoroutine
import app.text.SwitchingAction
import app.themes.viewmodel.InterstitialAdLoader as ThemesInterstitialLoader
import app.themes.viewmodel.NativeBannerLoader as ThemesBannerLoader
import popup.SortPopup
import reminder.settings.NativeBannerAdCoroutine
import reminder.settings.ReminderInterstitialAction
import reminder.settings.ReminderSettingsActionRunner
import reminder.settings.ReminderSettingsAdRunner
import security.question.handlers.SecurityQuestionApplyAction
import app.settings.SettingsFragment
import themes.ui.AppThemesAdLoader
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import java.util.Calendar
import java.util.TimeZone

/** Callback shared by several screens; [kind] selects which action runs on invoke. */
class CallbackLambda(
    @JvmField val owner: Any?,
    @JvmField val payload: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    /**
     * Builds the post-subscription callback, kind 3: the paywall fragment becomes owner and the
     * settings fragment payload, matching the casts in that branch, while the binding is stored as
     * extra but that branch never reads it.
     */
    constructor(settingsFragment: SettingsFragment, fragment: PremiumDialogFragment, binding: ViewBinding) :
        this(fragment, settingsFragment, binding, 3)

    /**
     * The second argument is stored as extra and the third as payload. The typed third parameter
     * makes a call with an ArrayMap pick this overload over the primary one, as kind 16 does when it
     * builds kind 17.
     */
    constructor(owner: Any?, extra: Any?, payload: ArrayMap<*, *>, kind: Int) : this(owner, payload, extra, kind)

    /**
     * The generic casts, such as the product map in kind 0, the function types in kinds 4, 5 and 7
     * and the string map in the last branch, are unchecked at runtime, so a wrong element or
     * argument type fails only when an element is used or a function is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any?): Any? {
        // Kinds 0 to 16 have their own branch; 17, and any other value, falls through to the
        // notification branch.
        when (kind) {
            0 -> {
                // The cast only verifies that the argument is an Activity; the branch never uses
                // it otherwise.
                param as Activity
                val fragment = owner as PremiumDialogFragment
                val productDetailsMap = payload as Map<String, ProductDetails>
                // The map is stored on the fragment before any lookup, so it is kept even when
                // neither subscription id is present in it.
                fragment.productDetailsMap = productDetailsMap
                // The product under the first subscription id becomes the fragment's current
                // product, is selected as the plan and labels the left item; if that id is absent
                // nothing is selected and the left label stays as it was.
                val productWithProductDetails = productDetailsMap[BillingClientWrapper.subscriptionIds[0]]
                val binding = extra as ConstraintItemBinding
                productWithProductDetails?.let {
                    ViewUtils.logDebug(
                        "BillingClient",
                        "productWithProductDetails: $it",
                        false,
                    )
                    fragment.productDetails = it
                    fragment.selectPlan(binding, true)
                    PremiumDialogFragment.updatePriceLabel(fragment, binding.leftItem, true)
                }
                // The second subscription's details only relabel the right item; they are neither
                // stored nor selected, so the first plan stays the default selection.
                val productWithProductDetails1 = productDetailsMap[BillingClientWrapper.subscriptionIds[1]]
                productWithProductDetails1?.let {
                    ViewUtils.logDebug(
                        "BillingClient",
                        "productWithProductDetails: $it",
                        false,
                    )
                    PremiumDialogFragment.updatePriceLabel(fragment, binding.rightItem, false)
                }
                return Unit
            }

            1 -> {
                // The argument is the chosen background; it travels with the fragment and binding
                // into the kind 0 ActionCallback that loadThemes receives.
                val background = param as String
                val viewModel = owner as AppThemesViewModel
                viewModel.loadThemes(
                    ActionCallback(viewModel, payload as AppBackgroundsFragment, background, extra as AppBackgroundsBinding, 0),
                )
                return Unit
            }

            2 -> {
                val option = param as SortingType
                // Inflates the sort popup and resolves its views by id, reporting the first missing one.
                val view = LayoutInflater.from((owner as View).context).inflate(2131558630, null, false)
                // missingId always holds the id about to be looked up, so when a lookup returns
                // null the nested checks fall through with that id and the exception below names
                // the first view not found; for example, if both checkboxes exist but the image
                // lookup fails, the message names the third id.
                var missingId = 2131361941
                val latest = ViewBindings.findChildViewById(view, 2131361941) as AppCompatCheckBox?
                if (latest != null) {
                    missingId = 2131361942
                    val oldest = ViewBindings.findChildViewById(view, 2131361942) as AppCompatCheckBox?
                    if (oldest != null) {
                        missingId = 2131362293
                        // The image and text views are only checked for presence; the binding
                        // built below takes just the root, both checkboxes and the divider.
                        if ((ViewBindings.findChildViewById(view, 2131362293) as ImageFilterView?) != null) {
                            missingId = 2131362911
                            if ((ViewBindings.findChildViewById(view, 2131362911) as AppCompatTextView?) != null) {
                                missingId = 2131362942
                                val divider = ViewBindings.findChildViewById<View>(view, 2131362942)
                                if (divider != null) {
                                    val popupBinding = SortPopupBinding(view as ConstraintLayout, latest, oldest, divider)
                                    val popup = SortPopup(popupBinding)
                                    // The popup anchors under the listing's sort icon, and the
                                    // shown event is logged with the device country.
                                    popup.showAsDropDown((payload as FragmentListingBinding).ivSort)
                                    log(EventEnums.SORT_BY.underscore(EventEnums.SHOWN), LocaleHelper.getCountry(view.context), true)
                                    val binding = popup.binding
                                    // The current ordering pre-checks its box: ordinal 0 checks
                                    // latest, 1 checks oldest, and any other ordinal throws, so a
                                    // new SortingType value needs its own branch here.
                                    when (option.ordinal) {
                                        0 -> binding.latest.isChecked = true
                                        1 -> binding.oldest.isChecked = true
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                    // Selecting an item runs a kind 4 BoundAction holding the
                                    // option current at opening and the listing fragment.
                                    popup.onItemSelect = BoundAction(4, option, extra as DiaryListingFragment)
                                    popup.dimBehindFinal()
                                    return Unit
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            3 -> {
                val fragment = owner as PremiumDialogFragment
                val billingState = param as AdDismissState
                // Only a SUBSCRIBED state acts; every other state returns Unit with no side
                // effects.
                if (billingState == AdDismissState.SUBSCRIBED) {
                    val viewModel = (payload as SettingsFragment).viewModel.value as SettingsViewModel
                    // Settings are refreshed through the settings view model's IO launch before
                    // the paywall's task is finished.
                    viewModel.launchIO { settingsRefreshCoroutine(viewModel) }
                    val extras = arrayOf<Pair<String, Any?>>()
                    // Any exception from the alive check is printed and swallowed, so the task is
                    // still finished below.
                    try {
                        // An empty extras array is handed to the kind 5 ActivityAliveCheck
                        // together with the fragment.
                        fragment.isAlive(ActivityAliveCheck(extras, fragment, 5))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val activity = fragment.activity
                    // The task is finished only when the paywall's activity is an AppCompatActivity; other
                    // contexts are left running.
                    if (activity is AppCompatActivity) activity.finishAffinity()
                }
                return Unit
            }

            // Kind 4 is the only branch that returns a value: whatever handlerViaRealPath yields
            // goes back to the caller, while every other branch returns Unit.
            4 -> {
                val callback = extra as (String, String, String, String) -> Unit
                val name = param as String
                val activity = owner as Activity
                // The resolved path arrives as param; the file is resolved again from the uri.
                return activity.handlerViaRealPath(name, payload as Uri, callback)
            }

            // Owner is the ad placement, and payload and extra are the two optional no-argument
            // callbacks passed in that order.
            5 -> {
                val activity = param as AppCompatActivity
                AdUtils.showInterstitialAd(
                    activity,
                    owner as AdPlacement,
                    payload as Function0<Unit>?,
                    extra as Function0<Unit>?,
                )
                return Unit
            }

            // Owner is the placement, payload the container the display ad is placed into, and
            // extra an optional callback.
            6 -> {
                val activity = param as BaseActivity<*>
                AdUtils.showDisplayAd(activity, owner as AdPlacement, payload as ViewGroup, extra as Function0<Unit>?)
                return Unit
            }

            // Owner is the placement, and payload and extra are the two one-argument callbacks for
            // the rewarded ad, both required here.
            7 -> {
                val activity = param as AppCompatActivity
                AdUtils.loadRewardedAd(
                    activity,
                    owner as AdPlacement,
                    payload as Function1<Any?, Unit>,
                    extra as Function1<Any?, Unit>,
                )
                return Unit
            }

            // Kinds 8, 9, 11 and 13 share one pattern: when the boolean argument is false, a
            // native banner loader and an interstitial loader are each launched through launchIO;
            // when true, nothing is loaded and Unit is returned.
            8 -> {
                val skipPremium = param as Boolean
                if (!skipPremium) {
                    val fragment = owner as AppThemes
                    val viewModel = fragment.viewModel.value as AppThemesViewModel
                    val action = AppThemesAdLoader(fragment, payload as ActivityAppThemesBinding, 1)
                    // The banner loader runs the kind 1 AppThemesAdLoader with the screen binding,
                    // and the interstitial loader runs on the view model held in extra, invoking
                    // the kind 8 SwitchingAction.
                    viewModel.launchIO { ThemesBannerLoader { action.invoke() }.load() }
                    val refresh = SwitchingAction(fragment, 8)
                    val themesViewModel = extra as AppThemesViewModel
                    themesViewModel.launchIO { ThemesInterstitialLoader(themesViewModel) { refresh.invoke() }.load() }
                }
                return Unit
            }

            9 -> {
                val skipPremium = param as Boolean
                if (!skipPremium) {
                    val activity = owner as HomeActivity
                    val viewModel = activity.getViewModel()
                    val action = HomeLambda0(activity, payload as ActivityHomeBinding, 4)
                    viewModel.launchIO { HomeBannerAdChecker { action.invoke() }.invoke() }
                    // The SHOW_AD intent flag, read once.
                    val shouldShowPrompt = activity.extraFragment.value as Boolean
                    val homeViewModel = extra as HomeViewModel
                    // The alarm-expiry check is queued only when that flag is true, while the exit
                    // ad check below is launched every time.
                    if (shouldShowPrompt) {
                        val queued = HomeActionSupplier(activity, 2)
                        homeViewModel.launchIO { HomeAlarmExpiryChecker(homeViewModel, queued).invoke() }
                    }
                    val callback = HomeActionSupplier(activity, 1)
                    homeViewModel.launchIO { HomeExitAdChecker(homeViewModel, callback).invoke() }
                }
                return Unit
            }

            // On the skip path and the no-interstitial path onComplete is called directly; when an
            // interstitial is available it is wrapped in a kind 8 UiActionThunk passed as the ad's
            // first callback, so it runs only if AdUtils invokes that callback.
            10 -> {
                val skipPremium = param as Boolean
                val onComplete = extra as Function0<*>
                if (!skipPremium) {
                    val viewModel = owner as HomeViewModel
                    val interstitialAvailable = viewModel.isHomeInterstitialAvailable()
                    val home = payload as HomeActivity
                    if (interstitialAvailable) {
                        log(
                            EventEnums.HOME.underscore(EventEnums.INTERSTITIAL_SHOWN),
                            LocaleHelper.getCountry(home),
                            true,
                        )
                        AdUtils.showInterstitialAd(home, AdPlacement.HOME_TAB_INT, { UiActionThunk(8, home, onComplete).invoke() }, null)
                    } else {
                        // Without an interstitial, the alarm-expiry check is queued before
                        // onComplete runs, like the flag-gated check in kind 9.
                        val queued = HomeActionSupplier(home, 2)
                        viewModel.launchIO { HomeAlarmExpiryChecker(viewModel, queued).invoke() }
                        onComplete.invoke()
                    }
                } else {
                    onComplete.invoke()
                }
                return Unit
            }

            11 -> {
                val skipPremium = param as Boolean
                if (!skipPremium) {
                    val activity = owner as LockSettings
                    val viewModel = activity.getViewModel()
                    val action = LockSettingsAdLoader(activity, payload as ActivityLockSettingsBinding, 0)
                    viewModel.launchIO { NativeBannerLoader(action).load() }
                    val callback = LockSettingsInvoker(activity, 0)
                    val lockViewModel = extra as LockSettingsViewModel
                    lockViewModel.launchIO { InterstitialAdLoader(lockViewModel, callback).load() }
                }
                return Unit
            }

            12 -> {
                // A true argument leads to success handling for the entered PIN; false resets the
                // PIN view and shows a shaking, recoloured error title.
                val isAdded = param as Boolean
                val fragment = owner as PinLock
                if (isAdded) {
                    // This flag picks between the update-PIN success dialog and continuing to the
                    // security question screen with the new PIN.
                    val isUpdatePin = fragment.isFingerprintAvailable.value as Boolean
                    val newPin = payload as String
                    if (isUpdatePin) {
                        val successType = SuccessDialogType.UPDATE_PIN
                        val onDismiss = UiActionThunk(9, fragment, newPin)
                        // type and onDismissed are assigned on the class itself before a new
                        // instance is shown, so a later show, as in kind 14, overwrites them.
                        PinSuccessDialogFragment.type = successType
                        PinSuccessDialogFragment.onDismissed = onDismiss
                        PinSuccessDialogFragment().show(fragment.getSupportFragmentManager(), null)
                    } else {
                        // The security question screen receives the new PIN, a from-pin-lock
                        // marker and the incoming fingerprint flag, and this screen finishes right
                        // after starting it.
                        val extras = arrayOf<Pair<String, Any?>>(
                            Pair("FROM_PIN_LOCK", true),
                            Pair("CHANGE_PIN", newPin),
                            Pair("FROM_FINGERPRINT", fragment.getIntentBoolean(IntentKeys.FROM_FINGERPRINT)),
                        )
                        val intent = Intent(fragment, SecurityQuestion::class.java)
                        fillIntentArguments(intent, extras)
                        fragment.startActivity(intent)
                        fragment.finish()
                        // The transition override runs only on API 33 (Tiramisu) and below.
                        if (isVersionLessThanEqualTo(Build.VERSION_CODES.TIRAMISU)) {
                            fragment.overridePendingTransition(2130772027, 2130772031)
                        }
                    }
                } else {
                    val notSimilarBinding = extra as ActivityPinBinding
                    notSimilarBinding.pinLockView.resetPinLockView()
                    val message = fragment.getString(2131952035)
                    val messageView = notSimilarBinding.tvPinTitle
                    messageView.setText(message)
                    messageView.textColor(2131100817)
                    messageView.shakeAnimation()
                    // After 1000 ms a kind 4 PinLockUiUpdater runs with the binding and the
                    // activity.
                    delay(1000L, PinLockUiUpdater(notSimilarBinding, fragment, 4))
                }
                return Unit
            }

            13 -> {
                val skipPremium = param as Boolean
                if (!skipPremium) {
                    val fragment = owner as ReminderSettings
                    val viewModel = fragment.getViewModel()
                    val action = ReminderSettingsAdRunner(fragment, payload as ActivityReminderSettingsBinding, 0)
                    // Here the banner coroutine object is passed straight to launchIO rather than
                    // wrapped in a lambda as in the other ad kinds.
                    viewModel.launchIO(NativeBannerAdCoroutine(action))
                    val callback = ReminderSettingsActionRunner(fragment, 1)
                    val reminderViewModel = extra as ReminderSettingsViewModel
                    reminderViewModel.launchIO { ReminderInterstitialAction(reminderViewModel, callback) }
                }
                return Unit
            }

            14 -> {
                val isForgotPin = param as Boolean
                // A true argument, the forgot-PIN path, shows UPDATE_PIN; false shows NEW_PIN.
                val successType = if (isForgotPin) SuccessDialogType.UPDATE_PIN else SuccessDialogType.NEW_PIN
                val binding = extra as SecurityQuestionBinding
                val viewModel = payload as SecurityQuestionViewModel
                val fragment = owner as SecurityQuestion
                // Dismissing saves the PIN from the intent, then the answer.
                val onDismiss = SecurityQuestionApplyAction(fragment, viewModel, binding)::changePin
                // As in kind 12, these class-level fields are set immediately before the new
                // dialog is shown.
                PinSuccessDialogFragment.type = successType
                PinSuccessDialogFragment.onDismissed = onDismiss
                PinSuccessDialogFragment().show(fragment.getSupportFragmentManager(), null)
                return Unit
            }

            15 -> {
                // The picker hands the picked day's midnight in UTC; the entry takes that day's
                // local midnight, so west of UTC it is not the evening before.
                val picked = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = param as Long }
                // clear() zeroes the time fields that set(year, month, day) leaves alone; for an
                // argument of 0 in a zone five hours west of UTC, the result is 18,000,000 ms,
                // that day's local midnight, where reading 0 locally would give 19:00 the day
                // before.
                val date = Calendar.getInstance().apply { clear(); set(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH)) }.timeInMillis
                val write = owner as WriteDiary
                // The date is stored on the diary data even when the shown text turns out
                // unchanged.
                write.diaryData.diaryDate = date
                val textView = (payload as WriteDiaryBinding).tvDate
                val picker = extra as MaterialDatePicker<*>
                // The pending-save flag is raised only when the field's current text is not equal
                // to the picker's header, so the flag is not set by this branch when the two
                // already match.
                if (textView.getText() != picker.headerText) {
                    write.hasPendingSave = true
                }
                textView.setText(picker.headerText)
                return Unit
            }

            16 -> {
                // The argument drawable becomes owner of a kind 17 instance, built through the
                // ArrayMap overload with the context as extra and the map as payload; whatever
                // getDrawable passes to its callback is that instance's argument.
                val drawable = param as Drawable
                val picture = payload as ArrayMap<*, *>
                val message = owner as Context
                getDrawable(message, extra as String) { CallbackLambda(drawable, message, picture, 17).invoke(it) }
                return Unit
            }

            else -> {
                // Both drawables must be BitmapDrawable: owner is the image passed into kind 16
                // and the argument is the icon fetched afterwards, and their bitmaps go to
                // showNotification along with the string map.
                val icon = param as Drawable
                val image = owner as BitmapDrawable
                val imageBitmap = image.bitmap
                val iconBitmap = (icon as BitmapDrawable).bitmap
                val notification = payload as ArrayMap<String, String>
                NotificationHelper.showNotification(extra as Context, notification, iconBitmap, imageBitmap)
                return Unit
            }
        }
    }
}
