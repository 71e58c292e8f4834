/*
 * Turns a resource holding a parameter list into a resource holding only its first parameter.
 */
package com.quarovex.yaapteka.repository;

import com.quarovex.yaapteka.valueobject.Parameter;
import com.quarovex.yaapteka.valueobject.Resource;

import java.util.List;

import androidx.arch.core.util.Function;

public final class FirstParameterMapper<I, O> implements Function<Resource<List<Parameter>>, Resource<Parameter>> {
    @Override
    public final Resource<Parameter> apply(Resource<List<Parameter>> i) {
        // Status and error pass through unchanged; null or empty data gives null data instead of
        // an index error.
        return new Resource<>(i.getStatus(), i.getData() != null && !i.getData().isEmpty() ? i.getData().get(0) : null, i.getError());
    }
}
