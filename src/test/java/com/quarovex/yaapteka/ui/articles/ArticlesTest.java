/*
 * Walks from Home into the articles list and then into one article's detail inside a
 * NavigationActivity backed by the API stub, checking the shown fragment class and texts after
 * each step.
 */
package com.quarovex.yaapteka.ui.articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quarovex.yaapteka.AppRunner;
import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.WithApiStub;
import com.quarovex.yaapteka.ui.articles_detail.ArticlesDetailFragment;
import com.quarovex.yaapteka.ui.home.Screen;
import com.quarovex.yaapteka.ui.navigation.NavigationActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The articles job: the list from the Home header, a card opens its detail with the description and its items. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp")
public class ArticlesTest extends WithApiStub {

    @Test
    public void homeHeaderOpensListAndCardOpensDetailWithItems() throws Exception {
        NavigationActivity home = AppRunner.startHome();
        assertTrue(Screen.shows(home, "Статьи"));
        // The header's action button sits in the same row as the "Статьи" title, and clickBeside
        // finds it there.
        Screen.clickBeside(home, "Статьи", R.id.action);
        // AppRunner.page returns the fragment currently shown in the activity.
        assertEquals(ArticlesFragment.class, AppRunner.page(home).getClass());
        assertTrue(Screen.shows(home, "Как выбрать средство от простуды"));
        Screen.click(home, "Как выбрать средство от простуды");
        assertEquals(ArticlesDetailFragment.class, AppRunner.page(home).getClass());
        // The title, summary, body and three linked item names have to be on screen together; the
        // class's 4000dp screen height gives the long detail room to lay out at once.
        assertTrue(Screen.shows(home, "Как выбрать средство от простуды", "Короткий совет провизора.", "При первых симптомах простуды…", "Парацетамол таб. 500 мг №20", "Терафлю порошок №10", "Називин спрей 0,05% 10 мл"));
    }
}
