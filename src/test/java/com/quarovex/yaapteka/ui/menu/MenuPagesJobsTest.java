/*
 * Tests the pages behind the menu rows: the pharmacies list and map, feedback with a photo and
 * with code confirmation, the about list, the agreement web page and the chat tab. It also checks
 * that buttons still answer after the activity is stopped and restarted. The menu and log-in steps
 * come from AccountJobsTest, and server effects are read from ApiStub.recorded and
 * ApiStub.codeFor. The local helpers collect texts by view id, lay a RecyclerView out tall enough
 * to bind every row, and answer the location request by calling onRequestPermissionsResult
 * directly.
 */
package com.quarovex.yaapteka.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.quarovex.yaapteka.AppRunner;
import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.WithRealSpinnerSelection;
import com.quarovex.yaapteka.ui.about.AboutFragment;
import com.quarovex.yaapteka.ui.chat.ChatFragment;
import com.quarovex.yaapteka.ui.citychoose.CityChooseActivity;
import com.quarovex.yaapteka.ui.confirm_code.ConfirmCodeActivity;
import com.quarovex.yaapteka.ui.feedback.FeedbackFragment;
import com.quarovex.yaapteka.ui.item_search.ItemsSearchFragment;
import com.quarovex.yaapteka.ui.navigation.NavigationActivity;
import com.quarovex.yaapteka.ui.stores.StoresFragment;
import com.quarovex.yaapteka.ui.web.WebActivity;
import com.quarovex.yaapteka.ui.widget.ErrorDialog;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.mapview.MapView;

import apistub.ApiStub;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Issue 16's jobs from the menu tab: pharmacies (list, map, distance order), feedback, about, the web page, chat. */
@RunWith(RobolectricTestRunner.class)
public class MenuPagesJobsTest extends WithRealSpinnerSelection {

    /** The texts of the views with the id under the root, in layout order. */
    private static List<String> texts(View root, int id) {
        // Depth-first, so texts come in layout order. Only the root's own visibility is checked,
        // not its parents'. With View.NO_ID it collects visible TextViews that have no id.
        List<String> found = new ArrayList<>();
        if (root.getId() == id && root instanceof TextView && root.getVisibility() == View.VISIBLE) {
            found.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    private static NavigationActivity openRow(int row) throws Exception {
        NavigationActivity activity = AccountJobsTest.menu();
        activity.findViewById(row).performClick();
        AppRunner.idle();
        return activity;
    }

    /** The rows of the list, laid out on a screen tall enough for all of them. */
    private static List<String> rows(RecyclerView list, int id, int count) {
        // Measuring and laying out the list 10000 pixels tall lets it bind a row for every item,
        // however few fit the real screen. The result of the poll is ignored; the final call
        // returns whatever is bound, so a wrong count shows up in the caller's assertEquals.
        AppRunner.idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, list.getWidth(), 10000);
            return texts(list, id).size() == count;
        });
        return texts(list, id);
    }

    private static List<String> storeNames(NavigationActivity activity) {
        // Three pharmacies are expected for the city set up by AccountJobsTest.menu.
        return rows(activity.findViewById(R.id.recyclerView), R.id.storeName, 3);
    }

    /** The user answers the location request the pharmacies ask. */
    private static void answerPermissions(NavigationActivity activity, int answer) {
        // The array carries the request out of the polling lambda. Every requested permission gets
        // the same answer, passed with the request's own code.
        ShadowActivity.PermissionsRequest[] request = new ShadowActivity.PermissionsRequest[1];
        assertTrue(AppRunner.idleUntil(() -> (request[0] = shadowOf(activity).getLastRequestedPermission()) != null));
        int[] results = new int[request[0].requestedPermissions.length];
        java.util.Arrays.fill(results, answer);
        activity.onRequestPermissionsResult(request[0].requestCode, request[0].requestedPermissions, results);
        AppRunner.idle();
    }

    @Test
    public void pharmaciesListShowsTheCitysPharmacies() throws Exception {
        NavigationActivity activity = openRow(R.id.stores);
        assertTrue(AppRunner.page(activity) instanceof StoresFragment);
        answerPermissions(activity, PackageManager.PERMISSION_DENIED);
        // no location known: ordered by address
        assertEquals(List.of("Аптека на Арбате", "Аптека у Курского вокзала", "Аптека на Тверской"), storeNames(activity));
    }

    /** A page's buttons answer after its activity was stopped and started again, and push one page each. */
    @Test
    public void pagesAnswerAfterTheirActivityWasStoppedAndStarted() throws Exception {
        AppRunner.storeCity();
        // A controller is used instead of startHome so the test can drive the activity's
        // lifecycle.
        ActivityController<NavigationActivity> tabs = AppRunner.launch(NavigationActivity.class, new Intent());
        NavigationActivity activity = tabs.get();
        // the app sent to the background and brought back: Home's search still answers
        tabs.pause().stop().restart().resume();
        AppRunner.idle();
        activity.findViewById(R.id.search).performClick();
        AppRunner.idle();
        assertTrue(AppRunner.page(activity) instanceof ItemsSearchFragment);

        // Menu -> city: the chooser over the tabs, another city picked
        activity.findViewById(R.id.nav_menu).performClick();
        AppRunner.idle();
        activity.findViewById(R.id.city).performClick();
        Intent choose = shadowOf(activity).getNextStartedActivity();
        // The tabs are paused and stopped by hand, as they would be under the chooser, before it
        // is launched with the intent the city row started.
        tabs.pause().stop();
        CityChooseActivity chooser = AppRunner.launch(CityChooseActivity.class, choose).get();
        RecyclerView cities = chooser.findViewById(R.id.recyclerView);
        assertTrue(AppRunner.idleUntil(() -> AppRunner.findText(cities, "Центральный") != null));
        // Picking "Центральный" leads to a list that holds "Тверь". Picking that city finishes the
        // chooser.
        AppRunner.findText(cities, "Центральный").performClick();
        assertTrue(AppRunner.idleUntil(() -> AppRunner.findText(cities, "Тверь") != null));
        AppRunner.findText(cities, "Тверь").performClick();
        assertTrue(AppRunner.idleUntil(chooser::isFinishing));
        tabs.restart().resume();
        AppRunner.idle();

        activity.findViewById(R.id.stores).performClick();
        AppRunner.idle();
        answerPermissions(activity, PackageManager.PERMISSION_DENIED);
        // The single pharmacy listed belongs to the newly chosen city, which shows the choice
        // reached the tabs after they restarted.
        assertEquals(List.of("Аптека на Советской"), rows(activity.findViewById(R.id.recyclerView), R.id.storeName, 1));
        activity.onBackPressed();
        AppRunner.idle();
        // a row popped back to answers once
        for (int i = 0; i < 2; i++) {
            activity.findViewById(R.id.about).performClick();
            AppRunner.idle();
            assertTrue(AppRunner.page(activity) instanceof AboutFragment);
            // A back-stack count of 1 each time shows that one click pushes exactly one page and
            // that the back press removed it.
            assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
            activity.onBackPressed();
            AppRunner.idle();
        }
    }

    @Test
    public void pharmaciesAreSortedByDistanceWhenTheLocationIsKnown() throws Exception {
        // The device location is set before the page opens, so the first list is already sorted by
        // distance from this point.
        AppRunner.locateDevice(55.7565, 37.6585);

        NavigationActivity activity = openRow(R.id.stores);
        assertEquals(List.of("Аптека у Курского вокзала", "Аптека на Тверской", "Аптека на Арбате"), storeNames(activity));
        // Every row shows a distance once the location is known.
        assertEquals(3, texts(activity.findViewById(R.id.recyclerView), R.id.distance).size());
    }

    @Test
    public void pharmaciesMapShowsACardOnTap() throws Exception {
        NavigationActivity activity = openRow(R.id.stores);
        answerPermissions(activity, PackageManager.PERMISSION_DENIED);
        // Waiting for the list makes sure the pharmacies have loaded before the map tab is chosen.
        storeNames(activity);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        tabs.getTabAt(StoresFragment.TAB_MAP).select();
        AppRunner.idle();
        MapView map = activity.findViewById(R.id.map);
        assertEquals(View.VISIBLE, map.getVisibility());
        float zoom = map.getMap().getCameraPosition().getZoom();
        activity.findViewById(R.id.plus).performClick();
        // Each plus click raises the zoom by one; the minus click that follows restores it.
        assertEquals(zoom + 1, map.getMap().getCameraPosition().getZoom(), 0.01);
        activity.findViewById(R.id.minus).performClick();
        // a tap on the Arbat pin (zooming into a cluster that holds it first) shows its card
        Point arbat = new Point(55.75, 37.592);
        TextView name = activity.findViewById(R.id.bsStoreName);
        // Up to ten taps are made, stopping as soon as the card's name is filled.
        for (int i = 0; i < 10 && name.length() == 0; i++) {
            map.getMapWindow().tap(map.getMapWindow().worldToScreen(arbat), false);
            AppRunner.idle();
        }
        assertEquals("Аптека на Арбате", ((TextView) activity.findViewById(R.id.bsStoreName)).getText().toString());
        assertEquals("ул. Арбат, 20", ((TextView) activity.findViewById(R.id.bsStoreAddress)).getText().toString());
        assertEquals("Круглосуточно", ((TextView) activity.findViewById(R.id.bsSchedule)).getText().toString());
        shadowOf(AppRunner.app()).clearNextStartedActivities();
        activity.findViewById(R.id.buttonRoute).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The route button starts a chooser. The route itself is the intent it wraps, and its
        // navigation URI carries the same coordinates as the pin.
        Intent route = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("google.navigation:q=55.75,37.592", String.valueOf(route.getData()));
    }

    @Test
    public void feedbackWithAPhotoReachesTheServer() throws Exception {
        NavigationActivity activity = AccountJobsTest.menu();
        AccountJobsTest.logIn(activity);
        activity.findViewById(R.id.feedback).performClick();
        AppRunner.idle();
        assertTrue(AppRunner.page(activity) instanceof FeedbackFragment);
        FeedbackFragment fragment = (FeedbackFragment) AppRunner.page(activity);
        // logged in: the phone comes from clients, and its field is hidden
        EditText phone = fragment.requireView().findViewById(R.id.phone);
        assertTrue(AppRunner.idleUntil(() -> AccountJobsTest.PHONE.equals(phone.getText().toString())));
        Spinner subjects = activity.findViewById(R.id.themeSpinner);
        assertTrue(AppRunner.idleUntil(() -> subjects.getCount() == 3));
        subjects.setSelection(1);
        ((EditText) activity.findViewById(R.id.comment)).setText("Спасибо за приложение");

        // the camera, allowed, writes its picture where the app asked
        shadowOf(AppRunner.app()).grantPermissions(Manifest.permission.CAMERA);
        activity.findViewById(R.id.addPhoto).performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first item of the photo choice is the camera, as the capture intent asserted next
        // confirms.
        choice.getListView().performItemClick(null, 0, 0);
        AppRunner.idle();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The test writes the picture itself, as feedback.jpg in the app's external files
        // directory, four bytes long. The result handler finds it there.
        try (FileOutputStream out = new FileOutputStream(new File(activity.getExternalFilesDir(null), "feedback.jpg"))) {
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // The result carries no data because the picture is read from the file, not from the
        // intent.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        AppRunner.idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageView).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.delPhoto).getVisibility());

        activity.findViewById(R.id.rate).performClick();
        assertTrue(AppRunner.idleUntil(() -> !ApiStub.recorded("feedback").isEmpty()));
        JsonObject sent = ApiStub.recorded("feedback").get(0);
        assertEquals(2, sent.get("subject_id").getAsLong());
        assertEquals("Спасибо за приложение", sent.get("message").getAsString());
        // The stub records an uploaded image as its name and byte count.
        assertEquals("feedback.jpg (4 bytes)", sent.get("image").getAsString());
    }

    @Test
    public void loggedOutFeedbackConfirmsThePhoneByCode() throws Exception {
        NavigationActivity activity = openRow(R.id.feedback);
        Spinner subjects = activity.findViewById(R.id.themeSpinner);
        assertTrue(AppRunner.idleUntil(() -> subjects.getCount() == 3));
        ((EditText) activity.findViewById(R.id.comment)).setText("Долго ждал заказ");
        EditText phone = AppRunner.page(activity).requireView().findViewById(R.id.phone);
        phone.setText("9007654321");
        activity.findViewById(R.id.rate).performClick();
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // (others started for a result, as the location request of the pharmacies' spinner, are passed over)
        assertTrue(AppRunner.idleUntil(() -> {
            // Drains every activity started for a result until the ConfirmCodeActivity one
            // appears. Returning false keeps the outer poll going until it is started.
            while ((started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null) {
                if (started[0].intent.getComponent() != null
                        && ConfirmCodeActivity.class.getName().equals(started[0].intent.getComponent().getClassName())) {
                    return true;
                }
            }
            return false;
        }));

        // The confirm activity is launched with the intent the feedback page started, so it
        // confirms the same phone.
        ConfirmCodeActivity confirm = AppRunner.launch(ConfirmCodeActivity.class, started[0].intent).get();
        ((EditText) confirm.findViewById(R.id.verificationCode)).setText(ApiStub.codeFor("+7 (900) 765-43-21"));
        confirm.findViewById(R.id.confirm).performClick();
        assertTrue(AppRunner.idleUntil(confirm::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        int before = ApiStub.recorded("feedback").size();
        // The count is taken before the code page's result is handed back to the feedback page,
        // which then sends the message. The body at index before is the new one.
        shadowOf(activity).receiveResult(started[0].intent, Activity.RESULT_OK, null);
        assertTrue(AppRunner.idleUntil(() -> ApiStub.recorded("feedback").size() > before));
        JsonObject sent = ApiStub.recorded("feedback").get(before);
        // The phone is sent in its formatted form.
        assertEquals("+7 (900) 765-43-21", sent.get("phone").getAsString());
        assertEquals("Долго ждал заказ", sent.get("message").getAsString());
    }

    @Test
    public void feedbackRefusesAMissingCommentAndABadPhone() throws Exception {
        NavigationActivity activity = openRow(R.id.feedback);
        int before = ApiStub.recorded("feedback").size();
        activity.findViewById(R.id.rate).performClick();
        AppRunner.idle();
        EditText comment = activity.findViewById(R.id.comment);
        int error = activity.getColor(R.color.edit_text_error_color);
        // Submitting with an empty comment turns the comment field to the error color.
        assertEquals(error, comment.getCurrentTextColor());
        comment.setText("Нет нужного лекарства");
        EditText phone = AppRunner.page(activity).requireView().findViewById(R.id.phone);
        phone.setText("900");
        activity.findViewById(R.id.rate).performClick();
        AppRunner.idle();
        // A three-digit phone is refused next. The comment's color leaves the error state, nothing
        // is sent, and the page stays open.
        assertEquals(error, phone.getCurrentTextColor());
        assertTrue(error != comment.getCurrentTextColor());
        assertEquals(before, ApiStub.recorded("feedback").size());
        assertTrue(AppRunner.page(activity) instanceof FeedbackFragment);
    }

    @Test
    public void aboutShowsTheSectionsAndExpandsOne() throws Exception {
        NavigationActivity activity = openRow(R.id.about);
        assertTrue(AppRunner.page(activity) instanceof AboutFragment);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // in the order of their sort, highest first
        assertEquals(List.of("Как сделать заказ", "О компании"), rows(list, R.id.title, 2));
        assertEquals(List.of(), texts(list, R.id.text));
        // The second laid-out row is expanded; afterwards only its text is shown.
        list.getChildAt(1).findViewById(R.id.title).performClick();
        AppRunner.idle();
        assertEquals(List.of("Сеть аптек в трёх городах."), texts(list, R.id.text));
    }

    @Test
    public void agreementOpensTheWebPage() throws Exception {
        // Opening the log-in row shows the auth page, whose agreement text holds a ClickableSpan.
        NavigationActivity activity = openRow(R.id.buttonAuth);
        TextView agreement = activity.findViewById(R.id.agreement);
        shadowOf(AppRunner.app()).clearNextStartedActivities();
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        Intent next = AppRunner.nextStarted();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        WebActivity web = AppRunner.launch(WebActivity.class, next).get();
        WebView view = web.findViewById(R.id.webView);
        // The page loads asynchronously, so the last loaded URL is polled.
        assertTrue(AppRunner.idleUntil(() -> shadowOf(view).getLastLoadedUrl() != null));
        assertEquals("https://yaapteka.example/agreement", shadowOf(view).getLastLoadedUrl());
        // a load error offers a retry
        shadowOf(view).getWebViewClient().onReceivedError(view, -2, "offline", "https://yaapteka.example/agreement");
        AppRunner.idle();
        ErrorDialog dialog = (ErrorDialog) web.getSupportFragmentManager().findFragmentByTag(ErrorDialog.class.getName());
        // The dialog's first text is the generic error message.
        assertEquals(web.getString(R.string.error_unknown), AppRunner.texts(dialog.requireView()).get(0));
    }

    @Test
    public void chatTabOpens() throws Exception {
        NavigationActivity activity = AccountJobsTest.menu();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.nav_chat);
        AppRunner.idle();
        assertTrue(AppRunner.page(activity) instanceof ChatFragment);
        // The chat page's only visible text without an id is its label.
        assertEquals(List.of(activity.getString(R.string.label_chat)), texts(AppRunner.page(activity).requireView(), View.NO_ID));
    }
}
