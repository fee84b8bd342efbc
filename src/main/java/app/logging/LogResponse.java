/*
 * Reads the server's reply to a log upload and extracts the delay before the next request is
 * allowed. The result is wrapped in a one-field value class with value-based equals, hashCode and
 * toString.
 */
package app.logging;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    // Returns as soon as the wait field is read; the value may arrive as a string or a number.
    public static LogResponse parse(BufferedReader reader) throws IOException {
        // Closing the JsonReader in the finally block also closes the supplied BufferedReader.
        // This happens on success and on every exception path.
        JsonReader jr = new JsonReader(reader);
        try {
            jr.beginObject();
            while (jr.hasNext()) {
                // Fields with other names are skipped whole, nested arrays and objects included.
                // Example: {"a":[1],"nextRequestWaitMillis":"300"} skips a, sees a STRING token
                // and returns a response of 300.
                if (jr.nextName().equals("nextRequestWaitMillis")) {
                    if (jr.peek() == JsonToken.STRING) {
                        // A string that is not a plain decimal long makes Long.parseLong throw
                        // NumberFormatException rather than IOException.
                        long waitMillis = Long.parseLong(jr.nextString());
                        return new LogResponse(waitMillis);
                    }
                    long waitMillis = jr.nextLong();
                    return new LogResponse(waitMillis);
                }
                jr.skipValue();
            }
            // Reached for an empty object or one without the field, once every other value has
            // been skipped.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jr.close();
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof LogResponse)) {
            return false;
        } else {
            return this.nextRequestWaitMillis == ((LogResponse) o).nextRequestWaitMillis;
        }
    }

    @Override
    public final int hashCode() {
        long waitMillis = this.nextRequestWaitMillis;
        // Uses the same high/low folding as the other value classes. The result is XORed with
        // 1000003 but not multiplied, since there is only one field.
        return (int) (waitMillis ^ waitMillis >>> 32) ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LogResponse{nextRequestWaitMillis=");
        builder.append(this.nextRequestWaitMillis);
        builder.append("}");
        return builder.toString();
    }
}
