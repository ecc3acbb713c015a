/*
 * Names each cached file after the text following the URL's last slash, query string included.
 */
package com.prironor.nbjk.player

import com.danikula.videocache.file.FileNameGenerator

class UrlFileNameGenerator : FileNameGenerator {
    override fun generate(url: String): String {
        val paths = url.split("/".toRegex()).toTypedArray()
        return paths[paths.size - 1]
    }
}
