/*
 * Serves articles for the current city through two network-plus-database helpers. One is a
 * versioned list whose responses are saved to the articles DAO, and the other is a single article
 * fetched by id. Each call builds an anonymous helper and returns whatever its run() yields.
 */
package com.quarovex.yaapteka.repository

import com.quarovex.yaapteka.api.ApiService
import com.quarovex.yaapteka.api.base.BaseListResponse
import com.quarovex.yaapteka.db.ArticlesDao
import com.quarovex.yaapteka.db.CitiesDao
import com.quarovex.yaapteka.repository.coroutines.NetworkDatabase
import com.quarovex.yaapteka.repository.coroutines.NetworkDatabaseVersioned
import com.quarovex.yaapteka.valueobject.Article
import kotlinx.coroutines.FlowPreview
import javax.inject.Inject

class ArticlesRepository @Inject constructor(
    private val citiesDao: CitiesDao,
    private val articlesDao: ArticlesDao,
    private val service: ApiService
){
    @FlowPreview
    fun get(onlyMain: Boolean) = object: NetworkDatabaseVersioned<Article>(){
        override suspend fun createCallAsync(sinceId: Long?, untilId: Long?, asc: Boolean?, query: String?, page: Int) =
            service.getArticlesAsync(citiesDao.currentCityId(), sinceId, untilId, asc, query, page).await()

        override suspend fun fromDb(): List<Article> = if (onlyMain) articlesDao.main() else articlesDao.all()

        override suspend fun getMaxVersion() = articlesDao.getMaxVersion()

        override suspend fun saveResponse(response: BaseListResponse<Article>) {
            articlesDao.insertAll(response.list)
        }
    }.run()

    @FlowPreview
    fun getById(id: Long) = object: NetworkDatabase<Article>() {
        // first() throws if the response list is empty.
        override suspend fun createCallAsync(): Article = service.getArticlesByIdAsync(citiesDao.currentCityId(), id)
            .await().list.first()

        override suspend fun fromDb(): Article? = articlesDao.getById(id)

        override suspend fun saveResponse(item: Article) {
            // The version is nulled before storing, so a singly fetched article carries no version
            // into the versioned list's data.
            item.version = null
            articlesDao.insert(item)
        }

    }.run()

    fun getImagesMinRatio() = articlesDao.getImagesMinRatio()
}
