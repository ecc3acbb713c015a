/*
 * Posts a JSON request to the app/deletion endpoint through the request wrapper inherited from
 * BaseViewModel and places the parsed string reply in resultMsg for the screen to observe.
 */
package com.prironor.nbjk.ui.viewmodel

import com.prironor.nbjk.databinding.BooleanObservableField
import com.prironor.nbjk.network.ApiUrls
import com.prironor.nbjk.network.HttpDataResponseParser
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel

import rxhttp.RxHttp
import rxhttp.toAwait

class MineViewModel : BaseViewModel() {
    val loading: BooleanObservableField = BooleanObservableField(false)

    fun deleteUser() {
        request({
            var result = RxHttp.postJson(ApiUrls.prodLoginUrl("app/deletion"))
                .toAwait(HttpDataResponseParser<String>(String::class.java))
                .await()

            resultMsg.value = result
        }, {})
    }
}
