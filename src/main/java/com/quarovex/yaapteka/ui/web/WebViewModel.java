/*
 * Holds the key of the parameter a web screen shows and exposes that parameter as LiveData. Each
 * value posted to parameterKey makes switchMap query ParametersRepository by that key and move
 * observers to the result. setParameterKey ignores repeats, while restart forces a reload.
 */
package com.quarovex.yaapteka.ui.web;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.quarovex.yaapteka.repository.ParametersRepository;
import com.quarovex.yaapteka.valueobject.Parameter;
import com.quarovex.yaapteka.valueobject.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewModel extends ViewModel {
    private final MutableLiveData<String> parameterKey = new MutableLiveData<>();
    private final LiveData<Resource<Parameter>> parameter;

    public LiveData<Resource<Parameter>> getParameter() {
        return parameter;
    }

    public final void setParameterKey(String string) {
        Intrinsics.checkNotNullParameter(string, "key");

        // Only a changed key is posted, so sending the same key again, for example after a screen
        // rotation, does not start a new fetch.
        if (parameterKey.getValue() == null || !Intrinsics.areEqual(parameterKey.getValue(), string)) {
            parameterKey.setValue(string);
        }
    }

    public final void restart() {
        // Re-posting the current value, even though it is unchanged, retriggers switchMap and
        // starts a new repository query.
        parameterKey.setValue(parameterKey.getValue());
    }

    public WebViewModel(ParametersRepository parametersRepository) {
        super();

        Intrinsics.checkNotNullParameter(parametersRepository, "parametersRepository");

        // switchMap calls the mapping function only while parameter has an active observer.
        parameter = Transformations.switchMap(parameterKey, new WebViewModel$special$$inlined$switchMap$1<>(parametersRepository));
    }
}
