// Stand-in for SessionInsertRequest of play-services-fitness (not served here): wraps the session
// the app inserts through the sessions client stand-in.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.Session;

public final class SessionInsertRequest {
    private final Session session;

    private SessionInsertRequest(Session session) {
        this.session = session;
    }

    public Session getSession() {
        return session;
    }

    public static final class Builder {
        private Session session;

        public Builder setSession(Session session) {
            this.session = session;
            return this;
        }

        public SessionInsertRequest build() {
            return new SessionInsertRequest(session);
        }
    }
}
