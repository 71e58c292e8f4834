/*
 * Tests the menu tab's account flows against ApiStub: entering a phone, checking the code,
 * resending it, filling it from the SMS retriever broadcast, logging out, and the menu's link and
 * rows. The helpers chain: menu opens the tab, toConfirmCode reaches the code page, confirm
 * submits a code, and logIn combines them and waits for the menu again. MenuPagesJobsTest reuses
 * menu, logIn and PHONE, so changing their steps changes both classes. ApiStub.codeFor gives the
 * code the stub issued for a formatted phone, and ApiStub.recorded the bodies it received on a
 * path. Those two calls are how the tests observe server-side effects.
 */
package com.quarovex.yaapteka.ui.menu;

import static com.quarovex.yaapteka.AppRunner.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.quarovex.yaapteka.AppRunner;
import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.WithApiStub;
import com.quarovex.yaapteka.ui.auth.AuthFragment;
import com.quarovex.yaapteka.ui.citychoose.CityChooseActivity;
import com.quarovex.yaapteka.ui.orders.OrdersFragment;
import com.quarovex.yaapteka.ui.confirm_code.ConfirmCodeFragment;
import com.quarovex.yaapteka.ui.navigation.NavigationActivity;
import com.quarovex.yaapteka.ui.widget.ErrorDialog;

import java.time.Duration;
import java.util.List;

import apistub.ApiStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Issue 15's jobs from the menu tab: log in by phone and SMS code, resend, the SMS broadcast, logout, social links. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends WithApiStub {

    /**
     * This is the formatted text the phone field shows. Both the picked hint and the typed digits
     * must end up as exactly this, and ApiStub.codeFor is keyed by it.
     */
    static final String PHONE = "+7 (900) 123-45-67";

    /** The app from its start with a stored city, on the menu tab. */
    static NavigationActivity menu() throws Exception {
        NavigationActivity activity = AppRunner.startHome();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.nav_menu);
        // Switching tabs runs a fragment transaction, and the idle lets it finish before the
        // caller looks for menu views.
        AppRunner.idle();
        return activity;
    }

    /** Menu -> log in -> the phone picked from the hint or typed as digits -> the confirm-code page. */
    static void toConfirmCode(NavigationActivity activity, boolean pickHint) {
        activity.findViewById(R.id.buttonAuth).performClick();
        AppRunner.idle();
        assertTrue(page(activity) instanceof AuthFragment);
        EditText phone = activity.findViewById(R.id.phone);
        // the page offers the phone-number hint picker; the user picks the number or closes it and types
        ShadowActivity.IntentForResult hint = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.auth.api.credentials.PICKER", hint.intent.getAction());
        if (pickHint) {
            // The picked credential carries the number with its country code and no formatting.
            // The field is expected to format it into PHONE.
            Intent picked = new Intent().putExtra(Credential.EXTRA_KEY, new Credential.Builder("+79001234567").build());
            shadowOf(activity).receiveResult(hint.intent, Activity.RESULT_OK, picked);
        } else {
            // A cancelled picker returns no data. The ten digits typed afterwards have no country
            // code, yet must format into the same PHONE.
            shadowOf(activity).receiveResult(hint.intent, Activity.RESULT_CANCELED, null);
            phone.setText("9001234567");
        }
        assertEquals(PHONE, phone.getText().toString());
        activity.findViewById(R.id.buttonNext).performClick();
        // The register request runs asynchronously, so the test polls until the confirm-code page
        // replaces the auth page.
        assertTrue(AppRunner.idleUntil(() -> page(activity) instanceof ConfirmCodeFragment));
    }

    static void toConfirmCode(NavigationActivity activity) {
        toConfirmCode(activity, false);
    }

    /**
     * Only fills in and submits the code; each caller waits for its own outcome.
     */
    static void confirm(NavigationActivity activity, String code) {
        ((EditText) activity.findViewById(R.id.verificationCode)).setText(code);
        activity.findViewById(R.id.confirm).performClick();
    }

    /** Logs in from the menu and returns to it. */
    static void logIn(NavigationActivity activity) {
        logIn(activity, false);
    }

    static void logIn(NavigationActivity activity, boolean pickHint) {
        toConfirmCode(activity, pickHint);
        confirm(activity, ApiStub.codeFor(PHONE));
        assertTrue(AppRunner.idleUntil(() -> page(activity) instanceof MenuFragment));
        // The extra idle lets work still queued after the menu returns run, before callers check
        // its views.
        AppRunner.idle();
    }

    private static ErrorDialog errorDialog(NavigationActivity activity) {
        // The dialog is looked up by the tag equal to its class name. The result is null while
        // none is shown.
        return (ErrorDialog) activity.getSupportFragmentManager().findFragmentByTag(ErrorDialog.class.getName());
    }

    @Test
    public void logInWithPhoneAndCode() throws Exception {
        NavigationActivity activity = menu();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonAuth).getVisibility());
        logIn(activity, true);
        assertEquals(View.GONE, activity.findViewById(R.id.buttonAuth).getVisibility());
        assertEquals(PHONE, ((TextView) activity.findViewById(R.id.phone)).getText().toString());
        // Exactly one account of the app's type must exist after logging in.
        Account[] accounts = AccountManager.get(activity).getAccountsByType(com.quarovex.yaapteka.account.Authenticator.ACCOUNT_TYPE);
        assertEquals(1, accounts.length);
    }

    /** The dialog shows the server's refusal, then with the server down the connection text; the page's help phone. */
    @Test
    public void wrongCodeIsRefused() throws Exception {
        NavigationActivity activity = menu();
        toConfirmCode(activity);
        assertEquals(activity.getString(R.string.need_help, "+7 495 000-00-01"),
                ((TextView) activity.findViewById(R.id.supportPhone)).getText().toString());
        // Picks a code that differs from the issued one whichever it is. If the issued code is
        // "1111", "2222" is sent.
        String wrong = ApiStub.codeFor(PHONE).equals("1111") ? "2222" : "1111";
        confirm(activity, wrong);
        assertTrue(AppRunner.idleUntil(() -> errorDialog(activity) != null));
        // AppRunner.texts lists the dialog's texts in view order: the server's message first, then
        // the retry button.
        assertEquals(List.of("Неверный код", activity.getString(R.string.button_retry)), AppRunner.texts(errorDialog(activity).requireView()));
        errorDialog(activity).dismiss();
        // Running pending transactions completes the dismissal now. Otherwise findFragmentByTag
        // could still return the old dialog, and the next wait would pass at once.
        activity.getSupportFragmentManager().executePendingTransactions();
        ApiStub.stop();
        try {
            confirm(activity, wrong);
            assertTrue(AppRunner.idleUntil(() -> errorDialog(activity) != null));
            assertEquals(activity.getString(R.string.error_connection), AppRunner.texts(errorDialog(activity).requireView()).get(0));
        } finally {
            // Restarting in finally keeps the stub up for later tests even when an assertion here
            // fails.
            ApiStub.restart();
        }
        // After both refusals the user is still on the code page.
        assertTrue(page(activity) instanceof ConfirmCodeFragment);
    }

    @Test
    public void keyboardDoneConfirmsTheCode() throws Exception {
        NavigationActivity activity = menu();
        toConfirmCode(activity);
        EditText code = activity.findViewById(R.id.verificationCode);
        code.setText(ApiStub.codeFor(PHONE));
        // The keyboard's Done action must submit the code the same way the confirm button does.
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(AppRunner.idleUntil(() -> page(activity) instanceof MenuFragment));
    }

    @Test
    public void invalidPhoneIsRefused() throws Exception {
        NavigationActivity activity = menu();
        activity.findViewById(R.id.buttonAuth).performClick();
        AppRunner.idle();
        EditText phone = activity.findViewById(R.id.phone);
        // Six digits are too few, so the next button must be disabled. It is clicked anyway to
        // show that no request goes out: the stub issued no code for the partial number.
        phone.setText("900123");
        assertFalse(activity.findViewById(R.id.buttonNext).isEnabled());
        activity.findViewById(R.id.buttonNext).performClick();
        AppRunner.idle();
        assertTrue(page(activity) instanceof AuthFragment);
        assertNull(ApiStub.codeFor("+7 (900) 123"));
    }

    @Test
    public void resendAfterCountdownGivesNewCode() throws Exception {
        NavigationActivity activity = menu();
        toConfirmCode(activity);
        String first = ApiStub.codeFor(PHONE);
        TextView resend = activity.findViewById(R.id.resendCode);
        assertEquals(View.GONE, resend.getVisibility());
        // Advances the main looper's clock 61 seconds so the resend countdown runs out without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.VISIBLE, resend.getVisibility());
        ((Spanned) resend.getText()).getSpans(0, resend.length(), ClickableSpan.class)[0].onClick(resend);
        assertTrue(AppRunner.idleUntil(() -> !first.equals(ApiStub.codeFor(PHONE))));
        assertNotEquals(first, ApiStub.codeFor(PHONE));
        confirm(activity, ApiStub.codeFor(PHONE));
        assertTrue(AppRunner.idleUntil(() -> page(activity) instanceof MenuFragment));
    }

    private static String lastHash(String path) {
        List<JsonObject> calls = ApiStub.recorded(path);
        // Reads the "hash" field of the newest body recorded on the path. This throws if nothing
        // was recorded there.
        return calls.get(calls.size() - 1).get("hash").getAsString();
    }

    private static void resendAfterCountdown(NavigationActivity activity) {
        // The count is taken before the resend, so the wait detects the new call and not one made
        // earlier.
        int before = ApiStub.recorded("auth/resend").size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        TextView resend = activity.findViewById(R.id.resendCode);
        ((Spanned) resend.getText()).getSpans(0, resend.length(), ClickableSpan.class)[0].onClick(resend);
        assertTrue(AppRunner.idleUntil(() -> ApiStub.recorded("auth/resend").size() > before));
    }

    /** The SMS is asked to carry the app's hash (for the SMS retriever) only where the device has Play services. */
    @Test
    public void smsHashIsAskedForOnlyWithPlayServices() throws Exception {
        NavigationActivity activity = menu();
        toConfirmCode(activity);
        // With no Play services installed, both the register and the first resend ask for "false".
        assertEquals("false", lastHash("auth/register"));
        resendAfterCountdown(activity);
        assertEquals("false", lastHash("auth/resend"));
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        // Installing a package with the Play services name into the shadow package manager is what
        // makes the app find Play services. The next resend then asks for "true", which shows the
        // check is made on each request.
        shadowOf(AppRunner.app().getPackageManager()).installPackage(playServices);
        resendAfterCountdown(activity);
        assertEquals("true", lastHash("auth/resend"));
    }

    @Test
    public void smsBroadcastFillsTheCode() throws Exception {
        NavigationActivity activity = menu();
        toConfirmCode(activity);
        // Play services, holding the send permission, deliver the SMS they retrieved
        shadowOf(AppRunner.app()).grantPermissions(SmsRetriever.SEND_PERMISSION);
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        sms.putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        // The message carries the issued code within its text. The test checks only that the code
        // reaches the field.
        sms.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Код для входа: " + ApiStub.codeFor(PHONE) + "\nabcdefghijk");
        AppRunner.app().sendBroadcast(sms);
        AppRunner.idle();
        assertEquals(ApiStub.codeFor(PHONE), ((EditText) activity.findViewById(R.id.verificationCode)).getText().toString());
    }

    @Test
    public void logoutAfterConfirming() throws Exception {
        NavigationActivity activity = menu();
        logIn(activity);
        activity.findViewById(R.id.logout).performClick();
        // Logout asks for confirmation first. The dialog is the latest one Robolectric recorded,
        // and its positive button confirms.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Logging out is asynchronous, so the test polls until the log-in button shows again.
        assertTrue(AppRunner.idleUntil(() -> activity.findViewById(R.id.buttonAuth).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, activity.findViewById(R.id.logout).getVisibility());
        // The stored account must be removed as well.
        assertEquals(0, AccountManager.get(activity).getAccountsByType(com.quarovex.yaapteka.account.Authenticator.ACCOUNT_TYPE).length);
    }

    @Test
    public void socialLinkOpensView() throws Exception {
        NavigationActivity activity = menu();
        // Clearing earlier starts means the next started activity is the one the link opens. The
        // one-element array lets the polling lambda hand the intent out.
        shadowOf(AppRunner.app()).clearNextStartedActivities();
        activity.findViewById(R.id.socialVk).performClick();
        Intent[] view = new Intent[1];
        assertTrue(AppRunner.idleUntil(() -> (view[0] = shadowOf(AppRunner.app()).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_VIEW, view[0].getAction());
        assertEquals("https://vk.example/yaapteka", String.valueOf(view[0].getData()));
    }

    @Test
    public void rowsOpenOrdersAndCityChoice() throws Exception {
        NavigationActivity activity = menu();
        activity.findViewById(R.id.orders).performClick();
        AppRunner.idle();
        assertTrue(page(activity) instanceof OrdersFragment);
        // popBackStackImmediate returns to the menu synchronously, before the city row is looked
        // up.
        activity.getSupportFragmentManager().popBackStackImmediate();
        shadowOf(AppRunner.app()).clearNextStartedActivities();
        activity.findViewById(R.id.city).performClick();
        // The city row starts CityChooseActivity as its own activity, so it is checked by the
        // intent's component.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CityChooseActivity.class.getName(), next.getComponent().getClassName());
    }
}
