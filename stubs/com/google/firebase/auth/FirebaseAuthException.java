// Stand-in for FirebaseAuthException of firebase-auth (not served here): the base of the sign-in
// stand-in's refusals, with an error code such as ERROR_USER_NOT_FOUND. FirebaseException is the
// real class from firebase-common.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
    private final String errorCode;

    public FirebaseAuthException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
