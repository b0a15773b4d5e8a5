// Stand-in for GoogleSignIn of play-services-auth (not served here; GoogleSignInAccount,
// GoogleSignInOptions, GoogleSignInOptionsExtension, ApiException and Tasks are the real, served
// play-services classes).
// - getSignedInAccountFromIntent(data): the account the sign-in intent carries (see
//   GoogleSignInClient), with an ID token naming it (Base64 URL-safe JSON "id", "email", "name",
//   which the Firebase Auth stand-in reads); no account (cancelled, no data) answers
//   ApiException(CANCELED). The account is kept as the last signed-in one (app preferences
//   "google_signin_standin").
// - getLastSignedInAccount: that kept account, with the scopes granted to it, or null.
// - hasPermissions / requestPermissions: the consent for an options extension (Google Fit). There
//   is no consent screen here: requestPermissions grants the extension's scopes to the given
//   account, or else to the last signed-in one, or else to the Google account the person running
//   the app gives (system property "standin.google.email"), and answers the fragment's
//   onActivityResult(requestCode, RESULT_OK); with no account at all it answers RESULT_CANCELED.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GoogleSignIn {
    private static final String PREFS = "google_signin_standin";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_NAME = "name";
    private static final String KEY_SCOPES = "scopes";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context.getApplicationContext());
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(GoogleSignInClient.EXTRA_EMAIL);
        if (email == null || email.isEmpty()) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        String name = data.getStringExtra(GoogleSignInClient.EXTRA_NAME);
        SharedPreferences prefs = prefs(ActivityThread.currentApplication());
        if (!email.equals(prefs.getString(KEY_EMAIL, null))) {
            prefs.edit().putString(KEY_EMAIL, email).putString(KEY_NAME, name).remove(KEY_SCOPES).commit();
        }
        return Tasks.forResult(getLastSignedInAccount(ActivityThread.currentApplication()));
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences prefs = prefs(context);
        String email = prefs.getString(KEY_EMAIL, null);
        if (email == null) {
            return null;
        }
        List<Scope> scopes = new ArrayList<>();
        for (String scope : prefs.getStringSet(KEY_SCOPES, new HashSet<String>())) {
            scopes.add(new Scope(scope));
        }
        return account(email, prefs.getString(KEY_NAME, null), scopes);
    }

    public static boolean hasPermissions(GoogleSignInAccount account, GoogleSignInOptionsExtension extension) {
        return account != null && account.getGrantedScopes().containsAll(extension.getImpliedScopes());
    }

    public static void requestPermissions(final Fragment fragment, final int requestCode,
                                          GoogleSignInAccount account, GoogleSignInOptionsExtension extension) {
        Context context = fragment.requireContext();
        SharedPreferences prefs = prefs(context);
        String email = account != null ? account.getEmail() : prefs.getString(KEY_EMAIL, null);
        String name = account != null ? account.getDisplayName() : prefs.getString(KEY_NAME, null);
        if (email == null) {
            email = System.getProperty(GoogleSignInClient.EXTRA_EMAIL);
            name = System.getProperty(GoogleSignInClient.EXTRA_NAME);
        }
        final int resultCode;
        if (email == null || email.isEmpty()) {
            resultCode = Activity.RESULT_CANCELED;
        } else {
            Set<String> scopes = new HashSet<>();
            if (email.equals(prefs.getString(KEY_EMAIL, null))) {
                scopes.addAll(prefs.getStringSet(KEY_SCOPES, new HashSet<String>()));
            }
            for (Scope scope : extension.getImpliedScopes()) {
                scopes.add(scope.getScopeUri());
            }
            prefs.edit().putString(KEY_EMAIL, email).putString(KEY_NAME, name).putStringSet(KEY_SCOPES, scopes).commit();
            resultCode = Activity.RESULT_OK;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                fragment.onActivityResult(requestCode, resultCode, null);
            }
        });
    }

    private static GoogleSignInAccount account(String email, String name, List<Scope> scopes) {
        Map<String, String> claims = new LinkedHashMap<>();
        claims.put("id", email);
        claims.put("email", email);
        claims.put("name", name);
        String idToken = Base64.encodeToString(new Gson().toJson(claims).getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        // The served GoogleSignInAccount's own constructor: version, id, ID token, e-mail, display
        // name, photo, server auth code, expiry (s), obfuscated id, granted scopes, given and
        // family name.
        return new GoogleSignInAccount(3, email, idToken, email, name, null, null,
                Long.MAX_VALUE / 2000, email, scopes, null, null);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
