/*
 * Holds the article id a screen asks for and derives every other stream from it. Each new id
 * switches the article stream to the articles repository lookup and the listing stream to the
 * items repository's article source. The paged items and the network state are both read out of
 * that same listing. Nothing loads until an id is set and the streams are observed.
 */
package com.quarovex.yaapteka.ui.articles_detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;

import com.quarovex.yaapteka.repository.ArticlesRepository;
import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.ItemsRepository;
import com.quarovex.yaapteka.repository.paging.Listing;
import com.quarovex.yaapteka.ui.items.BaseItemsViewModel;
import com.quarovex.yaapteka.valueobject.Article;
import com.quarovex.yaapteka.valueobject.Item;
import com.quarovex.yaapteka.valueobject.Resource;

public final class ArticleDetailViewModel extends BaseItemsViewModel {

    /**
     * Single input for all derived streams. Writes go through getArticle(Long), so a repeated id
     * does not restart them.
     */
    private final MutableLiveData<Long> id;
    private final LiveData<Resource<Article>> article;
    private final LiveData<Listing<Item>> listing;
    private final LiveData<PagedList<Item>> items;
    private final LiveData<Resource<kotlin.Unit>> networkState;
    private final ItemsRepository itemsRepository;

    public ArticleDetailViewModel(ArticlesRepository articlesRepository, ItemsRepository itemsRepository, ClientRepository clientRepository) {
        super(itemsRepository, clientRepository);
        this.itemsRepository = itemsRepository;
        this.id = new MutableLiveData<>();
        this.article = Transformations.switchMap(id, articlesRepository::getById);
        this.listing = Transformations.switchMap(id, itemsRepository::getArticlesSourceFactory);
        // These two switch on listing rather than on id, so the paged list and the network state
        // always come from the same Listing instance.
        this.items = Transformations.switchMap(listing, Listing::getPagedList);
        this.networkState = Transformations.switchMap(listing, Listing::getNetworkState);
    }

    public final MutableLiveData<Long> getId() {
        return id;
    }

    /**
     * A null current value or a different id triggers a post, and an equal id is ignored.
     * postValue hands the value to the main thread later, so observers see it asynchronously.
     */
    public final void getArticle(Long id) {
        if (this.id.getValue() == null || !this.id.getValue().equals(id))
            this.id.postValue(id);
    }

    public final LiveData<Resource<Article>> getArticle() {
        return article;
    }

    public final LiveData<PagedList<Item>> getItems() {
        return items;
    }

    public final LiveData<Resource<kotlin.Unit>> getNetworkState() {
        return networkState;
    }

    public final ItemsRepository getItemsRepository() {
        return itemsRepository;
    }

}
