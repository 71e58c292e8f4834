package com.quarovex.yaapteka.di;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quarovex.yaapteka.api.ApiService;
import com.quarovex.yaapteka.api.base.BaseListResponse;
import com.quarovex.yaapteka.api.base.ExcludeDeserializationStrategy;
import com.quarovex.yaapteka.api.base.ExludeSerializationStrategy;
import com.quarovex.yaapteka.api.base.GsonStringConverterFactory;
import com.quarovex.yaapteka.api.interceptor.RequestInterceptor;
import com.quarovex.yaapteka.api.typeadapter.BaseListResponseDeserializer;
import com.quarovex.yaapteka.api.typeadapter.GmtDateTypeAdapter;
import com.quarovex.yaapteka.api.typeadapter.UnitConverterFactory;

import j8.c_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import ac.a_2;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import yb.c0_2;
import yb.d0_2;
import yb.y_2;

import zb.g_2;

public final class ApiModule {

    public final ApiService provideAloeService$yaapteka_1_2_3_release(OkHttpClient client, Gson gson) {

        // Builds the Retrofit instance step by step and creates the ApiService proxy from it
        y_2 platform = y_2.a;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        HttpUrl baseUrl = HttpUrl.get("https://api.service.example/v1/");
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        List<String> pathSegments = baseUrl.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            String message = "baseUrl must end in /: " + baseUrl;
            throw new IllegalArgumentException(message);
        }
        converterFactories.add(new GsonStringConverterFactory(gson));
        converterFactories.add(new a_2(gson));
        converterFactories.add(new UnitConverterFactory());
        callAdapterFactories.add(new c_2(null));
        callAdapterFactories.add(new g_2(null, false));
        Executor callbackExecutor = platform.b();
        // App call adapter factories come first, and the platform ones are appended after them.
        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        allCallAdapterFactories.addAll(platform.a(callbackExecutor));
        // The extra 1 reserves room for the single converter added ahead of the app ones. With the
        // three app factories above, capacity is platform.d() + 4.
        int capacity = platform.d() + (converterFactories.size() + 1);
        ArrayList allConverterFactories = new ArrayList<>(capacity);
        // Order in this list is kept: this entry first, then the app converters in the order added
        // above, then the platform ones.
        allConverterFactories.add(new yb.a_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.c());
        // Wrapped unmodifiable so the lists handed to d0_2 cannot be changed through these
        // references.
        List unmodifiableConverterFactories = Collections.unmodifiableList(allConverterFactories);
        List unmodifiableCallAdapterFactories = Collections.unmodifiableList(allCallAdapterFactories);
        d0_2 retrofit = new d0_2(client, baseUrl, unmodifiableConverterFactories, unmodifiableCallAdapterFactories,
                callbackExecutor, false);
        // ApiService must be an interface with no super-interfaces. Otherwise creation fails here
        // with IllegalArgumentException.
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (ApiService.class.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
        if (retrofit.g) {
            for (Method method : ApiService.class.getDeclaredMethods()) {
                if (!platform.f(method) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }
        // Every call on the returned ApiService is dispatched to the c0_2 handler through the
        // dynamic proxy.
        Object service = Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class},
                new c0_2(retrofit, ApiService.class));
        return (ApiService) service;
    }

    public final Gson provideGson$yaapteka_1_2_3_release() {

        // serializeNulls writes null fields as JSON null instead of dropping them. The hierarchy
        // adapter also covers subclasses of BaseListResponse.
        return new GsonBuilder()
                .addSerializationExclusionStrategy(new ExludeSerializationStrategy())
                .addDeserializationExclusionStrategy(new ExcludeDeserializationStrategy())
                .registerTypeAdapter(Date.class, new GmtDateTypeAdapter())
                .registerTypeHierarchyAdapter(BaseListResponse.class, new BaseListResponseDeserializer())
                .serializeNulls()
                .create();
    }

    public final OkHttpClient provideOkHttpClient$yaapteka_1_2_3_release(Application app) {

        // Each of connect, read and write times out after 15 seconds. With
        // retryOnConnectionFailure(false), a failed connection is reported to the caller instead
        // of being retried.
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new RequestInterceptor(app))
                .retryOnConnectionFailure(false)
                .build();
    }

}
