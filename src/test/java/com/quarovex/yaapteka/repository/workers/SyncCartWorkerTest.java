package com.quarovex.yaapteka.repository.workers;

import static com.quarovex.yaapteka.AppRunner.page;
import static com.quarovex.yaapteka.Shopper.click;
import static com.quarovex.yaapteka.Shopper.localCart;
import static com.quarovex.yaapteka.Shopper.serverCart;
import static com.quarovex.yaapteka.Shopper.shows;
import static com.quarovex.yaapteka.Shopper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.net.NetworkCapabilities;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.quarovex.yaapteka.AppRunner;
import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.Shopper;
import com.quarovex.yaapteka.WithApiStub;
import com.quarovex.yaapteka.ui.navigation.NavigationActivity;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import apistub.ApiStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The cart sync worker: a cart change made while the server is unreachable reaches it later, by WorkManager. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1500dp")
public class SyncCartWorkerTest extends WithApiStub {

    @Test
    public void aChangeMadeOfflineIsSentByTheWorkerOnceTheServerIsBack() throws Exception {
        NavigationActivity activity = Shopper.start("9002220101");
        waitFor("the sales on Home", () -> shows(page(activity).getView(), "Ибупрофен таб."));

        // the device's network is up (WorkManager waits for a validated one); only the server is unreachable
        ConnectivityManager connectivity = AppRunner.app().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        ApiStub.stop();
        click(page(activity).getView(), "Ибупрофен таб.", R.id.buttonBuy);
        waitFor("the worker queued", () -> !work().isEmpty());
        assertEquals(Map.of(1L, 1), localCart());
        // its first run (after the 5 s delay) finds the server still unreachable and asks to be retried
        waitLong("a failed attempt", () -> work().get(0).getRunAttemptCount() > 0 && work().get(0).getState() == WorkInfo.State.ENQUEUED);

        ApiStub.restart();
        waitLong("the worker done", () -> work().get(0).getState() == WorkInfo.State.SUCCEEDED);
        assertEquals(Map.of(1L, 1), serverCart());
        assertEquals(Map.of(1L, 1), localCart());
    }

    /** WorkManager times its delays and backoff by the wall clock: waits up to a minute of real time. */
    private static void waitLong(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            assertTrue("waited in vain for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            SystemClock.sleep(250);
        }
    }

    private static List<WorkInfo> work() {
        try {
            return WorkManager.getInstance(AppRunner.app()).getWorkInfosByTag("sync_cart_worker").get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
