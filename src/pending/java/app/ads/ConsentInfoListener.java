package app.ads;

import com.dorrodex.ad_managers.GoogleMobileAdsConsentManager;

/**
 * Forwards the consent callback's error, together with host, to onConsentFormDismissed.
 */
public final class ConsentInfoListener implements m4.b_2 {
    public final ConsentHost host;

    public ConsentInfoListener(ConsentHost consentHost) {
        this.host = consentHost;
    }

    @Override
    public void a(m4.i_2 error) {
        GoogleMobileAdsConsentManager.onConsentFormDismissed(this.host, error);
    }
}
