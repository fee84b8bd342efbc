// Stand-in for the Mintegral SDK (com.mbridge.msdk): not served here. Keeps the consent and do-not-track choices the app sets.
package com.mbridge.msdk;

import android.content.Context;

public interface MBridgeSDK {
    void setConsentStatus(Context context, int status);

    void setDoNotTrackStatus(boolean status);
}
