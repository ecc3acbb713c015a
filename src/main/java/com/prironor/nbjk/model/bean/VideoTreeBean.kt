/*
 * Serializable tree node whose child nodes and video list both stay null until assigned.
 */
package com.prironor.nbjk.model.bean

import java.io.Serializable

class VideoTreeBean : Serializable {
    var children: List<VideoTreeBean>? = null
    var id: String = ""

    /**
     *
     * 类型描述
     */
    var typeDescribe: String = ""
    var typeIcon: String = ""

    /**
     *
     * 类型名称，节点名称
     */
    var typeName: String = ""
    var status: String = ""
    /**
     * Sort key stored as a string, so comparing it directly gives text order.
     */
    var typeSort: String = ""
    var videos: List<VideoBean>? = null
    var pid: String = ""
}
