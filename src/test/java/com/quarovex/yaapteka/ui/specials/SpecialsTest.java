package com.quarovex.yaapteka.ui.specials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovex.yaapteka.AppRunner;
import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.WithApiStub;
import com.quarovex.yaapteka.ui.specials_detail.SpecialDetailFragment;
import com.quarovex.yaapteka.ui.home.Screen;
import com.quarovex.yaapteka.ui.navigation.NavigationActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The promotions job: the list from the Home header, a card opens its detail with the description and its items. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp")
public class SpecialsTest extends WithApiStub {

    @Test
    public void homeHeaderOpensListAndCardOpensDetailWithItems() throws Exception {
        NavigationActivity home = AppRunner.startHome();
        assertTrue(Screen.shows(home, "Акции"));
        Screen.clickBeside(home, "Акции", R.id.action);
        assertEquals(SpecialsFragment.class, AppRunner.page(home).getClass());
        // both promotions of the city, the higher sort first, as image cards
        assertTrue(AppRunner.idleUntil(() -> ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter().getItemCount() >= 2));
        Screen.clickFirst(home, R.id.imageView);
        assertEquals(SpecialDetailFragment.class, AppRunner.page(home).getClass());
        assertTrue(Screen.shows(home, "Средства от простуды и насморка.", "Терафлю порошок №10", "Називин спрей 0,05% 10 мл"));
    }
}
