// Stand-in for AccessToken of the Facebook SDK (not served here): the token of a Facebook Login
// stand-in login. Its text names the Facebook account (Base64 URL-safe JSON "id", "email",
// "name"), which the Firebase Auth stand-in reads.
package com.facebook;

public final class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
