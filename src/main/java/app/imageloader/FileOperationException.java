/*
 * Signals a file or I/O failure as an IOException. Four constructors each compose the message
 * differently: from file paths and a reason, from a message and status code with a cause, from a
 * flat byte array write running out of space, or from plain text.
 */
package app.imageloader;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public class FileOperationException extends IOException {
    public FileOperationException(File file, File other, String reason) {
        super(buildMessage(file, other, reason));
    }

    // Builds "file -> other: reason", leaving out the parts that are null.
    private static String buildMessage(File file, File other, String reason) {
        // For example, file a, other b and reason busy give "a -> b: busy"; with only a reason the
        // message is "a: busy".
        Intrinsics.checkNotNullParameter(file, "file");
        StringBuilder sb = new StringBuilder(file.toString());
        if (other != null) {
            sb.append(" -> " + other);
        }
        if (reason != null) {
            sb.append(": ".concat(reason));
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    public FileOperationException(String message, int statusCode, IOException cause) {
        // For example, message "Fetch failed" with 404 yields "Fetch failed, status code: 404".
        super(message + ", status code: " + statusCode, cause);
    }

    public FileOperationException(IndexOutOfBoundsException cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }

    public FileOperationException(String message) {
        super(message);
    }
}
