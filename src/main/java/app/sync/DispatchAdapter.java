/*
 * Packs many small callbacks into one class: each instance holds a target object and an integer
 * tag, and whichever interface method the caller invokes casts the target to the type that tag
 * expects. UI events go to static handlers on screens and sections. Task-runner work either loads
 * the local store or reschedules pending sync requests. The cursor mapper records dropped events,
 * and the Tasks callbacks either finish a finisher or copy a task outcome into a completion
 * source. The tag must match both the target's class and the interface the instance is handed to,
 * because a mismatch only shows up as a ClassCastException at call time.
 */
package app.sync;

import android.database.Cursor;
import android.util.Log;

import analytics.AnalyticsConnector;
import breadcrumbs.BreadcrumbHub;
import breadcrumbs.CrashlyticsListener;
import callbacks.EventConsumer;
import common.TaskUtils;
import deferred.AnalyticsProvider;
import deferred.Deferred;
import events.Trigger;
import logging.Logger;
import metrics.DroppedEvent;
import records.Breadcrumb;
import request.SyncRequest;
import runner.TaskRunner;
import session.EventSession;
import store.LocalStore;
import store.SyncRepository;
import storelist.StoreListener;
import transport.Format;
import work.Tasks;
import work.Versions;
import writers.BreadcrumbWriter;
import writers.ThrottledWriter;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.quarovex.yaapteka.ui.cart.CartFragment;
import com.quarovex.yaapteka.ui.citychoose.CityChooseActivity;
import com.quarovex.yaapteka.ui.citychoose.RegionSection;
import com.quarovex.yaapteka.ui.confirm_code.ConfirmCodeFragment;
import com.quarovex.yaapteka.ui.feedback.FeedbackFragment;
import com.quarovex.yaapteka.ui.items.BaseItemsFragment;
import com.quarovex.yaapteka.ui.items.SortingDialog;
import com.quarovex.yaapteka.ui.items_filter.FasetFragment;
import com.quarovex.yaapteka.ui.items_groups.ItemsGroupsFragment;
import com.quarovex.yaapteka.ui.novelties.NoveltiesFragment;
import com.quarovex.yaapteka.ui.order_check.OrderCheckSection;
import com.quarovex.yaapteka.ui.order_confirm.OrderConfirmFragment;
import com.quarovex.yaapteka.ui.orders.OrdersFragment;
import com.quarovex.yaapteka.ui.specials.SpecialsFragment;
import com.quarovex.yaapteka.ui.stores.StoresFragment;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection;
import com.quarovex.yaapteka.valueobject.City;
import com.quarovex.yaapteka.valueobject.Item;
import com.quarovex.yaapteka.valueobject.ItemsSort;
import com.quarovex.yaapteka.valueobject.Order;
import com.quarovex.yaapteka.valueobject.OrderCheckStore;
import com.quarovex.yaapteka.valueobject.Special;

import io.apptik.widget.MultiSlider;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class DispatchAdapter implements TaskRunner.Task, SyncRepository.CursorMapper, AnalyticsProvider.Listener, Continuation, OnCompleteListener, EventConsumer, MultiSlider.a_2 {
    // Selects which target the shared callbacks forward to.
    public final int type;
    /**
     * Target of every callback; its runtime class must be the one the chosen tag casts to, and it
     * is never reassigned after construction.
     */
    public final Object with;

    /**
     * Takes the target first and the tag second; neither is checked here, so a wrong pairing fails
     * only when a callback runs.
     */
    public DispatchAdapter(Object obj, int i) {
        this.type = i;
        this.with = obj;
    }

    @Override // callbacks.EventConsumer
    public final void accept(Object obj) {
        // Tags 7 to 14 and 16 to 21 each pick a handler; any other tag falls to the default
        // branch, which casts the target to the stores screen and the event to Integer.
        switch (this.type) {
            case 7:
                CartFragment.proceedToCheckout((CartFragment) this.with, (Trigger) obj);
                return;
            case 8:
                CityChooseActivity.retryLoadRegions((CityChooseActivity) this.with, (BaseSection.Click) obj);
                return;
            case 9:
                RegionSection.forwardCityClick((RegionSection) this.with, (City) obj);
                return;
            case 10:
                ConfirmCodeFragment.confirmCode((ConfirmCodeFragment) this.with, (Boolean) obj);
                return;
            case 11:
                FeedbackFragment.onFeedbackSent((FeedbackFragment) this.with, (Boolean) obj);
                return;
            case 12:
                BaseItemsFragment.forwardQuantityEvent((BaseItemsFragment) this.with, (Item) obj);
                return;
            case 13:
                SortingDialog.onSortSelected((SortingDialog) this.with, (ItemsSort) obj);
                return;
            case 14:
                FasetFragment.onResetClicked((FasetFragment) this.with, (Trigger) obj);
                return;
            case 16:
                ItemsGroupsFragment.onVoiceClicked((ItemsGroupsFragment) this.with, (Trigger) obj);
                return;
            case 17:
                NoveltiesFragment.onRetryClick((NoveltiesFragment) this.with, (BaseSection.Click) obj);
                return;
            case 18:
                OrderCheckSection.ViewHolder.dispatchStoreClick((StoreListener) this.with, (OrderCheckStore) obj);
                return;
            case 19:
                OrderConfirmFragment.onBackClick((OrderConfirmFragment) this.with, (BaseSection.Click) obj);
                return;
            case 20:
                OrdersFragment.openOrderDetail((OrdersFragment) this.with, (Order) obj);
                return;
            case 21:
                SpecialsFragment.onSpecialClick((SpecialsFragment) this.with, (Special) obj);
                return;
            default:
                StoresFragment.showTab((StoresFragment) this.with, (Integer) obj);
                return;
        }
    }

    @Override // deferred.AnalyticsProvider.Listener
    public final void onAnalyticsAvailable(Deferred deferred) {
        // Runs once the deferred analytics connector is available. It registers a crash listener
        // under a primary origin and falls back to a second origin. On success it redirects the
        // hub's breadcrumbs into writers fed through a new event session.
        BreadcrumbHub breadcrumbHub;
        breadcrumbHub = ((BreadcrumbHub) this.with);
        Logger logger = Logger.INSTANCE;
        logger.info("AnalyticsConnector now available.");
        AnalyticsConnector analyticsConnector = (AnalyticsConnector) deferred.get();
        EventSession eventSession = new EventSession(analyticsConnector);
        CrashlyticsListener crashlyticsListener = new CrashlyticsListener();
        AnalyticsConnector.Registration registerListener = analyticsConnector.registerListener("clx", crashlyticsListener);
        // A null registration means the first origin was refused, so a second origin is tried; if
        // that one is accepted, a warning asks for an analytics SDK update.
        if (registerListener == null) {
            // The note is written only when the tag's debug level is loggable.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            registerListener = analyticsConnector.registerListener("crash", crashlyticsListener);
            if (registerListener != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        // Both origins can fail; then no writers are installed and the hub keeps its previous
        // writer fields.
        if (registerListener != null) {
            logger.info("Registered Firebase Analytics listener.");
            BreadcrumbWriter breadcrumbWriter = new BreadcrumbWriter();
            // Breadcrumbs reaching the event session go through a writer built with a 500
            // millisecond interval.
            ThrottledWriter throttledWriter = new ThrottledWriter(eventSession, 500, TimeUnit.MILLISECONDS);
            // Holding the hub's lock while copying pending breadcrumbs and swapping writers makes
            // both steps one unit for any other code that locks the same hub.
            synchronized (breadcrumbHub) {
                // Breadcrumbs gathered before analytics came up are replayed into the new writer,
                // so they carry over when the hub switches.
                for (Breadcrumb breadcrumb : breadcrumbHub.pending) {
                    breadcrumbWriter.add(breadcrumb);
                }
                // The listener and the hub end up sharing the same two writer instances.
                crashlyticsListener.writer = breadcrumbWriter;
                crashlyticsListener.throttled = throttledWriter;
                breadcrumbHub.writer = breadcrumbWriter;
                breadcrumbHub.throttled = throttledWriter;
            }
            return;
        }
        logger.warn("Could not register Firebase Analytics listener; a listener is already registered.");
    }

    @Override // runner.TaskRunner.Task
    public final Object execute() {
        // Tag 0 loads every record from the local store and returns it. Any other tag treats the
        // target as a sync service, reschedules each pending request at attempt 1, and returns
        // null. SyncRunnable's tag 0 path reaches this through tag 1.
        switch (this.type) {
            case 0:
                return ((LocalStore) this.with).loadAll();
            default:
                SyncService syncService = (SyncService) this.with;
                for (SyncRequest syncRequest : syncService.store.pendingRequests()) {
                    syncService.scheduler.reschedule(syncRequest, 1);
                }
                return null;
        }
    }

    @Override // store.SyncRepository.CursorMapper
    public final Object apply(Object obj) {
        // Reads each row as a drop count in column 0 and a source name in column 1, and records
        // that many drops for the source with the max-retries reason. For example, a row (3,
        // "upload") records three drops for "upload". An empty cursor records nothing, the result
        // is always null, and the cursor is not closed here.
        SyncRepository repository = (SyncRepository) this.with;
        Cursor cursor = (Cursor) obj;
        Format format = SyncRepository.FORMAT;
        // The cursor starts before the first row, so moveToNext both advances and ends the loop
        // after the last row.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String source = cursor.getString(1);
            repository.recordDrop(count, DroppedEvent.Reason.MAX_RETRIES_REACHED, source);
        }
        return null;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        int i = Versions.VERSION;
        ((Tasks.Finisher) this.with).finish();
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.with;
        ExecutorService executor = TaskUtils.EXECUTOR;
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
        } else {
            Exception exception = task.getException();
            // A failed task is expected to carry an exception; if it has none, this throws
            // NullPointerException instead of completing the source.
            Objects.requireNonNull(exception);
            taskCompletionSource.trySetException(exception);
        }
        return null;
    }
}
