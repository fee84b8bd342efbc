// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): not served here. Ads never fill.
package com.google.android.gms.ads;

import android.app.Activity;

/** The activity full-screen ads are shown in; none is ever started here. */
public class AdActivity extends Activity {}
