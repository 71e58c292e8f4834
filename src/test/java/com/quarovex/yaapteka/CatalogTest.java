package com.quarovex.yaapteka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.quarovex.yaapteka.ui.items.ItemsFragment;
import com.quarovex.yaapteka.ui.items.SortingDialog;
import com.quarovex.yaapteka.ui.navigation.NavigationActivity;
import com.quarovex.yaapteka.ui.splash.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import apistub.ApiStub;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The catalog jobs, from the app's start: groups, items, sort and filter, search, scan, detail, image preview. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class CatalogTest {

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("yaapteka.api.url", ApiStub.start(0));
    }

    @AfterClass
    public static void stopServer() {
        ApiStub.stop();
    }

    static NavigationActivity openCatalog() throws Exception {
        AppRunner.storeCity();
        NavigationActivity activity = (NavigationActivity) AppRunner.follow(new Intent(AppRunner.app(), SplashActivity.class));
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.nav_catalog);
        AppRunner.idle();
        return activity;
    }

    static Fragment shown(NavigationActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The shown row of the screen's list that holds the text. */
    static View row(View root, String text) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        AppRunner.idleUntil(() -> rowOrNull(list, text) != null);
        View row = rowOrNull(list, text);
        if (row == null) throw new AssertionError(text + " not in " + texts(list));
        return row;
    }

    private static View rowOrNull(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** Names of the items the list shows, in order. */
    static List<String> itemNames(View root) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            if (name != null && list.getChildAt(i).findViewById(R.id.buttonBuy) != null) names.add(name.getText().toString());
        }
        return names;
    }

    static View openPath(NavigationActivity activity, String... names) {
        for (String name : names) {
            row(shown(activity).requireView(), name).performClick();
            AppRunner.idle();
        }
        return shown(activity).requireView();
    }

    @Test
    public void catalogGroupOpensItems() throws Exception {
        NavigationActivity activity = openCatalog();
        assertTrue(AppRunner.idleUntil(() -> texts(shown(activity).requireView()).contains("Витамины")));
        View items = openPath(activity, "Лекарства", "Обезболивающие");
        assertTrue(shown(activity) instanceof ItemsFragment);
        assertTrue(AppRunner.idleUntil(() -> itemNames(items).size() == 3));
        assertEquals(List.of("Ибупрофен таб. 200 мг №50", "Нурофен таб. 200 мг №20", "Парацетамол таб. 500 мг №20"), itemNames(items));
        assertEquals(2L, last("items").get("group_id").getAsLong());
    }

    @Test
    public void sortAndFilterChangeTheList() throws Exception {
        NavigationActivity activity = openCatalog();
        View items = openPath(activity, "Лекарства", "Обезболивающие");
        AppRunner.idleUntil(() -> itemNames(items).size() == 3);

        items.findViewById(R.id.sort).performClick();
        AppRunner.idle();
        DialogFragment sorting = (DialogFragment) shown(activity).getChildFragmentManager().findFragmentByTag(SortingDialog.TAG);
        row(sorting.requireView(), "Сначала дешевле").performClick();
        AppRunner.idle();
        View sorted = shown(activity).requireView();
        assertTrue(AppRunner.idleUntil(() -> itemNames(sorted).size() == 3 && itemNames(sorted).get(0).startsWith("Парацетамол")));
        assertEquals("price", last("items").getAsJsonObject("sorts").get("key").getAsString());

        sorted.findViewById(R.id.filter).performClick();
        AppRunner.idle();
        View brands = openPath(activity, "Бренд");
        row(brands, "Нурофен").findViewById(R.id.checkbox).performClick();
        brands.findViewById(R.id.setFilter).performClick();
        AppRunner.idle();
        shown(activity).requireView().findViewById(R.id.setFilter).performClick();
        AppRunner.idle();
        View filtered = shown(activity).requireView();
        assertTrue(AppRunner.idleUntil(() -> itemNames(filtered).equals(List.of("Нурофен таб. 200 мг №20"))));
        JsonObject request = last("items");
        assertEquals("price", request.getAsJsonObject("sorts").get("key").getAsString());
        assertEquals("[{\"key\":\"brand\",\"data\":[\"Нурофен\"]}]", request.get("filters").toString());
    }

    static JsonObject last(String path) {
        List<JsonObject> calls = ApiStub.recorded(path);
        assertFalse(calls.isEmpty());
        return calls.get(calls.size() - 1);
    }
}
