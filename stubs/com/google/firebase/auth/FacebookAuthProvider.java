// Stand-in for FacebookAuthProvider of firebase-auth (not served here): makes a "facebook.com"
// credential from the access token of the Facebook Login stand-in.
package com.google.firebase.auth;

public class FacebookAuthProvider {
    private FacebookAuthProvider() {
    }

    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential("facebook.com", null, null, accessToken);
    }
}
