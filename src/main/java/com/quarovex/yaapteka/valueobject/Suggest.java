/*
 * Holds search suggestion text, a flag for whether the suggestion came from history, and a version
 * value exposed through the overridden getVersion. For Diffable, suggestions match by name,
 * null-safely, and their contents are never reported as equal.
 */
package com.quarovex.yaapteka.valueobject;

import com.quarovex.yaapteka.api.base.Fetchable;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.Diffable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Suggest implements Diffable<Suggest>, Fetchable {

    private final String name;

    /**
     * The only mutable field. Both name and version are fixed at construction.
     */
    private boolean fromHistory;

    private final Long version;

    @Override
    public boolean areItemsTheSame(Suggest other) {
        // A null name on both sides counts as the same suggestion.
        return Intrinsics.areEqual(this.name, other.name);
    }

    @Override
    public boolean areContentsTheSame(Suggest other) {
        return false;
    }

    @Override
    public Object getPayload(Suggest other) {
        return null;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getFromHistory() {
        return this.fromHistory;
    }

    public final void setFromHistory(boolean fromHistory) {
        this.fromHistory = fromHistory;
    }

    @Override
    public Long getVersion() {
        return this.version;
    }

    public Suggest(String name, boolean fromHistory, Long version) {
        this.name = name;
        this.fromHistory = fromHistory;
        this.version = version;
    }

    // Default-argument constructor: bits in mask select defaults for fromHistory and version.
    public Suggest(String name, boolean fromHistory, Long version, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is never read, so name always passes through unchanged. Bit 2 forces fromHistory
        // to false, and bit 4 forces version to 0L. For mask 6 the result is Suggest(name, false,
        // 0L), and for mask 4 only the version is replaced.
        this(name, (mask & 2) != 0 ? false : fromHistory, (mask & 4) != 0 ? Long.valueOf(0L) : version);
    }
}
