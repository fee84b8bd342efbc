/*
 * Wraps an AppMeasurementSdk so that events are filtered before logging and listeners are
 * registered at most once per origin. logEvent passes an event to the SDK only if EventValidator
 * accepts the origin, the name together with the bundle, and the whole event. registerListener
 * supports only the fiam and clx origins: it wraps the listener in a holder, registers an SDK
 * event listener around that holder, and records the holder in a concurrent map keyed by origin.
 */
package app.analytics;

import android.os.Bundle;

import app.ads.util.BackspaceListener;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import app.analytics.internal.ClxEventListener;
import app.analytics.internal.ClxListenerHolder;
import app.analytics.internal.EventValidator;
import app.analytics.internal.FiamEventListener;
import app.analytics.internal.FiamListenerHolder;

import Y3.f_2;

public final class AnalyticsEventBridge implements AnalyticsBridge {
    public final AppMeasurementSdk measurementSdk;
    public final ConcurrentHashMap<String, Object> listeners;
    public static volatile AnalyticsEventBridge instance = null;


    public AnalyticsEventBridge(AppMeasurementSdk sdk) {
        Preconditions.checkNotNull(sdk);
        measurementSdk = sdk;
        listeners = new ConcurrentHashMap<>();
    }


    public final void logEvent(String origin, String event, Bundle bundle) {

        if (!EventValidator.isValidOrigin(origin)) {
            return;
        }
        if (!EventValidator.isValidEventName(bundle, event)) {
            return;
        }
        if (!EventValidator.isValidEvent(origin, event, bundle)) {
            return;
        }

        if ("clx".equals(origin) && "_ae".equals(event)) {
            // The caller's bundle is modified in place, so the caller sees _r afterwards.
            bundle.putLong("_r", 1L);
        }
        measurementSdk.logEvent(origin, event, bundle);
    }


    public final f_2 registerListener(String origin, BackspaceListener listener) {
        Preconditions.checkNotNull(listener);
        if (!EventValidator.isValidOrigin(origin)) {
            return null;
        }
        // A second registration for an origin already in the map returns null and leaves the first
        // listener in place. An empty origin skips this check, but it then matches neither branch
        // below and also yields null.
        if (!origin.isEmpty() && listeners.containsKey(origin) && listeners.get(origin) != null) {
            return null;
        }
        Object instance = null;
        if ("fiam".equals(origin)) {
            FiamListenerHolder fiamHolder = new FiamListenerHolder();
            instance = fiamHolder;
            fiamHolder.listener = listener;
            measurementSdk.registerOnMeasurementEventListener(new FiamEventListener(fiamHolder));
            // The fiam holder's event-name set starts empty, and it is assigned only after the SDK
            // listener wrapping the holder has been registered.
            fiamHolder.eventNames = new HashSet<>();
        } else if ("clx".equals(origin)) {
            ClxListenerHolder clxHolder = new ClxListenerHolder();
            instance = clxHolder;
            clxHolder.listener = listener;
            measurementSdk.registerOnMeasurementEventListener(new ClxEventListener(clxHolder));
        }

        // Any other valid origin leaves instance null, so nothing is stored in the map and the
        // method returns null.
        if (instance != null) {
            listeners.put(origin, instance);
            return new f_2(27);
        } else {
            return null;
        }
    }
}
