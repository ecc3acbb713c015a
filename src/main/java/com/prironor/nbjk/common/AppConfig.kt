package com.prironor.nbjk.common

import android.content.Context
import android.content.pm.PackageManager

/**
 * Reads the <meta-data> of the manifest's application tag (UMENG_APPKEY, WX_APPID).
 */
object AppConfig {

    /**
     * A missing key gives "". A value that looks like a number is stored by the system as one, so
     * it is read back as its text.
     */
    fun getMetaData(context: Context, key: String): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get(key)?.toString() ?: ""
    }
}
