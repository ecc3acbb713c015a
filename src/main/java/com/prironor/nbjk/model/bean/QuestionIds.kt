/*
 * Holds a single question bank id, empty until something assigns it.
 */
package com.prironor.nbjk.model.bean

class QuestionIds
{
    var questionId:String=""
}
