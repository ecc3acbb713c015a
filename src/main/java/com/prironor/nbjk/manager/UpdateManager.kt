/*
 * Runs the startup update check against MainModel: checkUpdate subscribes to four LiveData streams
 * and then asks for the app version. Only the app-version handler asks for the question-bank
 * version, and only when the app is current. Both branches write the shared downloadUrl,
 * downloadPath and actionType, and the dialogs report back through the DownloadCallback methods.
 * onDownloadStatus reads actionType to choose between installing the APK and swapping in the
 * downloaded database.
 */
package com.prironor.nbjk.manager

import android.os.Environment
import com.hjq.toast.ToastUtils
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.db.QuestionRepository
import com.prironor.nbjk.dialog.UpdateAppDialog
import com.prironor.nbjk.dialog.UpdateQuesDialog
import com.prironor.nbjk.listener.DownloadCallback
import com.prironor.nbjk.model.bean.QuestionVersionBean
import com.prironor.nbjk.model.bean.VersionBean
import com.prironor.nbjk.ui.activity.MainActivity
import com.prironor.nbjk.ui.viewmodel.MainModel
import com.prironor.nbjk.utils.AppUtils
import java.io.File

/**
 * 首页启动时检测更新：软件有新版本时弹出更新框（强制更新时不能关闭），没有新版本时再检测题库，
 * 服务器题库版本比本地新时弹出题库下载框。下载完成后安装软件，或用新题库替换本地题库
 */
class UpdateManager(private val activity: MainActivity, private val viewModel: MainModel) : DownloadCallback {

    private var updateDialog: UpdateAppDialog.Builder? = null
    private var questionDialog: UpdateQuesDialog.Builder? = null

    private var downloadUrl = ""
    private var downloadPath = ""
    private var versionRemark = ""

    // "1" 下载题库，"2" 软件升级
    private var actionType = "2"

    /**
     * Observers are attached before checkAppVersion so no result is missed; each further call
     * attaches another set, and every set reacts to the same events.
     */
    fun checkUpdate() {
        viewModel.versionEvent.observe(activity) { onAppVersionLoaded(it) }
        viewModel.versionListLive.observe(activity) { onQuestionVersionLoaded(it) }
        viewModel.downloadProgress.observe(activity) {
            updateDialog?.setProgress(it)
            questionDialog?.setProgress(it)
        }
        viewModel.downloadStatus.observe(activity) { onDownloadStatus(it) }
        viewModel.checkAppVersion()
    }

    private fun onAppVersionLoaded(versions: List<VersionBean>) {
        // A label missing from the list leaves its value empty; an empty or non-numeric
        // version_code becomes 0 and counts as up to date.
        var versionCode = ""
        var versionPath = ""
        versions.forEach { versionBean ->
            when (versionBean.dictLabel) {
                "version_code" -> versionCode = versionBean.dictValue
                "version_path" -> versionPath = versionBean.dictValue
                "version_remark" -> versionRemark = versionBean.dictValue
            }
        }
        // Example: server 105 against local 104 shows the dialog; server 104 or "abc" goes on to
        // the question-bank check.
        if ((versionCode.toLongOrNull() ?: 0) <= AppUtils.versionCode) {
            // 软件已是最新，再检测题库
            viewModel.fetchVersionInfo()
            return
        }
        actionType = "2"
        downloadUrl = versionPath
        // The file keeps the name after the last slash, so a path ending "/nbjk_2.apk" saves as
        // nbjk_2.apk in the app's Documents folder; a path without a slash is used whole as the
        // name.
        downloadPath = activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!.path + "/" +
                versionPath.substring(versionPath.lastIndexOf("/") + 1)
        updateDialog = UpdateAppDialog.Builder(activity).apply {
            setUpdateTitle("发现新版本")
            setUpdateContent(versionRemark)
            // 强制更新时不显示关闭按钮
            setCloseVisible(AppSettings.getForceUpdate())
            setDownloadListener(this@UpdateManager)
            show()
        }
    }

    private fun onQuestionVersionLoaded(versions: List<VersionBean>) {
        val bean = QuestionVersionBean()
        versions.forEach { versionBean ->
            when (versionBean.dictLabel) {
                "version_num" -> bean.versionNum = versionBean.dictValue
                "down_path" -> bean.downPath = versionBean.dictValue
            }
        }
        val localVersion = QuestionRepository(activity).queryVersion()
        // Both versions are parsed as numbers, with non-numeric ones taken as 0: server "20"
        // against local "19" opens the dialog, and equal versions return without one.
        if ((bean.versionNum.toLongOrNull() ?: 0) <= (localVersion.toLongOrNull() ?: 0)) return
        actionType = "1"
        downloadUrl = bean.downPath
        // The download lands in a separate update_ file in the databases folder, not on the open
        // database; replaceDatabase swaps it in afterwards.
        downloadPath = activity.getDatabasePath("update_" + AppUtils.databaseName).path
        questionDialog = UpdateQuesDialog.Builder(activity).apply {
            showDownloadReady()
            setQuesVersion("新题库版本：${bean.versionNum}（当前：$localVersion）")
            setDownloadListener(this@UpdateManager)
            show()
        }
    }

    override fun onDownloaded(type: String) {
        // The dialog passes its own type, which overrides the one set when the dialog was built
        // and picks the branch in onDownloadStatus.
        actionType = type
        viewModel.download(downloadUrl, downloadPath)
    }

    private fun onDownloadStatus(status: String) {
        // Any status other than "1" is a failure.
        if (status != "1") {
            ToastUtils.show("下载失败, 稍后重试")
            updateDialog?.dismissAndClear()
            updateDialog = null
            questionDialog?.dismiss()
            questionDialog = null
            return
        }
        if (actionType == "2") {
            AppSettings.versionRemark = versionRemark
            AppUtils.installApk(activity, downloadPath)
            // 强制更新时更新框留在首页，未安装就不能继续使用
            if (AppSettings.getForceUpdate() != "1") {
                updateDialog?.dismissAndClear()
                updateDialog = null
            }
        } else if (QuestionRepository(activity).replaceDatabase(File(downloadPath))) {
            questionDialog?.showDownloadFinished()
        } else {
            ToastUtils.show("题库更新失败")
            questionDialog?.dismiss()
            questionDialog = null
        }
    }

    override fun cancelDownload() {
        viewModel.disposeDisposable()
    }
}
