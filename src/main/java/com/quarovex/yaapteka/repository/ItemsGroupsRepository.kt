/*
 * Loads product groups under one parent from the server and the local DAO. The hooks read stored
 * groups, request them with a version and the current city, and store both the groups and their
 * parent links.
 */
package com.quarovex.yaapteka.repository

import com.quarovex.yaapteka.api.ApiService
import com.quarovex.yaapteka.api.base.BaseListResponse
import com.quarovex.yaapteka.db.CitiesDao
import com.quarovex.yaapteka.db.ItemsGroupsDao
import com.quarovex.yaapteka.repository.coroutines.NetworkDatabaseVersioned
import com.quarovex.yaapteka.valueobject.Group
import com.quarovex.yaapteka.valueobject.GroupParent

class ItemsGroupsRepository(private val itemsGroupsDao: ItemsGroupsDao,
                            private val citiesDao: CitiesDao,
                            private val api: ApiService) {

    fun getGroupsByParentId(parentId: Long) =
        object : NetworkDatabaseVersioned<Group>() {

            override suspend fun saveResponse(item: BaseListResponse<Group>) {
                // The first sublist of the response is cast unchecked to parent links and stored
                // together with the groups.
                @Suppress("UNCHECKED_CAST")
                itemsGroupsDao.insertAll(item.list, item.getSublist(0) as List<GroupParent>)
            }

            override suspend fun fromDb(): List<Group> {
                // A parentId of 0 selects the root groups instead of the children of group 0.
                return if (parentId != 0L) {
                    itemsGroupsDao.getGroupsByParentId(parentId)
                } else {
                    itemsGroupsDao.rootGroups()
                }
            }

            // This parentId parameter shadows the outer one, so the request uses the value the
            // base class passes. The city id is read from citiesDao on each call.
            override suspend fun createCallAsync(parentId: Long?, storeId: Long?,
                                                 isAvailable: Boolean?, query: String?,
                                                 version: Int): BaseListResponse<Group> =
                    api.getItemsGroupsAsync(citiesDao.currentCityId(), parentId, storeId, isAvailable, query, version).await()

            override suspend fun getMaxVersion() = itemsGroupsDao.getMaxVersion()

        }.run()
}
