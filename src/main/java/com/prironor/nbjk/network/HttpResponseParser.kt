/*
 * Parses the HttpResponse envelope for calls whose result is only a message. On code "200" with T
 * as String it returns msg, or "操作成功" when msg is empty. Otherwise it throws a ParseException
 * carrying the code.
 */
package com.prironor.nbjk.network

import android.text.TextUtils
import com.prironor.nbjk.network.entity.HttpResponse
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo

open class HttpResponseParser<T>(type: Type)  : TypeParser<T>(type) {
    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        val netData: HttpResponse<T> =
            response.convertTo(HttpResponse::class, *types)
        if ("200" == netData.code){
            //只接受String类型数据，直接返回接口msg
            if (String::class.java == types[0]) {
                return (if (!TextUtils.isEmpty(netData.msg)) netData.msg else "操作成功")  as T
            }else {
                // Any T other than String fails even on success, because data is never read;
                // HttpDataResponseParser is the variant that returns data.
                throw ParseException(netData.code.toString(), "数据异常", response)
            }
        }else{
            if(TextUtils.isEmpty(netData.msg)){
                throw ParseException(netData.code.toString(), "", response)
            }else{
                throw ParseException(netData.code.toString(), netData.msg, response)
            }
        }
    }
}
