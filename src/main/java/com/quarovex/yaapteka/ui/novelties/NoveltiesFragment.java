/*
 * Shows a two-column list of novelties together with a state area for loading, empty and error,
 * and opens a detail screen when an item is tapped. The view model is created lazily in this
 * fragment's own view model store with the injected factory, so viewModelFactory must be set
 * before the first getViewModel call. Each new view rebuilds the adapter and the click
 * subscriptions around section objects that are reused. The view model's resource stream then
 * drives both sections through handleNoveltiesResource, and tapping retry in the error state asks
 * the view model to load again.
 */
package com.quarovex.yaapteka.ui.novelties;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.analytics.AnUtils;
import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment;
import com.quarovex.yaapteka.ui.novelties_detail.NoveltyDetailFragment;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SectionedAdapter;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.StateSection;
import com.quarovex.yaapteka.valueobject.Novelty;
import com.quarovex.yaapteka.valueobject.Resource;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NoveltiesFragment extends BasePageInjectableFragment {
    public static final Companion Companion = new Companion();

    public static NoveltiesFragment newInstance() {
        return Companion.newInstance();
    }

    /**
     * Nothing is created here. On the first getValue the delegate takes this fragment's store and
     * the factory from ViewModelFactoryProvider, and later calls return the same stored view
     * model.
     */
    private final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(NoveltiesViewModel.class),
            new ViewModelStoreProvider(new FragmentProvider(this)),
            new ViewModelFactoryProvider()
    );
    /**
     * Kept public so the members injector can assign it; it stays null until injection runs.
     */
    public ViewModelProvider.Factory viewModelFactory;

    private StateSection stateSection;
    private NoveltiesSection noveltiesSection;

    private NoveltiesViewModel getViewModel() {
        return (NoveltiesViewModel) viewModelDelegate.getValue();
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }

    public final void setViewModelFactory(ViewModelProvider.Factory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_novelties;
    }

    @Override
    public CharSequence getTitle(Context context, int pos) {
        return getString(R.string.title_novelties);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasShadowAppBar(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observes with the view lifecycle as owner, so the subscription lasts until the view is
        // destroyed and is set up again with each new view.
        getViewModel().getNovelties().observe(getViewLifecycleOwner(), resource -> handleNoveltiesResource(resource));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The sections live as long as the fragment, not its view, so they are created once and
        // reused when the view is recreated, which keeps their content.
        if (stateSection == null) {
            stateSection = new StateSection.Builder()
                    .setEmptyAction(getString(R.string.label_empty))
                    .setErrorAction(getString(R.string.button_retry))
                    .setLoaderMessage(getString(R.string.loading_data))
                    .build();
        }
        // The subscription is bound to the scope from getScopeHandler and is made again for each
        // new view, because the section objects outlive the view.
        stateSection.errorActionClicks().as(getScopeHandler().<BaseSection.Click>autoDisposable()).subscribe(v -> retryLoading(this, v));

        if (noveltiesSection == null) {
            noveltiesSection = new NoveltiesSection();
        }
        noveltiesSection.noveltyClicks().as(getScopeHandler().<Novelty>autoDisposable()).subscribe(novelty -> openNoveltyDetail(this, novelty));

        // The adapter is rebuilt for every view but wraps the same two section objects.
        final SectionedAdapter adapter = new SectionedAdapter();
        adapter.addSection(noveltiesSection);
        adapter.addSection(stateSection);

        // Two columns per row.
        getView().<RecyclerView>findViewById(R.id.recyclerView).setLayoutManager(new GridLayoutManager(getContext(), 2));
        getView().<RecyclerView>findViewById(R.id.recyclerView).setItemAnimator(new DefaultItemAnimator());
        getView().<RecyclerView>findViewById(R.id.recyclerView).setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnUtils.Companion.logScreen("экран_СписокНовинок");
    }

    /* RESOURCE STATES */

    private void handleNoveltiesResource(Resource<List<Novelty>> resource) {
        // Data is passed on before the status is checked, so whatever the resource carries,
        // including null, reaches the list in every state, loading and error included.
        showContent(resource.getData());
        switch (resource.getStatus()) {
            case SUCCESS:
                showProgress(false);
                // A success with null data or an empty list shows the empty state, after the
                // progress has been hidden on the line above.
                if (resource.getData() == null || resource.getData().isEmpty()) {
                    showEmptyContent();
                }
                break;
            case LOADING:
                showProgress(true);
                break;
            case ERROR:
                showProgress(false);
                // An error that carries no throwable only hides the progress and shows no error
                // view.
                if (resource.getError() != null) {
                    showErrorInContent(resource.getError());
                }
                break;
        }
    }

    /* EVENTS */

    private static void retryLoading(NoveltiesFragment fragment, @NonNull BaseSection.Click click) {
        // The click value itself is ignored; retry only restarts loading in the view model.
        fragment.getViewModel().startLoading();
    }

    private static void openNoveltyDetail(NoveltiesFragment fragment, @NonNull Novelty novelty) {
        // Only the novelty's id and name are passed to the detail screen.
        fragment.nextFragment(NoveltyDetailFragment.Companion.newInstance(novelty.getId(), novelty.getName()));
    }

    /* STATES */

    private void showContent(List<Novelty> products) {
        noveltiesSection.setData(products);
    }

    private void showEmptyContent() {
        stateSection.showEmpty();
    }

    private void showErrorInContent(Throwable e) {
        stateSection.showErrorBig(e);
    }

    /**
     * When false, this calls hide on the state section. SUCCESS and ERROR call it before showing
     * empty or error content, so the hide always comes first.
     */
    private void showProgress(boolean show) {
        if (show) {
            stateSection.showLoading();
        } else {
            stateSection.hide();
        }
    }

    // Supplies the injected factory to the view-model delegate.
    private final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory>
            implements Function0<ViewModelProvider.Factory> {
        ViewModelFactoryProvider() {
            super(0);
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            // Reads the field when invoked, not when the delegate is built, so the lazy delegate
            // can be declared before injection has run.
            return getViewModelFactory();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns a fragment with no arguments, since the screen needs no input.
         */
        public final NoveltiesFragment newInstance() {
            return new NoveltiesFragment();
        }
    }

}
