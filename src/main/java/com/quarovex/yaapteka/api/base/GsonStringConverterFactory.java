/*
 * Retrofit converter factory that turns values bound to string-typed request parameters into their
 * Gson JSON text. Retrofit calls stringConverter for each parameter. A null result passes that
 * parameter on to the next factory, which is what happens for @Header parameters, while every
 * other parameter gets a ToStringConverter sharing this factory's Gson instance.
 */
package com.quarovex.yaapteka.api.base;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Header;

public final class GsonStringConverterFactory extends Converter.Factory {

    private final Gson gson;

    public GsonStringConverterFactory(Gson gson) {
        super();
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }

    @Override
    public Converter<?, String> stringConverter(Type type,
                                          Annotation[] annotations,
                                          Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");

        // Header values are left to other converters, so they go out as plain text
        int length = annotations.length - 1;
        if (length >= 0) {
            do {
                int soDontIgnoreIt = length;
                length--;

                Annotation axe = annotations[soDontIgnoreIt];
                if (axe instanceof Header) {
                    return null;
                }
            } while (length >= 0);
        }

        // For example, the String abc becomes the quoted text "abc", and a list becomes a JSON
        // array.
        return new ToStringConverter(gson);
    }

    public static final class ToStringConverter implements Converter<Object, String> {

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
            // A null value serializes to the four-letter text null.
            String json = gson.toJson(value);
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(value)");

            return json;
        }
    }
}
