/*
 * Marks fields that ExcludeDeserializationStrategy tells Gson to skip; kept at runtime so
 * reflection can read it.
 */
package com.quarovex.yaapteka.api.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ExcludeDeserialization { }
