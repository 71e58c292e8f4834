package com.quarovex.yaapteka.ui.home;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quarovex.yaapteka.AppRunner;
import com.quarovex.yaapteka.Shopper;
import com.quarovex.yaapteka.db.Database;
import com.quarovex.yaapteka.valueobject.CartItem;
import com.quarovex.yaapteka.valueobject.Order;

import java.util.List;
import java.util.Map;

/** Reads and clicks what a screen shows, by its texts, for the content job tests. */
public final class Screen {

    private Screen() {
    }

    /** A user signed in with the stand-in whose account the app holds, with an order of one item 1 from store 1. */
    public static Order signInWithOrder(String phone) {
        Shopper.logIn(phone);
        Map<String, Object> params = Map.of("uuid", "uuid-" + phone, "store_id", 1L, "items", List.of(new CartItem(1, 1, false)));
        return Shopper.await(Shopper.api().confirmOrderAsync(params));
    }

    /** Runs SQL on the app's database through a connection of its own; returns the first column of the first row. */
    public static Long sql(String sql, Object... args) {
        Database database = Database.Companion.build(AppRunner.app());
        try (Cursor cursor = database.getOpenHelper().getWritableDatabase().query(sql, args)) {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : null;
        } finally {
            database.close();
        }
    }

    /** Clicks the first shown view with the id under root, or its nearest ancestor that listens for clicks. */
    public static void clickFirst(AppCompatActivity activity, int id) {
        View view = first(activity.getWindow().getDecorView(), id);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        AppRunner.idle();
    }

    private static View first(View root, int id) {
        if (!root.isShown()) return null;
        if (root.getId() == id) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = first(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits until the activity shows every text given; returns whether it does. */
    public static boolean shows(AppCompatActivity activity, String... wanted) {
        return AppRunner.idleUntil(() -> AppRunner.texts(activity.getWindow().getDecorView()).containsAll(List.of(wanted)));
    }

    /** The shown view under root whose text is the one given, or null. */
    public static TextView find(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the view with the text, or its nearest ancestor that listens for clicks. */
    public static void click(AppCompatActivity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        AppRunner.idle();
    }

    /** Clicks the view with the id beside (in the same parent as) the view that shows the text. */
    public static void clickBeside(AppCompatActivity activity, String text, int id) {
        View parent = (View) find(activity.getWindow().getDecorView(), text).getParent();
        View view = parent.findViewById(id);
        while (view == null) {
            parent = (View) parent.getParent();
            view = parent.findViewById(id);
        }
        view.performClick();
        AppRunner.idle();
    }
}
