/*
 * Value class for a single logged event, holding nine final fields set in the constructor. The
 * fields are event and uptime timestamps, an event code, compliance data, a source extension as
 * raw bytes and as a JSON string, a timezone offset, network connection info and experiment ids.
 * equals, hashCode and toString cover all nine. The byte array is handled by content through
 * java.util.Arrays, never by reference.
 */
package app.logging;

import java.util.Arrays;

public final class LogEvent extends LogEventBase {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final ComplianceData complianceData;
    public final long eventUptimeMs;
    /**
     * The array passed in is stored, not copied. A caller who later writes into it changes this
     * event's equality, hash and printed form.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final NetworkConnectionInfoBase networkConnectionInfo;
    public final ExperimentIds experimentIds;

    /**
     * Parameters take the concrete ComplianceDataImpl, NetworkConnectionInfo and ExperimentIdsImpl
     * types, while the fields hold their base types.
     */
    public LogEvent(
            long eventTimeMs,
            Integer eventCode,
            ComplianceDataImpl complianceData,
            long eventUptimeMs,
            byte[] sourceExtension,
            String sourceExtensionJsonProto3,
            long timezoneOffsetSeconds,
            NetworkConnectionInfo networkConnectionInfo,
            ExperimentIdsImpl experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    /**
     * Checks fields in declaration order and stops at the first difference. The order is
     * eventTimeMs, eventCode, complianceData, then eventUptimeMs together with the sourceExtension
     * bytes. The JSON string, timezoneOffsetSeconds, networkConnectionInfo and experimentIds
     * follow. Null reference fields equal only null.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof LogEventBase)) {
            return false;
        } else {
            LogEventBase logEventBase = (LogEventBase) o;
            LogEvent other = (LogEvent) o;
            if (this.eventTimeMs == other.eventTimeMs) {
                compare: {
                    Integer eventCode = this.eventCode;
                    if (eventCode == null) {
                        if (other.eventCode != null) {
                            break compare;
                        }
                    } else if (!eventCode.equals(other.eventCode)) {
                        break compare;
                    }

                    ComplianceData complianceData = this.complianceData;
                    if (complianceData == null) {
                        if (other.complianceData != null) {
                            break compare;
                        }
                    } else if (!complianceData.equals(other.complianceData)) {
                        break compare;
                    }

                    // Arrays.equals compares the bytes element by element and treats two null
                    // arrays as equal. Two events with separately allocated but identical
                    // extensions therefore compare equal.
                    if (this.eventUptimeMs == other.eventUptimeMs ? Arrays.equals(
                            this.sourceExtension, logEventBase instanceof LogEvent ? ((LogEvent) logEventBase).sourceExtension : other.sourceExtension) : false) {
                        String jsonProto3 = this.sourceExtensionJsonProto3;
                        String otherJsonProto3 = other.sourceExtensionJsonProto3;
                        if (jsonProto3 == null) {
                            if (otherJsonProto3 != null) {
                                break compare;
                            }
                        } else if (!jsonProto3.equals(otherJsonProto3)) {
                            break compare;
                        }

                        if (this.timezoneOffsetSeconds == other.timezoneOffsetSeconds) {
                            NetworkConnectionInfoBase connectionInfo = this.networkConnectionInfo;
                            NetworkConnectionInfoBase otherConnectionInfo = other.networkConnectionInfo;
                            if (connectionInfo == null) {
                                if (otherConnectionInfo != null) {
                                    break compare;
                                }
                            } else if (!connectionInfo.equals(otherConnectionInfo)) {
                                break compare;
                            }

                            ExperimentIds ids = this.experimentIds;
                            ExperimentIds otherIds = other.experimentIds;
                            if (ids == null) {
                                if (otherIds == null) {
                                    return true;
                                }
                            } else if (ids.equals(otherIds)) {
                                return true;
                            }
                        }
                    }
                }
            }

            // Every failed check, including each break out of the labelled block, ends here with
            // false.
            return false;
        }
    }

    @Override
    public final int hashCode() {
        long timeMs = this.eventTimeMs;
        int hash = ((int) (timeMs ^ timeMs >>> 32) ^ 1000003) * 1000003;
        hash = (hash ^ (eventCode == null ? 0 : eventCode.hashCode())) * 1000003;
        hash = (hash ^ (complianceData == null ? 0 : complianceData.hashCode())) * 1000003;
        long uptimeMs = this.eventUptimeMs;
        hash = (hash ^ (int) (uptimeMs ^ uptimeMs >>> 32)) * 1000003;
        // Arrays.hashCode hashes by content and gives 0 for null, matching the content comparison
        // in equals.
        hash = (hash ^ Arrays.hashCode(sourceExtension)) * 1000003;
        hash = (hash ^ (sourceExtensionJsonProto3 == null ? 0 : sourceExtensionJsonProto3.hashCode())) * 1000003;
        long offsetSeconds = this.timezoneOffsetSeconds;
        // The fold XORs the high and low halves. For a timezoneOffsetSeconds of -3600 the high
        // half is all ones, so the low half is inverted and the fold yields 3599.
        hash = (hash ^ (int) (offsetSeconds ^ offsetSeconds >>> 32)) * 1000003;
        hash = (hash ^ (networkConnectionInfo == null ? 0 : networkConnectionInfo.hashCode())) * 1000003;
        return hash ^ (experimentIds != null ? experimentIds.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // sourceExtension is printed through Arrays.toString as a bracketed list of signed byte
        // values rather than the array's identity.
        return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", complianceData=" + this.complianceData + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + ", experimentIds=" + this.experimentIds + "}";
    }
}
