/*
 * Runnable that dispatches on a tag: tag 0 queues a pass that reschedules a sync service's pending
 * requests, and any other tag hands the target to the web socket's static routine a.
 */
package app.sync;

import okhttp3.internal.ws.RealWebSocket;

public final class SyncRunnable implements Runnable {
    // Selects which target run() works on.
    public final int type;
    public final Object with;

    public SyncRunnable(Object obj, int i) {
        this.type = i;
        this.with = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                SyncService syncService = (SyncService) this.with;
                // The rescheduling is handed to the service's task runner through DispatchAdapter
                // tag 1 instead of being done inside run.
                syncService.taskRunner.execute(new DispatchAdapter(syncService, 1));
                return;
            default:
                RealWebSocket.a((RealWebSocket) this.with);
                return;
        }
    }
}
