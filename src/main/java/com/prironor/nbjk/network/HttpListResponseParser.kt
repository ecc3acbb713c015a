/*
 * Reads the HttpResponseList envelope and returns it whole when code is "200", so callers get the
 * list along with its code and message. Other codes become a ParseException.
 */
package com.prironor.nbjk.network

import android.text.TextUtils
import com.prironor.nbjk.network.entity.HttpResponseList
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo

open class HttpListResponseParser<T>(type: Type) : TypeParser<HttpResponseList<T>>(type) {
    @Throws(IOException::class)
    override fun onParse(response: Response): HttpResponseList<T> {
        val netData: HttpResponseList<T> =
            response.convertTo(HttpResponseList::class, *types)
        if ("200" == netData.code){
            return netData
        }else{
            if(TextUtils.isEmpty(netData.msg)){
                // An empty msg becomes "数据异常" here, while the two single-value parsers pass an
                // empty message through.
                throw ParseException(netData.code, "数据异常", response)
            }else {
                throw ParseException(netData.code, netData.msg, response)
            }
        }
    }
}
