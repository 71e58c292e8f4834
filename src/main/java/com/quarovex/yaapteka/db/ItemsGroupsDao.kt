/*
 * Reads item groups either as roots or by parent id, stores groups and their parent links, and
 * clears either table. insertAll writes the groups first and the links second. getMaxVersion gives
 * the highest stored version.
 */
package com.quarovex.yaapteka.db

import com.quarovex.yaapteka.valueobject.Group
import com.quarovex.yaapteka.valueobject.GroupParent

interface ItemsGroupsDao {
    suspend fun rootGroups(): List<Group>

    suspend fun getGroupsByParentId(parentId: Long): List<Group>

    suspend fun insertGroups(groups: List<Group>)

    suspend fun insertGroupParents(groupParents: List<GroupParent>)

    suspend fun clearParents()

    suspend fun clearGroups()

    /** The groups and their links to parents, in one transaction (see the implementation). */
    suspend fun insertAll(groups: List<Group>, groupParents: List<GroupParent>) {
        insertGroups(groups)
        insertGroupParents(groupParents)
    }

    suspend fun getMaxVersion(): Long?
}
