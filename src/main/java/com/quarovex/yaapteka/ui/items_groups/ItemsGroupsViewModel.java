/*
 * Holds the current parent group id and exposes the group list for it. groups is derived by
 * switchMap from parentId, so each id that is set causes a repository lookup, and observers see
 * the result for the newest id.
 */
package com.quarovex.yaapteka.ui.items_groups;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.quarovex.yaapteka.repository.ItemsGroupsRepository;
import com.quarovex.yaapteka.valueobject.Group;
import com.quarovex.yaapteka.valueobject.Resource;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemsGroupsViewModel extends ViewModel {
    private final MutableLiveData<Long> parentId = new MutableLiveData<>();
    private LiveData<Resource<List<Group>>> groups;

    public ItemsGroupsViewModel(ItemsGroupsRepository itemsGroupsRepository) {
        groups = Transformations.switchMap(parentId, new ItemsGroupsViewModel$special$$inlined$switchMap$1<>(itemsGroupsRepository));
    }

    public final LiveData<Resource<List<Group>>> getGroups() {
        return groups;
    }

    /**
     * Replacing groups detaches it from parentId, so later setParentId or restart calls no longer
     * change what getGroups returns.
     */
    public final void setGroups(LiveData<Resource<List<Group>>> groups) {
        this.groups = groups;
    }

    public final void setParentId(Long id) {
        // Skips an id equal to the current one so observers do not reload; for example, setting 5
        // twice loads only once. A null current value lets any id through, and restart() bypasses
        // this check to force a reload.
        if (parentId.getValue() != null && Intrinsics.areEqual(parentId.getValue(), id)) return;
        parentId.setValue(id);
    }

    // Re-emits the current id so the groups are loaded again
    public final void restart() {
        parentId.setValue(parentId.getValue());
    }
}
