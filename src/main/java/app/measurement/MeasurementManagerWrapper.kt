package app.measurement

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager

/** Holds the privacy-sandbox MeasurementManager that this package's suspend calls go through. */
class MeasurementManagerWrapper(val measurementManager: MeasurementManager)
