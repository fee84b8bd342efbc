// Stand-in for firebase-perf's AndroidLogger (com.google.firebase:firebase-perf, not served): the one
// shared logger instance, with no output of its own.
package com.google.firebase.perf.logging;

public class AndroidLogger {
    private static volatile AndroidLogger instance;

    public static AndroidLogger getInstance() {
        if (instance == null) {
            synchronized (AndroidLogger.class) {
                if (instance == null) {
                    instance = new AndroidLogger();
                }
            }
        }
        return instance;
    }
}
