/*
 * Displays one novelty's detail screen as a RecyclerView whose sectioned adapter holds a focus
 * section, the novelty description, the paged item list and a load-state section. The arguments
 * carry the novelty id and name. The id is handed to the view model once the observers are
 * attached, and the novelty and item LiveData feed the description and item sections. Item clicks,
 * admission reports and quantity changes reach the base fragment as Flowables from the item
 * section. onItemChanges patches one row's cart quantity in place.
 */
package com.quarovex.yaapteka.ui.novelties_detail;

import androidx.fragment.app.FragmentViewModelLazyKt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.analytics.AnEvent;
import com.quarovex.yaapteka.analytics.AnUtils;
import com.quarovex.yaapteka.ui.items.BaseItemsFragment;
import com.quarovex.yaapteka.ui.items.BaseItemsViewModel;
import com.quarovex.yaapteka.ui.items.ItemsSection;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.FocusSection;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SectionedAdapter;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.StateSection;
import com.quarovex.yaapteka.valueobject.Item;
import com.quarovex.yaapteka.valueobject.Novelty;
import com.quarovex.yaapteka.valueobject.Resource;

import kotlin.jvm.internal.Reflection;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import androidx.paging.PagedList;

import io.reactivex.Flowable;

public final class NoveltyDetailFragment extends BaseItemsFragment {

	/**
	 * Argument keys shared by the Companion, which writes them, and the lifecycle methods, which
	 * read them.
	 */
	private static final String ARG_NOVELTY_ID = "arg_novelty_id";
	private static final String ARG_NOVELTY_NAME = "arg_novelty_name";

	public static final Companion Companion = new Companion();

	public static NoveltyDetailFragment newInstance(long noveltyId, String noveltyName) {
		return Companion.newInstance(noveltyId, noveltyName);
	}

	/**
	 * Written by the members injector before first use; the view-model lazy reads it only when the
	 * view model is first requested.
	 */
	public ViewModelProvider.Factory viewModelFactory;

	private DescriptionSection descriptionSection;
	private ItemsSection itemSection;
	private StateSection stateSection;

	/**
	 * The store comes from this fragment itself and the factory from the injected field at first
	 * access, so the view model is scoped to this fragment and kept across configuration changes.
	 */
	final private Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
			Reflection.getOrCreateKotlinClass(NoveltyDetailViewModel.class),
			new ViewModelStoreProducer(new FragmentOwnerProducer(this)),
			() -> getViewModelFactory());

	public final ViewModelProvider.Factory getViewModelFactory() {
		return viewModelFactory;
	}

	public final void setViewModelFactory(ViewModelProvider.Factory viewModelFactory) {
		this.viewModelFactory = viewModelFactory;
	}

	private NoveltyDetailViewModel getViewModel() {
		return (NoveltyDetailViewModel) viewModelDelegate.getValue();
	}

	@Override
	public BaseItemsViewModel viewModel() {
		return getViewModel();
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_special_detail;
	}

	@Override
	public CharSequence getTitle(Context context, int position) {
		Bundle args = getArguments();
		return String.valueOf(args == null ? null : args.getString(ARG_NOVELTY_NAME));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasShadowAppBar(false);
	}

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

		// The section fields outlive the view, so these checks create each section once per
		// fragment and reuse it, with its data, when the view is rebuilt.
		if (descriptionSection == null) {
			descriptionSection = new DescriptionSection();
		}

		if (itemSection == null) {
			itemSection = new ItemsSection();
		}

		if (stateSection == null) {
			stateSection = (new StateSection.Builder())
					.setEmptyMessage(getString(R.string.label_empty))
					.setErrorAction(getString(R.string.button_retry))
					.setLoaderMessage(getString(R.string.label_loader_stores))
					.setAlone(true)
					.build();
		}

		// A fresh adapter is built for every new view, while the section objects it wraps are
		// reused.
		SectionedAdapter adapter = new SectionedAdapter();
		adapter.addSection(new FocusSection());
		adapter.addSection(descriptionSection);
		adapter.addSection(itemSection);
		adapter.addSection(stateSection);

		final LinearLayoutManager manager = new LinearLayoutManager(getContext());
		// getView() returns the same view that was passed in, now that super.onViewCreated has
		// run.
		View fragmentView = getView();
		RecyclerView recyclerView = fragmentView == null ? null : fragmentView.findViewById(R.id.recyclerView);
		recyclerView.setLayoutManager(manager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Tied to the view lifecycle, so these observers are removed when the view is destroyed
		// and added again, without duplicates, when it is recreated.
		getViewModel().getNovelty().observe(getViewLifecycleOwner(), this::handleNoveltyDetailResource);
		getViewModel().getItems().observe(getViewLifecycleOwner(), this::handleItems);

		// The view model posts the id only when it differs from the current one, so repeating this
		// after a view rebuild for the same id does not restart the loads.
		getViewModel().getNovelty(getArguments() == null ? null : getArguments().getLong(ARG_NOVELTY_ID));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Logs a screen view each time the fragment resumes.
		AnUtils.Companion.logScreen("\u044d\u043a\u0440\u0430\u043d_\u0414\u0435\u0442\u041d\u043e\u0432\u0438\u043d\u043a\u0438");
	}

	/**
	 * The description section receives whatever data the resource carries in any state; an error
	 * state only prints its throwable.
	 */
	private void handleNoveltyDetailResource(Resource<Novelty> resource) {
		descriptionSection.setData(resource.getData());

		if (!resource.isSucceed() && !resource.isLoading() && resource.isError()) {
			Throwable error = resource.getError();
			if (error != null) {
				error.printStackTrace();
			}
		}
	}

	/**
	 * Logs one fixed transition event per click, whatever the item.
	 */
	private static void logItemDetailTransition(Item item) {
		AnUtils.Companion.logEvent(AnEvent.Companion.getTRANSITION_NOVELTY_TO_ITEM_DETAIL());
	}

	@Override
	public Flowable<Item> itemClicks() {
		// doOnNext logs each click before it reaches downstream subscribers.
		return itemSection
				.itemClicks()
				.doOnNext(NoveltyDetailFragment::logItemDetailTransition);
	}

	@Override
	public Flowable<Item> reportAdmission() {
		return itemSection.reportAdmissionClicks();
	}

	@Override
	public Flowable<Item> quantityChange() {
		return itemSection.quantityChangeClicks();
	}

	private void handleItems(PagedList<Item> items) {
		itemSection.setData(items);
	}

	/**
	 * Finds the loaded row whose id matches by linear search, copies the new in-cart quantity onto
	 * it and notifies one changed row at that position. For example, with three loaded items and
	 * no match, index ends at 3, equals the size, and nothing changes.
	 */
	@Override
	public void onItemChanges(Item item) {
		List<Item> data = itemSection.getData();
		if (data != null) {
			int index = 0;
			for (Item i : data) {
				if (item.getId() == i.getId()) {
					break;
				}
				index++;
			}
			// The changed item is not in the loaded list
			if (index == data.size()) {
				return;
			}
			data.get(index).setInCartQuantity(item.getInCartQuantity());
			itemSection.onChanged(index, 1, null);
		}
	}

	public static final class Companion {
		/**
		 * Throws if the name is null; the id and name go into the argument Bundle, so the fragment
		 * gets them back after it is recreated.
		 */
		public final NoveltyDetailFragment newInstance(long noveltyId, String noveltyName) {
			Intrinsics.checkNotNullParameter(noveltyName, "noveltyName");
			Bundle args = new Bundle();
			args.putLong(NoveltyDetailFragment.ARG_NOVELTY_ID, noveltyId);
			args.putString(NoveltyDetailFragment.ARG_NOVELTY_NAME, noveltyName);
			NoveltyDetailFragment fragment = new NoveltyDetailFragment();
			fragment.setArguments(args);
			return fragment;
		}

		private Companion() {
		}
	}
}
