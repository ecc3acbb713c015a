/*
 * Mutable short-video record in which every field has a default, so an instance can be created
 * empty and then filled in one field at a time.
 */
package com.prironor.nbjk.model.bean

/**
 * 描述:短视频实体
 */
class ShortVideoBean {
    var coverFileUrl: String = ""
    var createTime: String = ""
    var fileUrl: String = ""
    var id: Int = 0

    /**
     *
     * 短视频标题
     */
    var title: String = ""

    /**
     *
     * 视频描述
     */
    var videoDescribe: String = ""
    var videoDuration: String = ""
    var videoHeight: Int = 0
    var videoType: String = ""
    var videoWidth: Int = 0
    var vodVideoFileId: String = ""
    /**
     * Starts as true, while the other numeric and text fields start at zero or empty.
     */
    var isVideoPosition: Boolean = true
    var videoSize: Double = 0.0
    var shelfStatus: Int = 0
    var sort: Int = 0
    var updateTime: String = ""
    var status = ""
}
