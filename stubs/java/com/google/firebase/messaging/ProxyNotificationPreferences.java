// Stand-in for firebase-messaging's ProxyNotificationPreferences (not served here): the
// preferences file the messaging library keeps its proxy-notification flag in.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

public final class ProxyNotificationPreferences {
    public static SharedPreferences getPreferences(Context context) {
        Context appContext = context.getApplicationContext();
        return (appContext != null ? appContext : context).getSharedPreferences("com.google.firebase.messaging", 0);
    }
}
