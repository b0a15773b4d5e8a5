// Stand-in for Request of the Zendesk support SDK (not served here): a ticket the request provider
// stand-in has kept: its id, what the app filled in, and who it is from.
package zendesk.support;

import zendesk.core.Identity;

public final class Request {
    private final String id;
    private final CreateRequest createRequest;
    private final Identity requester;

    Request(String id, CreateRequest createRequest, Identity requester) {
        this.id = id;
        this.createRequest = createRequest;
        this.requester = requester;
    }

    public String getId() {
        return id;
    }

    public CreateRequest getCreateRequest() {
        return createRequest;
    }

    public Identity getRequester() {
        return requester;
    }
}
