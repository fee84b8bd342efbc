/*
 * Request value for topics, holding a fixed ads SDK name and a flag for whether the observation is
 * recorded. Equality and hash use both fields.
 */
package app.topics;

import kotlin.jvm.internal.Intrinsics;

public final class TopicsRequest {
    public final String adsSdkName;
    public final boolean shouldRecordObservation;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TopicsRequest)) return false;
        TopicsRequest that = (TopicsRequest) other;
        return Intrinsics.areEqual(this.adsSdkName, that.adsSdkName) &&
               this.shouldRecordObservation == that.shouldRecordObservation;
    }

    @Override
    public int hashCode() {
        int result = adsSdkName.hashCode();
        result = 31 * result + Boolean.hashCode(shouldRecordObservation);
        return result;
    }

    @Override
    public String toString() {
        // For example, a request built with false ends its text with
        // shouldRecordObservation=false.
        return "GetTopicsRequest: adsSdkName=" + adsSdkName + ", shouldRecordObservation=" + shouldRecordObservation;
    }

    public TopicsRequest(boolean shouldRecordObservation) {
        // Every instance gets this same name, so two requests differ only by the flag.
        adsSdkName = "com.google.android.gms.ads";
        this.shouldRecordObservation = shouldRecordObservation;
    }
}
