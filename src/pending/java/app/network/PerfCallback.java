/*
 * HttpCallback wrapper that records network timing metrics for an asynchronous call, then passes
 * the result on to the wrapped callback. On failure it fills in the URL and method from the call's
 * request, stamps start and end times, and finishes the metrics. On response it hands the
 * response, the metrics and both times to the Firebase Performance OkHttp helper.
 */
package app.network;

import net.http.HttpCall;
import net.http.HttpCallback;
import net.http.HttpResponse;
import net.http.RequestInfo;
import net.http.RequestUrl;
import net.okhttp.OkHttpCall;

import app.common.Timestamp;

import app.metrics.NetworkMetrics;

import app.transport.MetricsConfig;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;

public final class PerfCallback implements HttpCallback {
    public final HttpCallback delegate;
    public final NetworkMetrics metrics;
    public final long startTime;
    public final Timestamp timer;

    public PerfCallback(HttpCallback delegate, MetricsConfig metricsConfig, Timestamp timer, long startTime) {
        this.delegate = delegate;
        // Each callback gets its own NetworkMetrics, so an instance should serve a single call.
        metrics = new NetworkMetrics(metricsConfig);
        this.startTime = startTime;
        this.timer = timer;
    }

    @Override
    public final void onFailure(HttpCall okhttpCall, IOException ioException) {
        OkHttpCall httpCall = (OkHttpCall) okhttpCall;
        RequestInfo request = httpCall.request;

        NetworkMetrics builder = this.metrics;
        // A null request, URL or method leaves that field unset; the start and end times are still
        // recorded.
        if (request != null) {
            RequestUrl url = request.url;
            if (url != null) {
                builder.setUrl(url.toUrl().toString());
            }
            String method = request.method;
            if (method != null) {
                builder.setMethod(method);
            }
        }
        builder.setRequestStartTime(this.startTime);
        builder.setEndTime(this.timer.ageMicros());
        PerfUtils.finish(builder);
        // Metrics are finished before the delegate runs, so the wrapped callback still receives
        // the failure afterwards.
        this.delegate.onFailure(httpCall, ioException);
    }

    @Override
    public final void onResponse(HttpCall okhttpCall, HttpResponse response) {
        NetworkMetrics metrics = this.metrics;
        // End time is read before the helper runs, so the helper's own work falls outside the
        // measured span.
        long endTime = this.timer.ageMicros();
        FirebasePerfOkHttpClient.a(response, metrics, this.startTime, endTime);
        this.delegate.onResponse(okhttpCall, response);
    }
}
