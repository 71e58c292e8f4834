/*
 * Line of an order check: a product with a price, an optional old price, image URLs and item
 * counts, read from JSON and compared for list diffing. Each of the three text methods formats an
 * amount through PriceUtilsKt and appends it to a SpannableStringBuilder. It then passes that
 * builder to pennySizeSpan with 0.86 before returning it.
 */
package com.quarovex.yaapteka.valueobject;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.Diffable;
import com.quarovex.yaapteka.util.PriceUtilsKt;

import java.io.Serializable;
import java.util.List;

public final class OrderCheckItem implements Diffable<OrderCheckItem>, Serializable {

  @SerializedName("id")
  private long id;

  @SerializedName("name")
  private String name;

  @SerializedName("price")
  @Expose
  private double price;

  @SerializedName("price_old")
  @Expose
  private Double priceOld;

  /**
   * This field is final with no setter, and getImageUrl returns this same list object.
   */
  @SerializedName("image_url")
  @Expose
  private final List<String> imageUrl;

  @SerializedName("total_items")
  @Expose
  private int totalItems;

  @SerializedName("available_items")
  @Expose
  private int availableItems;

  @SerializedName("special_id")
  @Expose
  private Integer specialId;

  @SerializedName("is_norecipe")
  @Expose
  private boolean isNorecipe;

  @SerializedName("total_amount")
  @Expose
  private double totalAmount;

  public OrderCheckItem(
      long id,
      String name,
      double price,
      Double priceOld,
      List<String> imageUrl,
      int totalItems,
      int availableItems,
      Integer specialId,
      boolean isNorecipe,
      double totalAmount) {
    this.id = id;
    this.name = name;
    this.price = price;
    this.priceOld = priceOld;
    this.imageUrl = imageUrl;
    this.totalItems = totalItems;
    this.availableItems = availableItems;
    this.specialId = specialId;
    this.isNorecipe = isNorecipe;
    this.totalAmount = totalAmount;
  }

  @Override
  public boolean areContentsTheSame(OrderCheckItem other) {
    // Reports contents as different for every pair, even an item compared with itself, so any item
    // matched by id counts as changed.
    return false;
  }

  @Override
  public boolean areItemsTheSame(OrderCheckItem other) {
    return id == other.id;
  }

  public final int getAvailableItems() {
    return availableItems;
  }

  public final CharSequence getCountText(Context context) {
    // Builds "count x price" from availableItems and price. For example, 3 items at 120.5 give "3
    // x " followed by 120.5 formatted.
    String priceMinString = availableItems + " x " + PriceUtilsKt.getRubFormatted(Double.valueOf(price), context);
    SpannableStringBuilder ssb = new SpannableStringBuilder();
    ssb.append(priceMinString);
    PriceUtilsKt.pennySizeSpan(ssb, 0.86f);

    return ssb;
  }

  public final long getId() {
    return id;
  }

  public final List<String> getImageUrl() {
    return imageUrl;
  }

  public final String getName() {
    return name;
  }

  @Override
  public Object getPayload(OrderCheckItem other) {
    return null;
  }

  public final double getPrice() {
    return price;
  }

  public final Double getPriceOld() {
    return priceOld;
  }

  /**
   * The price parameter hides the field, so the text shows the value passed in. Passing 99 formats
   * 99, whatever this item's price is.
   */
  public final CharSequence getPriceText(Context context, double price) {
    String priceMinString = PriceUtilsKt.getRubFormatted(Double.valueOf(price), context);
    SpannableStringBuilder ssb = new SpannableStringBuilder();
    ssb.append(priceMinString);
    PriceUtilsKt.pennySizeSpan(ssb, 0.86f);

    return ssb;
  }

  public final Integer getSpecialId() {
    return specialId;
  }

  public final double getTotalAmount() {
    return totalAmount;
  }

  public final int getTotalItems() {
    return totalItems;
  }

  public final CharSequence getTotalPriceText(Context context) {
    // Multiplies price by availableItems, not by totalItems or totalAmount. Price 50 with 3
    // available formats 150.
    String priceMinString = PriceUtilsKt.getRubFormatted(Double.valueOf(price * availableItems), context);
    SpannableStringBuilder ssb = new SpannableStringBuilder();
    ssb.append(priceMinString);
    PriceUtilsKt.pennySizeSpan(ssb, 0.86f);

    return ssb;
  }

  public final boolean isDiscount() {
    // Returns true for any non-null old price, even one equal to the current price.
    return priceOld != null;
  }

  public final boolean isNorecipe() {
    return isNorecipe;
  }

  public final void setAvailableItems(int availableItems) {
    this.availableItems = availableItems;
  }

  public final void setId(long id) {
    this.id = id;
  }

  public final void setName(String name) {
    this.name = name;
  }

  public final void setNorecipe(boolean isNorecipe) {
    this.isNorecipe = isNorecipe;
  }

  public final void setPrice(double price) {
    this.price = price;
  }

  public final void setPriceOld(Double priceOld) {
    this.priceOld = priceOld;
  }

  public final void setSpecialId(Integer specialId) {
    this.specialId = specialId;
  }

  public final void setTotalAmount(double totalAmount) {
    this.totalAmount = totalAmount;
  }

  public final void setTotalItems(int totalItems) {
    this.totalItems = totalItems;
  }
}
