// Stand-in for the maker's com.hc360.b2b.util.annotation.charfilter.charfilterdeclared (class-level character-filter scope).
package com.hc360.b2b.util.annotation.charfilter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * scope "0": CharFilteUtil filters the fields the class declares. It has no other element: the own
 * com.hc360.bcs.utils.CharFilteUtil implements it anonymously with scope() only.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface charfilterdeclared {

	String scope() default "0";
}
