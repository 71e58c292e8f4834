package com.quarovex.yaapteka.api.typeadapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Adapter that consumes response body from server, but always returns Unit.
 */
public final class UnitConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Only the Unit type gets a converter; every other type gets null.
        return Intrinsics.areEqual(type, Unit.class) ? UnitConverter.INSTANCE : null;
    }


    public static final class UnitConverter implements Converter {

        public static final UnitConverter INSTANCE = new UnitConverter();

        private UnitConverter() {
        }

        @Override
        public Object convert(Object body) {
            // The body is closed without being read, and the same Unit value is returned whatever
            // the body held.
            convert((ResponseBody) body);
            return Unit.INSTANCE;
        }

        public void convert(final ResponseBody value) {
            Intrinsics.checkNotNullParameter(value, "value");
            value.close();
        }
    }
}
