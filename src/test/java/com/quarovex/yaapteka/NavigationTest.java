package com.quarovex.yaapteka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.quarovex.yaapteka.ui.about.AboutFragment;
import com.quarovex.yaapteka.ui.cart.CartFragment;
import com.quarovex.yaapteka.ui.chat.ChatFragment;
import com.quarovex.yaapteka.ui.home.HomeFragment;
import com.quarovex.yaapteka.ui.items_groups.ItemsGroupsFragment;
import com.quarovex.yaapteka.ui.menu.MenuFragment;
import com.quarovex.yaapteka.ui.navigation.NavigationActivity;

import apistub.ApiStub;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The navigation host: five bottom tabs, each with its root screen; a page pushed on a tab and popped again. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("yaapteka.api.url", ApiStub.start(0));
    }

    @AfterClass
    public static void stopServer() {
        ApiStub.stop();
    }

    @Test
    public void tabsSwitchTheirRootScreens() {
        AppRunner.storeCity();
        NavigationActivity activity = AppRunner.launch(NavigationActivity.class, new Intent()).get();
        assertEquals(HomeFragment.class, shown(activity).getClass());

        int[] tabs = {R.id.nav_catalog, R.id.nav_chat, R.id.nav_cart, R.id.nav_menu, R.id.nav_main};
        Class<?>[] roots = {ItemsGroupsFragment.class, ChatFragment.class, CartFragment.class, MenuFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            AppRunner.idle();
            assertEquals(roots[i], shown(activity).getClass());
            assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        }
    }

    @Test
    public void pushedPageGoesBackToTheTabRoot() {
        AppRunner.storeCity();
        NavigationActivity activity = AppRunner.launch(NavigationActivity.class, new Intent()).get();
        activity.findViewById(R.id.nav_menu).performClick();
        AppRunner.idle();

        activity.findViewById(R.id.about).performClick();
        AppRunner.idle();
        assertEquals(AboutFragment.class, shown(activity).getClass());
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(activity.getString(R.string.label_menu_about), title(activity));

        activity.onBackPressed();
        AppRunner.idle();
        assertEquals(MenuFragment.class, shown(activity).getClass());
        assertEquals(activity.getString(R.string.title_menu), title(activity));

        // on a tab's root the first back only warns, the second leaves
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.message_double_exit_tap), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void switchingTabDropsThePushedPages() {
        AppRunner.storeCity();
        NavigationActivity activity = AppRunner.launch(NavigationActivity.class, new Intent()).get();
        activity.findViewById(R.id.nav_menu).performClick();
        AppRunner.idle();
        activity.findViewById(R.id.about).performClick();
        AppRunner.idle();

        activity.findViewById(R.id.nav_cart).performClick();
        AppRunner.idle();
        assertEquals(CartFragment.class, shown(activity).getClass());
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    private static String title(NavigationActivity activity) {
        return ((android.widget.TextView) activity.findViewById(R.id.toolbar_title)).getText().toString();
    }

    private static Fragment shown(NavigationActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }
}
