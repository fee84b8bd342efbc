package app.billing.ui

import app.billing.SplashStateCollector

suspend fun PremiumDialogFragment.collectBillingState() {
    // Suspends the caller while collecting; 1 is passed to SplashStateCollector.
    project.billingState.collect(SplashStateCollector(this, 1))
}
