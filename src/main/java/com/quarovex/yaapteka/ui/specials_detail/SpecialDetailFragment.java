/*
 * Shows one special: its description row followed by a paged list of its items, plus a state row
 * for empty, loading and error display. The special's id travels in the fragment arguments.
 * onActivityCreated first observes the view model's special and items LiveData, then passes that
 * id to the view model. Each special result is set on the description section and each PagedList
 * on the items section. The item streams the base class asks for all come from the items section,
 * so they require onViewCreated to have created it first.
 */
package com.quarovex.yaapteka.ui.specials_detail;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.analytics.AnEvent;
import com.quarovex.yaapteka.analytics.AnUtils;
import com.quarovex.yaapteka.ui.items.BaseItemsFragment;
import com.quarovex.yaapteka.ui.items.BaseItemsViewModel;
import com.quarovex.yaapteka.ui.items.ItemsSection;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.FocusSection;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.LoadMoreSection;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SectionedAdapter;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.StateSection;
import com.quarovex.yaapteka.valueobject.Item;
import com.quarovex.yaapteka.valueobject.Resource;
import com.quarovex.yaapteka.valueobject.Special;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import io.reactivex.Flowable;

public class SpecialDetailFragment extends BaseItemsFragment {

    /**
     * Holds the factory method; newInstance is how the fragment gets its id argument.
     */
    public static final Companion Companion = new Companion();

    public static SpecialDetailFragment newInstance(long id) {
        return Companion.newInstance(id);
    }

    /**
     * Bundle key under which the special's id is stored as a long.
     */
    public static final String ARG_SPECIAL_ID = "arg_special_id";

    /**
     * Read by the lazy view model through getViewModelFactory, so it must be set before the first
     * getViewModel call.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Creates SpecialDetailViewModel on the first getValue, keeps it in this fragment's
     * ViewModelStore, and returns that same instance afterwards.
     */
    private final Lazy viewModel$delegate;
    /**
     * The sections are kept as fields, so a recreated view reuses the same instances and the data
     * they already hold.
     */
    private StateSection stateSection;
    private ItemsSection itemSection;
    private DescriptionSection descriptionSection;

    /**
     * Only the lazy holder is built here; neither the store nor the factory is touched until
     * getViewModel is called.
     */
    public SpecialDetailFragment() {
        // The view model is created lazily with the injected factory and scoped to this fragment
        Function0<ViewModelProvider.Factory> factoryProducer = this::getViewModelFactory;
        SpecialDetailFragment$special$$inlined$viewModels$default$1 ownerProducer =
                new SpecialDetailFragment$special$$inlined$viewModels$default$1(this);
        // The store comes from this fragment via the owner producer. The factory comes from
        // getViewModelFactory rather than from the fragment's default factory.
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(SpecialDetailViewModel.class),
                new SpecialDetailFragment$special$$inlined$viewModels$default$2(ownerProducer), factoryProducer);
    }

    /**
     * Logs the analytics transition from the special detail to an item detail; the clicked item
     * itself is not sent with the event.
     */
    private static void logItemDetailTransition(Item it) {
        AnUtils.Companion companion = AnUtils.Companion;

        AnEvent.Companion companion2 = AnEvent.Companion;

        companion.logEvent(companion2.getTRANSITION_SPECIAL_DETAIL_TO_ITEM_DETAIL());
    }

    private final SpecialDetailViewModel getViewModel() {
        return (SpecialDetailViewModel) viewModel$delegate.getValue();
    }


    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory viewModelFactory2 = viewModelFactory;

        return viewModelFactory2;
    }

    public final void setViewModelFactory(ViewModelProvider.Factory viewModelFactory2) {
        viewModelFactory = viewModelFactory2;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_special_detail;
    }

    @Override
    public CharSequence getTitle(Context context, int i) {
        String string = getString(R.string.title_splecil_detail);

        return string;
    }


    @Override
    public BaseItemsViewModel viewModel() {
        return getViewModel();
    }

    /**
     * Every item click is logged as a transition before it reaches the subscriber. Calling this
     * before onViewCreated throws, because the items section does not exist yet.
     */
    @Override
    public Flowable<Item> itemClicks() {

        ItemsSection itemsSection = itemSection;
        if (itemsSection == null) {
            throw new UninitializedPropertyAccessException("itemSection");
        }
        Flowable<Item> clicks = itemsSection.itemClicks().doOnNext(item -> logItemDetailTransition(item));

        return clicks;
    }

    /**
     * Passes the items section's stream through unchanged; like the other streams, it needs
     * onViewCreated to have run.
     */
    @Override
    public Flowable<Item> reportAdmission() {
        ItemsSection itemsSection = itemSection;
        if (itemsSection == null) {
            throw new UninitializedPropertyAccessException("itemSection");
        }
        Flowable<Item> reportAdmissionClicks = itemsSection.reportAdmissionClicks();

        return reportAdmissionClicks;
    }

    /**
     * Passes the items section's quantity stream through unchanged, under the same requirement
     * that the section exists.
     */
    @Override
    public Flowable<Item> quantityChange() {
        ItemsSection itemsSection = itemSection;
        if (itemsSection == null) {
            throw new UninitializedPropertyAccessException("itemSection");
        }
        Flowable<Item> quantityChangeClicks = itemsSection.quantityChangeClicks();

        return quantityChangeClicks;
    }

    /**
     * Copies the cart quantity from a changed item onto the entry with the same id in the items
     * section's list, then redraws only that row. For example, with listed ids 5, 9 and 12 and an
     * item with id 9, the search stops at index 1, that entry takes the new quantity, and
     * onChanged(1, 1, null) refreshes one row. An unknown id, or a section with no data yet,
     * leaves everything unchanged.
     */
    @Override
    public void onItemChanges(Item item) {
        ItemsSection itemsSection = itemSection;
        if (itemsSection == null) {
            throw new UninitializedPropertyAccessException("itemSection");
        }
        if (itemsSection.getData() != null) {
            List<Item> data = itemsSection.getData();
            Iterator<Item> it = data.iterator();
            int index = 0;
            // Linear search for the first entry with a matching id; reaching the end without a
            // match sets index to -1.
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                }
                Item next = it.next();
                if (item.getId() == next.getId()) {
                    break;
                }
                index++;
            }
            if (index == -1) {
                return;
            }
            // The list entry is changed in place, so the section's own data carries the new
            // quantity before the row is redrawn.
            data.get(index).setInCartQuantity(item.getInCartQuantity());

            itemsSection.onChanged(index, 1, null);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Set in onCreate, before the view is created.
        setHasShadowAppBar(false);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are not doubled when it is recreated.
        LiveData special = getViewModel().getSpecial();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        special.observe(viewLifecycleOwner, new Observer() {
            public final void onChanged(Object obj) {
                SpecialDetailFragment.this.handleSpecialDetailResource((Resource) obj);
            }
        });

        LiveData items = getViewModel().getItems();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        items.observe(viewLifecycleOwner2, new Observer() {
            public final void onChanged(Object obj) {
                SpecialDetailFragment.this.handleItems((PagedList) obj);
            }
        });

        // The id request comes after the observers are registered. Without arguments a null id is
        // passed. The view model ignores a repeated id, so recreating the view does not reload the
        // same special.
        SpecialDetailViewModel viewModel = getViewModel();
        Bundle arguments = getArguments();
        viewModel.getSpecial(arguments == null ? null : Long.valueOf(arguments.getLong(ARG_SPECIAL_ID)));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logs a screen view on every resume, so returning to this screen from another one counts
        // again.
        AnUtils.Companion.logScreen("\u044d\u043a\u0440\u0430\u043d_\u0414\u0435\u0442\u0410\u043a\u0446\u0438\u0438");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // Each section is created only when missing, so a view rebuilt after a back-stack return
        // reuses sections that already hold data.
        if (descriptionSection == null) {
            descriptionSection = new DescriptionSection();
        }

        if (itemSection == null) {
            itemSection = new ItemsSection();
        }

        if (stateSection == null) {
            // The state row is configured once with its empty, retry and loader texts from
            // resources; setAlone(true) is applied before build.
            StateSection.Builder builder = new StateSection.Builder(false);
            String string = getString(R.string.label_empty);

            StateSection.Builder setErrorAction = builder.setEmptyMessage(string).setErrorAction(getString(R.string.button_retry));
            String string2 = getString(R.string.label_loader_stores);
            stateSection = setErrorAction.setLoaderMessage(string2).setAlone(true).build();
        }

        // The order of addSection calls sets the row order: a focus row, then the description, the
        // items, and the state row last.
        SectionedAdapter sectionedAdapter = new SectionedAdapter();
        sectionedAdapter.addSection(new FocusSection());
        DescriptionSection descriptionSection2 = descriptionSection;
        if (descriptionSection2 == null) {
            throw new UninitializedPropertyAccessException("descriptionSection");
        }
        sectionedAdapter.addSection(descriptionSection2);
        ItemsSection itemsSection = itemSection;
        if (itemsSection == null) {
            throw new UninitializedPropertyAccessException("itemSection");
        }
        sectionedAdapter.addSection(itemsSection);
        StateSection stateSection2 = stateSection;
        if (stateSection2 == null) {
            throw new UninitializedPropertyAccessException("stateSection");
        }
        sectionedAdapter.addSection(stateSection2);
        // A new adapter, layout manager and animator are attached each time the view is created,
        // so the RecyclerView never keeps an adapter from an earlier view.
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());

        recyclerView.setLayoutManager(layoutManager);
        ((RecyclerView) view.findViewById(R.id.recyclerView)).setItemAnimator(new DefaultItemAnimator());
        ((RecyclerView) view.findViewById(R.id.recyclerView)).setAdapter(sectionedAdapter);
    }

    /**
     * Whatever data the resource carries, including null, is pushed to the description section,
     * whose bind ignores null. An error is only printed and does not change the screen.
     */
    private final void handleSpecialDetailResource(Resource<Special> resource) {
        DescriptionSection descriptionSection2 = descriptionSection;
        if (descriptionSection2 == null) {
            throw new UninitializedPropertyAccessException("descriptionSection");
        }
        descriptionSection2.setData(resource.getData());
        boolean it = resource.isSucceed();
        if (!it) {
            boolean loading = resource.isLoading();
            if (!loading) {
                boolean it2 = resource.isError();
                if (it2) {
                    Throwable error = resource.getError();
                    if (error != null) {
                        error.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Each PagedList the view model emits, such as the list for a new id, replaces the items
     * section's data.
     */
    private final void handleItems(PagedList<Item> items) {
        LoadMoreSection loadMoreSection = itemSection;
        if (loadMoreSection == null) {
            throw new UninitializedPropertyAccessException("itemSection");
        }
        loadMoreSection.setData(items);
    }


    public static final class Companion {
        private Companion() {
        }

        /**
         * Stores the id under ARG_SPECIAL_ID; onActivityCreated reads it back from these
         * arguments.
         */
        public final SpecialDetailFragment newInstance(long id) {
            Bundle bundle = new Bundle();
            bundle.putLong(SpecialDetailFragment.ARG_SPECIAL_ID, id);
            SpecialDetailFragment fragment = new SpecialDetailFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
