/*
 * Creates WebViewModel instances for Dagger, pulling ParametersRepository from the provider on
 * each get(); newInstance is the direct path without a provider.
 */
package com.quarovex.yaapteka.ui.web;

import com.quarovex.yaapteka.repository.ParametersRepository;

import javax.inject.Provider;

public final class WebViewModel_Factory implements Provider<WebViewModel> {
    private final Provider<ParametersRepository> parametersRepositoryProvider;

    public WebViewModel_Factory(Provider<ParametersRepository> parametersRepositoryProvider) {
        this.parametersRepositoryProvider = parametersRepositoryProvider;
    }

    public static WebViewModel_Factory create(Provider<ParametersRepository> parametersRepositoryProvider) {
        return new WebViewModel_Factory(parametersRepositoryProvider);
    }

    public static WebViewModel newInstance(ParametersRepository parametersRepository) {
        return new WebViewModel(parametersRepository);
    }

    @Override
    public WebViewModel get() {
        return newInstance(parametersRepositoryProvider.get());
    }
}
