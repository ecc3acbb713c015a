/*
 * Builds request paths for the backend by joining a fixed prefix with a method name. Each helper
 * only concatenates, so the caller supplies any further segment or query.
 */
package com.prironor.nbjk.network

object ApiUrls {
    /**
     * The backend's address, a setting: the system property nbjk.baseUrl, else the stand-in server on loopback.
     */
    var baseUrl: String = System.getProperty("nbjk.baseUrl") ?: "http://127.0.0.1:8080/"
    /**
     * Host of the WeChat API, kept apart from baseUrl.
     */
    var weixinBaseUrl: String ="https://api.weixin.qq.com/"
    const val prodApiPath = "prod-api/"
    const val openApiPath = "open-api/"
    /**
     * Each path prefix starts and ends with "/", so prodSystemUrl("user") yields
     * "/prod-api/system/user".
     */
    const val prodSystemPath = "/$prodApiPath" + "system/"
    const val prodLoginPath = "/$prodApiPath" + "login/"
    const val prodStudentUserPath = "/$prodApiPath" + "student/user/"
    const val prodStudentPath = "/$prodApiPath" + "student/"
    /**
     * Nests the open-api segment under prod-api, giving "/prod-api/open-api/system/".
     */
    const val prodOpenSystemPath = "/$prodApiPath" + openApiPath + "system/"
    /**
     * The admin prefixes use "/nbjk-admin/" in place of "/prod-api/".
     */
    const val adminOpenSystemPath = "/nbjk-admin/" + openApiPath + "system/"
    const val adminStudentPath = "/nbjk-admin/student/"
    const val adminStudentBasePath = "/nbjk-admin/student/"
    /**
     * For example, adminOpenApiUrl("x") gives "/nbjk-admin/open-api/x".
     */
    const val adminOpenApiPath = "/nbjk-admin/" + openApiPath

    fun prodSystemUrl(method:String): String {
        return  prodSystemPath + method
    }
    fun prodLoginUrl(method:String): String {
        return  prodLoginPath + method
    }
    fun prodStudentUrl(method:String): String {
        return  prodStudentPath + method
    }
    fun prodOpenSystemUrl(method:String): String {
        return  prodOpenSystemPath + method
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
