/*
 * Reads and writes app settings as named keys in KvStore's default store. Each getter returns a
 * fixed fallback when its key has never been written. saveUser keeps the user as Gson JSON under
 * "user" and keeps the "login" flag in step with it. logout wipes the whole store and then pushes
 * logged-out into the application view model's login LiveData.
 */
package com.prironor.nbjk.common

import android.text.TextUtils
import com.google.gson.Gson
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.application.SDApplication
import com.prironor.nbjk.model.bean.WechatBean
import com.prironor.nbjk.utils.KvStore

object AppSettings {
    fun setOpenId(openId: String ) {
        KvStore.getInstance().defaultKv.encode("openId", openId)
    }

    fun setPermission(permission: String) {
        KvStore.getInstance().defaultKv.encode("permission", permission)
    }

    /**
     * Stored under "progress", which getFontSize reads back with 50 as the default.
     */
    fun setFontSize(progress: Int) {
        KvStore.getInstance().defaultKv.encode("progress", progress)
    }

    fun setSource(source: String) {
        KvStore.getInstance().defaultKv.encode("source", source)
    }


    fun setSubject(subject: String) {
        KvStore.getInstance().defaultKv.encode("subject", subject)
    }
    fun setToken(token: String) {
        KvStore.getInstance().defaultKv.encode("token", token)
    }

    /**
     * Writes the same "openId" key as setOpenId.
     */
    fun saveOpenId(openId: String) {
        KvStore.getInstance().defaultKv.encode("openId",openId)
    }


    /**
     * A null bean stores an empty string, which getUser reads back as no user, and clears the
     * login flag.
     */
    fun saveUser(bean: WechatBean?) {
        val kv = KvStore.getInstance().defaultKv
        if (bean == null) {
            kv.encode("user", "")
            setLogin(false)
        } else {
            kv.encode("user", Gson().toJson(bean))
            setLogin(true)
        }
    }
    fun setCode(code: String) {
        KvStore.getInstance().defaultKv.encode("code", code)
    }

    var versionRemark: String
        get() = KvStore.getInstance().defaultKv.decodeString("version_remark", "")
        set(versionRemark) {
            KvStore.getInstance().defaultKv.encode("version_remark", versionRemark)
        }


    fun setVideoIsFree(permission: String) {
        KvStore.getInstance().defaultKv.encode("videoIsFree", permission)
    }
    fun setVoice(voice : Boolean){
        KvStore.getInstance().defaultKv.encode("voice",voice)
    }


    /**
     * Only the exact string "0", which is also the value when the key is unset, means no VIP. Any
     * other stored value counts as VIP.
     */
    fun hasVip(): Boolean {
        return isVip!="0"
    }
    fun logout() {
        // Clears every key in the default store, not only the user. Night mode, car type, font
        // sizes, sound and the reward tag all fall back to their getter defaults.
        KvStore.getInstance().defaultKv.clear()
        SDApplication.appViewModelInstance.isLoginIn().value = false
    }

    fun isNightMode(): Boolean {
        return KvStore.getInstance().defaultKv.decodeBool("isNightMode", false)
    }

    fun getCarType(): String {
        return KvStore.getInstance().defaultKv.decodeString("carType", "1")
    }
    fun getForceUpdate(): String {
        return KvStore.getInstance().defaultKv.decodeString("forceUpdate", "0")
    }

    /**
     * Defaults to true when the key has never been written.
     */
    fun isAuto():Boolean{
        return KvStore.getInstance().defaultKv.decodeBool("isAuto",true)
    }

    /**
     * The signed-in user's openid, kept with the user by saveUser; else what setOpenId stored.
     */
    val openId: String
        get() = getUser()?.openid ?: KvStore.getInstance().defaultKv.decodeString("openId", "")

    /**
     * Returns a pixel size. When "optionSize" is unset it falls back to the sp_18 dimension
     * converted to whole pixels for the current screen.
     */
    fun getFontScale(): Float {
        return KvStore.getInstance().defaultKv.decodeFloat(
            "optionSize",
            SDApplication.application.resources.getDimensionPixelSize(R.dimen.sp_18).toFloat()
        )
    }

    fun getPermission(): String {
        return KvStore.getInstance().defaultKv.decodeString("permission", "0")
    }

    fun getFontSize(): Int {
        return KvStore.getInstance().defaultKv.decodeInt("progress", 50)
    }

    /**
     * "1" when the server says the questions come from the bundled database (CTJK_ANDROID_LOCAL_QUESTION).
     */
    val source: String
        get() = KvStore.getInstance().defaultKv.decodeString("source", "0")

    /**
     * Generic read with a caller-chosen fallback, paired with putString for keys that have no
     * dedicated accessor.
     */
    fun getString2(key: String, defaultValue: String): String {
        return KvStore.getInstance().defaultKv.decodeString(key, defaultValue)

    }

    fun getSubject(): String {
           return KvStore.getInstance().defaultKv.decodeString("subject", "1")
    }

    /**
     * The page that opens RewardActivity tags the reward it asks for here; RewardActivity hands the
     * tag back in its RewardEvent, so only the page that asked acts on it.
     */
    fun setRewardTag(tag: String) {
        KvStore.getInstance().defaultKv.encode("rewardTag", tag)
    }

    /**
     * Empty until setRewardTag has run, so it matches no page's tag.
     */
    fun rewardTag(): String {
        return KvStore.getInstance().defaultKv.decodeString("rewardTag", "")
    }


    /**
     * Like getFontScale but for "titleSize", falling back to the sp_22 dimension in pixels.
     */
    fun getUiScale(): Float {
        return KvStore.getInstance().defaultKv.decodeFloat(
            "titleSize",
            SDApplication.application.resources.getDimensionPixelSize(R.dimen.sp_22).toFloat()
        )
    }

    val token: String
        get() = KvStore.getInstance().defaultKv.decodeString("token", "")


    /**
     * Returns null for a missing or empty entry. Stored text that Gson cannot parse makes fromJson
     * throw.
     */
    fun getUser(): WechatBean? {
        val string = KvStore.getInstance().defaultKv.getString("user", "")
        return if (TextUtils.isEmpty(string)) {
            null
        } else {
            Gson().fromJson(string,WechatBean::class.java)
        }
    }
    val videoIsFree: String
        get() = KvStore.getInstance().defaultKv.decodeString("videoIsFree", "0")

    /**
     * Reads the "voice" flag written by setVoice, and is on by default.
     */
    fun isSoundEnabled():Boolean{
        return KvStore.getInstance().defaultKv.decodeBool("voice",true)
    }

    /**
     * Written by saveUser and setLogin, and reads false again after logout clears the store.
     */
    val isLogin: Boolean
        get() = KvStore.getInstance().defaultKv.decodeBool("login", false)

    val isVip: String
        get() = KvStore.getInstance().defaultKv.decodeString("isVip", "0")



    fun setNightMode(nightMode : Boolean){
        KvStore.getInstance().defaultKv.encode("isNightMode",nightMode)
    }

    fun setCarType(carType: String) {
        KvStore.getInstance().defaultKv.encode("carType", carType)
    }

    fun setForceUpdate(forceUpdate: String) {
        KvStore.getInstance().defaultKv.encode("forceUpdate", forceUpdate)
    }

    fun setAuto(auto: Boolean) {
        KvStore.getInstance().defaultKv.encode("isAuto",auto)
    }

    fun setLogin(login: Boolean) {
        KvStore.getInstance().defaultKv.encode("login",login)
    }
    fun putString(key: String, value: String) {
        KvStore.getInstance().defaultKv.encode(key, value)
    }

}
