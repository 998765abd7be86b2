// Stand-in for the maker's com.hc360.b2b.util.annotation.charfilter.charfilterremoved (field left out of character filtering).
package com.hc360.b2b.util.annotation.charfilter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * remove true: CharFilteUtil does not filter the field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface charfilterremoved {

	boolean remove() default true;
}
