/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.prironor.nbjk.model.bean;

public final class PlaceholderBean {
}
