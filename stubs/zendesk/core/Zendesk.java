// Stand-in for Zendesk (zendesk.core) of the Zendesk SDK (not served here): init(...) with the
// account's settings marks it initialized (nothing is contacted); setIdentity keeps the requester
// that the support stand-in puts on the requests it keeps.
package zendesk.core;

import android.content.Context;

public enum Zendesk {
    INSTANCE;

    private volatile boolean initialized;
    private volatile Identity identity;

    public void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public Identity getIdentity() {
        return identity;
    }
}
