/*
 * Supplies ParametersRepository instances for injection: the DAO and the API service are each
 * drawn from their own Provider on every get(). The static helpers let callers build the factory
 * or a repository directly.
 */
package com.quarovex.yaapteka.repository;

import com.quarovex.yaapteka.api.ApiService;
import com.quarovex.yaapteka.db.ParametersDao;

import javax.inject.Provider;

public final class ParametersRepository_Factory implements Provider<ParametersRepository> {
    private final Provider<ParametersDao> parametersDaoProvider;
    private final Provider<ApiService> apiServiceProvider;

    public ParametersRepository_Factory(Provider<ParametersDao> parametersDaoProvider, Provider<ApiService> apiServiceProvider) {
        this.parametersDaoProvider = parametersDaoProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static ParametersRepository_Factory create(Provider<ParametersDao> parametersDaoProvider, Provider<ApiService> apiServiceProvider) {
        return new ParametersRepository_Factory(parametersDaoProvider, apiServiceProvider);
    }

    public static ParametersRepository newInstance(ParametersDao parametersDao, ApiService apiService) {
        return new ParametersRepository(parametersDao, apiService);
    }

    @Override
    public ParametersRepository get() {
        // Builds a new repository on every call without caching it, so any sharing depends on the
        // providers passed in.
        return newInstance(parametersDaoProvider.get(), apiServiceProvider.get());
    }
}
