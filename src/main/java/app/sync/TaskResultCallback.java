/*
 * Pairs a target with a value and reads them according to which interface method is called. For
 * transport callbacks they are a completion source and its result; for task-runner work, a sync
 * manager and records to save; for actions, a map consumer and the store to select. Callers must
 * pair the right target type with the interface they register the instance under.
 */
package app.sync;

import callbacks.Action;
import common.Result;
import guard.Guard;
import guards.Guards;
import runner.TaskRunner;
import transport.ResultCallback;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.quarovex.yaapteka.ui.order_check.MapOrderCheckConsumer;
import com.quarovex.yaapteka.valueobject.OrderCheckStore;

public final class TaskResultCallback implements TaskRunner.Task, ResultCallback, Action {
    public final Object result;
    public final Object target;

    public TaskResultCallback(Object obj, Object obj2) {
        this.target = obj;
        this.result = obj2;
    }

    @Override // transport.ResultCallback
    public final void onComplete(Exception exc) {
        // A non-null exception fails the source; otherwise the stored result is delivered. Either
        // way, an already completed source is left unchanged.
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        Result result = (Result) this.result;
        Guard guard = Guards.INSTANCE;
        if (exc != null) {
            taskCompletionSource.trySetException(exc);
        } else {
            taskCompletionSource.trySetResult(result);
        }
    }

    @Override // runner.TaskRunner.Task
    public final Object execute() {
        ((SyncManager) this.target).localStore.save((Iterable) this.result);
        return null;
    }

    @Override // callbacks.Action
    public final void run() {
        MapOrderCheckConsumer.selectAndShowStore((MapOrderCheckConsumer) this.target, (OrderCheckStore) this.result);
    }
}
