/*
 * Registers an attribution trigger URI through the wrapped measurementManager.
 */
package app.measurement

import android.net.Uri

suspend fun MeasurementManagerWrapper.registerTrigger(
    trigger: Uri
) {
    this.measurementManager.registerTrigger(trigger)
}
