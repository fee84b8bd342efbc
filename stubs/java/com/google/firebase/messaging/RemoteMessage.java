// Stand-in for firebase-messaging's RemoteMessage (not served here): a message's data payload, read
// from the extras of the intent that carries it (keys of Firebase's own fields left out).
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new ArrayMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            boolean own = key.startsWith("google.") || key.startsWith("gcm.") || key.equals("from") || key.equals("message_type") || key.equals("collapse_key");
            if (value instanceof String && !own) {
                data.put(key, (String) value);
            }
        }
        return data;
    }
}
