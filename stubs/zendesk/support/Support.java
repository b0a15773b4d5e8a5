// Stand-in for Support (zendesk.support) of the Zendesk SDK (not served here): init(Zendesk)
// after Zendesk.INSTANCE.init(...) makes provider() answer the provider store; before that it
// answers null.
package zendesk.support;

import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    private volatile ProviderStore providerStore;

    public void init(Zendesk zendesk) {
        if (zendesk.isInitialized()) {
            providerStore = new ProviderStore();
        }
    }

    public ProviderStore provider() {
        return providerStore;
    }
}
