package com.prironor.nbjk.network

object ApiUrls {
    var baseUrl: String = "https://api.example/"
    var weixinBaseUrl: String ="https://api.weixin.qq.com/"
    const val prodApiPath = "prod-api/"
    const val openApiPath = "open-api/"
    /**
     * prodApiPath has no leading slash, so this adds one to give "/prod-api/system/".
     */
    const val prodSystemPath = "/$prodApiPath" + "system/"
    const val prodLoginPath = "/$prodApiPath" + "login/"
    const val prodStudentUserPath = "/$prodApiPath" + "student/user/"
    const val prodStudentPath = "/$prodApiPath" + "student/"
    const val adminOpenSystemPath = "/nbjk-admin/" + openApiPath + "system/"
    const val adminStudentPath = "/nbjk-admin/student/"
    const val adminStudentBasePath = "/nbjk-admin/student/"
    const val adminOpenApiPath = "/nbjk-admin/" + openApiPath

    /**
     * Each helper only appends method to its prefix, so prodSystemUrl("user") gives
     * "/prod-api/system/user".
     */
    fun prodSystemUrl(method:String): String {
        return  prodSystemPath + method
    }
    fun prodLoginUrl(method:String): String {
        return  prodLoginPath + method
    }
    fun prodStudentUrl(method:String): String {
        return  prodStudentPath + method
    }
    fun adminOpenSystemUrl(method:String): String {
        return  adminOpenSystemPath + method
    }
    fun adminOpenApiUrl(method:String): String {
        return  adminOpenApiPath + method
    }
    fun adminStudentUrl(method:String): String{
        return  adminStudentPath + method
    }
    fun adminStudentBaseUrl(method:String): String{
        return  adminStudentBasePath + method
    }
}
