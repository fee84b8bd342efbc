// Stand-in for Google Play Billing (com.android.billingclient:billing): not served here. Lists each product asked for; no payment, no purchases unless a test adds one.
package com.android.billingclient.api;

import android.app.Activity;

/** The activity the purchase flow runs in; never started here, as no payment can be made. */
public class ProxyBillingActivityV2 extends Activity {}
