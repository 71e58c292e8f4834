package com.quarovex.yaapteka;

import static com.quarovex.yaapteka.AppRunner.findText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quarovex.yaapteka.db.Database;
import com.quarovex.yaapteka.ui.citychoose.CityChooseActivity;
import com.quarovex.yaapteka.ui.guess_city.LocationCityActivity;
import com.quarovex.yaapteka.ui.navigation.NavigationActivity;
import com.quarovex.yaapteka.ui.splash.SplashActivity;
import com.quarovex.yaapteka.ui.welcome.WelcomeActivity;

import apistub.ApiStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The first run: welcome slides, the city guessed from the device's location, the city chosen by hand. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest extends WithApiStub {

    /** Splash on a fresh install shows the slides; Next pages through them and leaves for the city guess. */
    @Test
    public void welcomeSlidesLeadToTheCityGuess() throws Exception {
        WelcomeActivity welcome = (WelcomeActivity) AppRunner.follow(new Intent(AppRunner.app(), SplashActivity.class));
        ViewPager pager = welcome.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(welcome.getString(R.string.welcome_description_1),
                ((TextView) pager.getChildAt(0).findViewById(R.id.description)).getText().toString());

        welcome.findViewById(R.id.buttonNext).performClick();
        AppRunner.idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, welcome.findViewById(R.id.buttonSkip).getVisibility());

        welcome.findViewById(R.id.buttonNext).performClick();
        assertEquals(LocationCityActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    /**
     * Splash, Welcome, Skip and Next, then the guess from the device's location (Tver) asked of the stand-in;
     * "select" stores the city and opens the tabs; a second start goes to them directly.
     */
    @Test
    public void guessedCityIsStoredAndOpensNavigation() throws Exception {
        AppRunner.locateDevice(56.86, 35.92);
        WelcomeActivity welcome = (WelcomeActivity) AppRunner.follow(new Intent(AppRunner.app(), SplashActivity.class));
        welcome.findViewById(R.id.buttonSkip).performClick();
        AppRunner.idle();
        welcome.findViewById(R.id.buttonNext).performClick();
        LocationCityActivity guess = (LocationCityActivity) AppRunner.follow(started());
        TextView name = guess.findViewById(R.id.textRegionName);
        assertTrue(AppRunner.idleUntil(() -> name.getVisibility() == View.VISIBLE));
        assertEquals("Тверь", name.getText().toString());

        guess.findViewById(R.id.select).performClick();
        // the screen leaves once the city is stored and told to the stand-in (the finished Splash, which the
        // test host never destroys, also answers the stored city)
        assertTrue(AppRunner.idleUntil(guess::isFinishing) || AppRunner.idleUntil(guess::isFinishing));
        assertEquals(NavigationActivity.class.getName(), started().getComponent().getClassName());
        assertEquals(2L, storedCityId());
        java.util.List<com.google.gson.JsonObject> telemetry = ApiStub.recorded("auth/telemetry");
        assertEquals(2L, telemetry.get(telemetry.size() - 1).get("city_id").getAsLong());

        Activity second = AppRunner.follow(new Intent(AppRunner.app(), SplashActivity.class));
        assertEquals(NavigationActivity.class, second.getClass());
    }

    /** Choose manually: the regions from the stand-in, searched, expanded; the picked city is stored and the tabs open. */
    @Test
    public void manuallyChosenCityIsStoredAndOpensNavigation() throws Exception {
        shadowOf(AppRunner.app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<LocationCityActivity> guess = AppRunner.launch(LocationCityActivity.class, new Intent());
        guess.get().findViewById(R.id.selectManual).performClick();
        Intent chooseIntent = shadowOf(guess.get()).getNextStartedActivityForResult().intent;
        assertEquals(CityChooseActivity.class.getName(), chooseIntent.getComponent().getClassName());

        CityChooseActivity choose = AppRunner.launch(CityChooseActivity.class, chooseIntent).get();
        RecyclerView list = choose.findViewById(R.id.recyclerView);
        assertTrue(AppRunner.idleUntil(() -> findText(list, "Центральный") != null));
        ((EditText) choose.findViewById(R.id.search)).setText("санкт");
        assertTrue(AppRunner.idleUntil(() -> findText(list, "Центральный") == null && findText(list, "Северо-Западный") != null));

        findText(list, "Северо-Западный").performClick();
        assertTrue(AppRunner.idleUntil(() -> findText(list, "Санкт-Петербург") != null));
        findText(list, "Санкт-Петербург").performClick();
        assertTrue(AppRunner.idleUntil(choose::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        assertEquals(3L, storedCityId());

        shadowOf(guess.get()).receiveResult(chooseIntent, Activity.RESULT_OK, null);
        assertEquals(NavigationActivity.class.getName(), started().getComponent().getClassName());
    }

    /** A denied location permission leaves the manual choice and a snackbar that leads to the app's settings. */
    @Test
    public void deniedPermissionOffersTheAppSettings() throws Exception {
        shadowOf(AppRunner.app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationCityActivity guess = AppRunner.launch(LocationCityActivity.class, new Intent()).get();
        // the user answers the system's permission dialog with "deny"
        ShadowActivity.PermissionsRequest asked = shadowOf(guess).getLastRequestedPermission();
        guess.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AppRunner.idle();
        assertEquals(guess.getString(R.string.cant_guess_region),
                ((TextView) guess.findViewById(R.id.titleRegionName)).getText().toString());
        assertEquals(View.INVISIBLE, guess.findViewById(R.id.select).getVisibility());
        assertNotNull(findText(guess.getWindow().getDecorView(), guess.getString(R.string.error_permission_location_not_granted)));
        TextView action = guess.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action);
        action.performClick();
        Intent settings = shadowOf(guess).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + guess.getPackageName(), settings.getDataString());
    }

    /** The next activity the app starts; the first network calls of a cold start may take a while. */
    private static Intent started() {
        Intent next = null;
        for (int i = 0; i < 5 && next == null; i++) next = AppRunner.nextStarted();
        return next;
    }

    private static long storedCityId() {
        Database database = Database.Companion.build(AppRunner.app());
        try (android.database.Cursor cursor = database.getOpenHelper().getReadableDatabase().query("SELECT city_id FROM current_city")) {
            return cursor.moveToFirst() ? cursor.getLong(0) : -1L;
        } finally {
            database.close();
        }
    }
}
