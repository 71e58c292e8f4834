package com.quarovex.yaapteka.db;

import com.quarovex.yaapteka.valueobject.Suggest;

import java.util.List;

import ta.i_2;

import wa.d_2;

/**
 * Contract for the suggest table. Each call takes a continuation and returns Object.
 */
public abstract class SuggestionDao {
    abstract public Object getSuggestions(d_2<? super List<Suggest>> continuation);

    abstract public Object insert(Suggest suggest, d_2<? super i_2> continuation);

    abstract public Object delete(d_2<? super i_2> continuation);
}
