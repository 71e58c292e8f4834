package com.quarovex.yaapteka.api.base;

import bc.i_2;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import yb.d0_2;
import yb.j_2;

/**
 * Turns parameter values into their Gson JSON text. For example, the string a becomes "a" with
 * quotes, and an object becomes a JSON object.
 */
public final class GsonStringConverterFactory extends j_2.a_2 {

    private final Gson gson;

    public GsonStringConverterFactory(Gson gson) {
        super();
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }

    @Override
    public j_2<?, String> stringConverter(Type type,
                                          Annotation[] annotations,
                                          d0_2 retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");

        // Values carrying an i_2 annotation are left to other converters
        int length = annotations.length - 1;
        if (length >= 0) {
            do {
                int soDontIgnoreIt = length;
                length--;

                Annotation axe = annotations[soDontIgnoreIt];
                if (axe instanceof i_2) {
                    return null;
                }
            } while (length >= 0);
        }

        return new ToStringConverter(gson);
    }

    public static final class ToStringConverter implements j_2<Object, String> {

        private final Gson gson;

        public ToStringConverter(Gson gson) {
            Intrinsics.checkNotNullParameter(gson, "gson");
            this.gson = gson;
        }

        public final Gson getGson() {
            return gson;
        }

        @Override
        public String convert(Object value) {
            // A null value becomes the four-letter text null.
            String json = gson.toJson(value);
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(value)");

            return json;
        }
    }
}
