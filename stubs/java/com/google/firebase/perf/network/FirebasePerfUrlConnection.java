// Stand-in for Firebase Performance (com.google.firebase:firebase-perf), which the registry does
// not serve: instrument() traces nothing and hands the connection back unchanged.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
