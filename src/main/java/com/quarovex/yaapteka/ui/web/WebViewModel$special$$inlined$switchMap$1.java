package com.quarovex.yaapteka.ui.web;

import androidx.lifecycle.LiveData;

import com.quarovex.yaapteka.repository.ParametersRepository;

import m.a_2;

import r2.b_2;

public final class WebViewModel$special$$inlined$switchMap$1<I, O> implements a_2 {
    public final ParametersRepository parametersRepository;

    /**
     * Maps a key to the repository's LiveData for that parameter. The input must be a String,
     * otherwise the cast throws ClassCastException.
     */
    public final LiveData apply(Object obj) {
        String it = (String) obj;
        ParametersRepository parametersRepository = this.parametersRepository;
        b_2.j(it, "it");
        return parametersRepository.getByKey(it);
    }

    public WebViewModel$special$$inlined$switchMap$1(ParametersRepository parametersRepository) {
        this.parametersRepository = parametersRepository;
    }
}
