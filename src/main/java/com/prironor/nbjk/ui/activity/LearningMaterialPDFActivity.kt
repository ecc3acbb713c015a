/*
 * Shows one PDF study material and lets the user save it or have it sent by mail. When the view
 * model delivers the material list, a viewer is built for the chosen URL, with this activity
 * passed in as its download listener. The download callbacks update the loading dialog and, on
 * success, give the viewer a pager adapter and add it to the layout. Both buttons do nothing until
 * that list has set fileUrl. Saving first asks for permissions, and the view model reports the
 * outcome through downloadResult.
 */
package com.prironor.nbjk.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.money.NiuBiJiaKao.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.prironor.nbjk.R.id.downloadFileFl
import com.prironor.nbjk.R.id.materialPdfLi
import com.prironor.nbjk.R.id.sendMailFl
import com.prironor.nbjk.dialog.BaseDialog
import com.prironor.nbjk.dialog.MailAddressInputDialog
import com.prironor.nbjk.dialog.TextInputListener
import com.prironor.nbjk.model.bean.VersionBean
import com.prironor.nbjk.pdf.adapter.PDFPagerAdapter
import com.prironor.nbjk.pdf.remote.PdfDownloader
import com.prironor.nbjk.permission.PermissionCallback
import com.prironor.nbjk.permission.PermissionHandler
import com.prironor.nbjk.permission.PermissionRequest2
import com.prironor.nbjk.ui.base.activity.BaseActivity
import com.prironor.nbjk.ui.viewmodel.LearningModel
import com.prironor.nbjk.utils.FileUtils
import com.prironor.nbjk.widget.NoCrashPdfViewPager2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class LearningMaterialPDFActivity :
    BaseActivity<LearningModel>(),
    PdfDownloader.DownloadListener2,
    TextInputListener {

    //pdf阅读View
    private var pager: NoCrashPdfViewPager2? = null
    /**
     * Set only when permission is granted, just before the download starts, so the success toast
     * can show where the file was written.
     */
    private var filePath: String = ""
    /**
     * Kept so that a newer material list can cancel a viewer creation that is still waiting.
     */
    private var viewerJob: Job? = null
    /**
     * Stays empty until the material list arrives, and both click handlers return early while it
     * is empty.
     */
    var fileUrl: String = ""
    /**
     * Replaced by the title extra or the first label, and used as the base name of the saved file.
     */
    var materialName = "电子资料"
    override fun createObserver() {

        viewModel.downloadResult.observe(this) { it ->
            onDownloadResult(it)
        }

        viewModel.resultMsg.observe(this) { it ->
            showResultMsg(it)
        }

        viewModel.materialList.observe(this) { it ->
            onVersionLoaded(it)
        }
    }

    private fun onDownloadResult(it: String) {
        // The string "1" means success; any other string is shown to the user as the failure
        // reason.
        if (it == "1") {
            showToast("资料已下载到:" + filePath)
        } else {
            showToast("下载资料失败:" + it)
        }
    }

    private fun showResultMsg(it: String) {
        showToast(it)
    }

    private fun onVersionLoaded(it: List<VersionBean>) {
        // The material tapped in the list comes in the url and title extras; without them the
        // first entry is used. Its label names the saved file and its value is the PDF URL.
        if (it.size > 0) {
            materialName = intent.getStringExtra("title") ?: it.get(0).dictLabel
            fileUrl = intent.getStringExtra("url") ?: it.get(0).dictValue

            // A second list that arrives within the 300 ms wait replaces the pending creation, so
            // a second viewer is not built.
            viewerJob?.cancel()
            viewerJob = lifecycleScope.launch {
                delay(300)
                viewModel.loadingChange.showDialog.postValue("正在加载PDF…")
                // The viewer is only created here and is not added to the layout until onSuccess,
                // which relies on it being non-null.
                pager = NoCrashPdfViewPager2(this@LearningMaterialPDFActivity, fileUrl, this@LearningMaterialPDFActivity)
            }

        } else {
            showToast("暂无学习资料")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupToolbar("电子资料")
        // The result arrives through the materialList observer, which then sets fileUrl.
        viewModel.loadMaterials()

        /** 下载文件 */
        findViewById<FrameLayout>(downloadFileFl)!!.setOnClickListener { view->
            onDownloadClick(view)
        }


        /** 邮件发送 */
        findViewById<FrameLayout>(sendMailFl)!!.setOnClickListener { view->
            onSendMailClick(view)
        }


    }

    private fun onSendMailClick(view: View) {

        if (android.text.TextUtils.isEmpty(fileUrl)) return


        // The width is 80% of the screen, so a 1080 px screen gives an 864 px dialog; confirming
        // calls onConfirm on this activity.
        MailAddressInputDialog.Builder(activityRef.get())
            .setWidth((QMUIDisplayHelper.getScreenWidth(activityRef.get()) * 0.8).toInt())
            .setGravity(Gravity.CENTER)
            .setAnimStyle(R.style.IOSAnimStyle)
            .setListener(this).show()
    }

    private fun onDownloadClick(view: View) {
        if (android.text.TextUtils.isEmpty(fileUrl)) return

        val permissionCallback = object : PermissionCallback {
            override fun onGranted(granted: List<String>, allGranted: Boolean) {
                // For example, materialName 电子资料 gives downloadDir/电子资料.pdf, so two materials with
                // the same name write to the same path.
                filePath = FileUtils.downloadDir + "/" + materialName + ".pdf"
                viewModel.downloadFile(fileUrl, filePath)
            }

            override fun onDenied(denied: List<String>, anyPermanentlyDenied: Boolean) {
                // A plain denial does nothing; settings open only when some permission can no
                // longer be requested in-app.
                if (anyPermanentlyDenied) {
                    PermissionHandler.openSettings(this@LearningMaterialPDFActivity, denied)
                }
            }
        }
        val permissions = PermissionRequest2.permissions
        PermissionRequest2.request(this, permissionCallback, *permissions)

    }

    /**
     * 下载PDF的回调
     */
    override fun onSuccess(filePath: String?, msg: String?) {
        // Closes the dialog that onVersionLoaded opened before the viewer was created.
        viewModel.loadingChange.dismissDialog.postValue(false)

        var fileName: String = ""
        if (fileUrl.contains("/")) {
            val split = fileUrl.split("/")
            fileName = split.get(split.size - 1)
        }

        val adapter = PDFPagerAdapter(this, fileName)
        pager!!.adapter = adapter
        val lp: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        val layout = findViewById<LinearLayout>(materialPdfLi)!!
        // The viewer fills materialPdfLi only after the download succeeds, so nothing is shown
        // before that.
        layout.addView(pager, lp)
    }

    /**
     * 下载异常回调
     */
    override fun onError(throwable: Exception?) {
        viewModel.loadingChange.dismissDialog.postValue(false)
        showToast("学习资料下载异常")
    }

    /**
     * 下载进度回调
     */
    override fun onProgress(progress: Int, max: Int) {
        try {
            // For example, progress 512 of 2048 gives 51200.0 / 2048 = 25. When both values are 0
            // the result is NaN, roundToInt throws, and the catch skips that update.
            val progressValue =
                ((progress * 100).toDouble() / max).roundToInt()
            viewModel.loadingChange.updateDialog.postValue("正在加载${progressValue}%…")

        } catch (e: java.lang.Exception) {
        }
    }

    override fun onCancel(dialog: BaseDialog?) {
        super<TextInputListener>.onCancel(dialog)
    }

    override fun onConfirm(dialog: BaseDialog?, content: String?) {
        // Requires a non-null address and a "code" intent extra; both are asserted non-null.
        viewModel.sendMail(content!!, intent.getStringExtra("code")!!)
    }


    override fun getLayoutId(): Int = R.layout.activity_learning_material_pdf_layout

    override fun onDestroy() {
        (pager?.adapter as? PDFPagerAdapter)?.close()
        super.onDestroy()
    }

}
