// Stand-in for GoogleSignInClient of play-services-auth (not served here). getSignInIntent()
// gives the intent the app starts for a result; there is no Google account picker on this
// machine, so the intent itself carries the Google account the person running the app gives
// (system properties "standin.google.email" and, optionally, "standin.google.name"; none given
// means no account). Handing that intent back as the result data (RESULT_OK) is the picker's
// answer that GoogleSignIn.getSignedInAccountFromIntent(...) reads.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

public class GoogleSignInClient {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    static final String EXTRA_EMAIL = "standin.google.email";
    static final String EXTRA_NAME = "standin.google.name";

    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent(ACTION_SIGN_IN).setPackage(context.getPackageName());
        String email = System.getProperty(EXTRA_EMAIL);
        if (email != null && !email.isEmpty()) {
            intent.putExtra(EXTRA_EMAIL, email);
            intent.putExtra(EXTRA_NAME, System.getProperty(EXTRA_NAME, email.substring(0, Math.max(0, email.indexOf('@')))));
        }
        return intent;
    }
}
