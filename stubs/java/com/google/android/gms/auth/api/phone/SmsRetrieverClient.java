// Stand-in for Play services' SmsRetrieverClient (see README, "Stand-ins in stubs/"; see SmsRetriever).
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {
    /** Succeeds at once: the broadcast it waits for is sent from outside. */
    public Task<Void> startSmsRetriever() {
        return Tasks.forResult(null);
    }
}
