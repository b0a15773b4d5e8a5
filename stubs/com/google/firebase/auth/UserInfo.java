// Stand-in for UserInfo of firebase-auth (not served here): one entry of
// FirebaseUser.getProviderData(). Entry 0 is the "firebase" entry of the account itself, the
// following ones the providers it signs in with ("password", "google.com", "facebook.com").
package com.google.firebase.auth;

public interface UserInfo {
    String getProviderId();

    String getEmail();

    String getDisplayName();
}
