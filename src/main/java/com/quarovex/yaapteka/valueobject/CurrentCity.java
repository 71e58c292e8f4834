/*
 * Holds the selected city id under a record id that the constructor always sets to 1, so each new
 * instance shares that id unless setId changes it.
 */
package com.quarovex.yaapteka.valueobject;

public final class CurrentCity {

  private int id;

  private long cityId;

  public CurrentCity(long cityId) {
    this.cityId = cityId;
    this.id = 1;
  }

  public final long getCityId() {
    return cityId;
  }

  public final int getId() {
    return id;
  }

  public final void setCityId(long cityId) {
    this.cityId = cityId;
  }

  public final void setId(int id) {
    this.id = id;
  }
}
