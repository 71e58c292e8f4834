/*
 * Feedback topic built on BaseEntity and compared for list diffing: items match by id, and
 * contents match by name.
 */
package com.quarovex.yaapteka.valueobject;

import com.quarovex.yaapteka.api.base.Storable;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.Diffable;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackSubject extends BaseEntity implements Diffable<FeedbackSubject>, Storable {

  @Override
  public boolean areContentsTheSame(FeedbackSubject other) {
    return Intrinsics.areEqual(getName(), other.getName());
  }

  @Override
  public boolean areItemsTheSame(FeedbackSubject other) {
    return getId() == other.getId();
  }

  @Override
  public Object getPayload(FeedbackSubject other) {
    // Returns this subject's own name, not the other one's, and that name is empty by default.
    return getName();
  }
}
