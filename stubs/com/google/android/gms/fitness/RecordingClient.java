// Stand-in for RecordingClient of play-services-fitness (not served here): keeps which data types
// each Google account (by e-mail) is subscribed to record, in memory for this process
// (getSubscriptions(email) reads them), and answers success.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RecordingClient {
    private static final Map<String, Set<String>> subscriptions = new HashMap<>();

    private final String accountEmail;

    RecordingClient(String accountEmail) {
        this.accountEmail = accountEmail;
    }

    public Task<Void> subscribe(DataType dataType) {
        synchronized (subscriptions) {
            Set<String> types = subscriptions.get(accountEmail);
            if (types == null) {
                types = new HashSet<>();
                subscriptions.put(accountEmail, types);
            }
            types.add(dataType.getName());
        }
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribe(DataType dataType) {
        synchronized (subscriptions) {
            Set<String> types = subscriptions.get(accountEmail);
            if (types != null) {
                types.remove(dataType.getName());
            }
        }
        return Tasks.forResult(null);
    }

    /** The data type names the account with this e-mail is subscribed to. */
    public static Set<String> getSubscriptions(String accountEmail) {
        synchronized (subscriptions) {
            Set<String> types = subscriptions.get(accountEmail);
            return types == null ? new HashSet<String>() : new HashSet<>(types);
        }
    }
}
