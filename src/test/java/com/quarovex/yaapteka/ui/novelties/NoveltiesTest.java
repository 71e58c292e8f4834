/*
 * Robolectric test that starts the app at Home and walks the new-products path: the "Новинки"
 * header's action opens NoveltiesFragment, and tapping the "Новые витамины" card opens
 * NoveltyDetailFragment. Each step checks the page class through AppRunner.page before looking at
 * its texts, and the tall h4000dp qualifier gives a screen on which more of each page is laid out
 * at once.
 */
package com.quarovex.yaapteka.ui.novelties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quarovex.yaapteka.AppRunner;
import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.WithApiStub;
import com.quarovex.yaapteka.ui.novelties_detail.NoveltyDetailFragment;
import com.quarovex.yaapteka.ui.home.Screen;
import com.quarovex.yaapteka.ui.navigation.NavigationActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The new-products job: the list from the Home header, a card opens its detail with the description and its items. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp")
public class NoveltiesTest extends WithApiStub {

    @Test
    public void homeHeaderOpensListAndCardOpensDetailWithItems() throws Exception {
        NavigationActivity home = AppRunner.startHome();
        assertTrue(Screen.shows(home, "Новинки"));
        // The header's R.id.action view, not the header text, is what gets clicked.
        Screen.clickBeside(home, "Новинки", R.id.action);
        // Exact class equality, so a subclass of NoveltiesFragment would fail this check.
        assertEquals(NoveltiesFragment.class, AppRunner.page(home).getClass());
        assertTrue(Screen.shows(home, "Новые витамины"));
        Screen.click(home, "Новые витамины");
        assertEquals(NoveltyDetailFragment.class, AppRunner.page(home).getClass());
        // The detail must show the card's title again, its description and both product names
        // together.
        assertTrue(Screen.shows(home, "Новые витамины", "Витамины, которые появились у нас недавно.", "Компливит таб. №60", "Витамин D3 капли 10 мл"));
    }
}
