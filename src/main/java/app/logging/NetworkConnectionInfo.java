/*
 * Value class pairing a network type with a mobile subtype. It supplies the data-transport
 * library's abstract NetworkConnectionInfo getters from two final fields set in the constructor.
 * equals and hashCode both depend on the pair, and either field may be null.
 */
package app.logging;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo.NetworkType;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo.MobileSubtype;

public final class NetworkConnectionInfo extends com.google.android.datatransport.cct.internal.NetworkConnectionInfo {
    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    /**
     * Equal only to another instance of this subclass whose two fields both match. Null matches
     * only null, so a type with a null subtype differs from the same type with any subtype.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof NetworkConnectionInfo)) {
            return false;
        } else {
            NetworkType networkType = this.networkType;
            NetworkConnectionInfo other = (NetworkConnectionInfo) o;
            if (networkType == null) {
                if (other.networkType != null) {
                    return false;
                }
            } else if (!networkType.equals(other.networkType)) {
                return false;
            }

            MobileSubtype mobileSubtype = this.mobileSubtype;
            MobileSubtype otherSubtype = other.mobileSubtype;
            if (mobileSubtype == null) {
                if (otherSubtype != null) {
                    return false;
                }
            } else if (!mobileSubtype.equals(otherSubtype)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Null fields count as 0, so with both fields null the result is 1000003 * 1000003 wrapped
        // to int. The subtype hash is XORed in last, with no further multiply.
        int hash = ((networkType == null ? 0 : networkType.hashCode()) ^ 1000003) * 1000003;
        return (mobileSubtype != null ? mobileSubtype.hashCode() : 0) ^ hash;
    }

    @Override
    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }

    @Override
    public final NetworkType getNetworkType() {
        return networkType;
    }

    @Override
    public final MobileSubtype getMobileSubtype() {
        return mobileSubtype;
    }
}
