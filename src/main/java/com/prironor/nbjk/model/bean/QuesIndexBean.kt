/*
 * Holds an index plus two status values kept as strings.
 */
package com.prironor.nbjk.model.bean

class QuesIndexBean {
    var index = 0
    var isRight = ""
    var isDone = ""
}
