/*
 * Loads parameters for a key through a NetworkDatabaseVersioned flow and exposes the first
 * matching parameter as LiveData. The anonymous subclass supplies four hooks: the highest stored
 * version from the DAO, an API call with a version and paging arguments, a save step that inserts
 * the response list, and a database read by key. The LiveData returned by run() is then fed
 * through a MediatorLiveData that applies FirstParameterMapper to every emitted resource.
 */
package com.quarovex.yaapteka.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.quarovex.yaapteka.api.ApiService;
import com.quarovex.yaapteka.api.base.BaseListResponse;
import com.quarovex.yaapteka.db.ParametersDao;
import com.quarovex.yaapteka.repository.coroutines.NetworkDatabaseVersioned;
import com.quarovex.yaapteka.valueobject.Parameter;
import com.quarovex.yaapteka.valueobject.Resource;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ParametersRepository {
    private final ParametersDao parametersDao;
    private final ApiService apiService;


    public ParametersRepository(ParametersDao parametersDao, ApiService apiService) {
        this.parametersDao = parametersDao;
        this.apiService = apiService;
    }

    /**
     * Each call builds a new anonymous flow and a new mediator.
     */
    public final LiveData<Resource<Parameter>> getByKey(String key) {
        LiveData data = new NetworkDatabaseVersioned() {
            @Override
            public Object getMaxVersion(Continuation continuation) {
                return parametersDao.getMaxVersion(continuation);
            }

            @Override
            public Object saveResponse(BaseListResponse item, Continuation continuation) {
                Object result = parametersDao.insertAll(item.getList(), continuation);
                // Passing COROUTINE_SUSPENDED through lets the caller suspend until the insert
                // finishes; any other result is replaced with Unit.
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }

            @Override
            public Object createCallAsync(Long maxVersion, Long schoolId, Boolean personal, String search, int page, Continuation continuation) {
                // All arguments go straight to the API; await suspends on the returned deferred
                // and yields either its value or COROUTINE_SUSPENDED.
                return apiService.getParametersAsync(maxVersion, schoolId, personal, search, page).await(continuation);
            }

            @Override
            public Object fromDb(Continuation continuation) {
                // Reads with the key captured from getByKey.
                return parametersDao.getByKey(key, continuation);
            }
        }.run();
        // Maps the loaded list to its first parameter
        MediatorLiveData<Resource<Parameter>> result = new MediatorLiveData<>();
        // Each emitted value is cast to a list resource and replaced by its first-parameter form;
        // mediator source callbacks run on the main thread, which setValue requires.
        result.addSource(data, x -> result.setValue(new FirstParameterMapper<>().apply((Resource<List<Parameter>>) x)));
        return result;
    }
}
