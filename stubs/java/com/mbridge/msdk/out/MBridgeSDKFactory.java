// Stand-in for the Mintegral SDK (com.mbridge.msdk): not served here. Keeps the consent and do-not-track choices the app sets.
package com.mbridge.msdk.out;

import android.content.Context;

import com.mbridge.msdk.MBridgeSDK;

public class MBridgeSDKFactory {
    private static final MBridgeSDK SDK = new MBridgeSDK() {
        private int consentStatus;
        private boolean doNotTrack;

        @Override
        public void setConsentStatus(Context context, int status) { consentStatus = status; }

        @Override
        public void setDoNotTrackStatus(boolean status) { doNotTrack = status; }
    };

    public static MBridgeSDK getMBridgeSDK() { return SDK; }
}
