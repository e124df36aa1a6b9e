/*
 * Stand-in for Firebase Authentication's signed-in user (com.google.firebase:firebase-auth, not
 * served): only its uid is read.
 */
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getUid();
}
