/*
 * Starts the Home tab against ApiStub, taps Buy beside one item and checks the events
 * YandexMetrica reports from then on: the screen-name event for Home, and the add-to-cart event
 * with its category. The reported count is taken before Home starts, and events are read only from
 * that index. Events reported earlier in the process therefore do not count.
 */
package com.quarovex.yaapteka.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quarovex.yaapteka.AppRunner;
import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.WithApiStub;
import com.quarovex.yaapteka.ui.home.HomeTest;
import com.quarovex.yaapteka.ui.home.Screen;
import com.quarovex.yaapteka.ui.navigation.NavigationActivity;
import com.yandex.metrica.YandexMetrica;


import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The analytics job: the application sets up the clients; Home logs its screen name and the buy event. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp")
public class AnalyticsTest extends WithApiStub {

    /**
     * Returns the reported events from index `from` to the end. `from` must not exceed the current
     * count, or subList throws.
     */
    private static List<Map.Entry<String, Map<String, Object>>> reported(int from) {
        List<Map.Entry<String, Map<String, Object>>> events = YandexMetrica.getReportedEvents();
        return events.subList(from, events.size());
    }

    @Test
    public void homeLogsItsScreenAndTheBuyEvent() throws Exception {
        int before = YandexMetrica.getReportedEvents().size();
        NavigationActivity home = AppRunner.startHome();
        assertTrue(Screen.shows(home, HomeTest.SECTIONS));
        Screen.clickBeside(home, "Ибупрофен таб. 200 мг №50", R.id.buttonBuy);

        AnEvent buy = AnEvent.Companion.getEVENT_MAIN_ADD_ITEM_TO_CART();
        // The buy event may be reported after the click returns, so the app is idled until the
        // event appears before the list is read.
        assertTrue(AppRunner.idleUntil(() -> reported(before).stream().anyMatch(e -> e.getKey().equals(buy.getAction()))));
        List<Map.Entry<String, Map<String, Object>>> events = reported(before);
        assertTrue(events.stream().anyMatch(e -> e.getKey().equals("экран_Главный")));
        Map.Entry<String, Map<String, Object>> logged = events.stream()
                .filter(e -> e.getKey().equals(buy.getAction())).findFirst().orElseThrow();
        assertEquals(buy.getCategory(), logged.getValue().get("category"));
    }
}
