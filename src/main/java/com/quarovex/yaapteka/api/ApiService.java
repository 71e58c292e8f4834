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

import ob.g0_2;

import okhttp3.MultipartBody;

import ta.i_2;

/**
 * Retrofit endpoints, with paths relative to BASE_URL. Any Long, Boolean or String query argument
 * passed as null is left out of the URL.
 */
public interface ApiService {
    /**
     * The constants below are repeated in Companion, so both copies must be changed together.
     */
    Companion Companion = ApiService.Companion.$$INSTANCE;

    String BASE_URL = "https://api.service.example/v1/";
    int COUNT = 250;
    /**
     * These are the values for the direction query of the versioned list endpoints.
     */
    String DIRECTION_DOWN = "down";
    String DIRECTION_UP = "up";
    String HEADER_AUTH_TOKEN = "auth_token";
    String HEADER_PLATFORM = "platform";
    String HEADER_TOKEN = "token";

    /**
     * The boolean hash is form-encoded as "true" or "false".
     */
    @PUT("auth/register")
    @FormUrlEncoded
    g0_2<AuthResponse> registerAsync(@Field("phone") String phone, @Field("hash") boolean hash, @Field("device_token") String deviceToken);

    @PUT("auth/confirm")
    @FormUrlEncoded
    g0_2<ConfirmResponse> confirmAsync(@Field("session") String session, @Field("code") String code, @Field("device_token") String deviceToken);

    @PUT("auth/resend")
    @FormUrlEncoded
    g0_2<AuthResponse> resendCodeAsync(@Field("session") String session, @Field("hash") boolean hash);

    @PUT("auth/push_token")
    @FormUrlEncoded
    g0_2<i_2> pushTokenAsync(@Field("push_token") String pushToken, @Field("device_token") String deviceToken);

    @PUT("auth/appmetrica")
    @FormUrlEncoded
    g0_2<i_2> sendAppMetricKeyAsync(@Field("appmetrica_device_id") String appMetricaDeviceId, @Field("device_token") String deviceToken);

    @PUT("auth/telemetry")
    @FormUrlEncoded
    g0_2<i_2> telemetryAsync(@Field("city_id") long cityId, @Field("device_token") String deviceToken);

    @PUT("auth/logout")
    g0_2<i_2> logoutAsync();

    @GET("clients")
    g0_2<Client> getClientAsync();

    /**
     * This overload sets auth_token for this call only, instead of relying on any header set
     * elsewhere.
     */
    @GET("clients")
    g0_2<Client> getClientAsync(@Header("auth_token") String authToken);

    /**
     * This is the versioned-sync pattern shared with parameters, specials, novelties, articles,
     * groups, cities, regions, app/info and feedback subjects. A null bound or is_deleted is
     * dropped, but count is always sent.
     */
    @GET("stores")
    g0_2<SingleListResponse<Store>> getStoresAsync(@Query("city_id") long cityId, @Query("min_version") Long minVersion, @Query("max_version") Long maxVersion, @Query("is_deleted") Boolean isDeleted, @Query("direction") String direction, @Query("count") int count);

    @GET("parameters")
    g0_2<SingleListResponse<Parameter>> getParametersAsync(@Query("min_version") Long minVersion, @Query("max_version") Long maxVersion, @Query("is_deleted") Boolean isDeleted, @Query("direction") String direction, @Query("count") int count);

    @GET("specials")
    g0_2<SingleListResponse<Special>> getSpecialsAsync(@Query("city_id") long cityId, @Query("min_version") Long minVersion, @Query("max_version") Long maxVersion, @Query("is_deleted") Boolean isDeleted, @Query("direction") String direction, @Query("count") int count);

    /**
     * Same path as the list call. Passing id narrows it to one record, but the result is still a
     * list.
     */
    @GET("specials")
    g0_2<SingleListResponse<Special>> getSpecialsByIdAsync(@Query("city_id") long cityId, @Query("id") long id);

    @GET("novelties")
    g0_2<SingleListResponse<Novelty>> getNoveltiesAsync(@Query("city_id") long cityId, @Query("min_version") Long minVersion, @Query("max_version") Long maxVersion, @Query("is_deleted") Boolean isDeleted, @Query("direction") String direction, @Query("count") int count);

    @GET("novelties")
    g0_2<SingleListResponse<Novelty>> getNoveltiesByIdAsync(@Query("city_id") long cityId, @Query("id") long id);

    @GET("articles")
    g0_2<SingleListResponse<Article>> getArticlesAsync(@Query("city_id") long cityId, @Query("min_version") Long minVersion, @Query("max_version") Long maxVersion, @Query("is_deleted") Boolean isDeleted, @Query("direction") String direction, @Query("count") int count);

    @GET("articles")
    g0_2<SingleListResponse<Article>> getArticlesByIdAsync(@Query("city_id") long cityId, @Query("id") long id);

    @POST("items/receipt")
    @FormUrlEncoded
    g0_2<i_2> reportAdmissionAsync(@Field("uuid") String uuid, @Field("item_id") long itemId, @Field("city_id") long cityId);

    /**
     * Page-based paging, unlike the version-bounded calls above.
     */
    @GET("items")
    g0_2<SingleListResponse<Item>> getSpecialItemsAsync(@Query("city_id") long cityId, @Query("special_id") long specialId, @Query("page") int page, @Query("count") int count);

    @GET("items")
    g0_2<SingleListResponse<Item>> getNoveltiesItemsAsync(@Query("city_id") long cityId, @Query("novelty_id") long noveltyId, @Query("page") int page, @Query("count") int count);

    @GET("items")
    g0_2<SingleListResponse<Item>> getArticlesItemsAsync(@Query("city_id") long cityId, @Query("article_id") long articleId, @Query("page") int page, @Query("count") int count);

    @GET("groups")
    g0_2<DoubleListResponse<Group, GroupParent>> getItemsGroupsAsync(@Query("city_id") long cityId, @Query("min_version") Long minVersion, @Query("max_version") Long maxVersion, @Query("is_deleted") Boolean isDeleted, @Query("direction") String direction, @Query("count") int count);

    /**
     * Retrofit throws if the map has a null key or value, so optional filters must be left out of
     * the map rather than set to null.
     */
    @GET("items")
    g0_2<SingleListResponse<Item>> getItemsAsync(@QueryMap Map<String, Object> map);

    @GET("items")
    g0_2<SingleListResponse<Item>> getItemsByIdsAsync(@QueryMap Map<String, Object> map);

    @GET("items")
    g0_2<SingleListResponse<Item>> getItemByBarcodeAsync(@Query("city_id") long cityId, @Query("barcode") String barcode, @Query("includes") Map<String, Boolean> includes);

    @GET("items/analogues")
    g0_2<SingleListResponse<Item>> getAnalogsAsync(@Query("city_id") long cityId, @Query("id") long id, @Query("page") int page, @Query("count") int count);

    @GET("items/related")
    g0_2<SingleListResponse<Item>> getRelatedCartItemsAsync(@QueryMap Map<String, Object> map);

    /**
     * barcode, code and id are alternative lookups. Whichever of them is null is omitted.
     */
    @GET("items/detail")
    g0_2<Item> getItemDetailAsync(@Query("city_id") long cityId, @Query("barcode") String barcode, @Query("code") String code, @Query("id") Long id, @Query("includes") Map<String, Boolean> includes);

    @GET("items/search/suggestions")
    g0_2<SingleListResponse<Suggest>> getItemsSuggestionsAsync(@Query("query") String query);

    @GET("orders")
    g0_2<SingleListResponse<Order>> getOrdersAsync(@QueryMap Map<String, Object> map);

    /**
     * A lookup by a single id still returns a list response.
     */
    @GET("orders")
    g0_2<SingleListResponse<Order>> getOrderDetailAsync(@Query("city_id") long cityId, @Query("id") long id, @Query("includes") Map<String, Boolean> includes);

    /**
     * The map is serialized by the converter configured on Retrofit.
     */
    @POST("orders")
    g0_2<Order> confirmOrderAsync(@Body Map<String, Object> map);

    @PUT("orders/cancel")
    @FormUrlEncoded
    g0_2<Order> cancelOrderAsync(@Field("city_id") long cityId, @Field("id") long id, @Field("cancellation_reason") String cancellationReason);

    @GET("orders/check")
    g0_2<SingleListResponse<OrderCheckResponse>> ordersCheckAsync(@QueryMap Map<String, Object> map);

    @GET("cities")
    g0_2<SingleListResponse<City>> getCitiesAsync(@Query("min_version") Long minVersion, @Query("max_version") Long maxVersion, @Query("is_deleted") Boolean isDeleted, @Query("direction") String direction, @Query("count") int count);

    @GET("cities/locate")
    g0_2<City> getCurrentCityAsync(@Query("latitude") double latitude, @Query("longitude") double longitude);

    @GET("regions")
    g0_2<SingleListResponse<Region>> getRegionsAsync(@Query("min_version") Long minVersion, @Query("max_version") Long maxVersion, @Query("is_deleted") Boolean isDeleted, @Query("direction") String direction, @Query("count") int count);

    @GET("app/info")
    g0_2<SingleListResponse<About>> appInfo(@Query("min_version") Long minVersion, @Query("max_version") Long maxVersion, @Query("is_deleted") Boolean isDeleted, @Query("direction") String direction, @Query("count") int count);

    /**
     * The unnamed part must carry its own Content-Disposition. The data map is serialized by the
     * converter.
     */
    @POST("feedback")
    @Multipart
    g0_2<i_2> sendFeedbackAsync(@Part MultipartBody.Part part, @Part("data") Map<String, Object> map);

    @GET("feedback/subjects")
    g0_2<SingleListResponse<FeedbackSubject>> getFeedbackSubjectsAsync(@Query("min_version") Long minVersion, @Query("max_version") Long maxVersion, @Query("is_deleted") Boolean isDeleted, @Query("direction") String direction, @Query("count") int count);

    @GET("cart")
    g0_2<SingleListResponse<Item>> getCartAsync(@Query("city_id") long cityId);

    @PUT("cart")
    g0_2<SingleListResponse<Item>> changeCartAsync(@Body Map<String, Object> map);

    @PUT("orders/clean")
    g0_2<i_2> clearOrdersAsync();

    @GET("items?is_discount=true")
    g0_2<SingleListResponse<Item>> getSalesItems(@Query("city_id") long cityId, @Query("is_main") Boolean isMain, @Query("page") int page, @Query("count") int count);

    /**
     * The id here is an int, while other ids are long.
     */
    @FormUrlEncoded
    @POST("notifications/view")
    g0_2<i_2> notificationAsync(@Field("id") int id, @Field("device_token") String deviceToken);

    /**
     * Holds a copy of the interface constants; its values must match the fields above.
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
