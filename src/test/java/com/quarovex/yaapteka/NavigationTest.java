/*
 * Drives the tab host under Robolectric. Each test stores a city before launching
 * NavigationActivity, clicks bottom-navigation items or presses back, then calls AppRunner.idle so
 * queued fragment work runs before it checks the visible page, the back-stack count and the
 * toolbar title. aboutOverMenu builds the state two tests share: the menu tab with the about page
 * pushed, one back-stack entry. Together the checks pin that tab roots never sit on the back
 * stack, that back pops a pushed page first, and that back on a root needs two presses to finish.
 */
package com.quarovex.yaapteka;

import static com.quarovex.yaapteka.AppRunner.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quarovex.yaapteka.ui.about.AboutFragment;
import com.quarovex.yaapteka.ui.cart.CartFragment;
import com.quarovex.yaapteka.ui.chat.ChatFragment;
import com.quarovex.yaapteka.ui.home.HomeFragment;
import com.quarovex.yaapteka.ui.items_groups.ItemsGroupsFragment;
import com.quarovex.yaapteka.ui.menu.MenuFragment;
import com.quarovex.yaapteka.ui.navigation.NavigationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The navigation host: five bottom tabs, each with its root screen; a page pushed on a tab and popped again. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest extends WithApiStub {

    @Test
    public void tabsSwitchTheirRootScreens() {
        AppRunner.storeCity();
        NavigationActivity activity = AppRunner.launch(NavigationActivity.class, new Intent()).get();
        assertEquals(HomeFragment.class, page(activity).getClass());

        // tabs and roots are parallel arrays matched by index; nav_main comes last because Home is
        // already shown at launch, so the loop also checks coming back to it.
        int[] tabs = {R.id.nav_catalog, R.id.nav_chat, R.id.nav_cart, R.id.nav_menu, R.id.nav_main};
        Class<?>[] roots = {ItemsGroupsFragment.class, ChatFragment.class, CartFragment.class, MenuFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            // Without idling, page() could still see the previous fragment before the transaction
            // commits.
            AppRunner.idle();
            assertEquals(roots[i], page(activity).getClass());
            // A zero count after every switch shows each root replaces the previous one rather
            // than stacking on it.
            assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        }
    }

    @Test
    public void pushedPageGoesBackToTheTabRoot() {
        NavigationActivity activity = aboutOverMenu();
        assertEquals(AboutFragment.class, page(activity).getClass());
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(activity.getString(R.string.label_menu_about), title(activity));

        // The first back pops the about page, so both the menu root and its title return.
        activity.onBackPressed();
        AppRunner.idle();
        assertEquals(MenuFragment.class, page(activity).getClass());
        assertEquals(activity.getString(R.string.title_menu), title(activity));

        // on a tab's root the first back only warns, the second leaves
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.message_double_exit_tap), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The press right after the warning finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void switchingTabDropsThePushedPages() {
        NavigationActivity activity = aboutOverMenu();

        // Switching tab with About pushed drops the back stack from 1 entry to 0.
        activity.findViewById(R.id.nav_cart).performClick();
        AppRunner.idle();
        assertEquals(CartFragment.class, page(activity).getClass());
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    /** The tabs with a city stored, the about page pushed over the menu tab. */
    private static NavigationActivity aboutOverMenu() {
        AppRunner.storeCity();
        NavigationActivity activity = AppRunner.launch(NavigationActivity.class, new Intent()).get();
        activity.findViewById(R.id.nav_menu).performClick();
        AppRunner.idle();
        activity.findViewById(R.id.about).performClick();
        AppRunner.idle();
        return activity;
    }

    private static String title(NavigationActivity activity) {
        return ((android.widget.TextView) activity.findViewById(R.id.toolbar_title)).getText().toString();
    }
}
