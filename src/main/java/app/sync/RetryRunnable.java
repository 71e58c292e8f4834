/*
 * Retries one sync request at a given attempt number. It first refreshes local data through the
 * task runner, then either queues an offline task or syncs directly depending on connectivity. If
 * a task fails, it reschedules the request at the next attempt.
 */
package app.sync;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import request.SyncRequest;
import runner.TaskException;

public final class RetryRunnable implements Runnable {
    public final int attempt;
    public final SyncRequest request;
    public final Runnable done;
    public final SyncManager sync;

    public RetryRunnable(SyncManager manager, SyncRequest request2, int attempt2, Runnable done2) {
        this.sync = manager;
        this.request = request2;
        this.attempt = attempt2;
        this.done = done2;
    }

    @Override
    public final void run() {
        SyncManager manager = this.sync;
        SyncRequest request2 = this.request;
        int attempt2 = this.attempt;
        Runnable done2 = this.done;
        try {
            manager.taskRunner.execute(new DispatchAdapter(manager.localStore, 0));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) manager.context.getSystemService("connectivity")).getActiveNetworkInfo();
            // A missing active network and a disconnected one both count as offline.
            if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected())) {
                manager.taskRunner.execute(new OfflineTask(manager, request2, attempt2));
            } else {
                manager.sync(request2, attempt2);
            }
        } catch (TaskException unused) {
            // A TaskException moves the request to attempt + 1, so attempt 2 is rescheduled as 3.
            manager.scheduler.reschedule(request2, attempt2 + 1);
        } finally {
            // done runs on every exit, including the reschedule path and any other exception that
            // propagates.
            done2.run();
        }
    }
}
