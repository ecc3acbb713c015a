/*
 * Holds the main screen's state: a list of fragments, a map giving each fragment a rising Long
 * key, and LiveData and event holders filled by network calls. Each request is sent with RxHttp,
 * and HttpDataResponseParser turns the response into typed beans, which go to the matching holder.
 * Most requests run through the base request wrapper; fetchVersionInfo launches its own coroutine
 * instead. A file download reports progress and a status code, and keeps its Disposable until
 * disposeDisposable is called.
 */
package com.prironor.nbjk.ui.viewmodel

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.common.SingleLiveData
import com.prironor.nbjk.model.bean.QuestionData
import com.prironor.nbjk.model.bean.TokenBean
import com.prironor.nbjk.model.bean.VersionBean
import com.prironor.nbjk.model.bean.WechatBean
import com.prironor.nbjk.model.bean.WechatUserDataBean
import com.prironor.nbjk.network.ApiUrls
import com.prironor.nbjk.network.AppException
import com.prironor.nbjk.network.HttpDataResponseParser
import com.prironor.nbjk.ui.base.EventLiveData
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.async
import rxhttp.RxHttp
import rxhttp.toAwait

class MainModel : BaseViewModel() {

    val wechatUserLive = SingleLiveData<WechatBean>()
    val wechatLive = SingleLiveData<WechatBean>()
    private val questionsLive = SingleLiveData<List<QuestionData>>()
    val versionListLive = SingleLiveData<List<VersionBean>>()
    val versionEvent = EventLiveData<List<VersionBean>>()
    val errorEvent = EventLiveData<AppException>()
    val activeCodeLive = SingleLiveData<String>()
    val downloadProgress = SingleLiveData<Int>()
    val downloadStatus = SingleLiveData<String>()
    val vipState = SingleLiveData<Boolean>()
    val userInfoEvent = EventLiveData<WechatUserDataBean>()

    /**
     * Holds only the latest download's subscription; download overwrites it.
     */
    private var disposable: Disposable? = null


    /**
     * Indexed by position and kept alongside fragmentMap, so position-based methods look up a key
     * by searching the map for that fragment.
     */
    val fragments = mutableListOf<Fragment>()

    //自增key的map
    val fragmentMap = mutableMapOf<Long, Fragment>()
    /**
     * Never reset, not even by clear, so keys are never handed out twice within one model.
     */
    private var nextKey = 1L

    // 找不到时返回1
    fun keyOfFragment(fragment: Fragment): Long {
        fragmentMap.forEach {
            if (it.value == fragment) return it.key
        }
        return 1
    }

     fun checkAppVersion() {
        request({
            val data = RxHttp.get(ApiUrls.adminOpenSystemUrl("dict/data/type/android_update"))
                .toAwait(HttpDataResponseParser<List<VersionBean>>(typeOf<List<VersionBean>>().javaType))
                .await()
        versionEvent.value = data

        }, {}, true, true, "正在检测更新…")
    }


    fun addFragments(frgments: MutableList<Fragment>) {
        fragments.addAll(frgments)
        // Loops over the whole list after appending, not just the new items, and gives each
        // element the next key; with an empty list nextKey stays 1.
        for (i in fragments.indices) {
            fragmentMap[nextKey++] = fragments[i]
        }
    }

    fun replaceFragment(value: Fragment, index: Int) {
        // The old key has to be found before fragments[index] is overwritten, because the lookup
        // goes through the list entry. Example: keys {1:A, 2:B}; replacing index 1 with C removes
        // 2, then C gets key 3, leaving {1:A, 3:C}.
        fragmentMap.remove(fragmentKeyAt(index))
        fragments[index] = value
        addFragment(value)
    }

    fun addFragment(value: Fragment) {
        fragmentMap[nextKey++] = value
    }

    fun fragmentKeyAt(index: Int): Long {
        return keyOfFragment(fragments[index])
    }

    fun hasKey(index: Long): Boolean {
        // For each entry, the key is found again by searching for its fragment, and the result is
        // compared with the argument.
        if (fragmentMap.isEmpty()) return false
        fragmentMap.forEach {
            if (keyOfFragment(it.value) == index) {
                return true
            }
        }
        return false
    }

    fun clear() {  fragmentMap.clear();  fragments.clear(); }

    fun toActiveCode(activeCode:String)  {
        request({
            // Sends the code as a query parameter on a form PUT and publishes the server's string
            // result.
            val data = RxHttp.putForm(ApiUrls.prodStudentUrl("vip/code")).addQuery("vipCode",activeCode)
                .toAwait(HttpDataResponseParser<String>(typeOf<String>().javaType))
                .await()
            activeCodeLive.value = data

        }, {}, true, true, "正在激活")
    }


    fun download(url:String,downloadFilePath:String) {
         // Progress callbacks are delivered on the main thread. The status is set to "1" on
         // completion and "2" on error.
         disposable = RxHttp.get(url)
            .asDownload(downloadFilePath, AndroidSchedulers.mainThread()) { p ->
                downloadProgress.value = p.progress
            }
            .subscribe({
                downloadStatus.value = "1";
            },{
                downloadStatus.value = "2";
            });
    }

    fun disposeDisposable() {
        if (disposable != null) {
            // Disposes only a live subscription, then drops the reference either way.
            if (!disposable!!.isDisposed) {
                disposable!!.dispose()
            }
        }
        disposable = null
    }

    /**
     * Counts map entries, not the list, so the two sizes can differ.
     */
    fun fragmentCount(): Int { return fragmentMap.size  }


    fun fetchVersionInfo() {
        viewModelScope.launch {
            runCatching {
                // Loading and dismiss signals go out with postValue. The dialog is dismissed on
                // both success and failure, and failures are passed to dealException.
                loadingChange.showDialog.postValue("请稍后…")
                val data = RxHttp.get(ApiUrls.adminOpenSystemUrl("dict/data/type/update_db"))
                    .toAwait(HttpDataResponseParser<List<VersionBean>>(typeOf<List<VersionBean>>().javaType))
                    .async(this)
                versionListLive.value = data.await()
            }.onSuccess {
                //以下代码在主线程中执行
                loadingChange.dismissDialog.postValue(false)
            }.onFailure {
                loadingChange.dismissDialog.postValue(false)
                dealException(it)
            }
        }
    }


    fun fetchWechatUserInfo(code: String) {
        request({
            val data = RxHttp.postForm(ApiUrls.prodLoginUrl("code"))
                .addQuery("authorizationCode",code)
                .toAwait(HttpDataResponseParser<TokenBean>(typeOf<TokenBean>().javaType))
                .await()
            // Stores the token and publishes thirdResult only when unionid is non-empty; otherwise
            // nothing is emitted.
            if (!TextUtils.isEmpty(data.thirdResult.unionid)) {
                AppSettings.setToken(data.token)
                wechatUserLive.value = data.thirdResult
            }
        }, {}, true)
    }



    /**
     * 查询用户信息
     */
    fun fetchUserInfo() {
        // Passes false for both flags, unlike the other request calls here.
        request({
            val data = RxHttp.get(ApiUrls.adminStudentUrl("user/info/vipInfo"))
                .toAwait(HttpDataResponseParser<WechatUserDataBean>(typeOf<WechatUserDataBean>().javaType))
                .await()
            userInfoEvent.value = data
        }, {}, false, false)
    }

}
