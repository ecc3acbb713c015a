/*
 * Holds a name string and a value string, both public and settable, with a toString that shows
 * both in quotes.
 */
package com.prironor.nbjk.common;

public final class NameValuePair {


    public String name;


    public String value;


    public NameValuePair(String name, String value) {
        super();
        this.name = name;
        this.value = value;
    }


    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    public String toString() {
        return "NameValuePair{name='" + this.name + "', value='" + this.value + "'}";
    }
}
