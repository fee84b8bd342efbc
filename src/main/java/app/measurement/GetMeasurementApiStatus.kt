/*
 * Exposes the measurement API status through a suspending measurementManager call.
 */
package app.measurement

suspend fun MeasurementManagerWrapper.getMeasurementApiStatus(): Int {
    return this.measurementManager.getMeasurementApiStatus()
}
