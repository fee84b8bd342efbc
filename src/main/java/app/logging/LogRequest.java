/*
 * Value class for one log upload request. It fills in the getters of the data-transport library's
 * abstract LogRequest from final fields set in the constructor. equals, hashCode and toString
 * cover all seven fields, so two requests built from equal values compare equal and hash alike.
 * The quality-of-service tier is not a constructor parameter.
 */
package app.logging;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.QosTier;

import java.util.ArrayList;
import java.util.List;

public final class LogRequest extends com.google.android.datatransport.cct.internal.LogRequest {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    /**
     * Holds the very list passed to the constructor. Later changes the caller makes to that list
     * show up here and alter equals and hashCode.
     */
    public final List logEvents;
    public final QosTier qosTier;

    public LogRequest(
            long requestTimeMs,
            long requestUptimeMs,
            ClientInfo clientInfo,
            Integer logSource,
            String logSourceName,
            ArrayList logEvents) {
        super();
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        // Fixed to DEFAULT for every instance, so it never tells two requests apart.
        this.qosTier = QosTier.DEFAULT;
    }

    /**
     * Compares fields in order and stops at the first mismatch. The two timestamps are compared
     * with ==, then clientInfo, logSource, logSourceName and logEvents, and finally qosTier. For
     * the reference fields, null equals only null. Only this subclass qualifies, so another
     * implementation of the base LogRequest is never equal, even when its getters return the same
     * values.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof LogRequest)) {
            return false;
        } else {
            LogRequest other = (LogRequest) o;
            if (this.requestTimeMs == other.requestTimeMs) {
                compare:
                {
                    if (this.requestUptimeMs == other.requestUptimeMs) {
                        ClientInfo clientInfo = this.clientInfo;
                        if (clientInfo == null) {
                            if (other.clientInfo != null) {
                                // Breaking out of the labelled block skips all remaining checks
                                // and reaches return false.
                                break compare;
                            }
                        } else if (!clientInfo.equals(other.clientInfo)) {
                            break compare;
                        }

                        Integer logSource = this.logSource;
                        if (logSource == null) {
                            if (other.logSource != null) {
                                break compare;
                            }
                        } else if (!logSource.equals(other.logSource)) {
                            break compare;
                        }

                        String logSourceName = this.logSourceName;
                        if (logSourceName == null) {
                            if (other.logSourceName != null) {
                                break compare;
                            }
                        } else if (!logSourceName.equals(other.logSourceName)) {
                            break compare;
                        }

                        // List equality compares elements pairwise in order, so the same events in
                        // a different order make the requests unequal.
                        List logEvents = this.logEvents;
                        if (logEvents == null) {
                            if (other.logEvents != null) {
                                break compare;
                            }
                        } else if (!logEvents.equals(other.logEvents)) {
                            break compare;
                        }

                        QosTier qosTier = this.qosTier;
                        if (qosTier == null) {
                            if (other.qosTier == null) {
                                return true;
                            }
                        } else if (qosTier.equals(other.qosTier)) {
                            return true;
                        }
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        long timeMs = this.requestTimeMs;
        long uptimeMs = this.requestUptimeMs;
        // Each long is folded into an int by XORing its high and low 32 bits. For example,
        // 0x100000002 folds to 1 ^ 2 = 3. Each later step XORs in the next field's hash and
        // multiplies by 1000003, with int overflow wrapping silently. Null fields contribute 0,
        // which keeps this consistent with equals treating two nulls as equal.
        int hash = ((int) (timeMs ^ timeMs >>> 32) ^ 1000003) * 1000003;
        hash = (hash ^ (int) (uptimeMs >>> 32 ^ uptimeMs)) * 1000003;
        hash = (hash ^ (clientInfo == null ? 0 : clientInfo.hashCode())) * 1000003;
        hash = (hash ^ (logSource == null ? 0 : logSource.hashCode())) * 1000003;
        hash = (hash ^ (logSourceName == null ? 0 : logSourceName.hashCode())) * 1000003;
        hash = (hash ^ (logEvents == null ? 0 : logEvents.hashCode())) * 1000003;
        return hash ^ (qosTier != null ? qosTier.hashCode() : 0);
    }

    @Override public long getRequestTimeMs() { return requestTimeMs; }
    @Override public long getRequestUptimeMs() { return requestUptimeMs; }
    @Override public ClientInfo getClientInfo() { return clientInfo; }
    @Override public Integer getLogSource() { return logSource; }
    @Override public String getLogSourceName() { return logSourceName; }
    @Override public List getLogEvents() { return logEvents; }
    @Override public QosTier getQosTier() { return qosTier; }

    @Override
    public final String toString() {
        // logEvents is printed with the list's own toString, so each event's toString appears
        // inside square brackets.
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + this.qosTier + "}";
    }
}
