/*
 * Bundles UI event forwarding, a remote fetch task and a cursor-grouping mapper behind one class,
 * selected by an integer tag and a target object fixed at construction. accept casts the target
 * according to the tag and calls a static handler on the matching screen or section. execute
 * fetches from the remote repository, and apply fills the target map with rows grouped by id. The
 * tag and the target type must agree, or the cast fails when the callback runs.
 */
package app.sync;

import android.database.Cursor;

import callbacks.EventConsumer;
import events.Trigger;
import runner.TaskRunner;
import store.RemoteRepository;
import store.SyncRepository;
import storelist.StoreListener;
import transport.Format;

import com.quarovex.yaapteka.ui.cart.CartFragment;
import com.quarovex.yaapteka.ui.citychoose.CityChooseActivity;
import com.quarovex.yaapteka.ui.feedback.FeedbackFragment;
import com.quarovex.yaapteka.ui.items.BaseItemsFragment;
import com.quarovex.yaapteka.ui.items_filter.FasetFragment;
import com.quarovex.yaapteka.ui.items_filter.FilterFragment;
import com.quarovex.yaapteka.ui.items_groups.ItemsGroupsFragment;
import com.quarovex.yaapteka.ui.items_scan.ItemsScanFragment;
import com.quarovex.yaapteka.ui.novelties.NoveltiesFragment;
import com.quarovex.yaapteka.ui.order_check.OrderCheckSection;
import com.quarovex.yaapteka.ui.order_confirm.OrderConfirmFragment;
import com.quarovex.yaapteka.ui.orders.OrdersFragment;
import com.quarovex.yaapteka.ui.stores.MapStoresConsumer;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection;
import com.quarovex.yaapteka.valueobject.Group;
import com.quarovex.yaapteka.valueobject.Item;
import com.quarovex.yaapteka.valueobject.ItemsFilter;
import com.quarovex.yaapteka.valueobject.Novelty;
import com.quarovex.yaapteka.valueobject.OrderCheckStore;
import com.yandex.mapkit.geometry.Point;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class MapCollector implements TaskRunner.Task, SyncRepository.CursorMapper, EventConsumer {
    // Selects which target the shared callbacks forward to.
    public final int type;
    public final Object with;

    public MapCollector(Object obj, int i) {
        this.type = i;
        this.with = obj;
    }

    @Override // callbacks.EventConsumer
    public final void accept(Object obj) {
        // Tags 3 to 14 pick a handler; any other tag falls to the map handler that hides the store
        // card, which expects a map Point as the event.
        switch (this.type) {
            case 3:
                CartFragment.removeItemFromCart((CartFragment) this.with, (Item) obj);
                return;
            case 4:
                CityChooseActivity.clearSearch((CityChooseActivity) this.with, (BaseSection.Click) obj);
                return;
            case 5:
                FeedbackFragment.onImageClick((FeedbackFragment) this.with, (Trigger) obj);
                return;
            case 6:
                BaseItemsFragment.handleCartChange((BaseItemsFragment) this.with, (Item) obj);
                return;
            case 7:
                FasetFragment.onVoiceSearchClicked((FasetFragment) this.with, (Trigger) obj);
                return;
            case 8:
                FilterFragment.openFasetFragment((FilterFragment) this.with, (ItemsFilter) obj);
                return;
            case 9:
                ItemsGroupsFragment.onGroupClicked((ItemsGroupsFragment) this.with, (Group) obj);
                return;
            case 10:
                ItemsScanFragment.onScanResult((ItemsScanFragment) this.with, (Trigger) obj);
                return;
            case 11:
                NoveltiesFragment.onNoveltyClick((NoveltiesFragment) this.with, (Novelty) obj);
                return;
            case 12:
                OrderCheckSection.ViewHolder.dispatchShowOnMapClick((StoreListener) this.with, (OrderCheckStore) obj);
                return;
            case 13:
                OrderConfirmFragment.onConfirmClick((OrderConfirmFragment) this.with, (Trigger) obj);
                return;
            case 14:
                OrdersFragment.openAuthFromNotAuth((OrdersFragment) this.with, (Trigger) obj);
                return;
            default:
                MapStoresConsumer.hideCardOnMapClick((MapStoresConsumer) this.with, (Point) obj);
                return;
        }
    }

    @Override // runner.TaskRunner.Task
    public final Object execute() {
        return ((RemoteRepository) this.with).fetch();
    }

    @Override // store.SyncRepository.CursorMapper
    public final Object apply(Object obj) {
        // Groups rows into the caller's map: column 0 is a long id, and columns 1 and 2 become an
        // entry in the set for that id. For rows (5,a,b), (5,c,d) and (7,e,f), the map ends with
        // two entries under 5 and one under 7, and the method returns null.
        Map map = (Map) this.with;
        Cursor cursor = (Cursor) obj;
        Format format = SyncRepository.FORMAT;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // The long id is boxed to Long for the lookup, so any keys already in the map must be
            // Long for them to match.
            Set set = (Set) map.get(id);
            // The first row for an id creates its set; later rows with the same id add to it.
            if (set == null) {
                set = new HashSet<>();
                map.put(id, set);
            }
            // The set is a HashSet, so whether identical rows collapse into one entry depends on
            // the entry's equals and hashCode.
            set.add(new SyncRepository.Entry(cursor.getString(1), cursor.getString(2), null));
        }
        return null;
    }
}
