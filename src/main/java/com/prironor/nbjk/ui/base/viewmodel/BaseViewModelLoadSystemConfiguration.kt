/*
 * Reads one system configuration value by its key id and publishes the string to configValue.
 */
package com.prironor.nbjk.ui.base.viewmodel

import com.prironor.nbjk.network.ApiUrls
import com.prironor.nbjk.network.HttpDataResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.RxHttp
import rxhttp.toAwait

/**
 * 加载系统配置
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun BaseViewModel.loadSystemConfiguration(
    configId: String,//配置id
) {
    // The id goes into the URL path, and the response's data field is parsed as a plain String.
    val result = RxHttp.get(ApiUrls.prodSystemUrl("config/configKey/$configId"))
        .toAwait(HttpDataResponseParser<String>(typeOf<String>().javaType))
        .await()
    configValue.value = result
}
