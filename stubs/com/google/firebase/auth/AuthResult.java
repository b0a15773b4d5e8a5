// Stand-in for AuthResult of firebase-auth (not served here): the result type of the sign-in
// stand-in's create / sign-in tasks. The app only checks whether those tasks succeeded.
package com.google.firebase.auth;

public final class AuthResult {
    AuthResult() {
    }
}
