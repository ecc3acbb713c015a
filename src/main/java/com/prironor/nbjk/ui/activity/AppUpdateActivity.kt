/*
 * Shows the installed app version, the question-data version and the saved release notes, and asks
 * the server for a newer build when the check row is tapped. The view model's version list is
 * scanned for code, path and remark entries. A code higher than the installed one opens an update
 * dialog that reports back to this activity as its download listener. onDownloaded then downloads
 * the APK into the app's documents folder, and the status live data calls it again with "2" to
 * install the file once it exists. Download progress is forwarded to the open dialog.
 */
package com.prironor.nbjk.ui.activity

import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.prironor.nbjk.R
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.db.QuestionRepository
import com.prironor.nbjk.dialog.UpdateAppDialog
import com.prironor.nbjk.dialog.UpdateQuesDialog
import com.prironor.nbjk.databinding.ActivityAppupdateLayoutBinding
import com.prironor.nbjk.ext.setOnBackClick
import com.prironor.nbjk.listener.DownloadCallback
import com.prironor.nbjk.ui.base.activity.BaseVmDbActivity
import com.prironor.nbjk.ui.viewmodel.AppUpdateViewModel
import com.prironor.nbjk.utils.AppUtils
import java.io.File

/**
 * 软件更新
 */
class AppUpdateActivity : BaseVmDbActivity<AppUpdateViewModel, ActivityAppupdateLayoutBinding>(),
    DownloadCallback {

    private var updateDialog: UpdateAppDialog.Builder? = null
    private var questionDialog: UpdateQuesDialog.Builder? = null

    private var apkUrl = ""
    private var apkPath = ""
    private var autoCheck = true
    private var manualCheck = true

    /**
     * Created on first use in initView, from the activity the base class holds in activityRef.
     */
    private val dbHelper by lazy {
        QuestionRepository(activityRef.get())
    }

    private var versionRemark = ""

    private var actionType = "1"

    override fun getLayoutId() = com.money.NiuBiJiaKao.R.layout.activity_appupdate_layout

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.MyTopBarLayout)!!.findViewById<FrameLayout>(R.id.flBack)!!
            .setOnBackClick { finish() }
        findViewById<View>(R.id.MyTopBarLayout)!!.findViewById<TextView>(R.id.tv_toolbar)!!
            .text = "软件更新"
        dataBinding.userOrgVersionTv.text = AppUtils.getVersionName().toString()
        dataBinding.dataVersionTv.text = dbHelper.queryVersion()
        dataBinding.versionRemarkTv.text = AppSettings.versionRemark

        findViewById<LinearLayoutCompat>(R.id.checkforupdates)!!.setOnClickListener {
            checkUpdate(false)
        }
    }

    override fun initData() {
        viewModel.versionLiveData.observe(this) { versions ->
            getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.let {
                // The trailing slash lets the file name taken from the URL be appended directly to
                // form the full path.
                val cacheDir = it.path + "/"
                var versionCode = ""
                var versionPath = ""
                // Labels that appear more than once keep their last value; labels that are missing
                // leave the variable as "".
                versions.forEach { versionBean ->
                    if (versionBean.dictLabel == "version_code") {
                        versionCode = versionBean.dictValue
                    }
                    if (versionBean.dictLabel == "version_path") {
                        versionPath = versionBean.dictValue
                    }
                    if (versionBean.dictLabel == "version_remark") {
                        versionRemark = versionBean.dictValue
                    }
                }
                // toLong() throws for an empty or non-numeric code, which the catch below turns
                // into a parse-error toast.
                try {
                    if (versionCode.toLong() > AppUtils.versionCode) {
                        apkUrl = versionPath
                        // Keeps only what follows the last slash, so a path of "dl/v2/app.apk"
                        // stores "app.apk" under cacheDir.
                        val apkPath = versionPath.substring(versionPath.lastIndexOf("/") + 1, versionPath.length)
                        this@AppUpdateActivity.apkPath = cacheDir + apkPath

                        updateDialog = UpdateAppDialog.Builder(this).apply {
                            setUpdateTitle("发现新版本")
                            setUpdateContent(versionRemark)
                            setDownloadListener(this@AppUpdateActivity)
                            show()
                        }
                    } else if (!manualCheck) { // 手动检测时提示
                        showToast("当前版本是最新版本无需更新")
                    }
                } catch (e: Exception) {
                    Log.e("Exception", "$e")
                    showToast("解析版本异常, 稍后重试")
                }
            }
        }
    }

    override fun createObserver() {
        viewModel.progressLiveData.observe(this) {
            updateDialog?.setProgress(it)
        }
        viewModel.statusLiveData.observe(this) {
            // "1" means the file is complete, and it is routed into the install branch of
            // onDownloaded by passing "2".
            if (it == "1") { // 下载完成，安装
                onDownloaded("2")
            } else {
                showToast("下载失败, 稍后重试")
                updateDialog?.let { dialog ->
                    dialog.dismiss()
                    updateDialog = null
                }
            }
        }
    }

    /**
     * Type "1" always starts a download; any other type installs the file if it is already present
     * and downloads it only when it is missing.
     */
    override fun onDownloaded(type: String) {
        actionType = type
        if (type == "1") { // 下载数据
            if (TextUtils.isEmpty(apkUrl) || TextUtils.isEmpty(apkPath)) {
                showToast("下载异常")
                questionDialog?.let {
                    it.dismiss()
                    questionDialog = null
                }
                return
            }
            viewModel.downloadApk(apkUrl, apkPath)
        } else { // 软件升级
            val apkFile = File(apkPath)
            // An existing file is installed straight away, and its release notes are saved so the
            // next visit shows them in versionRemarkTv.
            if (apkFile.exists()) {
                AppUtils.installApk(this, apkPath)
                updateDialog?.let {
                    it.dismiss()
                    updateDialog = null
                }
                AppSettings.versionRemark = versionRemark
                return
            }

            if (TextUtils.isEmpty(apkUrl) || TextUtils.isEmpty(apkPath)) {
                showToast("下载异常")
                updateDialog?.let {
                    it.dismiss()
                    updateDialog = null
                }
                return
            }
            viewModel.downloadApk(apkUrl, apkPath)
        }
    }

    private fun checkUpdate(autoCheck: Boolean) {
        // The argument is stored in manualCheck; the button passes false, which makes a "no
        // update" result show a toast.
        this.manualCheck = autoCheck
        viewModel.checkAppVersion()
    }

    override fun cancelDownload() {
        viewModel.cancelDownload()
    }
}
