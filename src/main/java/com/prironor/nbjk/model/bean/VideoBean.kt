/*
 * Video record that implements Serializable, so it can go wherever Java serialization is required.
 */
package com.prironor.nbjk.model.bean

import java.io.Serializable

/**
 * 描述:视频bean
 */
class VideoBean : Serializable {
    var coverFileUrl: String = ""
    var fileUrl: String = ""

    var id: String = ""
    var pid: String = ""
    var teachingVideoTypeId: String = ""
    var title: String = ""
    var videoDescribe: String = ""
    var videoDuration: String = ""
    /**
     * Size is a string here, while ShortVideoBean keeps it as a Double.
     */
    var videoSize: String = ""
    var permissions: String = ""

    /**
     * 是否被选中
     */
    var isSelected: Boolean = false
}
