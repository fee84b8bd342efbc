package feedback

import com.selbero.ui.activities.feedback.FeedbackViewModel
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.fenrelix.core.extensions.launchMain

import app.web.UrlBuilder

import java.net.HttpURLConnection
import java.net.URL

/**
 * Posts to the form address in logger's url followed by its params, and reports success or failure
 * to callback on the main thread.
 */
class FeedbackPostRequest(val repository: FeedbackViewModel, val logger: UrlBuilder, val callback: (Boolean) -> Unit) {
    suspend fun run() {
        val params = logger.params
        try {
            val url = buildRequestUrl(params)
            // Instrumented by Firebase Performance so the request is traced; the cast requires an
            // http or https URL.
            val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            sendPost(connection, url)
        } catch (e: Exception) {
            // Any failure, from a malformed URL to I/O errors, is printed, and callback then
            // receives false.
            logError(e)
            deliverResult(false)
        }
    }

    private fun logError(e: Exception) {
        val message = e.message
        println("ApiResponse: ex: $message")
    }

    private fun sendPost(connection: HttpURLConnection, url: URL) {
        prepareConnection(connection, url)
        sendRequest(connection)
    }

    private fun buildRequestUrl(params: List<String>) = URL(logger.url + params.joinToString("&"))


    private fun sendRequest(connection: HttpURLConnection) {
        try {
            // Reading responseCode sends the request; an I/O error here escapes to run()'s catch
            // after the finally below disconnects.
            val responseCode = connection.responseCode
            println("ApiResponse: responseCode: $responseCode")
            // Only 200 counts as success; any other code, including other 2xx codes, reports
            // false.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                deliverResult(true)
            } else {
                deliverResult(false)
            }
        } finally {
            // Runs even if delivering the result throws.
            connection.disconnect()
        }
    }

    private fun deliverResult(success: Boolean) {
        repository.launchMain { callback(success) }
    }

    private fun prepareConnection(connection: HttpURLConnection, url: URL) {
        connection.doOutput = true
        connection.requestMethod = "POST"
        println("ApiResponse: url: ${url.protocol}")
    }
}
