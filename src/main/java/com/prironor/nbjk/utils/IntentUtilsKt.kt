/*
 * Writes each key/value pair into an Intent through the putExtra overload that matches the value's
 * runtime type, and returns the same Intent for chaining.
 */
package com.prironor.nbjk.utils

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * 设置Intent的多个参数值
 *
 * @param params 需要设置的参数值
 * @return 原有Intent
 */
@Suppress("UNCHECKED_CAST")
fun Intent.putPairExtras(vararg params: Pair<String, Any?>): Intent {
    if (params.isEmpty()) return this
    // Branch order matters: Bundle is tested before Parcelable, and String before CharSequence and
    // Serializable, so each value gets its most specific overload. A null value, or a type no
    // branch matches, is skipped without error and leaves the key absent.
    params.forEach { (key, value) ->
        when (value) {
            is Int -> putExtra(key, value)
            is Byte -> putExtra(key, value)
            is Char -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is Short -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is Bundle -> putExtra(key, value)
            is String -> putExtra(key, value)
            is IntArray -> putExtra(key, value)
            is ByteArray -> putExtra(key, value)
            is CharArray -> putExtra(key, value)
            is LongArray -> putExtra(key, value)
            is FloatArray -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is ShortArray -> putExtra(key, value)
            is DoubleArray -> putExtra(key, value)
            is BooleanArray -> putExtra(key, value)
            is CharSequence -> putExtra(key, value)
            is Array<*> -> {
                val valueArray = value
                // isArrayOf checks the array's component type, so Array<String> goes to the
                // String[] overload, while an Array<Int> falls through to Serializable because
                // Java arrays are serializable.
                when {
                    valueArray.isArrayOf<String>() -> putExtra(key, value as Array<String?>)
                    valueArray.isArrayOf<Parcelable>() -> putExtra(key, value as Array<Parcelable?>)
                    valueArray.isArrayOf<CharSequence>() -> putExtra(key, value as Array<CharSequence?>)
                    else -> putExtra(key, value as Serializable)
                }
            }
            is Serializable -> putExtra(key, value)
            else -> {}
        }
    }
    return this
}
