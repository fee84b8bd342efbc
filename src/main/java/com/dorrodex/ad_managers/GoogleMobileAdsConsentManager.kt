/*
 * Wraps the UMP consent state for one context. gatherConsent requests a consent info update, and
 * shouldShowConsent then picks the success path. One path hands off to a ConsentInfoListener,
 * which either shows the form or is told at once that the form was dismissed. The failure path and
 * the no-form path call complete() on the host directly. The read-only properties report the
 * current consent state.
 */
package com.dorrodex.ad_managers

import android.app.Activity
import android.content.Context
import androidx.annotation.Keep
import app.ads.ConsentHost
import app.ads.ConsentInfoListener
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

@Keep
class GoogleMobileAdsConsentManager private constructor(context: Context) {
    constructor(context: Context, marker: Any?) : this(context)
    private val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)
    /**
     * Defaults to true, so the form path runs unless shouldShowConsent(false) is called. It is
     * read when the update callback fires, not when gatherConsent is called.
     */
    private var shouldShowConsent: Boolean = true
    companion object {
        @Volatile
        @JvmField
        var instance: GoogleMobileAdsConsentManager? = null

        /**
         * The error is ignored, so a form error ends gathering the same way a clean dismissal
         * does.
         */
        @JvmStatic
        fun onConsentFormDismissed(host: ConsentHost, error: FormError?) = host.complete()
    }

    fun gatherConsent(
        activity: Activity,
        onSuccess: (() -> Unit)? = null,
        onConsentGatheringCompleteListener: ConsentHost,
    ) {
        // These debug settings only take effect on a device whose hashed id matches the one added
        // here.
        val debugSettings: ConsentDebugSettings = ConsentDebugSettings.Builder(activity)
            .addTestDeviceHashedId("0CFE0FD431BA117660F39A1FDF7C1CC7")
            .build()

        val params: ConsentRequestParameters = ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .build()

        println("ConsentLogs: gatherConsent")
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                println("ConsentLogs: onSuccess")
                // When false, the success path calls onSuccess and completes the host without
                // showing a form.
                if (shouldShowConsent) {
                    // This runs before any form is shown, so it does not wait for the user's
                    // choice.
                    onSuccess?.invoke()
                    val listener = ConsentInfoListener(onConsentGatheringCompleteListener)
                    // If ads can already be requested, the listener is handed a null error
                    // directly and no form loads.
                    if (UserMessagingPlatform.getConsentInformation(activity).canRequestAds()) {
                        listener.onConsentFormDismissed(null)
                    } else {
                        // Load and show the consent form, since ads cannot be requested yet
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener)
                    }

                } else {
                    onSuccess?.invoke()
                    onConsentGatheringCompleteListener.complete()
                }

            },
            { formError: FormError ->
                println("ConsentLogs: onFailure requestConsentError: $formError")
                // The failure path skips onSuccess but still completes the host.
                onConsentGatheringCompleteListener.complete()
            },
        )
    }

    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    /**
     * True only for OBTAINED; REQUIRED, NOT_REQUIRED and UNKNOWN all give false.
     */
    val consentStatus: Boolean
        get() = consentInformation.consentStatus == ConsentInformation.ConsentStatus.OBTAINED

    val isPrivacyOptionsRequired: Boolean
        get() =
            consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    fun shouldShowConsent(shouldShowConsent: Boolean) {
        this.shouldShowConsent = shouldShowConsent
    }

    fun showPrivacyOptionsForm(activity: Activity, onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener)
    }

}
