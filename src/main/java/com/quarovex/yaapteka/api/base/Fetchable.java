/*
 * A Storable that also reports a version, which may be null.
 */
package com.quarovex.yaapteka.api.base;

public interface Fetchable extends Storable {
    Long getVersion();
}
