/*
 * Identifies a theme by the int that id() returns.
 */
package com.prironor.nbjk.changetheme;

public interface ThemeKey {
    int id();
}
