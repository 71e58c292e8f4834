/*
 * Wraps a list that Gson writes under the "$in" key.
 */
package com.quarovex.yaapteka.valueobject;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InList<T extends Object> {

  @SerializedName("$in")
  private List<T> in;

  public InList(List<T> in) {
    this.in = in;
  }

  public InList() {
    this.in = new ArrayList<T>();
  }

  public final void add(T item) {
    // Throws a NullPointerException before the add if the list was passed in as null or left null
    // by Gson.
    Intrinsics.checkNotNull(in);
    in.add(item);
  }
}
