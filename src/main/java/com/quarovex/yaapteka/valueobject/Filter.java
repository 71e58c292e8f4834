/*
 * Pairs a key with a list of string values, and both can be replaced through setters.
 */
package com.quarovex.yaapteka.valueobject;

import java.util.List;

import java.util.Collections;

public final class Filter {

  private String key;

  private List<String> data;

  public Filter(String key, List<String> data) {
    this.key = key;
    this.data = data;
  }

  public Filter() {
    this.key = "";
    // Collections.emptyList is immutable, so adding to the data from this constructor throws
    // UnsupportedOperationException. Use setData to replace the list.
    this.data = Collections.emptyList();
  }

  public final List<String> getData() {
    return data;
  }

  public final String getKey() {
    return key;
  }

  public final void setData(List<String> data) {
    this.data = data;
  }

  public final void setKey(String key) {
    this.key = key;
  }
}
