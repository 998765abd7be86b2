// Stand-in for the maker's com.hc360.b2b.util.annotation.charfilter.charfiltertype (how a field is character-filtered).
package com.hc360.b2b.util.annotation.charfilter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * type "0": special characters to HTML entities, "1": special characters removed, "2": HTML escaped.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface charfiltertype {

	String type();
}
