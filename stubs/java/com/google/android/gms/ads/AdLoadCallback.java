// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): not served here. Ads never fill.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdFailedToLoad(LoadAdError adError) {}
    public void onAdLoaded(AdT ad) {}
}
