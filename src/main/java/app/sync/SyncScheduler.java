/*
 * Contract for putting a sync request back in line at a given attempt number, with enqueue taking
 * an extra flag.
 */
package app.sync;

import request.SyncRequest;

public interface SyncScheduler {
    void reschedule(SyncRequest syncRequest, int attempt);

    void enqueue(SyncRequest syncRequest, int attempt, boolean flag);
}
