/*
 * Robolectric tests that run ordering end to end on NavigationActivity. The checkout helper grants
 * location, fixes a GPS position, logs in, fills the server cart through Shopper.api() and opens
 * the pharmacy list. The order and orders helpers call the same API directly and block on await,
 * so a test can place an order or read orders without the UI. scrollTo walks the current page's
 * RecyclerView until a row holding a view id is bound; typePhone and clickInList reach form fields
 * and buttons through it.
 */
package com.quarovex.yaapteka.ui.orders;

import static com.quarovex.yaapteka.AppRunner.page;
import static com.quarovex.yaapteka.AppRunner.texts;
import static com.quarovex.yaapteka.Shopper.await;
import static com.quarovex.yaapteka.Shopper.click;
import static com.quarovex.yaapteka.Shopper.localCart;
import static com.quarovex.yaapteka.Shopper.serverCart;
import static com.quarovex.yaapteka.Shopper.shows;
import static com.quarovex.yaapteka.Shopper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.quarovex.yaapteka.AppRunner;
import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.Shopper;
import com.quarovex.yaapteka.WithApiStub;
import com.quarovex.yaapteka.ui.order_check.OrderCheckFragment;
import com.quarovex.yaapteka.ui.order_confirm.OrderConfirmFragment;
import com.quarovex.yaapteka.ui.order_confirm.SuccessDialog;
import com.quarovex.yaapteka.ui.order_detail.OrderDetailFragment;
import com.quarovex.yaapteka.ui.navigation.NavigationActivity;
import com.quarovex.yaapteka.valueobject.CartItem;
import com.quarovex.yaapteka.valueobject.Order;
import com.yandex.mapkit.ScreenPoint;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.mapview.MapView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import apistub.ApiStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Ordering from the app's start, logged in, against the API stand-in (Moscow): the pharmacies for the cart, the
 * confirmation, my orders and an order's detail. Each test logs in its own phone, so carts and orders don't mix.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1500dp")
public class OrderingTest extends WithApiStub {

    /**
     * Group headers of the pharmacy list; the first test checks that pharmacies with all items sit
     * under ALL and those with some under PART.
     */
    private static final String ALL = "Есть все товары";
    private static final String PART = "Есть часть товаров";

    /**
     * Cart of ibuprofen id 1 with quantity 2 and paracetamol id 3 with quantity 1, which is 3
     * units in all.
     */
    @Test
    public void checkoutShowsThePharmaciesByAvailabilityOnTheListAndTheMap() throws Exception {
        // ibuprofen 2 and paracetamol 1: Tverskaya and Kursky have both, Arbat only paracetamol
        NavigationActivity activity = checkout("9003330001", new CartItem(1, 2, false), new CartItem(3, 1, false));
        View list = page(activity).getView().findViewById(R.id.recyclerView);
        List<String> shown = texts(list);
        // indexOf gives -1 for a missing text, so the all >= 0 guard and the strict comparisons
        // fail whenever a header or pharmacy name is absent. For example, a missing Tverskaya
        // makes all < -1 false.
        int all = shown.indexOf(ALL), part = shown.indexOf(PART);
        // Arbat has to come after PART, and its "В наличии 1 из 3" must follow its name: 1 unit of
        // paracetamol out of the cart's 3 units.
        assertTrue(all >= 0 && all < shown.indexOf("Аптека на Тверской") && all < shown.indexOf("Аптека у Курского вокзала")
                && Math.max(shown.indexOf("Аптека на Тверской"), shown.indexOf("Аптека у Курского вокзала")) < part
                && part < shown.indexOf("Аптека на Арбате") && shown.indexOf("Аптека на Арбате") < shown.indexOf("В наличии 1 из 3"));

        // the map: a tap on Arbat's pin shows its card, whose button opens the confirmation
        activity.<TabLayout>findViewById(R.id.tabLayout).getTabAt(OrderCheckFragment.TAB_MAP).select();
        // Lets the map tab's page build before its MapView is looked up.
        AppRunner.idle();
        MapView map = page(activity).getView().findViewById(R.id.map);
        // the three pharmacies' pins are in view (Tverskaya, Arbat, Kursky)
        for (Point pin : List.of(new Point(55.7601, 37.6110), new Point(55.75, 37.592), new Point(55.757, 37.659))) {
            // worldToScreen turns each pharmacy's coordinates into pixels of the map window.
            ScreenPoint at = map.getMapWindow().worldToScreen(pin);
            // Inclusive bounds, so a pin exactly on an edge still counts as in view.
            assertTrue(at.getX() >= 0 && at.getX() <= map.getWidth() && at.getY() >= 0 && at.getY() <= map.getHeight());
        }
        // The synthetic tap lands on Arbat's pin at the pixel just computed.
        tap(map, map.getMapWindow().worldToScreen(new Point(55.75, 37.592)));
        RecyclerView card = page(activity).getView().findViewById(R.id.bottomSheetRV);
        waitFor("Arbat's card", () -> shows(card, "Аптека на Арбате"));
        assertTrue(shows(card, "В наличии 1 из 3"));
        // zoom in and out, then to the user's place (Tverskaya street)
        float zoom = map.getMap().getCameraPosition().getZoom();
        page(activity).getView().findViewById(R.id.plus).performClick();
        // Float equality with zoom + 1, so plus must raise the zoom by exactly one level, and
        // minus must restore the original value exactly.
        waitFor("a closer look", () -> map.getMap().getCameraPosition().getZoom() == zoom + 1);
        page(activity).getView().findViewById(R.id.minus).performClick();
        waitFor("the look before", () -> map.getMap().getCameraPosition().getZoom() == zoom);
        page(activity).getView().findViewById(R.id.userLocation).performClick();
        // The target must match the GPS fix set in checkout within 1e-4 degrees. That fix's
        // longitude is 0.0005 away from the Tverskaya pin, so centring on the pharmacy instead of
        // the device fails.
        waitFor("the user's place", () -> Math.abs(map.getMap().getCameraPosition().getTarget().getLatitude() - 55.7601) < 1e-4
                && Math.abs(map.getMap().getCameraPosition().getTarget().getLongitude() - 37.6105) < 1e-4);
        // The select button inside Arbat's card leads to the confirmation, which must show Arbat's
        // address.
        card.findViewById(R.id.bsSelect).performClick();
        waitFor("the confirmation", () -> page(activity) instanceof OrderConfirmFragment && shows(page(activity).getView(), "ул. Арбат, 20"));
    }

    @Test
    public void confirmingOrdersWhatThePharmacyHasAndKeepsTheRestInTheCart() throws Exception {
        // Tverskaya has both ibuprofen but only 2 of the 3 Theraflu
        NavigationActivity activity = checkout("9003330002", new CartItem(1, 2, false), new CartItem(4, 3, false));
        // Clicks the select button in the row holding "Аптека на Тверской".
        click(page(activity).getView(), "Аптека на Тверской", R.id.select);
        waitFor("the confirmation", () -> page(activity) instanceof OrderConfirmFragment);

        // A too-short number: the confirm click must not create an order, which the empty orders()
        // list proves.
        typePhone(activity, "900 12");
        clickInList(activity, R.id.confirm);
        assertTrue(orders().isEmpty());

        // typePhone clears the field first, so these ten digits replace the short ones.
        typePhone(activity, "9001234567");
        clickInList(activity, R.id.confirm);
        AppRunner.idle();
        // The success dialog is looked for among the page's child fragments.
        waitFor("the success dialog", () -> page(activity).getChildFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof SuccessDialog));
        // This test's phone has no earlier orders, so the new one is at index 0.
        Order order = orders().get(0);
        // Ibuprofen keeps its 2, and Theraflu drops from 3 to the 2 Tverskaya has. toMap throws on
        // a repeated id, so each product must appear once.
        assertEquals(Map.of(1L, 2, 4L, 2), order.getItems().stream().collect(Collectors.toMap(item -> item.getId(), item -> item.getQuantity())));
        // The 3 - 2 = 1 Theraflu not ordered stays in the local cart and, per the next line, in
        // the server cart too.
        waitFor("the rest in the cart", () -> localCart().equals(Map.of(4L, 1)));
        assertEquals(Map.of(4L, 1), serverCart());
    }

    @Test
    public void myOrdersListTheOrdersAndOpenTheDetail() throws Exception {
        NavigationActivity activity = Shopper.start("9003330003");
        // Order at store 2 placed straight through the API.
        long id = order(2, new CartItem(3, 1, false));
        // The shown order number is the id plus 1000, e.g. id 5 is listed as "1005".
        String number = String.valueOf(1000 + id);
        activity.onNextFragment(OrdersFragment.Companion.newInstance(OrdersFragment.MODE_ALL));
        waitFor("the order in the list", () -> shows(page(activity).getView(), number));

        // Shopper.row picks the list row holding the number text.
        Shopper.row(page(activity).getView(), number).performClick();
        waitFor("the order's detail", () -> page(activity) instanceof OrderDetailFragment && shows(page(activity).getView(), "Принят"));
        // Switching to the Home tab must show the same order there too.
        activity.onSwitchTab(R.id.nav_main);
        waitFor("the order on Home", () -> shows(page(activity).getView(), number));
    }

    @Test
    public void noOrdersLeadToTheCatalog() throws Exception {
        NavigationActivity activity = Shopper.start("9003330005");
        activity.onNextFragment(OrdersFragment.Companion.newInstance(OrdersFragment.MODE_ALL));
        // This phone has placed no orders, so the page shows its empty state and the emptyAction
        // view.
        waitFor("the empty list", () -> page(activity).getView().findViewById(R.id.emptyAction).isShown());
        page(activity).getView().findViewById(R.id.emptyAction).performClick();
        // The empty state's action moves the bottom navigation to the catalog tab.
        waitFor("the catalog tab", () -> activity.<BottomNavigationView>findViewById(R.id.bottomNavigationView).getSelectedItemId() == R.id.nav_catalog);
    }

    @Test
    public void myOrdersWithoutAnAccountAskToLogIn() throws Exception {
        // A null phone, so the orders page has no account to show.
        NavigationActivity activity = Shopper.start(null);
        activity.onNextFragment(OrdersFragment.Companion.newInstance(OrdersFragment.MODE_ALL));
        waitFor("the login prompt", () -> shows(page(activity).getView(), AppRunner.app().getString(R.string.label_not_auth)));
    }

    @Test
    public void anOrderIsRepeatedIntoTheCartAndCancelledWithAReason() throws Exception {
        NavigationActivity activity = Shopper.start("9003330004");
        // Order at store 1 with product 1 quantity 2 and product 7 quantity 1, placed through the
        // API.
        long id = order(1, new CartItem(1, 2, false), new CartItem(7, 1, false));
        activity.onNextFragment(OrderDetailFragment.Companion.newInstance(id));
        waitFor("the detail", () -> page(activity) instanceof OrderDetailFragment && shows(page(activity).getView(), "Принят"));

        // the pharmacy's phone is a link to call it
        TextView phone = ((View) scrollTo(activity, R.id.buttonRoute).getParent()).findViewById(R.id.phone);
        URLSpan[] links = ((Spanned) phone.getText()).getSpans(0, phone.length(), URLSpan.class);
        // Exactly one URLSpan, and its URL uses the tel: scheme.
        assertTrue(links.length == 1 && links[0].getURL().startsWith("tel:"));
        // the route to the pharmacy (Tverskaya) goes to a navigation app the user chooses
        clickInList(activity, R.id.buttonRoute);
        // The shadow application hands back the last activity intent the app started.
        Intent chooser = shadowOf(AppRunner.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a navigation intent whose query holds the pharmacy pin's coordinates,
        // not the device's fix.
        assertEquals("google.navigation:q=55.7601,37.611", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getDataString());

        clickInList(activity, R.id.buttonRepeat);
        // The order's exact items and quantities become the whole local cart, which was empty
        // before.
        waitFor("the items in the cart", () -> localCart().equals(Map.of(1L, 2, 7L, 1)));

        // The detail is opened anew before cancelling, and the test waits for it to show the
        // accepted status.
        activity.onNextFragment(OrderDetailFragment.Companion.newInstance(id));
        waitFor("the detail again", () -> page(activity) instanceof OrderDetailFragment && shows(page(activity).getView(), "Принят"));
        clickInList(activity, R.id.buttonCancel);
        // Robolectric's latest shown dialog, which is the cancel confirmation opened by
        // buttonCancel.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The API records every request made to orders/cancel; exactly one must arrive.
        waitFor("the cancel", () -> ApiStub.recorded("orders/cancel").size() == 1);
        // The request body's id field carries the order's id.
        assertEquals(id, ApiStub.recorded("orders/cancel").get(0).get("id").getAsLong());
        activity.onNextFragment(OrderDetailFragment.Companion.newInstance(id));
        // A fresh detail page reads the order again and must show the cancelled status.
        waitFor("the cancelled status", () -> shows(page(activity).getView(), "Отменён"));
    }

    /** Logged in with the items in the server's cart: the cart tab, then its checkout to the pharmacies. */
    private static NavigationActivity checkout(String phone, CartItem... items) throws Exception {
        // the user allows the location, and the device is on Tverskaya street
        shadowOf(AppRunner.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Shadowed LocationManager: GPS is enabled, and its last known fix is set to a point on
        // Tverskaya street with the current time.
        LocationManager locations = AppRunner.app().getSystemService(LocationManager.class);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(55.7601);
        here.setLongitude(37.6105);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // Permissions and the fix are set before the app starts, so it has them from launch.
        NavigationActivity activity = Shopper.start(phone);
        // Writes the items into the server cart for city 1 and waits for the call's result.
        await(Shopper.api().changeCartAsync(Map.of("city_id", 1L, "items", List.of(items), "is_include_items", true)));
        activity.onSwitchTab(R.id.nav_cart);
        // The local cart must hold one entry per CartItem given, and the checkout button must be
        // shown, before it is clicked.
        waitFor("the cart", () -> localCart().size() == items.length && page(activity).getView().findViewById(R.id.checkout).isShown());
        page(activity).getView().findViewById(R.id.checkout).performClick();
        // Done once the pharmacy check page is shown with pharmacy names on it.
        waitFor("the pharmacies", () -> page(activity) instanceof OrderCheckFragment && shows(page(activity).getView(), "Аптека"));
        return activity;
    }

    /** An order at the pharmacy made through the stand-in as the confirmation makes it; its id. */
    private static long order(long store, CartItem... items) {
        // The uuid is built from the store and the item count, e.g. store 2 with one item gives
        // "uuid-2-1"; the map is copied into a HashMap, so the map passed on is mutable.
        Map<String, Object> params = new HashMap<>(Map.of("uuid", "uuid-" + store + "-" + items.length, "store_id", store, "items", List.of(items)));
        // await blocks until the confirm call returns the created order.
        return await(Shopper.api().confirmOrderAsync(params)).getId();
    }

    private static List<Order> orders() {
        // The first page of at most 10 orders for city 1.
        Map<String, Object> params = new HashMap<>(Map.of("city_id", 1L, "page", 1, "count", 10));
        return await(Shopper.api().getOrdersAsync(params)).getList();
    }

    private static void typePhone(NavigationActivity activity, String digits) {
        // The phone field is looked up in the row holding the agreement view, on the confirmation
        // page's list.
        TextView phone = ((View) scrollTo(activity, R.id.agreement).getParent()).findViewById(R.id.phone);
        phone.setText("");
        phone.append(digits);
        AppRunner.idle();
    }

    /**
     * Scrolls the button into a bound row, clicks it, then lets the main looper run the click's
     * effects.
     */
    private static void clickInList(NavigationActivity activity, int id) {
        scrollTo(activity, id).performClick();
        AppRunner.idle();
    }

    /** Scrolls the page's list until a row holding the view is laid out; the view. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T scrollTo(NavigationActivity activity, int id) {
        RecyclerView list = page(activity).getView().findViewById(R.id.recyclerView);
        // Scrolls one position at a time and stops as soon as the view is bound or the adapter's
        // rows run out. An empty adapter skips the loop and goes straight to the failing assert.
        for (int position = 0; list.findViewById(id) == null && position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            AppRunner.idle();
        }
        // The failure message names the id's resource entry, e.g. "buttonRoute".
        assertTrue("no row with " + AppRunner.app().getResources().getResourceEntryName(id), list.findViewById(id) != null);
        return (T) list.findViewById(id);
    }

    /**
     * Sends a down and an up at the same point 50 ms apart, a plain tap, then idles so the map
     * handles it.
     */
    private static void tap(View view, ScreenPoint at) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.getX(), at.getY(), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at.getX(), at.getY(), 0));
        AppRunner.idle();
    }
}
