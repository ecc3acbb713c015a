/*
 * Holds six mutable strings, each initialised to an empty string.
 */
package com.prironor.nbjk.model

class ValueHolder {
    var first = ""
    var second = ""
    var third: String = ""
    var fourth = ""
    var fifth = ""
    var sixth = ""

}
