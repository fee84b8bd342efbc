/*
 * Forwards a consent form dismissal to GoogleMobileAdsConsentManager.onConsentFormDismissed with
 * the captured host and the FormError, which the UMP API passes as null when there was no error.
 */
package app.ads;

import com.dorrodex.ad_managers.GoogleMobileAdsConsentManager;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentInfoListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentHost host;

    public ConsentInfoListener(ConsentHost consentHost) {
        this.host = consentHost;
    }

    @Override
    public void onConsentFormDismissed(FormError error) {
        GoogleMobileAdsConsentManager.onConsentFormDismissed(this.host, error);
    }
}
