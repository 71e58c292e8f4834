/*
 * Runs three cart scenarios from the app's start with a signed-in shopper against the API stub.
 * One buys and changes quantities from the Home list; one covers the cart tab's totals,
 * parameters, related items, checkout and clearing; one reports an out-of-stock item. Each checks
 * both sides of the cart as maps of item id to quantity: serverCart reads the stub and localCart
 * reads the app. Changes reach the server in the background, so conditions are polled with waitFor
 * rather than asserted at once.
 */
package com.quarovex.yaapteka.ui.cart;

import static com.quarovex.yaapteka.AppRunner.page;
import static com.quarovex.yaapteka.Shopper.await;
import static com.quarovex.yaapteka.Shopper.click;
import static com.quarovex.yaapteka.Shopper.localCart;
import static com.quarovex.yaapteka.Shopper.serverCart;
import static com.quarovex.yaapteka.Shopper.shows;
import static com.quarovex.yaapteka.Shopper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.Shopper;
import com.quarovex.yaapteka.WithApiStub;
import com.quarovex.yaapteka.ui.navigation.NavigationActivity;
import com.quarovex.yaapteka.ui.order_check.OrderCheckFragment;
import com.quarovex.yaapteka.valueobject.CartItem;

import java.util.List;
import java.util.Map;

import apistub.ApiStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The cart jobs from the app's start, logged in, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1500dp")
public class CartTest extends WithApiStub {

    @Test
    public void buyPlusMinusFromAListChangeTheCart() throws Exception {
        NavigationActivity activity = Shopper.start("9002220001");
        waitFor("the sales on Home", () -> shows(page(activity).getView(), "Ибупрофен таб."));

        click(page(activity).getView(), "Ибупрофен таб.", R.id.buttonBuy);
        // Buy puts one unit of item 1, the ibuprofen row, on the server.
        waitFor("the bought item on the server", () -> serverCart().equals(Map.of(1L, 1)));
        click(page(activity).getView(), "Ибупрофен таб.", R.id.plus);
        waitFor("two on the server", () -> serverCart().equals(Map.of(1L, 2)));
        assertEquals(Map.of(1L, 2), localCart());
        // Two minus taps from a quantity of 2 remove the item, and both carts end up empty rather
        // than holding a zero quantity.
        click(page(activity).getView(), "Ибупрофен таб.", R.id.minus);
        click(page(activity).getView(), "Ибупрофен таб.", R.id.minus);
        waitFor("none on the server", () -> serverCart().isEmpty() && localCart().isEmpty());
    }

    @Test
    public void cartShowsTotalsRelatedItemsChecksOutAndClears() throws Exception {
        NavigationActivity activity = Shopper.start("9002220002");
        // The server cart is seeded directly through the API for city 1, with item 1 twice and
        // item 3 once, before the cart tab loads it.
        await(Shopper.api().changeCartAsync(Map.of("city_id", 1L,
                "items", List.of(new CartItem(1, 2, false), new CartItem(3, 1, false)), "is_include_items", true)));
        activity.onSwitchTab(R.id.nav_cart);
        waitFor("the cart's items", () -> page(activity) instanceof CartFragment
                && shows(page(activity).getView(), "Ибупрофен таб.") && shows(page(activity).getView(), "Парацетамол таб."));
        View cart = page(activity).getView();
        // The amount uses a decimal comma.
        assertTrue(shows(cart.findViewById(R.id.quantityAndAmount), "213,5"));
        // the stand-in's parameters: the first order's discount, the promotion card (ibuprofen is on special)
        waitFor("the parameters' texts", () -> shows(page(activity).getView(), "Скидка 5% на первый заказ")
                && shows(page(activity).getView(), "Скидка по карте постоянного покупателя"));
        waitFor("the related items", () -> shows(page(activity).getView(), "Нурофен таб."));

        click(page(activity).getView(), "Парацетамол таб.", R.id.plus);
        // The paracetamol row is item 3, so one plus tap raises it from 1 to 2.
        waitFor("the new quantity on the server", () -> serverCart().equals(Map.of(1L, 2, 3L, 2)));
        // One more paracetamol raises the shown amount from 213,5 to 249, a rise of 35,5.
        waitFor("the new total", () -> shows(page(activity).getView().findViewById(R.id.quantityAndAmount), "249"));

        page(activity).getView().findViewById(R.id.checkout).performClick();
        waitFor("the order check", () -> page(activity) instanceof OrderCheckFragment);
        // Going back from the order check must show the same cart, so checking out did not empty
        // it.
        activity.getSupportFragmentManager().popBackStackImmediate();
        waitFor("the cart again", () -> page(activity) instanceof CartFragment && shows(page(activity).getView(), "Ибупрофен таб."));

        ((CartFragment) page(activity)).onClearMenuClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the empty cart", () -> page(activity).getView().findViewById(R.id.emptyView).isShown());
        assertTrue(serverCart().isEmpty());
        assertTrue(localCart().isEmpty());
        // The empty cart's action switches the bottom navigation to the catalog tab.
        page(activity).getView().findViewById(R.id.emptyAction).performClick();
        waitFor("the catalog tab", () -> activity.<BottomNavigationView>findViewById(R.id.bottomNavigationView).getSelectedItemId() == R.id.nav_catalog);
    }

    @Test
    public void reportingAdmissionLoggedInPostsIt() throws Exception {
        NavigationActivity activity = Shopper.start("9002220003");
        // Item 8 is put in the cart once, and the cart shows it as out of stock.
        await(Shopper.api().changeCartAsync(Map.of("city_id", 1L, "items", List.of(new CartItem(8, 1, false)), "is_include_items", true)));
        activity.onSwitchTab(R.id.nav_cart);
        waitFor("the item out of stock", () -> shows(page(activity).getView(), "Витамин D3"));
        click(page(activity).getView(), "Витамин D3", R.id.reportAdmission);
        // Exactly one report is recorded at items/receipt, and its item_id is 8.
        waitFor("the report", () -> ApiStub.recorded("items/receipt").size() == 1);
        assertEquals(8, ApiStub.recorded("items/receipt").get(0).get("item_id").getAsLong());
    }
}
