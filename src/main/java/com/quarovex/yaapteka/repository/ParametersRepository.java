package com.quarovex.yaapteka.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.k0_2;

import com.quarovex.yaapteka.api.ApiService;
import com.quarovex.yaapteka.api.base.BaseListResponse;
import com.quarovex.yaapteka.db.ParametersDao;
import com.quarovex.yaapteka.repository.coroutines.NetworkDatabaseVersioned;
import com.quarovex.yaapteka.valueobject.Parameter;
import com.quarovex.yaapteka.valueobject.Resource;

import ta.i_2;

import wa.d_2;

import xa.a_2;

/**
 * Exposes parameters by key, served from the local database and refreshed from the API by version.
 */
public final class ParametersRepository {
    private final ParametersDao parametersDao;
    private final ApiService apiService;


    public ParametersRepository(ParametersDao parametersDao, ApiService apiService) {
        this.parametersDao = parametersDao;
        this.apiService = apiService;
    }

    /**
     * Only the database read uses the key; the network call gets the stored maximum version and
     * paging arguments, never the key.
     */
    public final LiveData<Resource<Parameter>> getByKey(String key) {
        LiveData data = new NetworkDatabaseVersioned() {
            @Override
            public Object getMaxVersion(d_2 continuation) {
                return parametersDao.getMaxVersion(continuation);
            }

            @Override
            public Object saveResponse(BaseListResponse item, d_2 continuation) {
                Object result = parametersDao.insertAll(item.getList(), continuation);
                // Passing COROUTINE_SUSPENDED through lets the caller suspend until the insert
                // finishes; any other result is replaced with i_2.a.
                return result == a_2.COROUTINE_SUSPENDED ? result : i_2.a;
            }

            @Override
            public Object createCallAsync(Long maxVersion, Long schoolId, Boolean personal, String search, int page, d_2 continuation) {
                return apiService.getParametersAsync(maxVersion, schoolId, personal, search, page).await(continuation);
            }

            @Override
            public Object fromDb(d_2 continuation) {
                return parametersDao.getByKey(key, continuation);
            }
        }.run();
        // Maps the loaded list to its first parameter
        MediatorLiveData<Resource<Parameter>> result = new MediatorLiveData<>();
        // Status and error pass through unchanged; an empty or missing list becomes a resource
        // with null data.
        result.addSource(data, new k0_2(result, new FirstParameterMapper<>()));
        return result;
    }
}
