/*
 * Unwraps the HttpResponse envelope from a reply. On code "200" it returns data, or the message
 * when the result type is String. Every other case becomes a ParseException that carries the code.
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

open class HttpDataResponseParser<T>(type: Type)  : TypeParser<T>(type) {
    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        val netData: HttpResponse<T> =
            response.convertTo(HttpResponse::class, *types)
        // The code is compared with the text "200", so only that exact string counts as success.
        if ("200" == netData.code){
            //如果data返回为空时，返回接口msg数据
            if(netData.data!=null){
                return netData.data!!
            }else {
                //如果该接口返回String类型数据，直接返回接口msg
                if (String::class.java == types[0]) {
                    // When data is null and T is String, an empty msg yields "操作成功". The cast is
                    // unchecked but holds, because types[0] is String.
                    return (if (!TextUtils.isEmpty(netData.msg)) netData.msg else "操作成功")  as T
                }
                else {
                    // A success reply with no data fails when the caller expects a non-String
                    // type.
                    throw ParseException(netData.code.toString(), "数据异常", response)
                }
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
