/*
 * Forwards calls to an HttpURLConnection while filling one NetworkMetrics for it. The first call
 * that touches the request stamps a wall-clock start time, and response calls record the response
 * code and method. Body access returns PerfInputStream or PerfOutputStream wrappers that share the
 * same metrics and timer. An IOException from a guarded connection call stamps the end time,
 * finishes the metrics and is rethrown.
 */
package app.network;

import app.ads.stub.Defaults;
import app.common.Timestamp;
import app.metrics.NetworkMetrics;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * Wraps an {@link HttpURLConnection} with networking monitoring.
 */

public final class PerfHttpConnection {

  /**
   * Shared by all instances; in this class it is used only to warn when the response code cannot
   * be read.
   */
  public static final Defaults logger = Defaults.getInstance();

  public final NetworkMetrics metrics;
  public final HttpURLConnection connection;
  public final Timestamp timer;

  /**
   * -1 marks a time not yet recorded; each field is set at most once per instance.
   */
  public long responseStartTime = -1;
  public long requestStartTime = -1;

  public PerfHttpConnection(HttpURLConnection connection, Timestamp timer, NetworkMetrics metrics) {
    this.connection = connection;
    this.metrics = metrics;
    this.timer = timer;
    // The URL is recorded at construction, so the metrics carry it even if connecting fails.
    metrics.setUrl(connection.getURL().toString());
  }

  public final void connect() throws IOException {
    // Same start stamp as in recordRequestMethod, so whichever of the two runs first fixes the
    // start time.
    if (requestStartTime == -1) {
      Timestamp timer = this.timer;
      timer.update();
      long wallTime = timer.wallTime;
      requestStartTime = wallTime;
      metrics.setRequestStartTime(wallTime);
    }

    try {
      connection.connect();
    } catch (IOException e) {
      metrics.setEndTime(timer.ageMicros());
      PerfUtils.finish(metrics);
      throw e;
    }
  }

  public final Object getContent() throws IOException {
    Timestamp timer = this.timer;
    recordRequestMethod();
    NetworkMetrics metrics = this.metrics;
    metrics.setResponseCode(connection.getResponseCode());

    try {
      Object content = connection.getContent();
      // A stream body is returned wrapped, with no end time or completion set here; for any other
      // object, length, end time and completion are recorded before it is returned.
      if (content instanceof InputStream) {
        metrics.setContentType(connection.getContentType());
        return new PerfInputStream((InputStream) content, metrics, timer);
      } else {
        metrics.setContentType(connection.getContentType());
        metrics.setContentLength(connection.getContentLength());
        metrics.setEndTime(timer.ageMicros());
        metrics.complete();
        return content;
      }
    } catch (IOException e) {
      metrics.setEndTime(timer.ageMicros());
      PerfUtils.finish(metrics);
      throw e;
    }
  }

  /**
   * Same steps as getContent, but asks the connection for content matching one of the given
   * classes.
   */
  public final Object getContentWithTypes(Class[] types) throws IOException {
    Timestamp timer = this.timer;
    recordRequestMethod();
    NetworkMetrics metrics = this.metrics;
    metrics.setResponseCode(connection.getResponseCode());

    try {
      Object content = connection.getContent(types);
      if (content instanceof InputStream) {
        metrics.setContentType(connection.getContentType());
        return new PerfInputStream((InputStream) content, metrics, timer);
      } else {
        metrics.setContentType(connection.getContentType());
        metrics.setContentLength(connection.getContentLength());
        metrics.setEndTime(timer.ageMicros());
        metrics.complete();
        return content;
      }
    } catch (IOException e) {
      metrics.setEndTime(timer.ageMicros());
      PerfUtils.finish(metrics);
      throw e;
    }
  }

  public final InputStream getErrorStream() {
    HttpURLConnection connection = this.connection;
    NetworkMetrics metrics = this.metrics;
    Timestamp timer = this.timer;
    recordRequestMethod();

    // A failed response-code read is only logged, because this method declares no IOException; the
    // error stream is still fetched and returned.
    try {
      metrics.setResponseCode(connection.getResponseCode());
    } catch (IOException e) {
      logger.warn("IOException thrown trying to obtain the response code");
    }

    InputStream input = connection.getErrorStream();
    // A null error stream, as when there is no error body, is returned as is and not wrapped.
    if (input != null) {
      return new PerfInputStream(input, metrics, timer);
    } else {
      return input;
    }
  }

  public final InputStream getInputStream() throws IOException {
    Timestamp timer = this.timer;
    recordRequestMethod();
    NetworkMetrics metrics = this.metrics;
    metrics.setResponseCode(connection.getResponseCode());
    // Content type is recorded before the input stream is opened.
    metrics.setContentType(connection.getContentType());

    try {
      InputStream input = connection.getInputStream();
      if (input != null) {
        return new PerfInputStream(input, metrics, timer);
      } else {
        return input;
      }
    } catch (IOException e) {
      metrics.setEndTime(timer.ageMicros());
      PerfUtils.finish(metrics);
      throw e;
    }
  }

  /**
   * Unlike the read methods, this does not call recordRequestMethod, so opening the output stream
   * alone leaves the start time and method unset.
   */
  public final OutputStream getOutputStream() throws IOException {
    Timestamp timer = this.timer;
    NetworkMetrics metrics = this.metrics;

    try {
      OutputStream output = connection.getOutputStream();
      if (output != null) {
        return new PerfOutputStream(output, metrics, timer);
      } else {
        return output;
      }
    } catch (IOException e) {
      metrics.setEndTime(timer.ageMicros());
      PerfUtils.finish(metrics);
      throw e;
    }
  }

  public final int getResponseCode() throws IOException {
    recordRequestMethod();
    // Only the first call to getResponseCode or getResponseMessage sets the response start, and it
    // uses ageMicros instead of the wall time used for the request start.
    if (responseStartTime == -1) {
      Timestamp timer = this.timer;
      long responseStartTime = timer.ageMicros();
      this.responseStartTime = responseStartTime;
      metrics.responseTimer.set(responseStartTime);
    }

    try {
      int code = connection.getResponseCode();
      metrics.setResponseCode(code);
      return code;
    } catch (IOException e) {
      metrics.setEndTime(timer.ageMicros());
      PerfUtils.finish(metrics);
      throw e;
    }
  }

  public final String getResponseMessage() throws IOException {
    HttpURLConnection connection = this.connection;
    recordRequestMethod();
    if (responseStartTime == -1) {
      Timestamp timer = this.timer;
      long responseStartTime = timer.ageMicros();
      this.responseStartTime = responseStartTime;
      metrics.responseTimer.set(responseStartTime);
    }

    try {
      String message = connection.getResponseMessage();
      // The status line has already been read by getResponseMessage, so this call returns the
      // connection's cached code.
      metrics.setResponseCode(connection.getResponseCode());
      return message;
    } catch (IOException e) {
      metrics.setEndTime(timer.ageMicros());
      PerfUtils.finish(metrics);
      throw e;
    }
  }

  /**
   * Stamps the request start if none is set yet, then records the method. Example: with no method
   * set, doOutput true gives POST and doOutput false gives GET.
   */
  public final void recordRequestMethod() {
    if (requestStartTime == -1) {
      Timestamp timer = this.timer;
      timer.update();
      long wallTime = timer.wallTime;
      requestStartTime = wallTime;
      metrics.setRequestStartTime(wallTime);
    }
    String method = connection.getRequestMethod();
    if (method != null) {
      metrics.setMethod(method);
    } else if (connection.getDoOutput()) {
      metrics.setMethod("POST");
    } else {
      metrics.setMethod("GET");
    }
  }

  /**
   * Equality, hashing and text all forward to the wrapped connection, so a wrapper compares equal
   * to its own connection in equals.
   */
  @Override
  public final boolean equals(Object obj) {
    return connection.equals(obj);
  }

  @Override
  public final int hashCode() {
    return connection.hashCode();
  }

  @Override
  public final String toString() {
    return connection.toString();
  }
}
