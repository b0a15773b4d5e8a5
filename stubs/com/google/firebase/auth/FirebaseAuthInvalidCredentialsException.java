// Stand-in for FirebaseAuthInvalidCredentialsException of firebase-auth (not served here): the
// sign-in stand-in's answer to a wrong password, a badly formatted e-mail or an unreadable
// provider token.
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(String errorCode, String message) {
        super(errorCode, message);
    }
}
