/*
 * Shows one article as a scrolling list: a description section fed by the view model's article
 * resource, a paged items section fed by its item list, and a state section after them. The
 * article id and name come from the fragment arguments. The id is handed to the view model once
 * the activity exists, and that starts both streams. Item clicks, quantity changes and admission
 * reports are exposed as Flowables from the items section, and onItemChanges patches one row's
 * cart quantity in place.
 */
package com.quarovex.yaapteka.ui.articles_detail;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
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
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SectionedAdapter;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.StateSection;
import com.quarovex.yaapteka.valueobject.Article;
import com.quarovex.yaapteka.valueobject.Item;
import com.quarovex.yaapteka.valueobject.Resource;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import io.reactivex.Flowable;

public final class ArticlesDetailFragment extends BaseItemsFragment {

    private static final String ARG_ARTICLE_NAME = "arg_article_name";
    public static final String ARG_ARTICLE_ID = "arg_article_id";
    /**
     * Static holder for the newInstance builder. Its private constructor makes this the only
     * instance.
     */
    public static final Companion Companion = new Companion();

    public static ArticlesDetailFragment newInstance(long articleId, String articleName) {
        return Companion.newInstance(articleId, articleName);
    }
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    private DescriptionSection descriptionSection;
    private ItemsSection itemSection;
    private StateSection stateSection;
    /**
     * Resolved on the first getValue using this fragment's store and the injected factory, so it
     * must not be touched before injection sets viewModelFactory.
     */
    private final Lazy<ArticleDetailViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ArticleDetailViewModel.class), () -> getViewModelStore(),
            () -> getViewModelFactory());

    private final ArticleDetailViewModel getViewModel() {
        return (ArticleDetailViewModel) this.viewModel.getValue();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Stores the id under ARG_ARTICLE_ID and the name under ARG_ARTICLE_NAME. getTitle and
         * onActivityCreated read them back.
         */
        public final ArticlesDetailFragment newInstance(long articleId, String articleName) {
            Bundle bundle = new Bundle();
            bundle.putLong(ArticlesDetailFragment.ARG_ARTICLE_ID, articleId);
            bundle.putString(ArticlesDetailFragment.ARG_ARTICLE_NAME, articleName);
            ArticlesDetailFragment articlesDetailFragment = new ArticlesDetailFragment();
            articlesDetailFragment.setArguments(bundle);
            return articlesDetailFragment;
        }
    }

    @Override
    public BaseItemsViewModel viewModel() {
        return getViewModel();
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        return this.viewModelFactory;
    }

    public final void setViewModelFactory(ViewModelProvider.Factory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_special_detail;
    }

    @Override
    public CharSequence getTitle(Context context, int i) {
        Bundle arguments = getArguments();
        return String.valueOf(arguments == null ? null : arguments.getString(ARG_ARTICLE_NAME));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasShadowAppBar(false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Sections are kept in fields and built only once, so when the view is recreated they keep
        // their data and are attached to a new adapter.
        if (this.descriptionSection == null) {
            this.descriptionSection = new DescriptionSection();
        }
        if (this.itemSection == null) {
            this.itemSection = new ItemsSection();
        }
        if (this.stateSection == null) {
            StateSection.Builder builder = new StateSection.Builder(false);
            String string = getString(R.string.label_empty);
            StateSection.Builder emptyMessage = builder.setEmptyMessage(string);
            String string2 = getString(R.string.button_retry);
            StateSection.Builder errorAction = emptyMessage.setErrorAction(string2);
            String string3 = getString(R.string.label_loader_stores);
            // The builder sets the empty text, the retry label for errors and the loader text, all
            // from string resources.
            this.stateSection = errorAction.setLoaderMessage(string3).setAlone(true).build();
        }
        // Sections are added in display order: focus, description, items, then state.
        SectionedAdapter sectionedAdapter = new SectionedAdapter();
        sectionedAdapter.addSection(new FocusSection());
        sectionedAdapter.addSection(this.descriptionSection);
        sectionedAdapter.addSection(this.itemSection);
        sectionedAdapter.addSection(this.stateSection);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        View view2 = getView();
        ((RecyclerView) (view2 == null ? null : view2.findViewById(com.quarovex.yaapteka.R.id.recyclerView))).setLayoutManager(linearLayoutManager);
        View view3 = getView();
        ((RecyclerView) (view3 == null ? null : view3.findViewById(com.quarovex.yaapteka.R.id.recyclerView))).setItemAnimator(new DefaultItemAnimator());
        View view4 = getView();
        ((RecyclerView) (view4 != null ? view4.findViewById(com.quarovex.yaapteka.R.id.recyclerView) : null)).setAdapter(sectionedAdapter);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Observers use the view lifecycle, so they detach when the view is destroyed and attach
        // again on the next one.
        getViewModel().getArticle().observe(getViewLifecycleOwner(), new Observer<Resource<Article>>() {
            @Override
            public final void onChanged(Resource<Article> resource) {
                ArticlesDetailFragment.this.handleArticleResource(resource);
            }
        });
        getViewModel().getItems().observe(getViewLifecycleOwner(), new Observer<PagedList<Item>>() {
            @Override
            public final void onChanged(PagedList<Item> pagedList) {
                ArticlesDetailFragment.this.handleItems(pagedList);
            }
        });
        ArticleDetailViewModel detailViewModel = getViewModel();
        Bundle arguments = getArguments();
        // If there are no arguments, null is passed. If there are arguments but no id key, getLong
        // returns 0. The view model ignores an id equal to its current one.
        detailViewModel.getArticle(arguments == null ? null : Long.valueOf(arguments.getLong(ARG_ARTICLE_ID)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a fixed screen name to analytics each time the fragment resumes.
        AnUtils.Companion.logScreen("экран_Статьи");
    }

    private static void logItemClickEvent(Item item) {
        AnUtils.Companion.logEvent(AnEvent.Companion.getTRANSITION_ARTICLES_TO_ITEM_DETAIL());
    }

    @Override
    public void onItemChanges(Item item) {
        ItemsSection itemsSection = this.itemSection;
        // Does nothing until the items section has data. Example: ids 5, 7, 9 and a changed item
        // with id 7 give index 1; that row's cart quantity is copied from the changed item, and
        // only row 1 is redrawn.
        if (itemsSection.getData() != null) {
            List<Item> data = this.itemSection.getData();
            // index of the first item with the same id, -1 if there is none
            Iterator<Item> iterator = data.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    // Reached only when no row matches, so the method returns without changes.
                    index = -1;
                    break;
                }
                Item current = iterator.next();
                if (item.getId() == current.getId()) {
                    break;
                }
                index++;
            }
            if (index == -1) {
                return;
            }
            List<Item> data2 = this.itemSection.getData();
            data2.get(index).setInCartQuantity(item.getInCartQuantity());
            this.itemSection.onChanged(index, 1, null);
        }
    }

    private void handleItems(PagedList<Item> pagedList) {
        this.itemSection.setData(pagedList);
    }

    private void handleArticleResource(Resource<Article> resource) {
        // The description is updated for every state, including loading and error, with whatever
        // data the resource carries.
        this.descriptionSection.setData(resource.getData());
        if (resource.isSucceed()) {
            return;
        }
        if (resource.isLoading()) {
            return;
        }
        // Errors are only printed here; nothing is shown to the user from this method.
        if (resource.isError()) {
            Throwable error = resource.getError();
            if (error != null) {
                error.printStackTrace();
            }
        }
    }

    @Override
    public Flowable<Item> itemClicks() {
        // Logs a transition event for each click, then passes the item on. itemSection is set in
        // onViewCreated, so these streams can be requested only after that.
        return this.itemSection.itemClicks().doOnNext(item -> logItemClickEvent(item));
    }

    @Override
    public Flowable<Item> quantityChange() {
        return this.itemSection.quantityChangeClicks();
    }

    @Override
    public Flowable<Item> reportAdmission() {
        return this.itemSection.reportAdmissionClicks();
    }
}
