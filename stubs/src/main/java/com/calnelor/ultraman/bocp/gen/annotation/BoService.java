/*
 * Stand-in for the maker's annotation, which can't be had: marks a service with its business object id.
 */
package com.calnelor.ultraman.bocp.gen.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface BoService {
    String value();
}
