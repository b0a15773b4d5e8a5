// Stand-in for AuthCredential of firebase-auth (not served here): what the *AuthProvider
// stand-ins make and the sign-in stand-in takes. An e-mail credential holds e-mail and password;
// a Google or Facebook credential holds the token the Google Sign-In / Facebook Login stand-ins
// hand out (Base64 URL-safe JSON with "id", "email" and "name" of the account).
package com.google.firebase.auth;

public class AuthCredential {
    final String providerId;
    final String email;
    final String password;
    final String token;

    AuthCredential(String providerId, String email, String password, String token) {
        this.providerId = providerId;
        this.email = email;
        this.password = password;
        this.token = token;
    }
}
