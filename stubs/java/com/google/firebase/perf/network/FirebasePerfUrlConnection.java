/*
 * Stand-in for Firebase Performance Monitoring's URLConnection hook (com.google.firebase:firebase-perf,
 * not served). The real instrument() wraps a connection so that its timing is reported to Firebase;
 * there is no Firebase back end here, so the connection is handed back as it is and works unchanged.
 */
package com.google.firebase.perf.network;

import java.io.IOException;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
