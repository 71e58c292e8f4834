/*
 * Robolectric tests that drive the catalog screens from a normal app start. Each test reaches a
 * page by clicking rows found by their shown text, then waits with idleUntil for the loads to
 * finish. It checks both what the screen shows and the JSON body the app last sent to ApiStub for
 * a path. row, itemNames and findText look only at views that are laid out and shown, and the very
 * tall screen qualifier lets long lists lay out many rows at once. The expected names, counts, ids
 * and prices come from the catalog data the server returns.
 */
package com.quarovex.yaapteka;

import static com.quarovex.yaapteka.AppRunner.page;
import static com.quarovex.yaapteka.AppRunner.texts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.google.gson.JsonObject;
import com.quarovex.yaapteka.ui.auth.AuthFragment;
import com.quarovex.yaapteka.ui.image_preview.ImagePreviewActivity;
import com.quarovex.yaapteka.ui.item_detail.ItemDetailFragment;
import com.quarovex.yaapteka.ui.item_search.ItemsSearchFragment;
import com.quarovex.yaapteka.ui.items.ItemsFragment;
import com.quarovex.yaapteka.ui.items_scan.ItemsScanFragment;
import com.quarovex.yaapteka.ui.specials_detail.SpecialDetailFragment;
import com.quarovex.yaapteka.ui.items.SortingDialog;
import com.quarovex.yaapteka.ui.navigation.NavigationActivity;
import com.quarovex.yaapteka.valueobject.FilterGroup;

import java.util.ArrayList;
import java.util.List;

import apistub.ApiStub;

import io.apptik.widget.MultiSlider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The catalog jobs, from the app's start: groups, items, sort and filter, search, scan, detail, image preview. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class CatalogTest extends WithApiStub {

    static NavigationActivity openCatalog() throws Exception {
        // A second start with a stored city, followed by choosing the Catalog tab in the bottom
        // bar.
        NavigationActivity activity = AppRunner.startHome();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.nav_catalog);
        AppRunner.idle();
        return activity;
    }

    /** The shown row of the screen's list that holds the text. */
    static View row(View root, String text) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // The wait is needed because rows appear only after the fetch and the layout pass; on
        // failure, the message lists every text the list does show.
        AppRunner.idleUntil(() -> rowOrNull(list, text) != null);
        View row = rowOrNull(list, text);
        if (row == null) throw new AssertionError(text + " not in " + texts(list));
        return row;
    }

    private static View rowOrNull(RecyclerView list, String text) {
        // Only the list's attached children are searched, so a row that is not laid out is not
        // found.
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
            // Rows with both a name and a buy button count as items; other rows such as groups or
            // properties are skipped.
            if (name != null && list.getChildAt(i).findViewById(R.id.buttonBuy) != null) names.add(name.getText().toString());
        }
        return names;
    }

    static View openPath(NavigationActivity activity, String... names) {
        for (String name : names) {
            // The page is looked up again on each step because a click may open a new page in the
            // content frame.
            row(page(activity).requireView(), name).performClick();
            AppRunner.idle();
        }
        return page(activity).requireView();
    }

    @Test
    public void catalogGroupOpensItems() throws Exception {
        NavigationActivity activity = openCatalog();
        // The group list counts as loaded once one known group name shows.
        assertTrue(AppRunner.idleUntil(() -> texts(page(activity).requireView()).contains("Витамины")));
        View items = openPath(activity, "Лекарства", "Обезболивающие");
        assertTrue(page(activity) instanceof ItemsFragment);
        assertTrue(AppRunner.idleUntil(() -> itemNames(items).size() == 3));
        assertEquals(List.of("Ибупрофен таб. 200 мг №50", "Нурофен таб. 200 мг №20", "Парацетамол таб. 500 мг №20"), itemNames(items));
        // The last items request asked for group 2, the group opened through Лекарства and
        // Обезболивающие.
        assertEquals(2L, last("items").get("group_id").getAsLong());
    }

    /** With the server down the fetch is retried for about five seconds, then the page says it is empty. */
    @Test
    public void catalogWithoutServerSaysItIsEmpty() throws Exception {
        NavigationActivity activity = AppRunner.startHome();
        // The server stops only after Home has loaded, so only the catalog fetch fails; restarting
        // it in finally keeps later tests working even when the assertion fails.
        ApiStub.stop();
        try {
            ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.nav_catalog);
            String empty = activity.getString(R.string.label_empty);
            // Each idleUntil waits about ten seconds; up to ten rounds give the retries time to
            // finish, and the loop stops as soon as the empty label shows.
            for (int i = 0; i < 10 && AppRunner.findText(page(activity).requireView(), empty) == null; i++) {
                AppRunner.idleUntil(() -> AppRunner.findText(page(activity).requireView(), empty) != null);
            }
            assertNotNull(AppRunner.findText(page(activity).requireView(), empty));
        } finally {
            ApiStub.restart();
        }
    }

    @Test
    public void sortAndFilterChangeTheList() throws Exception {
        NavigationActivity activity = openCatalog();
        View items = openPath(activity, "Лекарства", "Обезболивающие");
        AppRunner.idleUntil(() -> itemNames(items).size() == 3);

        items.findViewById(R.id.sort).performClick();
        AppRunner.idle();
        // The sort dialog is a child fragment of the items page, found by its tag.
        DialogFragment sorting = (DialogFragment) page(activity).getChildFragmentManager().findFragmentByTag(SortingDialog.TAG);
        row(sorting.requireView(), "Сначала дешевле").performClick();
        AppRunner.idle();
        View sorted = page(activity).requireView();
        // Cheapest first puts Парацетамол at the top.
        assertTrue(AppRunner.idleUntil(() -> itemNames(sorted).size() == 3 && itemNames(sorted).get(0).startsWith("Парацетамол")));
        assertEquals("price", last("items").getAsJsonObject("sorts").get("key").getAsString());

        sorted.findViewById(R.id.filter).performClick();
        AppRunner.idle();
        // This opens the brand page from the filter page, ticks one brand and applies it; the
        // filter page then shows again, and its own setFilter applies all filters.
        View brands = openPath(activity, "Бренд");
        row(brands, "Нурофен").findViewById(R.id.checkbox).performClick();
        brands.findViewById(R.id.setFilter).performClick();
        AppRunner.idle();
        page(activity).requireView().findViewById(R.id.setFilter).performClick();
        AppRunner.idle();
        View filtered = page(activity).requireView();
        assertTrue(AppRunner.idleUntil(() -> itemNames(filtered).equals(List.of("Нурофен таб. 200 мг №20"))));
        JsonObject request = last("items");
        // The sort chosen before is still sent after filtering; each filter is sent as a key with
        // the list of chosen values.
        assertEquals("price", request.getAsJsonObject("sorts").get("key").getAsString());
        assertEquals("[{\"key\":\"brand\",\"data\":[\"Нурофен\"]}]", request.get("filters").toString());
    }

    @Test
    public void priceRangeNarrowsTheList() throws Exception {
        NavigationActivity activity = openCatalog();
        View items = openPath(activity, "Лекарства", "Обезболивающие");
        AppRunner.idleUntil(() -> itemNames(items).size() == 3);
        items.findViewById(R.id.filter).performClick();
        AppRunner.idle();
        View filter = page(activity).requireView();
        ((MultiSlider) filter.findViewById(R.id.rangebar)).getThumb(1).setValue(100);
        filter.findViewById(R.id.setFilter).performClick();
        AppRunner.idle();
        View narrowed = page(activity).requireView();
        assertTrue(AppRunner.idleUntil(() -> itemNames(narrowed).equals(List.of("Ибупрофен таб. 200 мг №50", "Парацетамол таб. 500 мг №20"))));
        assertEquals(100, last("items").getAsJsonObject("prices").get("max_price").getAsInt());
    }

    @Test
    public void searchShowsSuggestionsAndHistory() throws Exception {
        NavigationActivity activity = openCatalog();
        page(activity).requireView().findViewById(R.id.search).performClick();
        AppRunner.idle();
        assertTrue(page(activity) instanceof ItemsSearchFragment);
        View search = page(activity).requireView();
        ((EditText) search.findViewById(R.id.search)).setText("нуро");
        row(search, "Нурофен").performClick();
        AppRunner.idle();
        assertTrue(page(activity) instanceof ItemsFragment);
        View found = page(activity).requireView();
        assertTrue(AppRunner.idleUntil(() -> itemNames(found).equals(List.of("Нурофен таб. 200 мг №20"))));
        assertEquals("Нурофен", last("items").get("query").getAsString());

        // Back returns to the search page; once the field is cleared, the list shows the search
        // history, which now holds only Нурофен.
        activity.onBackPressed();
        AppRunner.idle();
        View again = page(activity).requireView();
        ((EditText) again.findViewById(R.id.search)).setText("");
        // the history row carries the history icon, the served suggestions don't
        assertTrue(AppRunner.idleUntil(() -> texts(again.findViewById(R.id.recyclerView)).equals(List.of("Нурофен"))
                && row(again, "Нурофен").findViewById(R.id.icon).getVisibility() == View.VISIBLE));
    }

    @Test
    public void scannedCodeShowsItsItem() throws Exception {
        NavigationActivity activity = openCatalog();
        page(activity).requireView().findViewById(R.id.scan).performClick();
        AppRunner.idle();
        ItemsScanFragment scan = (ItemsScanFragment) page(activity);
        // barcodeResult is called directly with a built EAN-13 result and no source image, so no
        // camera is needed.
        scan.barcodeResult(new BarcodeResult(new Result("4600000000028", null, null, BarcodeFormat.EAN_13), null));
        View sheet = scan.requireView().findViewById(R.id.scanResult);
        assertTrue(AppRunner.idleUntil(() -> texts(sheet).contains("Нурофен таб. 200 мг №20")));
        // A known code opens the result sheet fully, and tapping the sheet opens the item detail.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).getState());
        sheet.performClick();
        AppRunner.idle();
        assertTrue(page(activity) instanceof ItemDetailFragment);
    }

    @Test
    public void unknownCodeShowsTheError() throws Exception {
        NavigationActivity activity = openCatalog();
        page(activity).requireView().findViewById(R.id.scan).performClick();
        AppRunner.idle();
        ItemsScanFragment scan = (ItemsScanFragment) page(activity);
        // For a code the server does not know, a dialog opens whose texts include the code.
        scan.barcodeResult(new BarcodeResult(new Result("123", null, null, BarcodeFormat.EAN_13), null));
        assertTrue(AppRunner.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("123"));
    }

    @Test
    public void detailShowsImagesPropertiesAnaloguesAndPromotion() throws Exception {
        NavigationActivity activity = openCatalog();
        View items = openPath(activity, "Лекарства", "Обезболивающие");
        row(items, "Ибупрофен таб. 200 мг №50").performClick();
        AppRunner.idle();
        assertTrue(page(activity) instanceof ItemDetailFragment);
        View detail = page(activity).requireView();
        // This waits for a property row before checking the analogues; those are the other two
        // items of the group, the rows that have buy buttons.
        row(detail, "Дозировка");
        assertTrue(AppRunner.idleUntil(() -> itemNames(detail).equals(List.of("Нурофен таб. 200 мг №20", "Парацетамол таб. 500 мг №20"))));
        List<String> shownTexts = texts(detail);
        // On failure, the message lists every shown text of the page.
        assertTrue(shownTexts.toString(), shownTexts.contains("Инструкция") && shownTexts.contains("89,00 ₽"));

        View offer = detail.findViewById(R.id.offerText);
        assertEquals("Скидка до 10%", ((TextView) offer).getText().toString());
        // The promotion text opens the special's detail page.
        offer.performClick();
        AppRunner.idle();
        assertTrue(page(activity) instanceof SpecialDetailFragment);
    }

    @Test
    public void imageTapOpensThePreview() throws Exception {
        NavigationActivity activity = openCatalog();
        View items = openPath(activity, "Лекарства", "Обезболивающие");
        row(items, "Нурофен таб. 200 мг №20").performClick();
        AppRunner.idle();
        View pager = page(activity).requireView().findViewById(R.id.viewPager);
        assertTrue(AppRunner.idleUntil(() -> pager.isShown()));
        // A down and an up at the same spot, 50 ms apart, make a tap on the image pager, which
        // starts the preview with the item's image URLs.
        long now = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        Intent preview = AppRunner.nextStarted();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(List.of("https://img.yaapteka.example/items/2.png"), List.of(preview.getStringArrayExtra(ImagePreviewActivity.ARGS_IMAGE_URLS)));
        // Robolectric only records the started intent, so the preview activity is built from it by
        // hand.
        ImagePreviewActivity shownPreview = AppRunner.launch(ImagePreviewActivity.class, preview).get();
        ViewPager images = shownPreview.findViewById(R.id.pager);
        assertEquals(1, images.getAdapter().getCount());
    }

    @Test
    public void salesListPicksAGroup() throws Exception {
        NavigationActivity activity = AppRunner.startHome();
        // On Home, the action button of the sales row opens the sales list.
        row(page(activity).requireView(), activity.getString(R.string.title_sales)).findViewById(R.id.action).performClick();
        AppRunner.idle();
        View sales = page(activity).requireView();
        assertTrue(AppRunner.idleUntil(() -> itemNames(sales).size() == 3));
        JsonObject request = last("items");
        // The sales request asks for discounted items and includes the groups that fill the
        // spinner.
        assertTrue(request.get("is_discount").getAsBoolean());
        assertTrue(request.getAsJsonObject("includes").has("groups"));
        Spinner groups = sales.findViewById(R.id.spinner);
        assertEquals(View.VISIBLE, groups.getVisibility());
        int vitamins = -1;
        // The spinner position is found by group name rather than by a fixed index.
        for (int i = 0; i < groups.getCount(); i++) {
            if ("Витамины".equals(((FilterGroup) groups.getItemAtPosition(i)).getName())) vitamins = i;
        }
        groups.setSelection(vitamins);
        // Choosing Витамины reloads the list with group 4, which leaves one discounted item.
        assertTrue(AppRunner.idleUntil(() -> itemNames(sales).equals(List.of("Компливит таб. №60"))));
        assertEquals(4L, last("items").get("group_id").getAsLong());
    }

    /** ItemsSourceFactory's request: a plain group list sends no sort, prices, query or discount, and no groups include. */
    @Test
    public void itemsRequestLeavesOutWhatIsNotChosen() throws Exception {
        NavigationActivity activity = openCatalog();
        View items = openPath(activity, "Витамины");
        assertTrue(AppRunner.idleUntil(() -> itemNames(items).size() == 2));
        JsonObject request = last("items");
        assertEquals(4L, request.get("group_id").getAsLong());
        // Options that were not chosen must be left out of the JSON; filters is still sent, as an
        // empty array.
        for (String key : new String[] {"sorts", "prices", "query", "is_discount"}) assertFalse(key, request.has(key));
        assertEquals("[]", request.get("filters").toString());
        assertEquals("{\"sorts\":1,\"filters\":1,\"prices\":1}", request.get("includes").toString());
    }

    @Test
    public void buyFromListAndDetailFillsTheCart() throws Exception {
        NavigationActivity activity = openCatalog();
        View items = openPath(activity, "Витамины");
        View row = row(items, "Компливит таб. №60");
        // Buying replaces the buy button with a quantity picker set to 1, and the cart badge shows
        // 1.
        row.findViewById(R.id.buttonBuy).performClick();
        assertTrue(AppRunner.idleUntil(() -> row(items, "Компливит таб. №60").findViewById(R.id.picker).isShown()));
        assertEquals("1", ((TextView) row(items, "Компливит таб. №60").findViewById(R.id.value)).getText().toString());
        BottomNavigationView tabs = activity.findViewById(R.id.bottomNavigationView);
        assertTrue(AppRunner.idleUntil(() -> tabs.getBadge(R.id.nav_cart) != null && tabs.getBadge(R.id.nav_cart).getNumber() == 1));

        row(items, "Витамин D3 капли 10 мл").performClick();
        AppRunner.idle();
        View detail = page(activity).requireView();
        // Витамин D3 shows a preorder button on its detail page.
        assertTrue(AppRunner.idleUntil(() -> detail.findViewById(R.id.buttonPreorder).getVisibility() == View.VISIBLE));
        activity.onBackPressed();
        AppRunner.idle();
        row(page(activity).requireView(), "Компливит таб. №60").performClick();
        AppRunner.idle();
        View bought = page(activity).requireView();
        // The detail page of the bought item shows the same quantity; plus raises it, and the
        // badge follows to 2.
        assertTrue(AppRunner.idleUntil(() -> "1".equals(((TextView) bought.findViewById(R.id.valueBig)).getText().toString())));
        bought.findViewById(R.id.plusBig).performClick();
        assertTrue(AppRunner.idleUntil(() -> tabs.getBadge(R.id.nav_cart).getNumber() == 2));
    }

    @Test
    public void reportAdmissionWithoutAccountAsksToLogIn() throws Exception {
        NavigationActivity activity = openCatalog();
        View items = openPath(activity, "Витамины");
        // Reporting an admission needs an account, so without one the auth page opens.
        row(items, "Витамин D3 капли 10 мл").findViewById(R.id.reportAdmission).performClick();
        assertTrue(AppRunner.idleUntil(() -> page(activity) instanceof AuthFragment));
    }

    @Test
    public void searchWithoutResultsShowsTheEmptyState() throws Exception {
        NavigationActivity activity = openCatalog();
        page(activity).requireView().findViewById(R.id.search).performClick();
        AppRunner.idle();
        EditText query = page(activity).requireView().findViewById(R.id.search);
        query.setText("Аспирин");
        // The keyboard's search action with a query that finds nothing keeps the search page and
        // shows its empty view.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRunner.idle();
        View empty = page(activity).requireView().findViewById(R.id.emptySearch);
        assertTrue(AppRunner.idleUntil(empty::isShown));
    }

    @Test
    public void emptySearchListsTheWholeCatalog() throws Exception {
        NavigationActivity activity = openCatalog();
        page(activity).requireView().findViewById(R.id.search).performClick();
        AppRunner.idle();
        ((EditText) page(activity).requireView().findViewById(R.id.search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRunner.idle();
        assertTrue(page(activity) instanceof ItemsFragment);
        assertEquals("Каталог", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        View items = page(activity).requireView();
        assertTrue(AppRunner.idleUntil(() -> itemNames(items).size() == 9));
        activity.onBackPressed();
        AppRunner.idle();
        assertTrue(page(activity) instanceof ItemsSearchFragment);
    }

    static JsonObject last(String path) {
        // Returns the last JSON body the app sent for the path; the test fails when there was
        // none.
        List<JsonObject> calls = ApiStub.recorded(path);
        assertFalse(calls.isEmpty());
        return calls.get(calls.size() - 1);
    }
}
