/*
 * Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served). There is no
 * Firestore back end here: documents are kept in this process, by path ("collection/docId"), as
 * the real SDK's local cache keeps them while offline.
 */
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    final Map<String, Map<String, Object>> documents = new HashMap<>();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }
}
