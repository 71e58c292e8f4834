package com.quarovex.yaapteka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.quarovex.yaapteka.ui.navigation.NavigationActivity;
import com.quarovex.yaapteka.ui.splash.SplashActivity;
import com.quarovex.yaapteka.ui.welcome.WelcomeActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start job: the launcher opens the welcome slides on a fresh install, the tabs once a city is stored. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends WithApiStub {

    @Test
    public void freshInstallOpensWelcome() throws Exception {
        assertTrue(AppRunner.app() instanceof YaAptekaApplication);
        Activity shown = AppRunner.follow(new Intent(AppRunner.app(), SplashActivity.class));
        assertEquals(WelcomeActivity.class, shown.getClass());
    }

    @Test
    public void storedCityOpensNavigationWithHome() throws Exception {
        AppRunner.storeCity();
        Activity shown = AppRunner.follow(new Intent(AppRunner.app(), SplashActivity.class));
        assertEquals(NavigationActivity.class, shown.getClass());
        // the Dagger graph injected the activity and its first tab's fragment
        assertNotNull(((NavigationActivity) shown).getSupportFragmentManager().findFragmentById(R.id.contentFrame));
    }
}
