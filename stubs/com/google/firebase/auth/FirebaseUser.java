// Stand-in for FirebaseUser of firebase-auth (not served here): the signed-in account of the
// FirebaseAuth stand-in, as it was when read. getProviderData() lists the account's own
// "firebase" entry first, then one entry per provider it signs in with. getIdToken(...) answers
// the uid as the ID token; reauthenticate(...) checks the credential against the kept account and
// updatePassword(...) changes the kept password.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;
    private final String email;
    private final String displayName;
    private final List<UserInfo> providerData;

    FirebaseUser(FirebaseAuth auth, FirebaseAuth.Account account) {
        this.auth = auth;
        this.uid = account.uid;
        this.email = account.email;
        this.displayName = account.displayName;
        List<UserInfo> entries = new ArrayList<>();
        entries.add(new Entry("firebase", account.email, account.displayName));
        for (FirebaseAuth.Link link : account.links) {
            entries.add(new Entry(link.providerId, link.email, link.displayName));
        }
        this.providerData = Collections.unmodifiableList(entries);
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<? extends UserInfo> getProviderData() {
        return providerData;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return auth.idToken(uid);
    }

    public Task<Void> reauthenticate(AuthCredential credential) {
        return auth.reauthenticate(uid, credential);
    }

    public Task<Void> updatePassword(String password) {
        return auth.updatePassword(uid, password);
    }

    private static final class Entry implements UserInfo {
        private final String providerId;
        private final String email;
        private final String displayName;

        Entry(String providerId, String email, String displayName) {
            this.providerId = providerId;
            this.email = email;
            this.displayName = displayName;
        }

        @Override
        public String getProviderId() {
            return providerId;
        }

        @Override
        public String getEmail() {
            return email;
        }

        @Override
        public String getDisplayName() {
            return displayName;
        }
    }
}
