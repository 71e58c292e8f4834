/*
 * Retrofit declaration of the backend's HTTP calls, each returning a kotlinx Deferred that the
 * caller awaits for the parsed reply. Relative paths resolve against BASE_URL. Several reference
 * lists (stores, parameters, specials, novelties, articles, groups, cities, regions, app info,
 * feedback subjects) share one version-window query of min_version, max_version, is_deleted,
 * direction and count, while item lists page with page and count. Confirm and resend take a
 * session string, and several calls also send device_token as a form field. The constants,
 * repeated in Companion, give the base URL, the direction values, a count and header names.
 */
package com.quarovex.yaapteka.api;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import com.quarovex.yaapteka.api.base.DoubleListResponse;
import com.quarovex.yaapteka.api.base.SingleListResponse;
import com.quarovex.yaapteka.valueobject.About;
import com.quarovex.yaapteka.valueobject.Article;
import com.quarovex.yaapteka.valueobject.AuthResponse;
import com.quarovex.yaapteka.valueobject.City;
import com.quarovex.yaapteka.valueobject.Client;
import com.quarovex.yaapteka.valueobject.ConfirmResponse;
import com.quarovex.yaapteka.valueobject.FeedbackSubject;
import com.quarovex.yaapteka.valueobject.Group;
import com.quarovex.yaapteka.valueobject.GroupParent;
import com.quarovex.yaapteka.valueobject.Item;
import com.quarovex.yaapteka.valueobject.Novelty;
import com.quarovex.yaapteka.valueobject.Order;
import com.quarovex.yaapteka.valueobject.OrderCheckResponse;
import com.quarovex.yaapteka.valueobject.Parameter;
import com.quarovex.yaapteka.valueobject.Region;
import com.quarovex.yaapteka.valueobject.Special;
import com.quarovex.yaapteka.valueobject.Store;
import com.quarovex.yaapteka.valueobject.Suggest;

import java.util.Map;

import kotlin.Unit;
import kotlinx.coroutines.Deferred;

import okhttp3.MultipartBody;

public interface ApiService {
    /**
     * Points at the Companion singleton, which repeats these constants for callers that go through
     * it.
     */
    Companion Companion = ApiService.Companion.$$INSTANCE;

    /**
     * Base for every relative path below, such as auth/register; it ends in a slash, which
     * Retrofit requires of a base URL.
     */
    String BASE_URL = "https://api.service.example/v1/";
    int COUNT = 250;
    /**
     * The two values used for the direction query parameter of the version-window list calls.
     */
    String DIRECTION_DOWN = "down";
    String DIRECTION_UP = "up";
    String HEADER_AUTH_TOKEN = "auth_token";
    String HEADER_PLATFORM = "platform";
    String HEADER_TOKEN = "token";

    /**
     * Form-encoded PUT; Retrofit sends the boolean hash as the text true or false.
     */
    @PUT("auth/register")
    @FormUrlEncoded
    Deferred<AuthResponse> registerAsync(@Field("phone") String phone, @Field("hash") boolean hash, @Field("device_token") String deviceToken);

    /**
     * Sends the session string together with the code; resendCodeAsync takes the same session.
     */
    @PUT("auth/confirm")
    @FormUrlEncoded
    Deferred<ConfirmResponse> confirmAsync(@Field("session") String session, @Field("code") String code, @Field("device_token") String deviceToken);

    @PUT("auth/resend")
    @FormUrlEncoded
    Deferred<AuthResponse> resendCodeAsync(@Field("session") String session, @Field("hash") boolean hash);

    @PUT("auth/push_token")
    @FormUrlEncoded
    Deferred<Unit> pushTokenAsync(@Field("push_token") String pushToken, @Field("device_token") String deviceToken);

    @PUT("auth/appmetrica")
    @FormUrlEncoded
    Deferred<Unit> sendAppMetricKeyAsync(@Field("appmetrica_device_id") String appMetricaDeviceId, @Field("device_token") String deviceToken);

    @PUT("auth/telemetry")
    @FormUrlEncoded
    Deferred<Unit> telemetryAsync(@Field("city_id") long cityId, @Field("device_token") String deviceToken);

    @PUT("auth/logout")
    Deferred<Unit> logoutAsync();

    @GET("clients")
    Deferred<Client> getClientAsync();

    /**
     * Same endpoint as the overload above, but sets the auth_token header explicitly for this one
     * call.
     */
    @GET("clients")
    Deferred<Client> getClientAsync(@Header("auth_token") String authToken);

    /**
     * Version-window list. Retrofit leaves out any null min_version, max_version, is_deleted or
     * direction. For example, passing only minVersion and DIRECTION_UP sends city_id, min_version,
     * direction and count.
     */
    @GET("stores")
    Deferred<SingleListResponse<Store>> getStoresAsync(@Query("city_id") long cityId, @Query("min_version") Long minVersion, @Query("max_version") Long maxVersion, @Query("is_deleted") Boolean isDeleted, @Query("direction") String direction, @Query("count") int count);

    @GET("parameters")
    Deferred<SingleListResponse<Parameter>> getParametersAsync(@Query("min_version") Long minVersion, @Query("max_version") Long maxVersion, @Query("is_deleted") Boolean isDeleted, @Query("direction") String direction, @Query("count") int count);

    @GET("specials")
    Deferred<SingleListResponse<Special>> getSpecialsAsync(@Query("city_id") long cityId, @Query("min_version") Long minVersion, @Query("max_version") Long maxVersion, @Query("is_deleted") Boolean isDeleted, @Query("direction") String direction, @Query("count") int count);

    /**
     * Same specials endpoint filtered by a single id instead of a version window; the reply is
     * still a list.
     */
    @GET("specials")
    Deferred<SingleListResponse<Special>> getSpecialsByIdAsync(@Query("city_id") long cityId, @Query("id") long id);

    @GET("novelties")
    Deferred<SingleListResponse<Novelty>> getNoveltiesAsync(@Query("city_id") long cityId, @Query("min_version") Long minVersion, @Query("max_version") Long maxVersion, @Query("is_deleted") Boolean isDeleted, @Query("direction") String direction, @Query("count") int count);

    @GET("novelties")
    Deferred<SingleListResponse<Novelty>> getNoveltiesByIdAsync(@Query("city_id") long cityId, @Query("id") long id);

    @GET("articles")
    Deferred<SingleListResponse<Article>> getArticlesAsync(@Query("city_id") long cityId, @Query("min_version") Long minVersion, @Query("max_version") Long maxVersion, @Query("is_deleted") Boolean isDeleted, @Query("direction") String direction, @Query("count") int count);

    @GET("articles")
    Deferred<SingleListResponse<Article>> getArticlesByIdAsync(@Query("city_id") long cityId, @Query("id") long id);

    @POST("items/receipt")
    @FormUrlEncoded
    Deferred<Unit> reportAdmissionAsync(@Field("uuid") String uuid, @Field("item_id") long itemId, @Field("city_id") long cityId);

    /**
     * Items of one special, paged by page and count; the novelty and article variants below differ
     * only in their filter parameter.
     */
    @GET("items")
    Deferred<SingleListResponse<Item>> getSpecialItemsAsync(@Query("city_id") long cityId, @Query("special_id") long specialId, @Query("page") int page, @Query("count") int count);

    @GET("items")
    Deferred<SingleListResponse<Item>> getNoveltiesItemsAsync(@Query("city_id") long cityId, @Query("novelty_id") long noveltyId, @Query("page") int page, @Query("count") int count);

    @GET("items")
    Deferred<SingleListResponse<Item>> getArticlesItemsAsync(@Query("city_id") long cityId, @Query("article_id") long articleId, @Query("page") int page, @Query("count") int count);

    @GET("groups")
    Deferred<DoubleListResponse<Group, GroupParent>> getItemsGroupsAsync(@Query("city_id") long cityId, @Query("min_version") Long minVersion, @Query("max_version") Long maxVersion, @Query("is_deleted") Boolean isDeleted, @Query("direction") String direction, @Query("count") int count);

    /**
     * Both map-based item queries send each map entry as its own query parameter. Retrofit throws
     * on a null map, key or value, so absent filters must be left out of the map, not set to null.
     */
    @GET("items")
    Deferred<SingleListResponse<Item>> getItemsAsync(@QueryMap Map<String, Object> map);

    @GET("items")
    Deferred<SingleListResponse<Item>> getItemsByIdsAsync(@QueryMap Map<String, Object> map);

    /**
     * Barcode lookup returns a list rather than a single Item.
     */
    @GET("items")
    Deferred<SingleListResponse<Item>> getItemByBarcodeAsync(@Query("city_id") long cityId, @Query("barcode") String barcode, @Query("includes") Map<String, Boolean> includes);

    @GET("items/analogues")
    Deferred<SingleListResponse<Item>> getAnalogsAsync(@Query("city_id") long cityId, @Query("id") long id, @Query("page") int page, @Query("count") int count);

    @GET("items/related")
    Deferred<SingleListResponse<Item>> getRelatedCartItemsAsync(@QueryMap Map<String, Object> map);

    /**
     * Any of barcode, code or id may be null and is then omitted from the URL, so the caller can
     * name the item by whichever key it has.
     */
    @GET("items/detail")
    Deferred<Item> getItemDetailAsync(@Query("city_id") long cityId, @Query("barcode") String barcode, @Query("code") String code, @Query("id") Long id, @Query("includes") Map<String, Boolean> includes);

    @GET("items/search/suggestions")
    Deferred<SingleListResponse<Suggest>> getItemsSuggestionsAsync(@Query("query") String query);

    @GET("orders")
    Deferred<SingleListResponse<Order>> getOrdersAsync(@QueryMap Map<String, Object> map);

    /**
     * Order detail goes through the list endpoint with an id filter, so the caller takes the order
     * out of the returned list.
     */
    @GET("orders")
    Deferred<SingleListResponse<Order>> getOrderDetailAsync(@Query("city_id") long cityId, @Query("id") long id, @Query("includes") Map<String, Boolean> includes);

    /**
     * Retrofit's body converter serializes the map as the request body, and the reply is the
     * single created Order.
     */
    @POST("orders")
    Deferred<Order> confirmOrderAsync(@Body Map<String, Object> map);

    @PUT("orders/cancel")
    @FormUrlEncoded
    Deferred<Order> cancelOrderAsync(@Field("city_id") long cityId, @Field("id") long id, @Field("cancellation_reason") String cancellationReason);

    @GET("orders/check")
    Deferred<SingleListResponse<OrderCheckResponse>> ordersCheckAsync(@QueryMap Map<String, Object> map);

    @GET("cities")
    Deferred<SingleListResponse<City>> getCitiesAsync(@Query("min_version") Long minVersion, @Query("max_version") Long maxVersion, @Query("is_deleted") Boolean isDeleted, @Query("direction") String direction, @Query("count") int count);

    /**
     * The coordinates go into the query as decimal text; the reply is a single City, not a list.
     */
    @GET("cities/locate")
    Deferred<City> getCurrentCityAsync(@Query("latitude") double latitude, @Query("longitude") double longitude);

    @GET("regions")
    Deferred<SingleListResponse<Region>> getRegionsAsync(@Query("min_version") Long minVersion, @Query("max_version") Long maxVersion, @Query("is_deleted") Boolean isDeleted, @Query("direction") String direction, @Query("count") int count);

    @GET("app/info")
    Deferred<SingleListResponse<About>> appInfo(@Query("min_version") Long minVersion, @Query("max_version") Long maxVersion, @Query("is_deleted") Boolean isDeleted, @Query("direction") String direction, @Query("count") int count);

    @POST("feedback")
    @Multipart
    Deferred<Unit> sendFeedbackAsync(@Part MultipartBody.Part part, @Part("data") Map<String, Object> map);

    @GET("feedback/subjects")
    Deferred<SingleListResponse<FeedbackSubject>> getFeedbackSubjectsAsync(@Query("min_version") Long minVersion, @Query("max_version") Long maxVersion, @Query("is_deleted") Boolean isDeleted, @Query("direction") String direction, @Query("count") int count);

    @GET("cart")
    Deferred<SingleListResponse<Item>> getCartAsync(@Query("city_id") long cityId);

    /**
     * PUT with the cart changes as the body; the reply is the resulting cart list, the same shape
     * that getCartAsync returns.
     */
    @PUT("cart")
    Deferred<SingleListResponse<Item>> changeCartAsync(@Body Map<String, Object> map);

    @PUT("orders/clean")
    Deferred<Unit> clearOrdersAsync();

    /**
     * The fixed is_discount=true stays in the path. Retrofit appends city_id, page, count and,
     * when it is non-null, is_main after it.
     */
    @GET("items?is_discount=true")
    Deferred<SingleListResponse<Item>> getSalesItems(@Query("city_id") long cityId, @Query("is_main") Boolean isMain, @Query("page") int page, @Query("count") int count);

    /**
     * Retrofit ignores annotation order; this is a form POST of the notification id and device
     * token to notifications/view.
     */
    @FormUrlEncoded
    @POST("notifications/view")
    Deferred<Unit> notificationAsync(@Field("id") int id, @Field("device_token") String deviceToken);

    /**
     * Holds the same constants as the interface fields; its constructor is private, so $$INSTANCE
     * is the only instance.
     */
    final class Companion {
        public static final Companion $$INSTANCE = new Companion();
        public static final String BASE_URL = "https://api.service.example/v1/";
        public static final int COUNT = 250;
        public static final String DIRECTION_DOWN = "down";
        public static final String DIRECTION_UP = "up";
        public static final String HEADER_AUTH_TOKEN = "auth_token";
        public static final String HEADER_PLATFORM = "platform";
        public static final String HEADER_TOKEN = "token";

        private Companion() {
        }
    }
}
