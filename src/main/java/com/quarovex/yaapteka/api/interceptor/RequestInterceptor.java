/*
 * OkHttp interceptor that rewrites each outgoing request and reports failures to Crashlytics. It
 * packs the request parameters into a single data value, places that value in the query or the
 * body, and sends its encrypted form in a token header next to a platform header. When the request
 * has no auth_token header, it takes one from the first account of the app's type in
 * AccountManager. Responses outside the 2xx range are recorded with the request line, status and
 * body, and exceptions from the chain are logged, recorded and rethrown.
 */
package com.quarovex.yaapteka.api.interceptor;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quarovex.yaapteka.api.base.SecUtilsKt;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public final class RequestInterceptor implements Interceptor {

    public static final Companion Companion = new Companion(null);

    /**
     * Used when the response content type names no charset.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Used only to reach AccountManager.
     */
    private final Context context;

    public RequestInterceptor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");

        final Request request = chain.request();
        String data = null;

        final Request.Builder builder = request.newBuilder();

        // Request parameters are packed into a single "data" value; its encrypted form goes into the "token" header
        final String method = request.method();
        if (Intrinsics.areEqual("GET", method)) {
            final HttpUrl url = request.url();
            Intrinsics.checkNotNullExpressionValue(url, "url");

            // Built from the original query before any parameter is removed.
            data = SecUtilsKt.urlToJson(url);

            final HttpUrl.Builder urlBuilder = url.newBuilder();

            // Every original query parameter is dropped. With non-empty data the URL ends up with
            // only ?data=…, and with empty data it has no query at all.
            for (String name : url.queryParameterNames()) {
                urlBuilder.removeAllQueryParameters(name);
            }

            if (!TextUtils.isEmpty(data)) {
                urlBuilder.addQueryParameter("data", data);
            }

            builder.url(urlBuilder.build());
        } else {
            final RequestBody requestBody = request.body();

            // A form body is replaced by a one-field form holding data; when data is empty the
            // original body is kept.
            if (requestBody instanceof FormBody) {
                data = SecUtilsKt.bodyToString((FormBody) requestBody);

                if (!TextUtils.isEmpty(data)) {
                    builder.method(method,
                            new FormBody.Builder()
                                    .add("data", data)
                                    .build()
                    );
                }
            } else if (requestBody instanceof MultipartBody) {
                // A multipart body is resent unchanged, and data is extracted only to build the
                // token.
                data = SecUtilsKt.getDataPart(
                        new ArrayList<>(((MultipartBody) requestBody).parts()));
                builder.method(method, request.body());
            } else {
                // Any other body is also replaced by a one-field data form. A missing body yields
                // empty data and leaves the request unchanged.
                data = requestBody == null ? "" : String.valueOf(SecUtilsKt.bodyToString(requestBody));

                if (!TextUtils.isEmpty(data)) {
                    builder.method(method,
                            new FormBody.Builder()
                                    .add("data", data)
                                    .build()
                    );

                }
            }
        }

        // Runs for every request, even when data is empty; a null result sends an empty token
        // header.
        final String encryptedToken = SecUtilsKt.encrypt(data);

        // header() replaces any value the caller already set under these names.
        builder.header("platform", "2");
        builder.header("token", encryptedToken != null ? encryptedToken : "");

        // A caller-supplied auth_token is kept as is; only a missing one is looked up.
        if (request.header("auth_token") == null) {
            String authToken = null;
            final AccountManager am = AccountManager.get(context);
            final Account[] accounts = am.getAccountsByType("com.quarovex.yaapteka.account");
            Intrinsics.checkNotNullExpressionValue(accounts, "am.getAccountsByType(Authenticator.ACCOUNT_TYPE)");
            // Only the first account of this type is used; with none, no auth_token header is
            // added.
            final Account account = (accounts.length != 0) ? accounts[0] : null;

            if (account != null) {
                try {
                    // Blocks until the authenticator answers, so this must not run on the main
                    // thread. An IOException it throws is not caught here and leaves intercept
                    // before the request is sent.
                    authToken = am.blockingGetAuthToken(account,
                            "com.quarovex.yaapteka.account.auth_token", true);
                } catch (OperationCanceledException e) {
                    e.printStackTrace();
                } catch (AuthenticatorException e) {
                    e.printStackTrace();
                }
            }

            if (authToken != null) {
                builder.header("auth_token", authToken);
            }
        }

        // Uses the original request, so the logged URL shows the query as it was before the
        // rewrite.
        StringBuilder sb = new StringBuilder();

        sb.append(request.method())
                .append(" ")
                .append(request.url().toString());

        try {

            final Response response = chain.proceed(builder.build());
            Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(requestBuilder.build())");

            if (!response.isSuccessful()) {
                int code = response.code();
                sb.append(" ").append(code);

                ResponseBody responseBody = response.body();

                Intrinsics.checkNotNull(responseBody);
                long contentLength = responseBody.contentLength();
                ResponseBody sourceBody = response.body();
                Intrinsics.checkNotNull(sourceBody);
                BufferedSource source = sourceBody.source();

                // Pulls the whole body into the source's buffer. Reading a clone of that buffer
                // below leaves the body readable for the caller.
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.getBuffer();

                Charset charset = UTF8;
                MediaType contentType = responseBody.contentType();

                if (contentType != null) {
                    try {
                        charset = contentType.charset(UTF8);
                    } catch (UnsupportedCharsetException e) {
                        // An unsupported charset skips the report and returns the response
                        // unrecorded.
                        return response;
                    }
                }

                // An unknown length is -1, which still counts as non-zero, so the buffered body is
                // logged; only a declared length of 0 skips it.
                if (contentLength != 0L) {
                    sb.append(" ");
                    Buffer bufferCopy = buffer.clone();
                    Intrinsics.checkNotNull(charset);
                    sb.append(bufferCopy.readString(charset));
                }

                // The message reads like "POST <original url> 404 <body text>".
                FirebaseCrashlytics.getInstance().recordException(new Exception(sb.toString()));
            }

            return response;
        } catch (Throwable e) {
            // Log the request line to the crash report, then record the failure itself
            FirebaseCrashlytics.getInstance().log(sb.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
            throw e;
        }

    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
