/*
 * Models the JSON error body the server sends with an HTTP 500 and recovers it from a Retrofit
 * failure. The static fromThrowable forwards to the nested Companion, which reads the response's
 * error body as a character stream and lets Gson fill the four annotated fields. Callers then
 * check the action field against the ACTION_ constants with hasAction.
 */
package com.quarovex.yaapteka.api.base;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Reader;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public final class ApiError {

    /**
     * Known values of the action field, meant to be passed to hasAction(String).
     */
    public static final String ACTION_DEPRECATED = "deprecated";
    public static final String ACTION_WRONG_CREDENTIALS = "wrong_credentials";
    public static final String ACTION_NO_SUCH_USER = "no_such_user";
    public static final String ACTION_LOGOUT = "logout_user";
    public static final String ACTION_RESEND = "resend";
    public static final String ACTION_HIDE_FEEDBACK_BUTTONS = "hide_feedback_buttons";

    /**
     * Single instance that holds the parsing logic; the static fromThrowable delegates to it.
     */
    public static final Companion Companion = new Companion(null);

    public static ApiError fromThrowable(Throwable throwable) {
        return Companion.fromThrowable(throwable);
    }

    /**
     * Gson fills each field from the JSON key named in its annotation; a key missing from the body
     * leaves the field null.
     */
    @SerializedName("action")
    private String action;

    @SerializedName("error_number")
    private String errorNumber;

    @SerializedName("message")
    private String message;

    @SerializedName("stack")
    private String stack;

    public final String getAction() {
        return action;
    }

    public final String getErrorNumber() {
        return errorNumber;
    }

    public final String getMessage() {
        return message;
    }

    public final String getStack() {
        return stack;
    }

    /**
     * True for any non-null action, including values not among the constants above.
     */
    public final boolean hasAction() {
        return action != null;
    }

    /**
     * Plain string equality, so hasAction(ACTION_LOGOUT) is true only when the server sent exactly
     * "logout_user"; a null argument is rejected by the parameter check.
     */
    public final boolean hasAction(String action) {
        Intrinsics.checkNotNullParameter(action, "action");
        return this.action != null && Intrinsics.areEqual(this.action, action);
    }

    /**
     * Message is the only field that can be changed after parsing.
     */
    public final void setMessage(String string) {
        this.message = string;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Returns null for any throwable that is not an HttpException, and for any code other than 500.
         * Callers must handle a null result.
         */
        public final ApiError fromThrowable(Throwable throwable) {
            Intrinsics.checkNotNullParameter(throwable, "throwable");

            ApiError apiError = null;

            if (throwable instanceof HttpException) {
                HttpException exception = (HttpException) throwable;

                int code = exception.code();
                Response<?> response = exception.response();

                // Only server errors carry an ApiError body
                if (code == 500) {
                    // Stays null when there is no response or no error body, and is passed to Gson
                    // in that state.
                    Reader reader = null;
                    if (response != null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            reader = errorBody.charStream();
                        }
                    }
                    apiError = new Gson().fromJson(reader, ApiError.class);
                }
            }

            return apiError;
        }
    }
}
