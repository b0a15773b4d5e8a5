// Stand-in for RequestProvider of the Zendesk support SDK (not served here): createRequest keeps
// each request it is given, with the requester identity in force (Zendesk.INSTANCE), in memory
// for this process (getCreatedRequests() reads them), and answers success on the main thread.
package zendesk.support;

import android.os.Handler;
import android.os.Looper;

import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.List;

import zendesk.core.Zendesk;

public final class RequestProvider {
    private static final List<Request> created = new ArrayList<>();

    RequestProvider() {
    }

    public void createRequest(CreateRequest createRequest, final ZendeskCallback<Request> callback) {
        final Request request;
        synchronized (created) {
            request = new Request(String.valueOf(created.size() + 1), createRequest, Zendesk.INSTANCE.getIdentity());
            created.add(request);
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(request);
                }
            });
        }
    }

    /** The requests created so far, oldest first. */
    public static List<Request> getCreatedRequests() {
        synchronized (created) {
            return new ArrayList<>(created);
        }
    }
}
