/*
 * Base record extended by About and FeedbackSubject, carrying an id, name, deleted flag, version
 * and sort order mapped from JSON by Gson. Every field can be changed through its setter.
 */
package com.quarovex.yaapteka.valueobject;

import com.google.gson.annotations.SerializedName;

public class BaseEntity {

  @SerializedName("id")
  private long id;

  /**
   * Gson fills name from either the "name" or the "title" key, so both reply shapes land in one
   * field.
   */
  @SerializedName(value = "name", alternate = {"title"})
  private String name;

  @SerializedName("is_deleted")
  private boolean isDeleted;

  @SerializedName(value = "version")
  private Long version;

  @SerializedName(value = "sort")
  private Integer sort;

  public BaseEntity(
      long id,
      String name,
      boolean isDeleted,
      Long version,
      Integer sort) {
    this.id = id;
    this.name = name;
    this.isDeleted = isDeleted;
    this.version = version;
    this.sort = sort;
  }

  /**
   * Defaults are id 0, an empty name, not deleted, version null and sort 0. Version stays null
   * until set, unlike sort.
   */
  public BaseEntity() {
    this(0, "", false, null, 0);
  }

  public long getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public Integer getSort() {
    return sort;
  }

  public Long getVersion() {
    return version;
  }

  public boolean isDeleted() {
    return isDeleted;
  }

  public void setDeleted(boolean deleted) {
    isDeleted = deleted;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setSort(Integer sort) {
    this.sort = sort;
  }

  public void setVersion(Long version) {
    this.version = version;
  }
}
