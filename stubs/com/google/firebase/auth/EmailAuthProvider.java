// Stand-in for EmailAuthProvider of firebase-auth (not served here): makes an e-mail / password
// credential for the sign-in stand-in.
package com.google.firebase.auth;

public class EmailAuthProvider {
    private EmailAuthProvider() {
    }

    public static AuthCredential getCredential(String email, String password) {
        return new AuthCredential("password", email, password, null);
    }
}
