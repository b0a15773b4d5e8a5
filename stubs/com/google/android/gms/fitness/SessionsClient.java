// Stand-in for SessionsClient of play-services-fitness (not served here): keeps each session
// inserted, with the e-mail of the Google account it was inserted for, in memory for this
// process (getInsertedSessions() reads them), and answers success.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SessionsClient {
    private static final List<Session> inserted = Collections.synchronizedList(new ArrayList<Session>());
    private static final List<String> insertedFor = Collections.synchronizedList(new ArrayList<String>());

    private final String accountEmail;

    SessionsClient(String accountEmail) {
        this.accountEmail = accountEmail;
    }

    public Task<Void> insertSession(SessionInsertRequest request) {
        synchronized (inserted) {
            inserted.add(request.getSession());
            insertedFor.add(accountEmail);
        }
        return Tasks.forResult(null);
    }

    /** The sessions inserted so far, oldest first. */
    public static List<Session> getInsertedSessions() {
        synchronized (inserted) {
            return new ArrayList<>(inserted);
        }
    }

    /** The Google account e-mail each of getInsertedSessions() was inserted for. */
    public static List<String> getInsertedSessionAccounts() {
        synchronized (inserted) {
            return new ArrayList<>(insertedFor);
        }
    }
}
