/*
 * Each test logs in a new shopper through Shopper, fills the server's cart through the API, opens
 * the cart tab and takes the ItemsRepository from the cart screen's view model. It then sets local
 * rows with putLocal and calls syncAndGetCart or changeInCartQuantity inside runBlocking. Results
 * are compared as id-to-quantity maps from serverCart and localCart. Each test uses its own phone
 * number, so carts kept by ApiStub do not mix.
 */
package com.quarovex.yaapteka.repository;

import static com.quarovex.yaapteka.AppRunner.page;
import static com.quarovex.yaapteka.Shopper.await;
import static com.quarovex.yaapteka.Shopper.localCart;
import static com.quarovex.yaapteka.Shopper.putLocal;
import static com.quarovex.yaapteka.Shopper.serverCart;
import static com.quarovex.yaapteka.Shopper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.Shopper;
import com.quarovex.yaapteka.WithApiStub;
import com.quarovex.yaapteka.ui.cart.CartFragment;
import com.quarovex.yaapteka.ui.cart.CartViewModel;
import com.quarovex.yaapteka.ui.navigation.NavigationActivity;
import com.quarovex.yaapteka.valueobject.CartItem;
import com.quarovex.yaapteka.valueobject.Item;

import java.util.List;
import java.util.Map;

import apistub.ApiStub;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cart's sync rules (ItemsRepository.syncAndGetCart) as the cart screen's repository applies them. */
@RunWith(RobolectricTestRunner.class)
public class ItemsRepositoryCartTest extends WithApiStub {

    @Test
    public void onlyPendingQuantitiesAreSentAndTheServersCartReplacesTheLocalOne() throws Exception {
        ItemsRepository repository = repository("9002220201", new CartItem(1, 1, false), new CartItem(9, 3, false));
        putLocal(1, 5, true);   // stale: the server's 1 wins
        putLocal(3, 2, false);  // pending: sent
        putLocal(7, 1, true);   // synced before, gone from the server since: dropped
        List<Item> answer = sync(repository, null);
        assertEquals(3, answer.size());
        // Both sides end equal: the server never received item 7, and the local cart took the
        // server's answer.
        assertEquals(Map.of(1L, 1, 3L, 2, 9L, 3), serverCart());
        assertEquals(Map.of(1L, 1, 3L, 2, 9L, 3), localCart());
    }

    @Test
    public void aRemovedItemIsSentWithQuantityZero() throws Exception {
        ItemsRepository repository = repository("9002220202", new CartItem(1, 2, false), new CartItem(3, 1, false));
        // The item is read back from the server's cart so it carries the server's fields; a
        // quantity of 0 then asks for its removal.
        Item paracetamol = await(Shopper.api().getCartAsync(1)).getList().stream().filter(item -> item.getId() == 3).findFirst().get();
        paracetamol.setInCartQuantity(0);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.changeInCartQuantity(paracetamol, true, continuation));
        // Only item 1 remains on both sides, so quantity 0 removed item 3 rather than keeping a
        // zero row.
        assertEquals(Map.of(1L, 2), serverCart());
        assertEquals(Map.of(1L, 2), localCart());
    }

    @Test
    public void withoutTheServersAnswerTheLocalCartStays() throws Exception {
        ItemsRepository repository = repository("9002220203", new CartItem(1, 2, false));
        putLocal(3, 2, false);
        // With ApiStub stopped, the sync cannot reach a server and returns null instead of
        // throwing.
        ApiStub.stop();
        try {
            assertNull(sync(repository, null));
            assertEquals(Map.of(1L, 2, 3L, 2), localCart());
        } finally {
            // Restarted in finally because ApiStub is started once per class, and the other tests
            // of the class still need it.
            ApiStub.restart();
        }
    }

    /** The cart screen's repository, logged in with the server's cart holding the items (the local cart in step). */
    private static ItemsRepository repository(String phone, CartItem... serverItems) throws Exception {
        NavigationActivity activity = Shopper.start(phone);
        // The given CartItems are sent for city 1 before the cart tab opens, so the screen's first
        // load sees them.
        await(Shopper.api().changeCartAsync(Map.of("city_id", 1L, "items", List.of(serverItems), "is_include_items", true)));
        activity.onSwitchTab(R.id.nav_cart);
        // The local cart counts as in step once the cart screen is shown and has as many rows as
        // the server was given.
        waitFor("the cart", () -> page(activity) instanceof CartFragment && localCart().size() == serverItems.length);
        return ((CartViewModel) ((CartFragment) page(activity)).viewModel()).getItemsRepository();
    }

    private static List<Item> sync(ItemsRepository repository, Item item) throws InterruptedException {
        // Runs the suspending syncAndGetCart to completion on the calling thread.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.syncAndGetCart(item, true, continuation));
    }
}
