// Stand-in for FirebaseAuth of firebase-auth (not served here): a plain sign-in service that keeps
// its accounts on the device, in the app's SharedPreferences ("firebase_auth_standin"; the app
// context is the running Application, android.app.ActivityThread.currentApplication()).
// - createUserWithEmailAndPassword refuses a badly formatted e-mail
//   (FirebaseAuthInvalidCredentialsException) and an e-mail that already has an account
//   (FirebaseAuthUserCollisionException), else creates the account and signs it in.
// - signInWithEmailAndPassword refuses an unknown e-mail (FirebaseAuthException
//   ERROR_USER_NOT_FOUND) and a wrong password (FirebaseAuthInvalidCredentialsException).
// - signInWithCredential takes a Google / Facebook credential made from the token of the Google
//   Sign-In / Facebook Login stand-ins: it signs in the account linked to that provider account,
//   else the account with the same e-mail (linking the provider), else a new account.
// - sendPasswordResetEmail answers success for a known e-mail (no mail is sent here).
// Every answer is a completed play-services Task (the real, served com.google.android.gms.tasks).
// A user's ID token is its uid (see GetTokenResult).
package com.google.firebase.auth;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Patterns;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class FirebaseAuth {
    private static final String PREFS = "firebase_auth_standin";
    private static final String KEY_ACCOUNTS = "accounts";
    private static final String KEY_CURRENT = "current_uid";
    private static FirebaseAuth instance;

    private final Gson gson = new Gson();

    private FirebaseAuth() {
    }

    /**
     * This never fails here, while Firebase's getInstance() throws IllegalStateException when the
     * default FirebaseApp has not been initialized.
     */
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        String uid = prefs().getString(KEY_CURRENT, null);
        Account account = uid == null ? null : findByUid(load(), uid);
        return account == null ? null : new FirebaseUser(this, account);
    }

    /**
     * Any password is taken here, even a short one, while Firebase Auth refuses one under six
     * characters with FirebaseAuthWeakPasswordException. A null or empty e-mail gives a failed
     * task here, where Firebase Auth throws IllegalArgumentException for an empty e-mail or
     * password.
     */
    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (!isEmail(email)) {
            return Tasks.forException(badEmail());
        }
        List<Account> accounts = load();
        if (findByEmail(accounts, email) != null) {
            return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                    "The email address is already in use by another account."));
        }
        Account account = new Account();
        account.uid = UUID.randomUUID().toString().replace("-", "").substring(0, 28);
        account.email = email;
        account.passwordHash = hash(account.uid, password);
        account.links.add(new Link("password", email, email, null));
        accounts.add(account);
        save(accounts, account.uid);
        return Tasks.forResult(new AuthResult());
    }

    /**
     * An empty e-mail gives a failed task here rather than the IllegalArgumentException that
     * Firebase Auth throws for an empty e-mail or password.
     */
    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (!isEmail(email)) {
            return Tasks.forException(badEmail());
        }
        List<Account> accounts = load();
        Account account = findByEmail(accounts, email);
        if (account == null) {
            return Tasks.forException(noUser());
        }
        if (account.passwordHash == null || !account.passwordHash.equals(hash(account.uid, password))) {
            return Tasks.forException(wrongPassword());
        }
        save(accounts, account.uid);
        return Tasks.forResult(new AuthResult());
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if ("password".equals(credential.providerId)) {
            return signInWithEmailAndPassword(credential.email, credential.password);
        }
        ProviderAccount given = ProviderAccount.decode(credential.token);
        if (given == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                    "The supplied auth credential is malformed."));
        }
        List<Account> accounts = load();
        Account account = null;
        for (Account a : accounts) {
            for (Link link : a.links) {
                if (link.providerId.equals(credential.providerId) && link.id.equals(given.id)) {
                    account = a;
                }
            }
        }
        if (account == null && given.email != null && !given.email.isEmpty()) {
            account = findByEmail(accounts, given.email);
            if (account != null) {
                account.links.add(new Link(credential.providerId, given.id, given.email, given.name));
            }
        }
        if (account == null) {
            account = new Account();
            account.uid = UUID.randomUUID().toString().replace("-", "").substring(0, 28);
            account.email = given.email;
            account.displayName = given.name;
            account.links.add(new Link(credential.providerId, given.id, given.email, given.name));
            accounts.add(account);
        }
        save(accounts, account.uid);
        return Tasks.forResult(new AuthResult());
    }

    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        if (!isEmail(email)) {
            return Tasks.forException(badEmail());
        }
        if (findByEmail(load(), email) == null) {
            return Tasks.forException(noUser());
        }
        return Tasks.forResult(null);
    }

    public synchronized void signOut() {
        prefs().edit().remove(KEY_CURRENT).commit();
    }

    // ---- used by FirebaseUser ----

    synchronized Task<GetTokenResult> idToken(String uid) {
        if (findByUid(load(), uid) == null) {
            return Tasks.forException(noUser());
        }
        return Tasks.forResult(new GetTokenResult(uid));
    }

    synchronized Task<Void> reauthenticate(String uid, AuthCredential credential) {
        Account account = findByUid(load(), uid);
        if (account == null) {
            return Tasks.forException(noUser());
        }
        if ("password".equals(credential.providerId)) {
            boolean sameEmail = credential.email != null && account.email != null
                    && credential.email.equalsIgnoreCase(account.email);
            if (!sameEmail || account.passwordHash == null
                    || !account.passwordHash.equals(hash(account.uid, credential.password))) {
                return Tasks.forException(wrongPassword());
            }
            return Tasks.forResult(null);
        }
        ProviderAccount given = ProviderAccount.decode(credential.token);
        for (Link link : account.links) {
            if (given != null && link.providerId.equals(credential.providerId) && link.id.equals(given.id)) {
                return Tasks.forResult(null);
            }
        }
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                "The supplied credential does not belong to this user."));
    }

    /**
     * Any password is stored here, whatever its length or how long ago the user signed in.
     * Firebase Auth refuses a weak password and may fail with
     * FirebaseAuthRecentLoginRequiredException when the last sign-in is not recent.
     */
    synchronized Task<Void> updatePassword(String uid, String password) {
        List<Account> accounts = load();
        Account account = findByUid(accounts, uid);
        if (account == null) {
            return Tasks.forException(noUser());
        }
        account.passwordHash = hash(account.uid, password);
        save(accounts, prefs().getString(KEY_CURRENT, null));
        return Tasks.forResult(null);
    }

    // ---- the store ----

    private static SharedPreferences prefs() {
        return ActivityThread.currentApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private List<Account> load() {
        String json = prefs().getString(KEY_ACCOUNTS, null);
        List<Account> accounts = json == null ? null
                : gson.<List<Account>>fromJson(json, new TypeToken<List<Account>>() {}.getType());
        return accounts == null ? new ArrayList<>() : accounts;
    }

    private void save(List<Account> accounts, String currentUid) {
        SharedPreferences.Editor editor = prefs().edit().putString(KEY_ACCOUNTS, gson.toJson(accounts));
        if (currentUid == null) {
            editor.remove(KEY_CURRENT);
        } else {
            editor.putString(KEY_CURRENT, currentUid);
        }
        editor.commit();
    }

    private static Account findByUid(List<Account> accounts, String uid) {
        for (Account account : accounts) {
            if (account.uid.equals(uid)) {
                return account;
            }
        }
        return null;
    }

    private static Account findByEmail(List<Account> accounts, String email) {
        for (Account account : accounts) {
            if (account.email != null && account.email.equalsIgnoreCase(email)) {
                return account;
            }
        }
        return null;
    }

    private static boolean isEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    private static String hash(String uid, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((uid + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.ROOT, "%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static FirebaseAuthException badEmail() {
        return new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
    }

    private static FirebaseAuthException noUser() {
        return new FirebaseAuthException("ERROR_USER_NOT_FOUND",
                "There is no user record corresponding to this identifier. The user may have been deleted.");
    }

    private static FirebaseAuthException wrongPassword() {
        return new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                "The password is invalid or the user does not have a password.");
    }

    /** One account as kept in the preferences (gson). */
    static final class Account {
        String uid;
        String email;
        String displayName;
        String passwordHash;
        List<Link> links = new ArrayList<>();
    }

    /** One provider an account signs in with: its id at that provider, e-mail and name there. */
    static final class Link {
        String providerId;
        String id;
        String email;
        String displayName;

        Link(String providerId, String id, String email, String displayName) {
            this.providerId = providerId;
            this.id = id;
            this.email = email;
            this.displayName = displayName;
        }
    }

    /** The account a Google / Facebook stand-in token names. */
    static final class ProviderAccount {
        String id;
        String email;
        String name;

        static ProviderAccount decode(String token) {
            if (token == null) {
                return null;
            }
            try {
                String json = new String(android.util.Base64.decode(token,
                        android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING),
                        StandardCharsets.UTF_8);
                ProviderAccount account = new Gson().fromJson(json, ProviderAccount.class);
                return account == null || account.id == null ? null : account;
            } catch (RuntimeException e) {
                return null;
            }
        }
    }
}
