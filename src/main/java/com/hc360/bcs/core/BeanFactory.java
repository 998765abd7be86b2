/*
 * Declares an empty public class; only Java's implicit no-argument constructor exists.
 */
package com.hc360.bcs.core;

public class BeanFactory {
}
