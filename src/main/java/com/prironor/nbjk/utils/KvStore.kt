/*
 * Wraps MMKV: init sets its root directory under the app's files dir, and getKv opens either the
 * default store or a named one in multi-process mode. An encryption key is passed only when
 * encrypted is set. init must run before any store is opened.
 */
package com.prironor.nbjk.utils

import android.content.Context
import android.text.TextUtils
import com.tencent.mmkv.MMKV
import java.lang.ref.WeakReference

/**
 * KV存储工具类
 *
 * 基于MMKV的封装
 */
class KvStore {
    //是否使用加密方案
    private var encrypted: Boolean = false
    private var cryptKey: String? = null
    private var contextRef: WeakReference<Context>? = null

    /**
     * 初始化工具类
     *
     * @param context 参数
     */
    fun init(context: Context) {
        contextRef = WeakReference(context)
        MMKV.initialize("${context.filesDir.absolutePath}/mmkv")
    }

    /**
     * 获取默认的KV工具
     *
     * @return 返回默认KV工具
     */
    val defaultKv: MMKV
        get() = getKv(null)

    /**
     * 获取指定名称的KV工具
     *
     * @param name 参数
     * @return 返回KV工具
     */
    fun getKv(name: String?): MMKV {
        return when {
            // A null or empty name selects the default store; any other name opens or creates a
            // separate store with that ID.
            TextUtils.isEmpty(name) -> MMKV.defaultMMKV(
                MMKV.MULTI_PROCESS_MODE, if (encrypted) cryptKey else null
            )
            encrypted -> MMKV.mmkvWithID(name, MMKV.MULTI_PROCESS_MODE, cryptKey)
            else -> MMKV.mmkvWithID(name, MMKV.MULTI_PROCESS_MODE)
        }!!
    }

    companion object {

        @Volatile
        private var instance: KvStore? = null

        /**
         * INSTANCE 标准单例双重校验锁实现
         *
         * @return 返回静态工具单例
         */
        fun getInstance(): KvStore {
            if (instance == null) {
                synchronized(KvStore::class.java) {
                    if (instance == null) {
                        instance =
                            KvStore()
                    }
                }
            }
            return instance!!
        }
    }
}
