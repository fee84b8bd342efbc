/*
 * Exception for an install error code. It carries a Status whose message combines the numeric code
 * with a description looked up in InstallErrorMessages.
 */
package app.install;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import installerrors.InstallErrorMessages;

import java.util.HashMap;
import java.util.Locale;

public final class InstallException extends ApiException {
    public InstallException(int errorCode) {
        // The message is built before the zero check, so describe runs even for code 0, and the
        // constructor then throws IllegalArgumentException. Example: code 5 with no map entries
        // gives "Install Error(5): " with an empty description. Locale.getDefault() governs how %d
        // renders the number.
        super(new Status(errorCode, String.format(Locale.getDefault(), "Install Error(%d): %s", errorCode, describe(errorCode))));
        if (errorCode == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }

    // Message for the code followed by a documentation link, or "" when the code is unknown.
    private static String describe(int errorCode) {
        HashMap messages = InstallErrorMessages.messages;
        Integer code = errorCode;
        String description;
        // Both maps must contain the code. If only one of them does, the description is empty, not
        // partial.
        if (messages.containsKey(code) && InstallErrorMessages.links.containsKey(code)) {
            String message = (String) messages.get(code);
            StringBuilder builder = new StringBuilder();
            builder.append(message);
            builder.append(" (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#");
            builder.append((String) InstallErrorMessages.links.get(code));
            builder.append(")");
            description = builder.toString();
        } else {
            description = "";
        }
        return description;
    }
}
