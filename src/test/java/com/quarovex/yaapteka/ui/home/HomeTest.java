/*
 * Robolectric tests for the Home tab of NavigationActivity, run on a very tall screen so every
 * section and card is laid out at once and can be found by its text. Each test starts the app with
 * AppRunner.startHome and waits with Screen.shows until the expected texts appear. It then acts
 * through Screen's text-based lookups and checks the result, either as the fragment class that
 * AppRunner.page reports or as a value Screen.sql reads from the app's database. Every page opened
 * is closed with a back press and an idle, so the next lookup runs against Home again.
 */
package com.quarovex.yaapteka.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.RecognizerIntent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarovex.yaapteka.AppRunner;
import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.WithRealSpinnerSelection;
import com.quarovex.yaapteka.ui.articles.ArticlesFragment;
import com.quarovex.yaapteka.ui.articles_detail.ArticlesDetailFragment;
import com.quarovex.yaapteka.ui.item_detail.ItemDetailFragment;
import com.quarovex.yaapteka.ui.item_search.ItemsSearchFragment;
import com.quarovex.yaapteka.ui.items.ItemsFragment;
import com.quarovex.yaapteka.ui.items_scan.ItemsScanFragment;
import com.quarovex.yaapteka.ui.navigation.NavigationActivity;
import com.quarovex.yaapteka.ui.novelties.NoveltiesFragment;
import com.quarovex.yaapteka.ui.order_detail.OrderDetailFragment;
import com.quarovex.yaapteka.ui.orders.OrdersFragment;
import com.quarovex.yaapteka.ui.novelties_detail.NoveltyDetailFragment;
import com.quarovex.yaapteka.ui.specials.SpecialsFragment;
import com.quarovex.yaapteka.ui.specials_detail.SpecialDetailFragment;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Home job: every section from the stand-in, pull to refresh, headers and cards, buy on a sale item. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp")
public class HomeTest extends WithRealSpinnerSelection {

    /**
     * Section headers and card texts are mixed here. Screen.shows checks them with containsAll, so
     * their order does not matter, and a pass means the data behind every card has loaded.
     */
    public static final String[] SECTIONS = {"Акции", "Скидки", "Ибупрофен таб. 200 мг №50", "Статьи",
            "Как выбрать средство от простуды", "Новинки", "Новые витамины"};

    @Test
    public void homeShowsEverySectionAndPullToRefreshReloads() throws Exception {
        NavigationActivity home = AppRunner.startHome();
        assertTrue(Screen.shows(home, SECTIONS));

        // articles dropped from the database come back from the stand-in on a pull to refresh only
        Screen.sql("DELETE FROM articles");
        // The idle lets pending work settle first. A count of 0 after it shows that nothing
        // refilled the table on its own.
        AppRunner.idle();
        assertEquals(Long.valueOf(0), Screen.sql("SELECT COUNT(*) FROM articles"));
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipeRefresh);
        // SwipeRefreshLayout keeps its refresh listener in the private field mListener. Reading it
        // by reflection and calling onRefresh runs the same handler a pull would, without
        // simulating the gesture.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The reload is asynchronous, so the count is polled. One row is expected, matching the
        // single article title in SECTIONS.
        assertTrue(AppRunner.idleUntil(() -> Long.valueOf(1).equals(Screen.sql("SELECT COUNT(*) FROM articles"))));
        assertTrue(Screen.shows(home, SECTIONS));
    }

    @Test
    public void headersCardsAndButtonsOpenTheirPages() throws Exception {
        NavigationActivity home = AppRunner.startHome();
        assertTrue(Screen.shows(home, SECTIONS));
        // Each pair is a header text and the fragment its action opens. clickBeside climbs from
        // the header's parent until findViewById finds R.id.action, so the action nearest that
        // header is the one clicked.
        Object[][] opens = {{"Акции", SpecialsFragment.class}, {"Скидки", ItemsFragment.class},
                {"Статьи", ArticlesFragment.class}, {"Новинки", NoveltiesFragment.class}};
        for (Object[] open : opens) {
            Screen.clickBeside(home, (String) open[0], R.id.action);
            // The header text is the assertion message, so a failure names the row that opened the
            // wrong page.
            assertEquals(open[0].toString(), open[1], AppRunner.page(home).getClass());
            home.onBackPressed();
            // Without this idle the back navigation may still be pending, and the next text lookup
            // could run on the page being left.
            AppRunner.idle();
        }
        // Cards are clicked by their text. Screen.click climbs to the nearest ancestor with a
        // click listener, which is the card's clickable container.
        Object[][] cards = {{"Ибупрофен таб. 200 мг №50", ItemDetailFragment.class},
                {"Как выбрать средство от простуды", ArticlesDetailFragment.class},
                {"Новые витамины", NoveltyDetailFragment.class}};
        for (Object[] card : cards) {
            Screen.click(home, (String) card[0]);
            assertEquals(card[0].toString(), card[1], AppRunner.page(home).getClass());
            home.onBackPressed();
            AppRunner.idle();
        }
        // The special is found by image id rather than by text. clickFirst takes the first shown
        // R.id.imageView in depth-first order.
        Screen.clickFirst(home, R.id.imageView);
        assertEquals(SpecialDetailFragment.class, AppRunner.page(home).getClass());
        home.onBackPressed();
        AppRunner.idle();

        home.findViewById(R.id.search).performClick();
        AppRunner.idle();
        assertEquals(ItemsSearchFragment.class, AppRunner.page(home).getClass());
        home.onBackPressed();
        AppRunner.idle();
        home.findViewById(R.id.scan).performClick();
        AppRunner.idle();
        assertEquals(ItemsScanFragment.class, AppRunner.page(home).getClass());
        home.onBackPressed();
        AppRunner.idle();
        // Voice input starts another activity instead of pushing a page, so it is checked through
        // the intent Robolectric recorded rather than through AppRunner.page.
        home.findViewById(R.id.voice).performClick();
        Intent voice = shadowOf(AppRunner.app()).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, voice.getAction());
    }

    @Test
    public void signedInHomeShowsMyOrdersThatOpenTheirPages() throws Exception {
        // The city is stored before signing in. signInWithOrder logs in and confirms an order
        // through the API, and its display number is what the Home's orders section should show.
        AppRunner.storeCity();
        String number = Screen.signInWithOrder("+79990000011").getDisplayNumber();
        NavigationActivity home = AppRunner.startHome();
        // The header text comes from resources, so the test follows any change to the string.
        String header = home.getString(R.string.title_active_orders);
        assertTrue(Screen.shows(home, header, number));
        Screen.clickBeside(home, header, R.id.action);
        assertEquals(OrdersFragment.class, AppRunner.page(home).getClass());
        home.onBackPressed();
        AppRunner.idle();
        // Clicking the order number climbs to its clickable row, which opens that order's detail
        // page.
        Screen.click(home, number);
        assertEquals(OrderDetailFragment.class, AppRunner.page(home).getClass());
    }

    @Test
    public void buyOnSaleItemPutsItInCart() throws Exception {
        NavigationActivity home = AppRunner.startHome();
        assertTrue(Screen.shows(home, SECTIONS));
        // buttonBuy is looked up beside the sale item's name, so the buy button of that item's
        // card is the one pressed.
        Screen.clickBeside(home, "Ибупрофен таб. 200 мг №50", R.id.buttonBuy);
        // The cart write is asynchronous, so the row is polled. The query expects the bought item
        // under item_id 1 with quantity 1.
        assertTrue(AppRunner.idleUntil(() -> Long.valueOf(1).equals(Screen.sql("SELECT quantity FROM cart_items WHERE item_id = 1"))));
    }

    @Test
    public void buyingTwoSaleItemsAtOncePutsBothInCart() throws Exception {
        NavigationActivity home = AppRunner.startHome();
        // This item is not in SECTIONS, so the test waits for it separately before pressing its
        // button.
        assertTrue(Screen.shows(home, "Терафлю порошок №10"));
        Screen.clickBeside(home, "Ибупрофен таб. 200 мг №50", R.id.buttonBuy);
        Screen.clickBeside(home, "Терафлю порошок №10", R.id.buttonBuy);
        // Both buttons are pressed before either write is awaited. Two rows at quantity 1 show
        // that each purchase was stored once and neither was lost.
        assertTrue(AppRunner.idleUntil(() -> Long.valueOf(2).equals(Screen.sql("SELECT count(*) FROM cart_items WHERE quantity = 1"))));
    }
}
