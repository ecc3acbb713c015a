/*
 * Fetches one configuration value by key from the system service and stores the parsed string in
 * configValueForceUpdate.
 */
package com.prironor.nbjk.ui.base.viewmodel

import com.prironor.nbjk.network.ApiUrls
import com.prironor.nbjk.network.HttpDataResponseParser
import rxhttp.RxHttp
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun BaseViewModel.loadForceUpdateConfiguration(configId: String) {
    // configId goes into the URL path, not into a query parameter.
    configValueForceUpdate.value = RxHttp.get(ApiUrls.prodSystemUrl("config/configKey/$configId"))
        .toAwait(HttpDataResponseParser<String>(typeOf<String>().javaType))
        .await()
}
