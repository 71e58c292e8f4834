/*
 * Declares the data-access contract for Parameter rows: every method is suspending, taking a
 * Continuation.
 */
package com.quarovex.yaapteka.db;

import com.quarovex.yaapteka.valueobject.Parameter;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ParametersDao {
    /**
     * The text matches the is_deleted filter used in ParametersDao_Impl's queries.
     */
    public static final String NEED_TO_SHOW = "parameters.is_deleted = 0";
    public static final Companion Companion = new Companion(null);

    public abstract Object all(Continuation<? super List<Parameter>> continuation);

    public abstract Object insertAll(List<Parameter> parameterList, Continuation<? super Unit> continuation);

    public abstract Object getByKey(String key, Continuation<? super List<Parameter>> continuation);

    public abstract Object getMaxVersion(Continuation<? super Long> continuation);

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
