package com.quarovex.yaapteka.api.typeadapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import r2.b_2;

import ta.i_2;

import yb.d0_2;
import yb.j_2;

/**
 * Adapter that consumes response body from server, but always returns Unit.
 */
public final class UnitConverterFactory extends j_2.a_2 {

    @Override
    public j_2<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, d0_2 retrofit) {
        b_2.k(type, "type");
        b_2.k(annotations, "annotations");
        b_2.k(retrofit, "retrofit");
        // Only the i_2 type gets a converter; every other type gets null.
        return b_2.e(type, i_2.class) ? UnitConverter.INSTANCE : null;
    }


    public static final class UnitConverter implements j_2 {

        public static final UnitConverter INSTANCE = new UnitConverter();

        private UnitConverter() {
        }

        @Override
        public Object convert(Object body) {
            // The body is closed without being read, and the same i_2.a value is returned whatever
            // the body held.
            convert((ResponseBody) body);
            return i_2.a;
        }

        public void convert(final ResponseBody value) {
            b_2.k(value, "value");
            value.close();
        }
    }
}
