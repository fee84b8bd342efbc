// Stand-in for the User Messaging Platform (com.google.android.ump:user-messaging-platform): not served here. Consent needs no form.
package com.google.android.ump;

public class ConsentRequestParameters {
    private final ConsentDebugSettings debugSettings;

    ConsentRequestParameters(Builder builder) { this.debugSettings = builder.debugSettings; }

    public ConsentDebugSettings getConsentDebugSettings() { return debugSettings; }

    public static class Builder {
        private ConsentDebugSettings debugSettings;

        public Builder setConsentDebugSettings(ConsentDebugSettings settings) { this.debugSettings = settings; return this; }

        public ConsentRequestParameters build() { return new ConsentRequestParameters(this); }
    }
}
