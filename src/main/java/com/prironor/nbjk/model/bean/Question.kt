/*
 * Holds one question record: its text, options, answer, explanation media, licence and category
 * tags, plus answer state such as the favourite, answered and correct flags. That state is held in
 * var fields so it can be updated on the same instance. Every field is a string, and flags are
 * stored as text digits rather than booleans. Serializable lets instances go through Java
 * serialization.
 */
package com.prironor.nbjk.model.bean

import java.io.Serializable

/**
 * Because isMultiple and later parameters have no default while collect, isDone and isRight do, a
 * caller can only leave those defaults out by passing the later arguments by name. As a data
 * class, equals, hashCode and copy cover every constructor property, so changing a var such as
 * collect also changes the instance's equality and hash.
 */
data class Question(val id: String,
                    val answer: String,
                    val answerKeyword: String,
                    val explainGif: String,
                    val explainJq: String,
                    val explainJs: String,
                    val explainMp3: String,
                    val image: String?,
                    val imageYdt: String?,
                    val issue: String,
                    val opts: String,
                    val skillkeyword: String?,
                    val titlekeyword: String,
                    val issuemp3: String?,
                    val answermp3: String?,
                    val explainjsmp3: String?,
                    val subject: String,
                    var questionType: String,
                    val lice_car: String?,
                    val lice_bus: String?,
                    val lice_truck: String?,
                    val lice_moto: String?,
                    val seque_issue_name: String?,
                    val place_issue_name: String?,
                    val excell_issue_name: String?,
                    val class_issue_name: String?,
                    var collect: String = "0",// 是否收藏 0表示未收藏 1表示已经收藏
                    var isDone: String = "0",// 是否作答
                    var isRight: String = "0",// 是否正确
                    var isMultiple: String, //是否多选
                    var isNew: String,
                    var videoUrl: String = "",
                    var videoPic: String = "",
                    var idYdtId: String?,
                    var diffDegree: String?,
                    var errorRate: String, //错误率
                    var skillAnswer: String?): Serializable {

}
