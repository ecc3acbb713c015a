/*
 * Pairs a string file id with a nullable Uri, null initially.
 */
package com.prironor.nbjk.model.bean

import android.net.Uri

class FileBean {
    var fileId: String = ""
    var fileUri: Uri? = null
}
