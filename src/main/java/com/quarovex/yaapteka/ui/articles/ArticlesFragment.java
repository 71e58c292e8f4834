/*
 * Shows the article list in a RecyclerView whose adapter holds an article section followed by a
 * state section for loading, error and empty messages. The view model is fetched lazily from this
 * fragment's own ViewModelStore with the injected factory, so viewModelFactory must be set before
 * getViewModel is first called. After the activity is created the fragment observes the view
 * model's article resource and routes each success, loading or error state to the two sections.
 * Article clicks open a detail fragment and clicks on the error action ask the view model to
 * reload. handleArticleResource and showProgress rely on onViewCreated having built both sections;
 * an unset section makes them throw.
 */
package com.quarovex.yaapteka.ui.articles;

import androidx.fragment.app.FragmentViewModelLazyKt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.analytics.AnUtils;
import com.quarovex.yaapteka.ui.articles_detail.ArticlesDetailFragment;
import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.MultiSection;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SectionedAdapter;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.StateSection;
import com.quarovex.yaapteka.valueobject.Article;
import com.quarovex.yaapteka.valueobject.Resource;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class ArticlesFragment extends BasePageInjectableFragment {

    public static final Companion Companion = new Companion(null);

    /**
     * Static entry point that delegates to Companion; each call returns a fresh fragment with no
     * arguments.
     */
    public static ArticlesFragment newInstance() {
        return Companion.newInstance();
    }

    /**
     * Written by ArticlesFragment_MembersInjector and read only through getViewModelFactory, which
     * throws while it is still null.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Holds the lazily resolved ArticlesViewModel; the first getValue creates it or fetches it
     * from this fragment's ViewModelStore, and later reads return that same instance.
     */
    private final Lazy viewModel$delegate;
    /**
     * Both sections outlive a single view: onViewCreated builds each one only while its field is
     * null, so a recreated view reuses the same sections and their data.
     */
    private ArticlesSection articlesSection;
    private StateSection stateSection;

    public ArticlesFragment() {
        super();

        // Supplies the injected factory to the view model lazy
        final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            public ViewModelFactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                // Read at invoke time rather than at construction, so the factory injected after
                // the constructor runs is the one the lazy receives.
                return ArticlesFragment.this.getViewModelFactory();
            }
        }
        final ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
        // The fragment itself is the ViewModelStoreOwner, so the view model is scoped to this
        // fragment and not to its activity.
        final FragmentOwnerProducer fragmentOwnerProducer = new FragmentOwnerProducer(this);
        // Nothing is created here; the store and factory producers run only when getViewModel is
        // first called.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ArticlesViewModel.class), new ViewModelStoreProducer(fragmentOwnerProducer), factoryProducer);
    }

    /**
     * Static bridges called from the click subscriptions in onViewCreated; each forwards to the
     * matching private handler.
     */
    public static void onErrorActionClick(ArticlesFragment articlesFragment, BaseSection.Click click) {
        reloadOnClick(articlesFragment, click);
    }

    public static void onArticleClick(ArticlesFragment articlesFragment, Article article) {
        openArticleDetail(articlesFragment, article);
    }

    private final ArticlesViewModel getViewModel() {
        return (ArticlesViewModel) viewModel$delegate.getValue();
    }

    /**
     * Success is tested first, then loading, then error, so a resource that reports more than one
     * state is handled by the first matching branch.
     */
    private final void handleArticleResource(Resource<List<Article>> resource) {
        if (resource.isSucceed()) {
            showProgress(false);
            MultiSection multiSection = articlesSection;
            if (multiSection == null) {
                // Throws if onViewCreated has not yet built the article section.
                Intrinsics.throwUninitializedPropertyAccessException("articlesSection");
                throw null;
            }
            multiSection.setData(resource.getData());
        } else if (resource.isLoading()) {
            showProgress(true);
        } else if (resource.isError()) {
            showProgress(false);
            Throwable error = resource.getError();
            // An error resource with no Throwable only hides the progress and shows no error
            // message.
            if (error != null) {
                StateSection stateSection = this.stateSection;
                if (stateSection != null) {
                    stateSection.showErrorBig(error);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("stateSection");
                    throw null;
                }
            }
        }
    }

    private static final void reloadOnClick(ArticlesFragment articlesFragment, BaseSection.Click click) {
        // Posts a new trigger to the view model, which makes its switchMap ask the repository for
        // the articles again.
        articlesFragment.getViewModel().reloadArticles();
    }

    private static final void openArticleDetail(ArticlesFragment articlesFragment, Article article) {
        // Hands nextFragment a detail fragment built from this article's id and name.
        articlesFragment.nextFragment(ArticlesDetailFragment.Companion.newInstance(article.getId(), article.getName()));
    }

    /**
     * True shows the loading row in stateSection and returns early; false hides the state section;
     * either branch throws when stateSection is unset.
     */
    private void showProgress(boolean z) {
        if (z) {
            StateSection stateSection = this.stateSection;
            if (stateSection != null) {
                stateSection.showLoading();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("stateSection");
                throw null;
            }
        }

        StateSection stateSection = this.stateSection;
        if (stateSection != null) {
            stateSection.hide();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("stateSection");
            throw null;
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public int getLayoutResId() {
        // The layout must contain a RecyclerView with the id recyclerView, which onViewCreated
        // looks up three times.
        return R.layout.fragment_specials;
    }

    @Override
    public CharSequence getTitle(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.label_all_articles);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.label_all_articles)");
        return string;
    }

    /**
     * Throws rather than returning null when injection has not run, so no view model can be
     * created with a missing factory.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        // Tied to the view lifecycle owner, so the observer goes away with the view; a LiveData
        // replays its latest value to a new active observer, so a recreated view shows the last
        // resource at once.
        getViewModel().getArticle().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object o) {
                Resource resource = (Resource) o;
                ArticlesFragment.this.handleArticleResource(resource);
            }
        });
        getViewModel().getArticleRatio().observe(getViewLifecycleOwner(), new Observer<Double>() {
            @Override
            public final void onChanged(Double ratio) {
                // The ratio is observed but not used here
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasShadowAppBar(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen view on every resume, including each return from the article detail
        // screen.
        AnUtils.Companion.logScreen("экран_СписокСтатей");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // Built once per fragment instance with the empty-list message and the retry label for its
        // error action.
        if (this.stateSection == null) {
            StateSection.Builder builder = new StateSection.Builder(true);
            String string = getString(R.string.label_empty);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.label_empty)");
            StateSection.Builder emptyMessage = builder.setEmptyMessage(string);
            String string2 = getString(R.string.button_retry);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.button_retry)");
            this.stateSection = emptyMessage.setErrorAction(string2).build();
        }
        StateSection stateSection = this.stateSection;
        if (stateSection != null) {
            // Each new view subscribes again; autoDisposable from the scope handler ends the
            // subscription with that handler's scope, and each retry click triggers a reload.
            stateSection.errorActionClicks().as(getScopeHandler().<BaseSection.Click>autoDisposable()).subscribe((BaseSection.Click click) -> onErrorActionClick(this, click));
            if (this.articlesSection == null) {
                this.articlesSection = new ArticlesSection();
            }
            ArticlesSection articlesSection = this.articlesSection;
            if (articlesSection != null) {
                // Every article click opens the detail fragment for that article.
                articlesSection.articleClicks().as(getScopeHandler().<Article>autoDisposable()).subscribe((Article article) -> onArticleClick(this, article));
                // A new adapter per view, with the article rows first and the state section below
                // them.
                SectionedAdapter sectionedAdapter = new SectionedAdapter();
                ArticlesSection articlesSection2 = this.articlesSection;
                if (articlesSection2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("articlesSection");
                    throw null;
                }
                sectionedAdapter.addSections(articlesSection2);
                StateSection stateSection2 = this.stateSection;
                if (stateSection2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stateSection");
                    throw null;
                }
                sectionedAdapter.addSections(stateSection2);
                ((RecyclerView) (getView() == null ? null : getView().findViewById(R.id.recyclerView))).setLayoutManager(new LinearLayoutManager(getContext()));
                ((RecyclerView) (getView() == null ? null : getView().findViewById(R.id.recyclerView))).setItemAnimator(new DefaultItemAnimator());
                ((RecyclerView) (getView() == null ? null : getView().findViewById(R.id.recyclerView))).setAdapter(sectionedAdapter);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("articlesSection");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stateSection");
        throw null;
    }

    /**
     * Rejects null, unlike injectViewModelFactory, which writes the field directly.
     */
    public final void setViewModelFactory(ViewModelProvider.Factory viewModelFactory) {
        Intrinsics.checkNotNullParameter(viewModelFactory, "<set-?>");
        this.viewModelFactory = viewModelFactory;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final ArticlesFragment newInstance() {
            return new ArticlesFragment();
        }
    }
}
