/*
 * Registers an attribution source URI, optionally with its input event, through
 * measurementManager.
 */
package app.measurement

import android.net.Uri
import android.view.InputEvent

suspend fun MeasurementManagerWrapper.registerSource(
    attributionSource: Uri,
    inputEvent: InputEvent?
) {
    this.measurementManager.registerSource(attributionSource, inputEvent)
}
