/*
 * Exposes the stored "about" entries as LiveData of a Resource list. It does this by filling in
 * the four hooks of a versioned network-and-database helper: the highest local version, the remote
 * call, the local read and saving a response. The DAO serves the version and the local rows, the
 * API service serves remote pages, and saved responses go back into the same DAO.
 */
package com.quarovex.yaapteka.repository;

import androidx.lifecycle.LiveData;

import com.quarovex.yaapteka.api.ApiService;
import com.quarovex.yaapteka.api.base.BaseListResponse;
import com.quarovex.yaapteka.db.AboutDao;
import com.quarovex.yaapteka.repository.coroutines.NetworkDatabaseVersioned;
import com.quarovex.yaapteka.valueobject.About;
import com.quarovex.yaapteka.valueobject.Resource;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class AppRepository {

    private final AboutDao aboutDao;
    private final ApiService apiService;

    public AppRepository(AboutDao aboutDao, ApiService apiService) {
        Intrinsics.checkNotNullParameter(aboutDao, "aboutDao");
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.aboutDao = aboutDao;
        this.apiService = apiService;
    }

    /**
     * Each call creates a new helper and starts it, returning whatever LiveData run() produces
     * from the hooks below.
     */
    public final LiveData<Resource<List<About>>> getAbout() {
        return new NetworkDatabaseVersioned<About>() {
            @Override
            public Object getMaxVersion(Continuation<? super Long> continuation) {
                // Returns the DAO value directly without suspending, so the continuation goes
                // unused.
                return aboutDao.getMaxVersion();
            }

            @Override
            public Object createCallAsync(Long id, Long version, Boolean limit, String filter, int page, Continuation<? super BaseListResponse<About>> continuation) {
                // All query arguments are forwarded unchanged to the app-info endpoint, and the
                // deferred result is awaited on the given continuation.
                return apiService.appInfo(id, version, limit, filter, page).await(continuation);
            }

            @Override
            public Object fromDb(Continuation<? super List<? extends About>> continuation) {
                return aboutDao.all(continuation);
            }

            @Override
            public Object saveResponse(BaseListResponse<About> response, Continuation<? super Unit> continuation) {
                List<About> items = response.getList();
                // Only the response's list is inserted, without the continuation; returning
                // Unit.INSTANCE tells the caller the hook finished without suspending.
                aboutDao.insertAll(items);
                return Unit.INSTANCE;
            }
        }.run();
    }
}
