// Stand-in for the User Messaging Platform (com.google.android.ump:user-messaging-platform): not served here. Consent needs no form.
package com.google.android.ump;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ConsentDebugSettings {
    private final List<String> testDeviceHashedIds;

    ConsentDebugSettings(Builder builder) { this.testDeviceHashedIds = builder.ids; }

    public static class Builder {
        private final List<String> ids = new ArrayList<>();

        public Builder(Context context) {}

        public Builder addTestDeviceHashedId(String hashedId) { ids.add(hashedId); return this; }

        public ConsentDebugSettings build() { return new ConsentDebugSettings(this); }
    }
}
