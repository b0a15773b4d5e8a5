// Stand-in for GoogleAuthProvider of firebase-auth (not served here): makes a "google.com"
// credential from the ID token of the Google Sign-In stand-in's account.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential("google.com", null, null, idToken);
    }
}
