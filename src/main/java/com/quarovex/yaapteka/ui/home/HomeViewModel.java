/*
 * Holds the home screen's data as LiveData. Specials, articles and novelties reload whenever start
 * emits, and orders reload whenever _orders emits. Sales items and the specials image ratio come
 * straight from their repositories. reloadAll fires both triggers, and reloadOrders fires only the
 * orders trigger. The constructor calls reloadAll, so the first load is queued as soon as the
 * model exists, and its results arrive once observers attach.
 */
package com.quarovex.yaapteka.ui.home;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.quarovex.yaapteka.repository.ArticlesRepository;
import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.ItemsRepository;
import com.quarovex.yaapteka.repository.NoveltiesRepository;
import com.quarovex.yaapteka.repository.OrdersRepository;
import com.quarovex.yaapteka.repository.SpecialsRepository;
import com.quarovex.yaapteka.repository.paging.Listing;
import com.quarovex.yaapteka.ui.items.BaseItemsViewModel;
import com.quarovex.yaapteka.valueobject.Article;
import com.quarovex.yaapteka.valueobject.Item;
import com.quarovex.yaapteka.valueobject.Novelty;
import com.quarovex.yaapteka.valueobject.Order;
import com.quarovex.yaapteka.valueobject.Resource;
import com.quarovex.yaapteka.valueobject.Special;

import java.util.List;

import androidx.paging.PagedList;

public final class HomeViewModel extends BaseItemsViewModel
{
    @NonNull
    private final ClientRepository clientRepository;

    @NonNull
    private final LiveData<Double> specialsRatio;
    @NonNull
    private final LiveData<Resource<List<Special>>> specials;
    @NonNull
    private final LiveData<PagedList<Item>> salesItems;
    @NonNull
    private final LiveData<Resource<List<Article>>> articles;
    @NonNull
    private final LiveData<Resource<List<Novelty>>> novelties;
    @NonNull
    private final LiveData<Resource<List<Order>>> orders;

    /**
     * Trigger for specials, articles and novelties; its value is ignored, and only the emission
     * matters.
     */
    @NonNull
    private final MutableLiveData<Integer> start;
    /**
     * Separate trigger for orders, so they can refresh without reloading the other lists.
     */
    @NonNull
    private final MutableLiveData<Long> _orders;

    public HomeViewModel(@NonNull OrdersRepository ordersRepository,
                         @NonNull SpecialsRepository specialsRepository,
                         @NonNull ArticlesRepository articlesRepository,
                         @NonNull ClientRepository clientRepository,
                         @NonNull ItemsRepository itemsRepository,
                         @NonNull NoveltiesRepository noveltiesRepository)
    {
        super(itemsRepository, clientRepository);

        this.clientRepository = clientRepository;

        start = new MutableLiveData<>();

        specialsRatio = specialsRepository.getImagesMinRatio();
        // On each start emission, switchMap drops the previous repository LiveData and observes a
        // new get(true), so a reload replaces the old result rather than merging with it.
        specials = Transformations.switchMap(start, ignored -> specialsRepository.get(true));
        // Sales items do not follow start: switchMap maps the listing LiveData to its paged list,
        // and neither reload method touches it.
        salesItems = Transformations.switchMap(itemsRepository.getSalesListing(Boolean.TRUE), Listing::getPagedList);
        articles = Transformations.switchMap(start, ignored -> articlesRepository.get(true));
        novelties = Transformations.switchMap(start, ignored -> noveltiesRepository.get(true));

        _orders = new MutableLiveData<>();
        orders = Transformations.switchMap(_orders, ignored -> ordersRepository.getHomeOrders());

        reloadAll();
    }

    @NonNull
    public final ClientRepository getClientRepository() {
        return clientRepository;
    }

    @NonNull
    public final LiveData<Double> getSpecialsRatio() {
        return specialsRatio;
    }

    @NonNull
    public final LiveData<Resource<List<Special>>> getSpecials() {
        return specials;
    }

    @NonNull
    public final LiveData<PagedList<Item>> getSalesItems() {
        return salesItems;
    }

    @NonNull
    public final LiveData<Resource<List<Article>>> getArticles() {
        return articles;
    }

    @NonNull
    public final LiveData<Resource<List<Novelty>>> getNovelties() {
        return novelties;
    }

    @NonNull
    public final LiveData<Resource<List<Order>>> getOrders() {
        return orders;
    }

    public final void reloadAll() {
        // postValue allows calls from any thread. The value is delivered later on the main thread,
        // and several posts made before delivery collapse into the last one.
        start.postValue(0);
        // Posting the same 1L still triggers a reload, because MutableLiveData emits on every set
        // whether or not the value is equal.
        _orders.postValue(1L);
    }

    public final void reloadOrders() {
        _orders.postValue(1L);
    }
}
