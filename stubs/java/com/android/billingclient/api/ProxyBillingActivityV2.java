// Stand-in for Google Play Billing (com.android.billingclient:billing): not served here. Connects OK; no products, no purchases.
package com.android.billingclient.api;

import android.app.Activity;

/** The activity the purchase flow runs in; never started here, as no product can be bought. */
public class ProxyBillingActivityV2 extends Activity {}
