/*
 * Marker type with no methods, required of every element type in the list responses.
 */
package com.quarovex.yaapteka.api.base;

public interface Storable {
}
