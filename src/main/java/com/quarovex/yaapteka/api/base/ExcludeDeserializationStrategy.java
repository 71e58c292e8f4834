/*
 * Gson exclusion rule that never skips a class and skips every field carrying
 * ExcludeDeserialization. Whether it applies to reading or writing depends on how it is registered
 * with the Gson builder.
 */
package com.quarovex.yaapteka.api.base;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import kotlin.jvm.internal.Intrinsics;

public final class ExcludeDeserializationStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        return false;
    }

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        Intrinsics.checkNotNullParameter(f, "f");
        return f.getAnnotation(ExcludeDeserialization.class) != null;
    }
}
