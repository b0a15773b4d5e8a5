// Stand-in for Fitness of play-services-fitness (not served here): hands out the sessions and
// recording client stand-ins for a Google account (the served GoogleSignInAccount).
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Fitness {
    private Fitness() {
    }

    public static SessionsClient getSessionsClient(Context context, GoogleSignInAccount account) {
        return new SessionsClient(account.getEmail());
    }

    public static RecordingClient getRecordingClient(Context context, GoogleSignInAccount account) {
        return new RecordingClient(account.getEmail());
    }
}
