/*
 * Link row pairing a group id with a parent id under its own record id, mapped from JSON by Gson
 * and marked Storable. The Integer fields let a JSON null stay null instead of becoming 0.
 */
package com.quarovex.yaapteka.valueobject;

import com.google.gson.annotations.SerializedName;
import com.quarovex.yaapteka.api.base.Storable;

public final class GroupParent implements Storable {

  @SerializedName("id")
  private long id;

  @SerializedName("group_id")
  private Integer groupId;

  @SerializedName("parent_id")
  private Integer parentId;

  public GroupParent(long id, Integer groupId, Integer parentId) {
    this.id = id;
    this.groupId = groupId;
    this.parentId = parentId;
  }

  public GroupParent() {
    // The defaults differ: groupId starts null while parentId starts at 0, so callers must handle
    // both a null group and a zero parent.
    this(0, null, 0);
  }

  public final Integer getGroupId() {
    return groupId;
  }

  public final long getId() {
    return id;
  }

  public final Integer getParentId() {
    return parentId;
  }

  public final void setGroupId(Integer groupId) {
    this.groupId = groupId;
  }

  public final void setId(long id) {
    this.id = id;
  }

  public final void setParentId(Integer parentId) {
    this.parentId = parentId;
  }
}
