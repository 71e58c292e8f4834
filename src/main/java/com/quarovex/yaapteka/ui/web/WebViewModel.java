package com.quarovex.yaapteka.ui.web;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.b0_2;

import com.quarovex.yaapteka.repository.ParametersRepository;
import com.quarovex.yaapteka.valueobject.Parameter;
import com.quarovex.yaapteka.valueobject.Resource;

import r2.b_2;

public final class WebViewModel extends ViewModel {
    /**
     * This is the source for parameter. Each key set here is mapped to the repository's data for
     * that key.
     */
    private final b0_2<String> parameterKey = new b0_2<>();
    private final LiveData<Resource<Parameter>> parameter;

    public LiveData<Resource<Parameter>> getParameter() {
        return parameter;
    }

    public final void setParameterKey(String string) {
        b_2.k(string, "key");

        if (parameterKey.getValue() == null || !b_2.e(parameterKey.getValue(), string)) {
            parameterKey.setValue(string);
        }
    }

    /**
     * Sets the current key again so the mapping built in the constructor runs once more and asks
     * the repository anew.
     */
    public final void restart() {
        parameterKey.setValue(parameterKey.getValue());
    }

    public WebViewModel(ParametersRepository parametersRepository) {
        super();

        b_2.k(parametersRepository, "parametersRepository");

        // Every key value becomes parametersRepository.getByKey(key) through the mapping class.
        parameter = Transformations.a(parameterKey, new WebViewModel$special$$inlined$switchMap$1<>(parametersRepository));
    }
}
