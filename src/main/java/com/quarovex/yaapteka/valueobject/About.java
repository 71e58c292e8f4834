/*
 * Holds a text block read from the "text" JSON field, with id and name inherited from BaseEntity,
 * and compares instances for list diffing. Items match by id, and contents match when name and
 * text are both equal, compared null-safely.
 */
package com.quarovex.yaapteka.valueobject;

import com.google.gson.annotations.SerializedName;
import com.quarovex.yaapteka.api.base.Storable;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.Diffable;

import kotlin.jvm.internal.Intrinsics;

public final class About extends BaseEntity implements Diffable<About>, Storable {

  @SerializedName("text")
  private final String text;

  /**
   * This is a UI-only flag with no JSON mapping. It is left out of both comparisons, so toggling
   * it alone never makes two instances differ.
   */
  private boolean isExpanded;

  public About(String text) {
    this.text = text;
  }

  @Override
  public boolean areContentsTheSame(About other) {
    return Intrinsics.areEqual(this.getName(), other.getName())
        && Intrinsics.areEqual(this.text, other.text);
  }

  @Override
  public boolean areItemsTheSame(About other) {
    return this.getId() == other.getId();
  }

  @Override
  public Object getPayload(About other) {
    return null;
  }

  public final String getText() {
    return text;
  }

  public final boolean isExpanded() {
    return isExpanded;
  }

  public final void setExpanded(boolean expanded) {
    isExpanded = expanded;
  }
}
