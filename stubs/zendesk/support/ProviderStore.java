// Stand-in for ProviderStore of the Zendesk support SDK (not served here): hands out the request
// provider stand-in.
package zendesk.support;

public final class ProviderStore {
    private final RequestProvider requestProvider = new RequestProvider();

    ProviderStore() {
    }

    public RequestProvider requestProvider() {
        return requestProvider;
    }
}
