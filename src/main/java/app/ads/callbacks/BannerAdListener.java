/*
 * Connects banner ad events from the AdListener base to caller-supplied Kotlin functions and to
 * the shimmer placeholder and container views. A successful load hands the AdView to onLoaded. A
 * failed load passes the error message to onFailed and hides the shimmer. A close hides both the
 * container and the shimmer, and a click forwards to onClicked. Only onLoaded is invoked without a
 * null check, so every other reference may be null.
 */
package app.ads.callbacks;

import ads.extensions.AdExtensionsKt;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdListener extends AdListener {
    /**
     * Must be non-null, because onAdLoaded invokes it without a check.
     */
    public final Function1 onLoaded;
    public final AdView adView;
    public final Function1 onFailed;
    public final ShimmerFrameLayout shimmerLayout;
    public final Function0 onClicked;
    public final FrameLayout adContainer;

    public BannerAdListener(Function1 onLoaded, AdView adView, Function1 onFailed, ShimmerFrameLayout shimmerLayout, Function0 onClicked, FrameLayout adContainer) {
        this.onLoaded = onLoaded;
        this.adView = adView;
        this.onFailed = onFailed;
        this.shimmerLayout = shimmerLayout;
        this.onClicked = onClicked;
        this.adContainer = adContainer;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        Function0 onClicked = this.onClicked;
        if (onClicked != null) {
            onClicked.invoke();
        }
    }

    @Override
    public final void onAdClosed() {
        // No callback runs on close; only the views change: the container is hidden first, then
        // the shimmer is hidden and its animation stopped.
        FrameLayout container = this.adContainer;
        if (container != null) {
            AdExtensionsKt.gone(container);
        }
        ShimmerFrameLayout shimmer = this.shimmerLayout;
        if (shimmer != null) {
            AdExtensionsKt.gone(shimmer);
        }
        if (shimmer != null) {
            shimmer.stopShimmer();
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        Function1 onFailed = this.onFailed;
        if (onFailed != null) {
            // Receives only the error message string, not the LoadAdError itself.
            onFailed.invoke(loadAdError.getMessage());
        }
        ShimmerFrameLayout shimmer = this.shimmerLayout;
        if (shimmer != null) {
            AdExtensionsKt.gone(shimmer);
        }
        if (shimmer != null) {
            shimmer.stopShimmer();
        }
    }

    @Override
    public final void onAdLoaded() {
        this.onLoaded.invoke(this.adView);
    }

    @Override
    public final void onAdOpened() {
    }
}
