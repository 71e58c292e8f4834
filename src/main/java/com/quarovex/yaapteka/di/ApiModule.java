/*
 * Builds the networking stack: an OkHttpClient with fixed timeouts and a request interceptor, a
 * Gson with custom exclusion rules and adapters, and an ApiService that Retrofit creates on top of
 * both. The service method takes the client and the Gson as arguments, so both must exist before
 * it runs. Each method builds and returns a new object on every call.
 */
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

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiModule {

    /**
     * Retrofit asks the converter factories, and then the call adapter factories, in the order
     * they were added, and uses the first that accepts a type. Moving a factory therefore changes
     * which one handles a given parameter or return type.
     */
    public final ApiService provideAloeService$yaapteka_1_2_3_release(OkHttpClient client, Gson gson) {

        // The base URL can be pointed elsewhere (e.g. at a local server) with the system property
        // yaapteka.api.url; it must end in /.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("yaapteka.api.url", "https://api.service.example/v1/"))
                .client(client)
                .addConverterFactory(new GsonStringConverterFactory(gson))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addConverterFactory(new UnitConverterFactory())
                .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public final Gson provideGson$yaapteka_1_2_3_release() {

        // serializeNulls writes null fields into outgoing JSON as null instead of dropping them.
        // The Date adapter is registered for Date itself only, while the list deserializer is
        // registered for BaseListResponse and every subclass of it.
        return new GsonBuilder()
                .addSerializationExclusionStrategy(new ExludeSerializationStrategy())
                .addDeserializationExclusionStrategy(new ExcludeDeserializationStrategy())
                .registerTypeAdapter(Date.class, new GmtDateTypeAdapter())
                .registerTypeHierarchyAdapter(BaseListResponse.class, new BaseListResponseDeserializer())
                .serializeNulls()
                .create();
    }

    public final OkHttpClient provideOkHttpClient$yaapteka_1_2_3_release(Application app) {

        // All three timeouts are 15 seconds. With retry on connection failure turned off, OkHttp
        // reports a failed connection to the caller instead of silently trying again.
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new RequestInterceptor(app))
                .retryOnConnectionFailure(false)
                .build();
    }

}
