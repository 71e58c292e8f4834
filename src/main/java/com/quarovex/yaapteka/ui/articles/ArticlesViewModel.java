/*
 * Holds the article list for ArticlesFragment as LiveData driven by a trigger: each value posted
 * to startArticles makes switchMap call the repository again and moves observers to the new
 * LiveData. The constructor posts the first trigger, so a load starts once getArticle gains an
 * active observer. articleRatio is passed through from the repository unchanged.
 */
package com.quarovex.yaapteka.ui.articles;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.quarovex.yaapteka.repository.ArticlesRepository;
import com.quarovex.yaapteka.valueobject.Article;
import com.quarovex.yaapteka.valueobject.Resource;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ArticlesViewModel extends ViewModel {
    private final LiveData<Resource<List<Article>>> article;
    private final LiveData<Double> articleRatio;
    private final MutableLiveData<Integer> startArticles = new MutableLiveData<>();

    public ArticlesViewModel(final ArticlesRepository articlesRepository) {
        Intrinsics.checkNotNullParameter(articlesRepository, "articlesRepository");
        LiveData<Double> imagesMinRatio = articlesRepository.getImagesMinRatio();
        this.articleRatio = imagesMinRatio;
        // The posted integer is ignored; only the arrival of a value matters, and the repository
        // receives false on every call.
        LiveData<Resource<List<Article>>> liveDataA = Transformations.switchMap(this.startArticles, start -> articlesRepository.get(false));
        this.article = liveDataA;
        reloadArticles();
    }

    public final LiveData<Resource<List<Article>>> getArticle() {
        return this.article;
    }

    public final LiveData<Double> getArticleRatio() {
        return this.articleRatio;
    }

    public final void reloadArticles() {
        // postValue delivers on the main thread, so this can be called from any thread, and
        // several posts before delivery collapse into a single reload.
        this.startArticles.postValue(0);
    }
}
