/*
 * Holds one store's result for an order check: the store's address, name, brand, coordinates,
 * schedule and phone, counts of ordered items it has in total and unique terms, the total amount
 * and the per-item list. It also keeps an expanded flag for the UI. Gson fills the annotated
 * fields from JSON keys. For Diffable, two instances match by store id alone, and their contents
 * are never reported as equal. getPriceText formats totalAmount with getRubFormatted and applies a
 * span step before returning it for display.
 */
package com.quarovex.yaapteka.valueobject;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.google.gson.annotations.SerializedName;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.Diffable;
import com.quarovex.yaapteka.util.PriceUtilsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.List;

public final class OrderCheckStore extends BaseStore implements Diffable<OrderCheckStore>, Serializable {

    @SerializedName("store_id")
    private long id;

    @SerializedName("store_address")
    private String address;

    @SerializedName("store_name")
    private String name;

    @SerializedName("store_brand")
    private String brand;

    @SerializedName("store_latitude")
    private Double latitude;

    @SerializedName("store_longitude")
    private Double longitude;

    @SerializedName("store_schedule")
    private String schedule;

    @SerializedName("store_phone")
    private String phone;

    /**
     * The fields from here through availableItemsUniq are final and have no setters, and the
     * constructor is the only code here that assigns them.
     */
    @SerializedName("store_is_round_the_clock")
    private final boolean isRoundTheClock;

    @SerializedName("total_amount")
    private final double totalAmount;

    @SerializedName("available_items")
    private final int availableItems;

    @SerializedName("total_items")
    private final int totalItems;

    @SerializedName("total_items_uniq")
    private final int totalItemsUniq;

    @SerializedName("available_items_uniq")
    private final int availableItemsUniq;

    private List<OrderCheckItem> items;

    /**
     * UI state only. It is not a constructor argument, so it starts false and changes only through
     * setExpanded.
     */
    private boolean expanded;

    /**
     * Copies every argument as given, with no null or range checks. The latitude and longitude
     * arguments may be null because they are boxed Doubles.
     */
    public OrderCheckStore(long id, String address, String name, String brand, Double latitude, Double longitude, String schedule, String phone, boolean isRoundTheClock, double totalAmount, int availableItems, int totalItems, int totalItemsUniq, int availableItemsUniq, List<OrderCheckItem> items) {
        super();
        this.id = id;
        this.address = address;
        this.name = name;
        this.brand = brand;
        this.latitude = latitude;
        this.longitude = longitude;
        this.schedule = schedule;
        this.phone = phone;
        this.isRoundTheClock = isRoundTheClock;
        this.totalAmount = totalAmount;
        this.availableItems = availableItems;
        this.totalItems = totalItems;
        this.totalItemsUniq = totalItemsUniq;
        this.availableItemsUniq = availableItemsUniq;
        this.items = items;
    }

    @Override
    public boolean areItemsTheSame(OrderCheckStore other) {
        // Identity is the id returned by the overridden getId, which is the store_id field. A null
        // other throws NullPointerException.
        return getId() == other.getId();
    }

    @Override
    public boolean areContentsTheSame(OrderCheckStore other) {
        // Always false, so two stores with the same id and identical fields are still reported as
        // having different contents.
        return false;
    }

    @Override
    public Object getPayload(OrderCheckStore other) {
        // No change payload is offered for any pair.
        return null;
    }

    public final boolean isRoundTheClock() {
        return this.isRoundTheClock;
    }

    public final double getTotalAmount() {
        return this.totalAmount;
    }

    public final int getAvailableItems() {
        return this.availableItems;
    }

    public final int getTotalItems() {
        return this.totalItems;
    }

    public final int getTotalItemsUniq() {
        return this.totalItemsUniq;
    }

    public final int getAvailableItemsUniq() {
        return this.availableItemsUniq;
    }

    public final List<OrderCheckItem> getItems() {
        return this.items;
    }

    public final void setItems(List<OrderCheckItem> items) {
        this.items = items;
    }

    public final boolean getExpanded() {
        return this.expanded;
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String getAddress() {
        return this.address;
    }

    @Override
    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getBrand() {
        return this.brand;
    }

    @Override
    public void setBrand(String brand) {
        this.brand = brand;
    }

    @Override
    public Double getLatitude() {
        return this.latitude;
    }

    @Override
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    @Override
    public Double getLongitude() {
        return this.longitude;
    }

    @Override
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String getSchedule() {
        return this.schedule;
    }

    @Override
    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    @Override
    public String getPhone() {
        return this.phone;
    }

    @Override
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public final CharSequence getPriceText(Context context) {
        // totalAmount is a primitive, so the boxed Double passed to getRubFormatted is never null.
        // An amount of 0.0 is formatted like any other value.
        String priceMinString = PriceUtilsKt.getRubFormatted(Double.valueOf(totalAmount), context);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(priceMinString);
        // The value returned by pennySizeSpan is not used, so what the caller gets is whatever
        // this call leaves in ssb, with 0.83f passed as its factor.
        PriceUtilsKt.pennySizeSpan(ssb, 0.83f);
        return ssb;
    }

    // Default-argument constructor: bits in mask select defaults for latitude and longitude.
    public OrderCheckStore(long id, String address, String name, String brand, Double latitude, Double longitude, String schedule, String phone, boolean isRoundTheClock, double totalAmount, int availableItems, int totalItems, int totalItemsUniq, int availableItemsUniq, List items, int mask, DefaultConstructorMarker marker) {
        // Only bits 16 and 32 are read, matching the fifth and sixth parameters. Mask 48 nulls
        // both coordinates, mask 16 nulls only latitude, and any other bit, such as 1, changes
        // nothing, so all remaining arguments pass through unchanged.
        this(id, address, name, brand, (mask & 16) != 0 ? null : latitude, (mask & 32) != 0 ? null : longitude, schedule, phone, isRoundTheClock, totalAmount, availableItems, totalItems, totalItemsUniq, availableItemsUniq, items);
    }
}
