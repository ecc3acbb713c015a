/*
 * File helpers: copying one file over another through FileChannel, taking the last path segment of
 * a URL as a file name, and building the public Downloads directory path. copyFile reports IO
 * failures through its Boolean result after printing the stack trace.
 */
package com.prironor.nbjk.utils

import android.os.Environment
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

object FileUtils {
    /**
     * 文件拷贝
     *
     * @param srcFile 源文件
     * @param targetFile 目标文件
     * @return 是否拷贝成功
     */
    fun copyFile(srcFile: File?, targetFile: File?): Boolean {
        if (srcFile == null || targetFile == null) {
            return false
        }

        // An existing target is deleted first, so a failed copy leaves the target empty or
        // missing.
        if (targetFile.exists()) {
            targetFile.delete()
        }

        try {
            targetFile.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        var `in`: FileChannel? = null
        var out: FileChannel? = null

        var isCopySuccess = false
        try {
            `in` = FileInputStream(srcFile).channel
            out = FileOutputStream(targetFile).channel
            `in`.transferTo(0, `in`.size(), out)
            // Set only after transferTo returns without throwing; any caught exception leaves the
            // result false.
            isCopySuccess = true
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                `in`?.close()
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return isCopySuccess
    }

    /**
     * 提取url中的文件名
     *
     * @param url 下载地址
     * @return String
     */
    fun getFileName(url: String): String {
        val index = url.lastIndexOf('/')
        // With no '/' lastIndexOf is -1 and the whole string is returned; "a/b/c.apk" gives
        // "c.apk", and a trailing '/' gives "".
        return url.substring(index + 1)
    }

    val downloadDir: String
        /**
         * 下载目录
         *
         * @return String
         */
        get() = Environment.getExternalStorageDirectory().absolutePath + "/" + Environment.DIRECTORY_DOWNLOADS
}
