/*
 * Opens DeeplinksHandlerActivity from a cold start with either a VIEW link or extras only, and
 * checks the page it ends on by fragment class and text. Each test first stores a city through
 * AppRunner. The link cases cover a promotion, an article, an item, one of the shopper's orders, a
 * query with a bare flag and a non-numeric target. The notification case also checks that the stub
 * received a view report for the notification's id.
 */
package com.quarovex.yaapteka.ui.deeplinks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.quarovex.yaapteka.AppRunner;
import com.quarovex.yaapteka.WithApiStub;
import com.quarovex.yaapteka.ui.articles_detail.ArticlesDetailFragment;
import com.quarovex.yaapteka.ui.home.Screen;
import com.quarovex.yaapteka.ui.item_detail.ItemDetailFragment;
import com.quarovex.yaapteka.ui.order_detail.OrderDetailFragment;
import com.quarovex.yaapteka.ui.specials.SpecialsFragment;
import com.quarovex.yaapteka.ui.specials_detail.SpecialDetailFragment;
import com.quarovex.yaapteka.valueobject.Order;

import apistub.ApiStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The deeplinks job: a VIEW link's query, or a notification's extras, open the page of its id from a cold start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp")
public class DeeplinksTest extends WithApiStub {

    /**
     * setClass points any intent, including one with no action or data, at the handler activity.
     */
    private static DeeplinksHandlerActivity open(Intent intent) {
        return AppRunner.launch(DeeplinksHandlerActivity.class, intent.setClass(AppRunner.app(), DeeplinksHandlerActivity.class)).get();
    }

    @Test
    public void viewLinksOpenPromotionArticleAndItem() {
        AppRunner.storeCity();
        // Rows pair with ids by index: specials with 2, articles with 1 and items with 5, each
        // with the fragment expected and a text it must show.
        Object[][] links = {
                {"specials", SpecialDetailFragment.class, "Средства от простуды и насморка."},
                {"articles", ArticlesDetailFragment.class, "При первых симптомах простуды…"},
                {"items", ItemDetailFragment.class, "Називин спрей 0,05% 10 мл"}};
        String[] ids = {"2", "1", "5"};
        for (int i = 0; i < links.length; i++) {
            DeeplinksHandlerActivity shown = open(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("yaapteka://open?screen=" + links[i][0] + "&target=" + ids[i])));
            // Home does not count as arriving, so the wait lasts until a page other than
            // HomeFragment is shown.
            assertTrue(AppRunner.idleUntil(() -> AppRunner.page(shown) != null && AppRunner.page(shown).getClass() != com.quarovex.yaapteka.ui.home.HomeFragment.class));
            assertEquals(links[i][1], AppRunner.page(shown).getClass());
            assertTrue((String) links[i][2], Screen.shows(shown, (String) links[i][2]));
        }
    }

    @Test
    public void linkWithABareFlagOrAWordForIdStillOpensAPage() {
        AppRunner.storeCity();
        // from_push is a query key with no value, yet the article still opens.
        DeeplinksHandlerActivity flagged = open(new Intent(Intent.ACTION_VIEW,
                Uri.parse("yaapteka://open?screen=articles&target=1&from_push")));
        assertTrue(Screen.shows(flagged, "При первых симптомах простуды…"));
        DeeplinksHandlerActivity worded = open(new Intent(Intent.ACTION_VIEW,
                Uri.parse("yaapteka://open?screen=specials&target=cold")));
        assertTrue(AppRunner.idleUntil(() -> AppRunner.page(worded) instanceof SpecialsFragment));
    }

    @Test
    public void viewLinkOpensMyOrder() throws Exception {
        AppRunner.storeCity();
        // The order created at sign-in gives a real id for the link and the display number
        // expected on the page.
        Order order = Screen.signInWithOrder("+79990000012");
        DeeplinksHandlerActivity shown = open(new Intent(Intent.ACTION_VIEW,
                Uri.parse("yaapteka://open?screen=orders&target=" + order.getId())));
        assertTrue(Screen.shows(shown, order.getDisplayNumber()));
        assertEquals(OrderDetailFragment.class, AppRunner.page(shown).getClass());
    }

    @Test
    public void notificationExtrasOpenTheirPageAndReportTheView() {
        AppRunner.storeCity();
        // The intent has no action or data; the screen, target and notification id all travel as
        // string extras.
        Intent tap = new Intent().putExtra("screen", "articles").putExtra("target", "1").putExtra("notification_id", "7");
        DeeplinksHandlerActivity shown = open(tap);
        assertTrue(Screen.shows(shown, "При первых симптомах простуды…"));
        assertEquals(ArticlesDetailFragment.class, AppRunner.page(shown).getClass());
        assertTrue(AppRunner.idleUntil(() -> !ApiStub.recorded("notifications/view").isEmpty()));
        // The extra "7" is recorded by the stub as an id that reads as the integer 7.
        assertEquals(7, ApiStub.recorded("notifications/view").get(0).get("id").getAsInt());
    }
}
