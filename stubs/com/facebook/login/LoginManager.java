// Stand-in for LoginManager of the Facebook SDK (not served here). There is no Facebook app or
// login page on this machine: logInWithReadPermissions(fragment, ...) starts, for a result, an
// intent that carries the Facebook account the person running the app gives (system properties
// "standin.facebook.email" and, optionally, "standin.facebook.name"; none given means no
// account). Handing that intent back as the result data is the login page's answer: the app
// forwards it to its CallbackManager, whose registered callback gets onSuccess (RESULT_OK with an
// account: a LoginResult whose access token names the account), onCancel (RESULT_CANCELED) or
// onError (RESULT_OK without an account). Nothing is kept between logins, so logOut() has
// nothing to forget.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class LoginManager {
    /** The request code of the login intent (within the 16 bits a fragment may use). */
    public static final int LOGIN_REQUEST_CODE = 0xFB;
    static final String ACTION_LOGIN = "com.facebook.standin.LOGIN";
    static final String EXTRA_EMAIL = "standin.facebook.email";
    static final String EXTRA_NAME = "standin.facebook.name";

    private static LoginManager instance;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(LOGIN_REQUEST_CODE, new CallbackManager.ResultCallback() {
            @Override
            public boolean onActivityResult(int resultCode, Intent data) {
                String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
                if (resultCode != Activity.RESULT_OK) {
                    callback.onCancel();
                } else if (email == null || email.isEmpty()) {
                    callback.onError(new FacebookException("No Facebook account was given"));
                } else {
                    Map<String, String> claims = new LinkedHashMap<>();
                    claims.put("id", email);
                    claims.put("email", email);
                    claims.put("name", data.getStringExtra(EXTRA_NAME));
                    AccessToken accessToken = new AccessToken(Base64.encodeToString(
                            new Gson().toJson(claims).getBytes(StandardCharsets.UTF_8),
                            Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
                    callback.onSuccess(new LoginResult(accessToken));
                }
                return true;
            }
        });
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        Intent intent = new Intent(ACTION_LOGIN).setPackage(fragment.requireContext().getPackageName());
        String email = System.getProperty(EXTRA_EMAIL);
        if (email != null && !email.isEmpty()) {
            intent.putExtra(EXTRA_EMAIL, email);
            intent.putExtra(EXTRA_NAME, System.getProperty(EXTRA_NAME, email.substring(0, Math.max(0, email.indexOf('@')))));
        }
        fragment.startActivityForResult(intent, LOGIN_REQUEST_CODE);
    }

    public void logOut() {
    }
}
