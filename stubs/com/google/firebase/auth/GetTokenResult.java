// Stand-in for GetTokenResult of firebase-auth (not served here): carries the ID token that the
// sign-in stand-in hands out. That token is the user's uid, so the backend stand-in can tell users
// apart by the Firebase-Id-Token header.
package com.google.firebase.auth;

public final class GetTokenResult {
    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
