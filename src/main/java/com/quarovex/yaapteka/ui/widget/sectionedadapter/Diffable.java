/*
 * Items that compare themselves with their own type for list diffing.
 */
package com.quarovex.yaapteka.ui.widget.sectionedadapter;

public interface Diffable<T extends Diffable<T>> {
    boolean areContentsTheSame(T other);

    boolean areItemsTheSame(T other);

    Object getPayload(T other);
}
