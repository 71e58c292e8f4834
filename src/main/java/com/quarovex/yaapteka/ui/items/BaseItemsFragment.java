/*
 * Base for screens that show items and react to three item streams supplied by each subclass:
 * clicks, cart-quantity changes and admission reports. onResume subscribes to all three. Clicks
 * open the item detail screen, and quantity changes are logged to analytics and then applied
 * through the view model. Admission reports go to the view model when an account exists and to the
 * sign-in screen otherwise. Which analytics event is logged depends on the concrete screen
 * subclass this instance is.
 */
package com.quarovex.yaapteka.ui.items;

import com.quarovex.yaapteka.analytics.AnEvent;
import com.quarovex.yaapteka.analytics.AnUtils;
import com.quarovex.yaapteka.ui.articles_detail.ArticlesDetailFragment;
import com.quarovex.yaapteka.ui.auth.AuthFragment;
import com.quarovex.yaapteka.ui.cart.CartFragment;
import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment;
import com.quarovex.yaapteka.ui.home.HomeFragment;
import com.quarovex.yaapteka.ui.item_detail.ItemDetailFragment;
import com.quarovex.yaapteka.ui.items_scan.ItemsScanFragment;
import com.quarovex.yaapteka.ui.novelties_detail.NoveltyDetailFragment;
import com.quarovex.yaapteka.ui.specials_detail.SpecialDetailFragment;
import com.quarovex.yaapteka.valueobject.Item;

import java.util.UUID;

import io.reactivex.Flowable;

public abstract class BaseItemsFragment extends BasePageInjectableFragment {

    /**
     * Fetched anew on every report and cart event rather than cached by this class.
     */
    public abstract BaseItemsViewModel viewModel();

    /**
     * Each of these three streams is subscribed again on every onResume call.
     */
    public abstract Flowable<Item> itemClicks();

    /**
     * Items arriving here carry an Item.Event that selects which analytics event
     * handleQuantityEvent logs.
     */
    public abstract Flowable<Item> quantityChange();

    public abstract Flowable<Item> reportAdmission();

    public abstract void onItemChanges(Item item);

    @Override
    public void onResume() {
        super.onResume();
        // Every subscription passes through getScopeHandler().autoDisposable(), so disposal is
        // left to that handler; no Disposable is kept here.
        itemClicks()
                .as(getScopeHandler().<Item>autoDisposable())
                .subscribe(item -> openItemDetail(this, item));
        // The callback given to doOnNext sends each item to handleQuantityEvent for analytics. The
        // subscriber then changes the cart quantity through the view model.
        quantityChange()
                .doOnNext(item -> forwardQuantityEvent(this, item))
                .as(getScopeHandler().<Item>autoDisposable())
                .subscribe(item -> handleCartChange(this, item));
        // Each admission report goes to handleReportAdmission, which decides between reporting and
        // sign-in.
        reportAdmission()
                .as(getScopeHandler().<Item>autoDisposable())
                .subscribe(item -> handleReportAdmission(this, item));
    }

    /**
     * Builds the detail screen from the item's id and name only, marks this fragment as its target
     * with request code 0, and pushes it with nextFragment.
     */
    private static void openItemDetailBody(final BaseItemsFragment fragment, final Item item) {
        ItemDetailFragment.Companion companion = ItemDetailFragment.Companion;
        ItemDetailFragment detailFragment = companion.newInstance(item.getId(), item.getName());
        detailFragment.setTargetFragment(fragment, 0);
        fragment.nextFragment(detailFragment);
    }

    /**
     * These public static wrappers only delegate to their private bodies; the lambdas in onResume
     * call them with this fragment.
     */
    public static void openItemDetail(final BaseItemsFragment fragment, final Item item) {
        openItemDetailBody(fragment, item);
    }

    /**
     * Lets the static stream callback reach the private instance method handleQuantityEvent.
     */
    private static void forwardQuantityEventBody(final BaseItemsFragment fragment, final Item item) {
        fragment.handleQuantityEvent(item);
    }

    public static void forwardQuantityEvent(final BaseItemsFragment fragment, final Item item) {
        forwardQuantityEventBody(fragment, item);
    }

    private static void handleReportAdmissionBody(final BaseItemsFragment fragment, final Item item) {
        // hasAccount is read at the moment of each report, so after the user signs in, the next
        // report goes through.
        if (fragment.viewModel().hasAccount()) {
            // A new random UUID string is made for each report, so reporting the same item twice
            // sends two different ids.
            String uuid = UUID.randomUUID().toString();
            fragment.viewModel().reportAdmission(uuid, item);
        } else {
            // Reporting requires an account, so ask the user to sign in first
            AuthFragment authFragment = AuthFragment.Companion.newInstance(true);
            // The item is not kept on this path, so this report is dropped and nothing is sent to
            // the view model.
            fragment.nextFragment(authFragment);
        }
    }

    public static void handleReportAdmission(final BaseItemsFragment fragment, final Item item) {
        handleReportAdmissionBody(fragment, item);
    }

    /**
     * Passes the item unchanged to changeInCartQuantity. Because doOnNext sits before subscribe,
     * this runs only after the analytics for the same item have been logged.
     */
    private static void handleCartChangeBody(final BaseItemsFragment fragment, final Item item) {
        final BaseItemsViewModel model = fragment.viewModel();
        model.changeInCartQuantity(item);
    }

    public static void handleCartChange(final BaseItemsFragment fragment, final Item item) {
        handleCartChangeBody(fragment, item);
    }

    /** Logs the analytics event that matches this screen and the item's cart change. */
    private final void handleQuantityEvent(final Item item) {
        // A null item logs nothing.
        if (item == null) {
            return;
        }
        // The instanceof chain is checked from top to bottom and the first match wins, so a
        // subclass of any listed screen logs that screen's events. For example, a CartFragment
        // emitting BUY logs EVENT_CART_ADD_ITEM_TO_CART.
        if (this instanceof HomeFragment) {
            final Item.Event event = item.getEvent();
            // In every branch, switching on a null event throws NullPointerException. Only CHANGE,
            // BUY and REMOVE log anything, and any other event value returns silently.
            switch (event) {
                case CHANGE:
                    AnUtils.Companion.logEvent(AnEvent.Companion.getEVENT_MAIN_CHANGE_ITEM_CART_VALUE());
                    break;
                case BUY:
                    // On HomeFragment a BUY event logs this one; the other screens follow the same
                    // three-way mapping with their own event names.
                    AnUtils.Companion.logEvent(AnEvent.Companion.getEVENT_MAIN_ADD_ITEM_TO_CART());
                    break;
                case REMOVE:
                    AnUtils.Companion.logEvent(AnEvent.Companion.getEVENT_MAIN_REMOVE_ITEM_FROM_CART());
                    break;
                default:
                    return;
            }
        } else if (this instanceof CartFragment) {
            final Item.Event event = item.getEvent();
            switch (event) {
                case CHANGE:
                    AnUtils.Companion.logEvent(AnEvent.Companion.getEVENT_CART_CHANGE_ITEM_CART_VALUE());
                    break;
                case BUY:
                    AnUtils.Companion.logEvent(AnEvent.Companion.getEVENT_CART_ADD_ITEM_TO_CART());
                    break;
                case REMOVE:
                    AnUtils.Companion.logEvent(AnEvent.Companion.getEVENT_CART_REMOVE_ITEM_FROM_CART());
                    break;
                default:
                    return;
            }
        } else if (this instanceof ArticlesDetailFragment) {
            final Item.Event event = item.getEvent();
            switch (event) {
                case CHANGE:
                    AnUtils.Companion.logEvent(AnEvent.Companion.getEVENT_ARTICLES_CHANGE_ITEM_CART_VALUE());
                    break;
                case BUY:
                    AnUtils.Companion.logEvent(AnEvent.Companion.getEVENT_ARTICLES_ADD_ITEM_TO_CART());
                    break;
                case REMOVE:
                    AnUtils.Companion.logEvent(AnEvent.Companion.getEVENT_ARTICLES_REMOVE_ITEM_FROM_CART());
                    break;
                default:
                    return;
            }
        } else if (this instanceof ItemDetailFragment) {
            final Item.Event event = item.getEvent();
            switch (event) {
                case CHANGE:
                    AnUtils.Companion.logEvent(AnEvent.Companion.getEVENT_ITEM_DETAIL_CHANGE_ITEM_CART_VALUE());
                    break;
                case BUY:
                    AnUtils.Companion.logEvent(AnEvent.Companion.getEVENT_ITEM_DETAIL_ADD_ITEM_TO_CART());
                    break;
                case REMOVE:
                    AnUtils.Companion.logEvent(AnEvent.Companion.getEVENT_ITEM_DETAIL_REMOVE_ITEM_FROM_CART());
                    break;
                default:
                    return;
            }
        } else if (this instanceof ItemsFragment) {
            final Item.Event event = item.getEvent();
            switch (event) {
                case CHANGE:
                    AnUtils.Companion.logEvent(AnEvent.Companion.getEVENT_ITEMS_LIST_CHANGE_ITEM_CART_VALUE());
                    break;
                case BUY:
                    AnUtils.Companion.logEvent(AnEvent.Companion.getEVENT_ITEMS_LIST_ADD_ITEM_TO_CART());
                    break;
                case REMOVE:
                    AnUtils.Companion.logEvent(AnEvent.Companion.getEVENT_ITEMS_LIST_REMOVE_ITEM_FROM_CART());
                    break;
                default:
                    return;
            }
        } else if (this instanceof ItemsScanFragment) {
            final Item.Event event = item.getEvent();
            switch (event) {
                case CHANGE:
                    AnUtils.Companion.logEvent(AnEvent.Companion.getEVENT_SCAN_ITEMS_CHANGE_ITEM_CART_VALUE());
                    break;
                case BUY:
                    AnUtils.Companion.logEvent(AnEvent.Companion.getEVENT_SCAN_ITEMS_ADD_ITEM_TO_CART());
                    break;
                case REMOVE:
                    AnUtils.Companion.logEvent(AnEvent.Companion.getEVENT_SCAN_ITEMS_REMOVE_ITEM_FROM_CART());
                    break;
                default:
                    return;
            }
        } else if (this instanceof NoveltyDetailFragment) {
            final Item.Event event = item.getEvent();
            switch (event) {
                case CHANGE:
                    AnUtils.Companion.logEvent(AnEvent.Companion.getEVENT_NOVELTY_CHANGE_ITEM_CART_VALUE());
                    break;
                case BUY:
                    AnUtils.Companion.logEvent(AnEvent.Companion.getEVENT_NOVELTY_ADD_ITEM_TO_CART());
                    break;
                case REMOVE:
                    AnUtils.Companion.logEvent(AnEvent.Companion.getEVENT_NOVELTY_REMOVE_ITEM_FROM_CART());
                    break;
                default:
                    return;
            }
        } else {
            // A screen of none of the listed types logs no analytics at all.
            if (!(this instanceof SpecialDetailFragment)) {
                return;
            }
            final Item.Event event = item.getEvent();
            switch (event) {
                case CHANGE:
                    AnUtils.Companion.logEvent(AnEvent.Companion.getEVENT_SPECIALS_CHANGE_ITEM_CART_VALUE());
                    break;
                case BUY:
                    AnUtils.Companion.logEvent(AnEvent.Companion.getEVENT_SPECIALS_ADD_ITEM_TO_CART());
                    break;
                case REMOVE:
                    AnUtils.Companion.logEvent(AnEvent.Companion.getEVENT_SPECIALS_REMOVE_ITEM_FROM_CART());
                    break;
                default:
                    return;
            }
        }
    }

    /**
     * Left empty, so this class clears no cached views itself.
     */
    @Override
    public void _$_clearFindViewByIdCache() {
    }
}
