/*
 * Holds the detail screen's state as a chain of LiveData keyed by one id. A posted id drives two
 * switchMaps: one loads the novelty through the novelties repository, the other asks the items
 * repository for a paging Listing. The Listing's paged list and network state are exposed through
 * two further switchMaps. Because switchMap only pulls from its source while the result has active
 * observers, loading starts once the fragment observes novelty or items.
 */
package com.quarovex.yaapteka.ui.novelties_detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.ItemsRepository;
import com.quarovex.yaapteka.repository.NoveltiesRepository;
import com.quarovex.yaapteka.repository.paging.Listing;
import com.quarovex.yaapteka.ui.items.BaseItemsViewModel;
import com.quarovex.yaapteka.valueobject.Item;
import com.quarovex.yaapteka.valueobject.Novelty;
import com.quarovex.yaapteka.valueobject.Resource;

import androidx.arch.core.util.Function;

import kotlin.jvm.internal.Intrinsics;

import androidx.paging.PagedList;

import kotlin.Unit;

public final class NoveltyDetailViewModel extends BaseItemsViewModel {

	private final ItemsRepository itemsRepository;

	public final MutableLiveData<Long> getId() {
		return id;
	}

	public final LiveData<Resource<Novelty>> getNovelty() {
		return novelty;
	}

	public final LiveData<PagedList<Item>> getItems() {
		return items;
	}

	public final ItemsRepository getItemsRepository() {
		return itemsRepository;
	}

	public final LiveData<Resource<Unit>> getNetworkState() {
		return networkState;
	}

	/**
	 * Posts only a changed id: with 5 current, a call with 5 does nothing, while 7 switches both
	 * chains to 7. postValue lands later on the main thread, so a second call before then compares
	 * against the old value.
	 */
	public final void getNovelty(Long noveltyId) {
		if (id.getValue() == null || !Intrinsics.areEqual(id.getValue(), noveltyId)) {
			id.postValue(noveltyId);
		}
	}

	/**
	 * The single source; every other LiveData here derives from it.
	 */
	private final MutableLiveData<Long> id;
	private final LiveData<Resource<Novelty>> novelty;
	private final LiveData<Listing<Item>> listing;
	private final LiveData<PagedList<Item>> items;
	private final LiveData<Resource<Unit>> networkState;

	public NoveltyDetailViewModel(NoveltiesRepository noveltiesRepository,
						   ItemsRepository itemsRepository,
						   ClientRepository clientRepository) {
		super(itemsRepository, clientRepository);
		Intrinsics.checkNotNullParameter(noveltiesRepository, "noveltiesRepository");
		Intrinsics.checkNotNullParameter(itemsRepository, "itemsRepository");
		Intrinsics.checkNotNullParameter(clientRepository, "clientRepository");
		this.itemsRepository = itemsRepository;

		id = new MutableLiveData<>();
		novelty = Transformations.switchMap(
				id,
				new NoveltyByIdFunction<>(noveltiesRepository));
		// A null id throws before the items repository is asked.
		listing = Transformations.switchMap(
				id,
				new Function() {
					@Override
					public final LiveData apply(Object id) {
						ItemsRepository repository = NoveltyDetailViewModel.this.getItemsRepository();
						Intrinsics.checkNotNullExpressionValue(id, "it");
						return repository.getNoveltiesSourceFactory((Long) id);
					}
				});
		// Both derive from the same listing, so the paged list and network state switch together
		// when the id changes.
		items = Transformations.switchMap(listing, new ListingToPagedList<>());
		networkState = Transformations.switchMap(listing, new ListingToNetworkState<>());
	}

}
