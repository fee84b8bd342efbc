/*
 * Feeds a native ad to one caller function from either the native-ad loaded listener or a task
 * success listener.
 */
package app.ads.callbacks;

import com.selbero.ui.activities.home.HomeActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener, OnSuccessListener {
    public final Function1 callback;

    public NativeAdLoadListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onNativeAdLoaded(NativeAd it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(it);
    }

    @Override
    public void onSuccess(Object it) {
        int DEFAULT_VALUE = HomeActivity.DEFAULT_VALUE;
        // Unlike onNativeAdLoaded, the task result is passed on without a null check and may be
        // null.
        this.callback.invoke(it);
    }
}
