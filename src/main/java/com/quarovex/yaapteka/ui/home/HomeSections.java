/*
 * Builds and owns the sections of the home list: active orders, specials, sales, articles and
 * novelties, each under a text header. It exposes them through one SectionedAdapter plus
 * per-section click streams. Data arrives through the set methods. The specials, articles and
 * novelties headers are shown or hidden from the list passed in, while the orders and sales
 * headers follow an emptiness callback from their own section. Every header starts hidden, so it
 * appears only once its data is non-empty.
 */
package com.quarovex.yaapteka.ui.home;

import android.content.Context;

import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.ui.items.ItemsSection;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.FocusSection;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.HorizontalSectionWrapper;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SectionedAdapter;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.TextHeaderSection;
import com.quarovex.yaapteka.valueobject.Article;
import com.quarovex.yaapteka.valueobject.Item;
import com.quarovex.yaapteka.valueobject.Novelty;
import com.quarovex.yaapteka.valueobject.Order;
import com.quarovex.yaapteka.valueobject.Special;

import java.util.List;

import androidx.paging.PagedList;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import kotlin.Unit;

public final class HomeSections {
    private final HomeOrdersSection orderSection;
    private final TextHeaderSection orderHeaderSection;
    private final SpecialsHomeSection specialsHomeSection;
    private final TextHeaderSection specialsHeaderSection;
    private final TextHeaderSection salesHeaderSection;
    private final ArticlesHomeSection articlesHomeSection;
    private final TextHeaderSection articlesHeaderSection;
    private final NoveltiesHomeSection noveltiesHomeSection;
    private final TextHeaderSection noveltiesHeaderSection;

    private final ItemsSection salesItemsSection;

    /**
     * context is used only to read the header strings and is not stored in any field.
     */
    public HomeSections(Context context) {
        orderHeaderSection = new TextHeaderSection(context.getString(R.string.title_active_orders), null, true, false);
        // All headers use the margins 10, 10, 25, 10 except novelties, whose last value is 2.
        orderHeaderSection.setMargins(10, 10, 25, 10);
        orderHeaderSection.show(false);
        orderSection = new HomeOrdersSection();
        // Header visibility tracks the section: empty hides it, non-empty shows it. The lambda
        // returns Unit.INSTANCE because the callback must yield a Kotlin Unit.
        orderSection.setOnEmptinessChanged(isEmpty -> {
            orderHeaderSection.show(!isEmpty);
            return Unit.INSTANCE;
        });

        specialsHeaderSection = new TextHeaderSection(context.getString(R.string.title_specials), null, true, false);
        specialsHeaderSection.setMargins(10, 10, 25, 10);
        specialsHeaderSection.show(false);
        specialsHomeSection = new SpecialsHomeSection();

        // Only the sales header gets a second label, the see-all text; every other header passes
        // null there.
        salesHeaderSection = new TextHeaderSection(
                context.getString(R.string.title_sales),
                context.getString(R.string.label_see_all),
                true,
                false
        );
        salesHeaderSection.setMargins(10, 10, 25, 10);
        salesHeaderSection.show(false);
        salesItemsSection = new ItemsSection();
        // Same pattern as orders: salesHeaderSection is never shown directly by a setter, only by
        // this callback.
        salesItemsSection.setOnEmptinessChanged(isEmpty -> {
            salesHeaderSection.show(!isEmpty);
            return Unit.INSTANCE;
        });

        articlesHeaderSection = new TextHeaderSection(context.getString(R.string.title_articles), null, true, false);
        articlesHeaderSection.setMargins(10, 10, 25, 10);
        articlesHeaderSection.show(false);
        articlesHomeSection = new ArticlesHomeSection();

        noveltiesHeaderSection = new TextHeaderSection(context.getString(R.string.title_novelties), null, true, false);
        noveltiesHeaderSection.setMargins(10, 10, 25, 2);
        noveltiesHeaderSection.show(false);
        noveltiesHomeSection = new NoveltiesHomeSection();
    }

    public final SectionedAdapter getAdapter() {
        // The order of addSections is the order on screen, with a FocusSection leading. The
        // orders, specials, articles and novelties bodies are wrapped in HorizontalSectionWrapper,
        // while the sales items are added unwrapped. Each call builds a new adapter around the
        // same section objects.
        SectionedAdapter adapter = new SectionedAdapter();
        adapter.addSections(
                new FocusSection(),
                orderHeaderSection,
                new HorizontalSectionWrapper(false, false, orderSection),
                specialsHeaderSection,
                new HorizontalSectionWrapper(false, false, specialsHomeSection),
                salesHeaderSection,
                salesItemsSection,
                articlesHeaderSection,
                new HorizontalSectionWrapper(false, false, articlesHomeSection),
                noveltiesHeaderSection,
                new HorizontalSectionWrapper(false, false, noveltiesHomeSection)
        );
        return adapter;
    }

    public final void setSpecialsRatio(Double ratio) {
        // A null ratio falls back to 1, so the section never receives null.
        specialsHomeSection.setRatio(ratio == null ? 1 : ratio);
    }

    public final void setSpecials(List<Special> specials) {
        specialsHomeSection.setData(specials);
        // specials must be non-null, or isEmpty() throws; an empty list hides the header again.
        specialsHeaderSection.show(!specials.isEmpty());
    }

    public final void setSalesItems(PagedList<Item> items) {
        // The header is not changed here, because the section's emptiness callback handles it.
        salesItemsSection.setData(items);
    }

    public final void setArticles(List<Article> articles) {
        articlesHomeSection.setData(articles);
        articlesHeaderSection.show(!articles.isEmpty());
    }

    public final void setNovelties(List<Novelty> novelties) {
        noveltiesHomeSection.setData(novelties);
        noveltiesHeaderSection.show(!novelties.isEmpty());
    }

    public final void setOrders(List<Order> orders) {
        // As with sales, the orders header is left to the emptiness callback set in the
        // constructor.
        orderSection.setData(orders);
    }

    /**
     * This and the other click accessors return the sections' own streams with no mapping or
     * merging.
     */
    public final Observable<Article> articleClicks() {
        return articlesHomeSection.articleClicks();
    }

    public final Flowable<BaseSection.Click> articlesHeaderClicks() {
        return articlesHeaderSection.clicks();
    }

    /**
     * Returns the section object itself, so callers reach the same instance the adapter holds.
     */
    public final ItemsSection getSalesItemsSection() {
        return salesItemsSection;
    }

    public final Flowable<Item> quantityChangeClicks() {
        return salesItemsSection.quantityChangeClicks();
    }

    public final Flowable<Item> itemsClicks() {
        return salesItemsSection.itemClicks();
    }

    public final Flowable<Item> reportAdmissionClicks() {
        return salesItemsSection.reportAdmissionClicks();
    }

    public final Flowable<BaseSection.Click> salesHeaderClicks() {
        return salesHeaderSection.clicks();
    }

    public final Observable<Special> specialsClicks() {
        return specialsHomeSection.specialClicks();
    }

    public final Flowable<BaseSection.Click> specialsHeaderClicks() {
        return specialsHeaderSection.clicks();
    }

    public final Flowable<BaseSection.Click> orderHeaderClicks() {
        return orderHeaderSection.clicks();
    }

    public final Observable<Order> orderClicks() {
        return orderSection.orderClicks();
    }

    public final Flowable<BaseSection.Click> noveltiesHeaderClicks() {
        return noveltiesHeaderSection.clicks();
    }

    public final Observable<Novelty> noveltyClicks() {
        return noveltiesHomeSection.noveltyClicks();
    }
}
