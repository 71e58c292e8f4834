package com.quarovex.yaapteka;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.quarovex.yaapteka.api.ApiService;
import com.quarovex.yaapteka.db.Database;
import com.quarovex.yaapteka.di.ApiModule;
import com.quarovex.yaapteka.repository.AccountRepository;
import com.quarovex.yaapteka.ui.navigation.NavigationActivity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import apistub.ApiStub;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;

/** The shopper's part for the cart and ordering tests: a logged-in start, the screen's rows and texts. */
public final class Shopper {

    private Shopper() {
    }

    /** The app's own API client (signed as the app signs it). */
    public static ApiService api() {
        ApiModule module = new ApiModule();
        return module.provideAloeService$yaapteka_1_2_3_release(
                module.provideOkHttpClient$yaapteka_1_2_3_release(AppRunner.app()), module.provideGson$yaapteka_1_2_3_release());
    }

    public static <T> T await(Deferred<T> deferred) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> deferred.await(continuation));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs the phone in as the app does (register, the SMS code, confirm, the stored account); null: no account. */
    public static NavigationActivity start(String phone) throws Exception {
        // a new process: WorkManager starts afresh from the app's Configuration.Provider (Robolectric keeps its static)
        Configuration configuration = ((Configuration.Provider) AppRunner.app()).getWorkManagerConfiguration();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(AppRunner.app(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        if (phone != null) logIn(phone);
        return AppRunner.startHome();
    }

    /** Logs the phone in as the app does: register, the SMS code the stand-in sent, confirm, the stored account. */
    public static void logIn(String phone) {
        ApiService api = api();
        String session = await(api.registerAsync(phone, false, "test")).getSession();
        String token = await(api.confirmAsync(session, ApiStub.codeFor(phone), "test")).getAuthToken();
        new AccountRepository(AppRunner.app()).createAccount(phone, token);
    }

    /** The server's cart of the logged-in phone: item id -> quantity. */
    public static Map<Long, Integer> serverCart() {
        Map<Long, Integer> cart = new LinkedHashMap<>();
        await(api().getCartAsync(1)).getList().forEach(item -> cart.put(item.getId(), item.getInCartQuantity()));
        return cart;
    }

    /** The app's local cart: item id -> quantity. */
    public static Map<Long, Integer> localCart() {
        Database database = Database.Companion.build(AppRunner.app());
        Map<Long, Integer> cart = new LinkedHashMap<>();
        try (android.database.Cursor c = database.getOpenHelper().getReadableDatabase()
                .query("SELECT item_id, quantity FROM cart_items WHERE quantity > 0 ORDER BY item_id")) {
            while (c.moveToNext()) {
                cart.put(c.getLong(0), c.getInt(1));
            }
        } finally {
            database.close();
        }
        return cart;
    }

    /** Puts a row in the app's local cart (synced: the server had it). */
    public static void putLocal(long itemId, int quantity, boolean synced) {
        Database database = Database.Companion.build(AppRunner.app());
        database.getOpenHelper().getWritableDatabase().execSQL("INSERT OR REPLACE INTO cart_items (item_id, quantity, is_synced)"
                + " VALUES (?, ?, ?)", new Object[] {itemId, quantity, synced ? 1 : 0});
        database.close();
    }

    public static void waitFor(String what, BooleanSupplier condition) {
        if (!AppRunner.idleUntil(() -> {
            try {
                return condition.getAsBoolean();
            } catch (RuntimeException notYet) {
                return false;
            }
        })) {
            fail("waited in vain for " + what);
        }
    }

    public static boolean shows(View view, String text) {
        return AppRunner.texts(view).stream().anyMatch(shown -> shown.contains(text));
    }

    /** The innermost list row showing the text (nested lists' rows first). */
    public static View row(View root, String text) {
        View found = null;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount() && found == null; i++) {
                found = row(group.getChildAt(i), text);
            }
            if (found == null && root.getParent() instanceof RecyclerView && shows(root, text)) {
                found = root;
            }
        }
        return found;
    }

    /** Clicks the view with the id in the row showing the text. */
    public static void click(View root, String text, int id) {
        View row = row(root, text);
        assertTrue("no row with " + text, row != null && row.findViewById(id) != null);
        row.findViewById(id).performClick();
        AppRunner.idle();
    }
}
