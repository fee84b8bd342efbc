// Stand-in for firebase-messaging's ProxyNotificationInitializer (not served here): marks the
// proxy step done and hands notification delegation to Play services, or takes it back.
package com.google.firebase.messaging;

import android.app.NotificationManager;
import android.content.Context;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ProxyNotificationInitializer {
    private static final String GMS_PACKAGE = "com.google.android.gms";

    public static void setEnableProxyNotification(Context context, boolean enabled, TaskCompletionSource<Void> source) {
        try {
            ProxyNotificationPreferences.getPreferences(context).edit().putBoolean("proxy_notification_initialized", true).apply();
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (enabled) {
                manager.setNotificationDelegate(GMS_PACKAGE);
            } else if (GMS_PACKAGE.equals(manager.getNotificationDelegate())) {
                manager.setNotificationDelegate(null);
            }
        } finally {
            source.trySetResult(null);
        }
    }
}
