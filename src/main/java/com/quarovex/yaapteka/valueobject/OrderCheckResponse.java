/*
 * Order check reply pairing a list name with its stores, compared for list diffing. Items match by
 * list name. Contents match when the store lists are equal element by element, so the result
 * depends on how OrderCheckStore defines equals. getPayload returns null.
 */
package com.quarovex.yaapteka.valueobject;

import com.google.gson.annotations.SerializedName;
import com.quarovex.yaapteka.api.base.Storable;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.Diffable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OrderCheckResponse implements Diffable<OrderCheckResponse>, Storable {

  @SerializedName("list_name")
  private final String listName;

  private final List<OrderCheckStore> stores;

  public OrderCheckResponse(
      String listName,
      List<OrderCheckStore> stores) {
    this.listName = listName;
    this.stores = stores;
  }

  @Override
  public boolean areContentsTheSame(OrderCheckResponse other) {
    return Intrinsics.areEqual(this.stores, other.stores);
  }

  @Override
  public boolean areItemsTheSame(OrderCheckResponse other) {
    return Intrinsics.areEqual(this.listName, other.listName);
  }

  public final String getListName() {
    return listName;
  }

  @Override
  public Object getPayload(OrderCheckResponse other) {
    return null;
  }

  public final List<OrderCheckStore> getStores() {
    return stores;
  }
}
