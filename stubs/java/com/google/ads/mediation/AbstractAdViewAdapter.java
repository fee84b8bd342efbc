// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): not served here. Ads never fill.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public abstract class AbstractAdViewAdapter implements MediationInterstitialAdapter {}
