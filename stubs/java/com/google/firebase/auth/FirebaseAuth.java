/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served). The app
 * never signs in to Firebase (it calls no sign-in method), so, as with the real SDK on a fresh
 * install, there is no current user: getCurrentUser() answers null.
 */
package com.google.firebase.auth;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }
}
