/*
 * Shared ViewModel base that holds the LiveData and observable fields screens bind to, and runs
 * each network call on viewModelScope through request or requestWithNoMsg. Public methods pass a
 * suspend block, an error callback and dialog/toast flags to request. The block is either a
 * delegate such as loadQuestionList or an inline RxHttp GET. request launches a coroutine and
 * hands these to a request overload that takes the flags first. Inline blocks parse with a full
 * generic type from typeOf, then write the result into a field such as questionTestList.
 * dealException and dealException2 route ParseException codes 401/403 to tokeDeadlineExceptionMsg
 * and 500/502 to errorMsg, then call the caller's callback.
 */
package com.prironor.nbjk.ui.base.viewmodel

import android.graphics.drawable.Drawable

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.application.SDApplication
import com.prironor.nbjk.common.SingleLiveData
import com.prironor.nbjk.databinding.BooleanObservableField
import com.prironor.nbjk.databinding.StringObservableField
import com.prironor.nbjk.ext.toAppException
import com.prironor.nbjk.model.bean.ColumnBean
import com.prironor.nbjk.model.bean.OrderBean
import com.prironor.nbjk.model.bean.PayInfo
import com.prironor.nbjk.model.bean.Question
import com.prironor.nbjk.model.bean.VersionBean
import com.prironor.nbjk.model.bean.VipExamPlaceBean
import com.prironor.nbjk.network.ApiUrls
import com.prironor.nbjk.network.AppException
import com.prironor.nbjk.network.HttpDataResponseParser
import com.prironor.nbjk.network.HttpListResponseParser
import com.prironor.nbjk.network.entity.HttpResponseList
import com.prironor.nbjk.ui.base.EventLiveData

import kotlin.reflect.typeOf
import kotlin.reflect.javaType

import kotlinx.coroutines.launch

import rxhttp.RxHttp
import rxhttp.toAwait
import rxhttp.wrapper.exception.ParseException

/*
    只定义一些 公共的，例如失败回调，这种未处理的其实ActivityMessenger
    或 LiveData 是不需要定义过多的 但是一些已封装好的数据类 需要跟随着VM
*/

@OptIn(ExperimentalStdlibApi::class)
open class BaseViewModel : ViewModel() {

    //加载占位图
    val placeHolder: ObservableField<Drawable> = ObservableField(
        ResourcesCompat.getDrawable(
            SDApplication.application.resources,
            R.drawable.question_default, null
        )
    )

    //头像占位图
    val headImgHolder: ObservableField<Drawable> = ObservableField(
        ResourcesCompat.getDrawable(
            SDApplication.application.resources,
            R.drawable.default_ava, null
        )
    )

    //头像占位图2
    val headImgHolder2: ObservableField<Drawable> = ObservableField(
        ResourcesCompat.getDrawable(
            SDApplication.application.resources,
            R.drawable.user_center_ava_icon, null
        )
    )

    //异常信息
    var resultMsg = EventLiveData<String>()

    //用户头像
    var userAva: MutableLiveData<String> = SingleLiveData<String>()

    //用户名
    var userName = StringObservableField()

    //获取系统配置
    var configValue = SingleLiveData<String>()

    //获取权限配置
    var configValuePermission = SingleLiveData<String>()


    //获取是否强制升级
    var configValueForceUpdate = SingleLiveData<String>()

    //异常信息
    var tokeDeadlineExceptionMsg = EventLiveData<AppException>()

    /**
     * Receives exceptions for codes 500/502. dealException2 also posts here for non-ParseException
     * failures when isPromt is true. Exposed to observers through getErrorMsg.
     */
    var errorMsg = EventLiveData<AppException>()

    /**
     * Built on first access, so a subclass that never touches loadingChange never creates
     * UiLoadingChange or its three event fields.
     */
    val loadingChange by lazy { UiLoadingChange() }

    var deleteErrorResult = EventLiveData<String>()

    var deleteCollectResult = EventLiveData<String>()

    /**
     * Returns the same EventLiveData typed as its ProtectedUnPeekLiveData supertype. Observers get
     * the narrower type, while this class keeps assigning value through the var.
     */
    fun getTokeDeadlineExceptionMsg(): ProtectedUnPeekLiveData<AppException> {
        return tokeDeadlineExceptionMsg
    }

    /**
     * Same narrowing as getTokeDeadlineExceptionMsg, applied to errorMsg.
     */
    fun getErrorMsg(): ProtectedUnPeekLiveData<AppException> {
        return errorMsg
    }

    //主要用于更新答错列表，提醒fragment把操作的index记录,交给viewModel
    var mRefreshUI = BooleanObservableField()

    /**
     * 获取题目列表
     */
    fun getQuestionList(
        carType: String,
        subject: String,
        columnId: String,
        sort: String
    ) {
        // Shows the dialog and toast flags with "请稍后…". The error callback is empty, so this
        // method changes no field on failure.
        request(
            { loadQuestionList(carType, subject, columnId, sort) },
            { }, true, true, "请稍后…"
        )
    }

    /**
     * 获取练题（科目目录）
     */
    fun getClassifyData(model: String, sort: String, subject: String) {
        // Delegates to loadClassifyData with the dialog shown and an empty error callback.
        request(
            { loadClassifyData(model, subject) },
            { }, true, true, "请稍后…"
        )
    }


//***************************************************************************************************************
    //记录异常信息
    var requestErrorMsg = EventLiveData<AppException>()

//***************************************************************************************************************
//*******************************************收藏接口***********************************************************
//***************************************************************************************************************
    /**
     * 收藏题目
     */
    fun collectQuestion(questionId: String, type: Int) {
        // Relies on request's defaults: dialog off, toast flag on, message "请稍后" and an empty
        // error callback.
        request(
            { collectQuestionRequest(questionId, type) },
            { }
        )
    }

    /**
     * 根据题目编号批量取消收藏
     */
    fun cancelMultipleCollectQuestion(questionId: String) {
        // Same default flags as collectQuestion. questionId is forwarded unchanged as a single
        // string.
        request(
            { cancelMultipleCollectQuestionRequest(questionId) },
            { }
        )
    }

    /**
     * 取消收藏
     */
    fun cancelCollectQuestion(questionId: String, showDialog: Boolean) {
        // Inside the lambda, cancelCollectQuestion(questionId) takes one argument, so it resolves
        // to a separate overload and does not call this two-argument method again. showDialog
        // drives both the dialog and the toast flag.
        request(
            { cancelCollectQuestion(questionId) },
            { },
            showDialog,
            showDialog,
            "请稍后…"
        )
    }
//***************************************************************************************************************
//*******************************************错题接口***********************************************************
//***************************************************************************************************************
    /**
     * 添加错题
     */
    fun addErrorQuestion(questionId: String, carType: String, subject: String) {
        // Goes through requestWithNoMsg with IsShowVip false and no error callback, so a failed
        // add updates nothing here.
        requestWithNoMsg({ addErrorQuestionRequest(questionId, carType, subject) })
    }

    /**
     * 取消错题
     */
    fun cancelErrorQuestion(questionId: String, showDialog: Boolean, mRefresh: Boolean) {
        // Set synchronously before the coroutine launches, so a binding on mRefreshUI sees the new
        // flag even if the request later fails. For example, mRefresh=true sets it to true at
        // once.
        mRefreshUI.set(mRefresh)
        // As with cancelCollectQuestion, the one-argument cancelErrorQuestion(questionId) is
        // another overload, not a recursive call.
        request(
            { cancelErrorQuestion(questionId) },
            { },
            showDialog,
            showDialog,
            "请稍后…"
        )
    }

    /**
     * 根据题目编号批量取消错题
     */
    fun cancelMultipleErrorQuestion(questionId: String) {
        // Default flags apply: no dialog and no error callback.
        request(
            { cancelMultipleErrorQuestionRequest(questionId) },
            { }
        )
    }
//***************************************************************************************************************
//*******************************************试卷接口***********************************************************
//***************************************************************************************************************

    /**
     * 获取模拟试题
     */
    fun getSimulateQuestion(model: String, subject: String) {
        // Delegates to loadSimulateQuestion with the dialog shown. Failures reach no field here.
        request(
            { loadSimulateQuestion(model, subject) },
            { }, true, true, "请稍后…"
        )
    }


//***************************************************************************************************************
//*****************************************选择指定考场接口***************************************************
//***************************************************************************************************************
    //邀请码激活结果
    var activeYaoqingMsg = MutableLiveData<String>()
    //邀请码激活异常
    var activeYaoqingMsgException = MutableLiveData<AppException>()
    //点击优惠码功能
    fun toActiveYaoqingCode(activeCode: String) {
        // Unlike most callers, this passes a real callback. The AppException from a failed bind
        // lands in activeYaoqingMsgException, a plain MutableLiveData, so a later observer still
        // receives the last value. The dialog shows "正在绑定…".
        request(
            { toActiveYaoqingCodeRequest(activeCode) },
            { activeYaoqingMsgException.value = it }, // 透传异常信息
            true, true, "正在绑定…"
        )
    }


//***************************************************************************************************************
//***********************************************扫码评价提交用户成绩接口*******************************************
//***************************************************************************************************************

    //记录订单信息
    var referOrderData = EventLiveData<OrderBean>()

    /**
     * 上传成绩
     */
    fun uploadResults(score: Int, carType: String, subject: String) {
        // The arguments are reordered to (subject, score, carType). That String, Int, String
        // signature matches a different uploadResults overload, not this Int-first method.
        request(
            { uploadResults(subject, score, carType) },
            { }, true, true, "正在上传成绩"
        )
    }


//***************************************************************************************************************
//********************************************* mi构建的个人中心的接口 校验 ***************************************
//***************************************************************************************************************
    //套餐数据

    var tcPackageModel = EventLiveData<List<VersionBean>>()
    //文案设置的接口,记录起来

    var paramsModel = EventLiveData<List<VersionBean>>()
    /**
     * Written only by getParams' error callback.
     */
    var paramsException = EventLiveData<AppException>()


    //会员等级设置的接口
    var paramsDyModel = EventLiveData<List<VersionBean>>()


    //考场特权

    var examPlaceVipInfos = EventLiveData<List<VipExamPlaceBean>>()


    //记录动态获取到的支付信息
    var payExamInfo = EventLiveData<PayInfo>()

    //记录考证类型的动态支付名字
    var payExaminationInfoName = StringObservableField()


    var resultData = EventLiveData<String>()

    /**
     * 根据configId获取系统参数，失败时置为"-1"
     */
    fun getSystemConfiguration(configId: String) {
        // On failure configValue receives the sentinel "-1", so observers must treat "-1" as a
        // failed lookup rather than a config value.
        request({ loadSystemConfiguration(configId) }, { configValue.value = "-1" })
    }

    /**
     * 获取权限打开口
     */
    fun getPermissionOpenConfiguration(configId: String) {
        // Same sentinel rule: a failure posts "-1" to configValuePermission.
        request({ loadPermissionOpenConfiguration(configId) }, {
            configValuePermission.value = "-1"
        })
    }

    /**
     * 获取是否强制升级配置类
     */
    fun getForceUpdateConfiguration(configId: String) {
        // Same sentinel rule: a failure posts "-1" to configValueForceUpdate.
        request({ loadForceUpdateConfiguration(configId) }, {
            configValueForceUpdate.value = "-1"
        })
    }


    /**
     * 获取套餐数据
     */
    fun tcPackage() {
        // The dialog is shown, and the error callback is empty, so a failure leaves tcPackageModel
        // unchanged.
        request(
            {
                // The path is built with ApiUrls.prodOpenSystemUrl. The parser gets
                // typeOf<List<VersionBean>>().javaType, which keeps the element type that a plain
                // List class would lose to erasure. javaType needs the class-level
                // ExperimentalStdlibApi opt-in.
                val response =
                    RxHttp.get(("${ApiUrls.prodOpenSystemUrl("dict/data/type/sd_package")}")).toAwait<List<VersionBean>>(
                        HttpDataResponseParser(typeOf<List<VersionBean>>().javaType)
                    ).await()
                // Reached only when await returns without throwing, so a failed call never assigns
                // here.
                tcPackageModel.value = response
            },
            { }, true, true, "请稍后…"
        )
    }


    /**
     * 获取文案设置列表
     */
    fun getParams() {
        // isShowDialog is false and isShowToast is true, so the fetch runs without a dialog. The
        // error is forwarded into paramsException.
        request(
            {
                // Uses adminOpenSystemUrl, unlike tcPackage's prodOpenSystemUrl, with the nbjk_set
                // dictionary type.
                val response =
                    RxHttp.get(("${ApiUrls.adminOpenSystemUrl("dict/data/type/nbjk_set")}")).toAwait<List<VersionBean>>(
                        HttpDataResponseParser(typeOf<List<VersionBean>>().javaType)
                    ).await()
                paramsModel.value = response
            },
            { paramsException.value = it }, false, true
        )

    }

    /**
     * 获取会员等级列表
     */
    fun getDyParams() {
        // Same shape as getParams, but the error callback is empty, so failures update no field.
        request(
            {
                // Reads the nbjk_dy dictionary type through adminOpenSystemUrl and parses a
                // List<VersionBean> directly.
                val response =
                    RxHttp.get(("${ApiUrls.adminOpenSystemUrl("dict/data/type/nbjk_dy")}")).toAwait<List<VersionBean>>(
                        HttpDataResponseParser(typeOf<List<VersionBean>>().javaType)
                    ).await()
                paramsDyModel.value = response
            },
            { }, false, true
        )

    }


    /**
     *  考场内vip列表查询
     */
    fun getExamPlaceVipList(placeId: Long, parkType: Int) {
        // Delegates to loadExamPlaceVipList with placeId and parkType unchanged, with the dialog
        // shown.
        request(
            { loadExamPlaceVipList(placeId, parkType) },
            { }, true, true, "请稍后…"
        )
    }

    /**
     *  根据商品编号动态获取支付信息
     */
    fun getPayExaminationInfo(
        goodsId: String
    ) {
        // The dialog is shown with the default "请稍后" text, without the ellipsis used elsewhere.
        // The toast flag stays at its default of true.
        request(
            { loadPayExaminationInfo(goodsId) },
            { }, true
        )
    }

    //**********************************************模拟考试 选题相关*********************************************************

    //记录拿到的盲选数据
    var questionList = EventLiveData<List<Question>>()

    //记录拿到的模拟选题数据
    var questionTestList = EventLiveData<List<Question>>()

    /**
     * 根据编号获取试题
     */
    var questionByIdsList = EventLiveData<List<Question>>()
    /**
     * Delegates to loadQuestionListByIds and passes ids as one string.
     */
    fun getQuestionListByIds(ids: String) {
        request(
            { loadQuestionListByIds(ids) },
            { }, true, true, "请稍后…"
        )
    }

    //题目栏目列表
    var mColumnBeanList = EventLiveData<List<ColumnBean>>()

    /**
     * 获取模拟盲选列表
     */
    fun getBlindQuestionList() {
        // Writes questionTestList, the same field that getBlindTestQuestionList and
        // getQuestionTestList write. Whichever call completes last decides what observers see.
        request(
            {
                // This is a list endpoint: HttpListResponseParser wraps the result in
                // HttpResponseList, so the questions come from response.rows, not from the
                // response itself.
                val response = RxHttp.get(
                    ("${ApiUrls.adminStudentUrl("question/se/list")}")
                ).toAwait<HttpResponseList<List<Question>>>(HttpListResponseParser(typeOf<List<Question>>().javaType)).await()
                questionTestList.value = response.rows
            },
            { }, true, true, "请稍后…"
        )

    }

    /**
     * 获取模拟测试列表
     */
    fun getBlindTestQuestionList() {
        request(
            {
                // Here HttpDataResponseParser returns the List<Question> itself, so there is no
                // rows wrapper to unpack.
                val response = RxHttp.get(
                    ("${ApiUrls.adminStudentUrl("question/se/testList")}")
                ).toAwait<List<Question>>(
                    HttpDataResponseParser(typeOf<List<Question>>().javaType)
                ).await()
                questionTestList.value = response
            },
            { }, true, true, "请稍后…"
        )
    }


    /**
     * 获取快速练习题目
     */
    fun getMiQuestionInfoList(category: String, gs: String, subject: String) {
        // Delegates to loadMiQuestionInfoList with category, gs and subject in their given order.
        request(
            { loadMiQuestionInfoList(category, gs, subject) },
            { }, true, true, "请稍后…"
        )
    }

//***************************************************************************************************************
//***********************************************考招相关接口****************************************************
//***************************************************************************************************************

    /**
     * 获取强制练题列表
     */
    fun getQuestionTestList() {

        // Uses ApiUrls.prodStudentUrl and the HttpListResponseParser form, so the result is again
        // taken from rows.
        request(
            {
                val response = RxHttp.get(
                    ("${ApiUrls.prodStudentUrl("three/force/selectTestQuestionInfoNewList")}")
                ).toAwait<HttpResponseList<List<Question>>>(
                    HttpListResponseParser(
                        typeOf<List<Question>>().javaType
                    )
                ).await()
                questionTestList.value = response.rows

            },
            { }, true, true, "请稍后…"
        )
    }


    /**
     * 需要处理异常
     * @param block : 请求体
     * @param isShowDialog:是否显示ProgressDialog
     * @param loadingMessage:ProgressDialog配置

     */
    fun <T> request(
        block: suspend () -> T,
        error: (AppException) -> Unit = { },
        isShowDialog: Boolean = false,
        isShowToast: Boolean = true,
        loadingMessage: String = "请稍后"
    ) = viewModelScope.launch {
        // Runs inside the launched coroutine and reorders the arguments to the overload whose
        // parameters start with isShowDialog. The Job returned by launch is the value of this
        // method.
        request(
            isShowDialog,
            loadingMessage,
            block,
            error,
            isShowToast
        )
    }

    /**
     * 免会员弹框，不需要会员身份
     * @param block : 请求体
     * */
    fun <T> requestWithNoMsg(
        block: suspend () -> T,
        IsShowVip: Boolean = false,
        loadingMessage: String = "请稍后"
    ) = viewModelScope.launch {
        // Forwards to the three-argument requestWithNoMsg overload with IsShowVip first. The
        // return@launch only ends the coroutine body.
        return@launch requestWithNoMsg(IsShowVip, loadingMessage, block)
    }

    /**
     * 处理异常信息：401/403 发往 tokeDeadlineExceptionMsg，500/502 发往 errorMsg
     * @param it:error
     * @param errorException:自定义处理异常处理
     */
    fun dealException(it: Throwable, errorException: (AppException) -> Unit = { }) {
        // Only ParseException supplies getErrorCode. Any other throwable skips the routing and
        // goes straight to the callback.
        if (it is ParseException) {
            // Codes are compared as strings. A code outside 401/403/500/502, such as "404",
            // matches no branch, so only the callback runs.
            when (it.getErrorCode()) {
                "401", "403" -> {
                    // An expired or forbidden token is posted for observers of
                    // getTokeDeadlineExceptionMsg.
                    tokeDeadlineExceptionMsg.value = it.toAppException()
                }
                "500", "502" -> {
                    errorMsg.value = it.toAppException()
                }
            }
            // The callback runs after the routing. For "401", both tokeDeadlineExceptionMsg and
            // errorException receive a converted exception.
            errorException.invoke(it.toAppException())
        } else {
            errorException.invoke(it.toAppException())
        }
    }

    /**
     * 处理异常信息 针对公共展示的taost
     * @param it:error
     * @param errorException:自定义处理异常处理
     * @param isPromt:是否显示提示信息
     */
    fun dealException2(it: Throwable, errorException: (AppException) -> Unit = { }, isPromt: Boolean) {
        // Routes ParseException codes the same way as dealException. The two differ only for other
        // throwables.
        if (it is ParseException) {
            when (it.getErrorCode()) {
                "401", "403" -> {
                    tokeDeadlineExceptionMsg.value = it.toAppException()
                }
                "500", "502" -> {
                    errorMsg.value = it.toAppException()
                }
            }
            errorException.invoke(it.toAppException())
        } else {
            // With isPromt true, a non-ParseException failure is also posted to errorMsg for
            // shared display. With false, only the callback sees it.
            if (isPromt) {
                errorMsg.value = it.toAppException()
            }
            errorException.invoke(it.toAppException())
        }
    }

    /**
     * An inner class, so each instance keeps a reference to its BaseViewModel. Its three event
     * fields are lazy, so each is created on first use.
     */
    inner class UiLoadingChange {
        //加载框对象
        val showDialog by lazy { EventLiveData<String>() }
        //隐藏加载框对象
        val dismissDialog by lazy { EventLiveData<Boolean>() }
        //更新加载框对象
        val updateDialog by lazy { EventLiveData<String>() }

        /**
         * Like the outer getters, this returns the field typed as ProtectedUnPeekLiveData for
         * observers.
         */
        fun getDismissDialog(): ProtectedUnPeekLiveData<Boolean> {
            return dismissDialog
        }

        /**
         * Same narrowing for showDialog, whose String value is the dialog message.
         */
        fun getShowDialog(): ProtectedUnPeekLiveData<String> {
            return showDialog
        }

        /**
         * Same narrowing for updateDialog.
         */
        fun getUpdateDialog(): ProtectedUnPeekLiveData<String> {
            return updateDialog
        }
    }


}
