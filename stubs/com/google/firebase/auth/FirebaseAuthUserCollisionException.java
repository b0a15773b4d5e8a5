// Stand-in for FirebaseAuthUserCollisionException of firebase-auth (not served here): the sign-in
// stand-in's answer to creating a second account with an e-mail that already has one.
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(String errorCode, String message) {
        super(errorCode, message);
    }
}
