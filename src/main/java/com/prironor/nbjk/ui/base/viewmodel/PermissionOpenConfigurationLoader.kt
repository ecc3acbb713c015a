/*
 * Makes the same request as loadForceUpdateConfiguration, a configuration value by key from the
 * system service, but stores the string in configValuePermission.
 */
package com.prironor.nbjk.ui.base.viewmodel

import com.prironor.nbjk.network.ApiUrls
import com.prironor.nbjk.network.HttpDataResponseParser
import rxhttp.RxHttp
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun BaseViewModel.loadPermissionOpenConfiguration(configId: String) {
    // On failure await throws, so configValuePermission keeps its old value.
    configValuePermission.value = RxHttp.get(ApiUrls.prodSystemUrl("config/configKey/$configId"))
        .toAwait(HttpDataResponseParser<String>(typeOf<String>().javaType))
        .await()
}
