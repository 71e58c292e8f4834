/*
 * Maps a parameter key to the repository's LiveData for that key; WebViewModel hands it to
 * Transformations.switchMap so each new key swaps the source that observers follow.
 */
package com.quarovex.yaapteka.ui.web;

import androidx.lifecycle.LiveData;

import com.quarovex.yaapteka.repository.ParametersRepository;
import com.quarovex.yaapteka.valueobject.Parameter;
import com.quarovex.yaapteka.valueobject.Resource;

import androidx.arch.core.util.Function;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewModel$special$$inlined$switchMap$1<I, O> implements Function<String, LiveData<Resource<Parameter>>> {
    public final ParametersRepository parametersRepository;

    public final LiveData<Resource<Parameter>> apply(String it) {
        ParametersRepository parametersRepository = this.parametersRepository;
        // Rejects a null key with NullPointerException before the repository is queried.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        return parametersRepository.getByKey(it);
    }

    public WebViewModel$special$$inlined$switchMap$1(ParametersRepository parametersRepository) {
        this.parametersRepository = parametersRepository;
    }
}
