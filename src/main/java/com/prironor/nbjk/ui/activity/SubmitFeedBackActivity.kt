/*
 * Collects a feedback report (problem or suggestion type, text, phone number and up to three
 * uploaded images) and submits it through FeedBackModel. The add button first asks for permissions
 * and then launches an image picker. Each picked Uri is uploaded separately, and each upload
 * result is appended to fileList. fileList drives the grid, its column count and the flag that
 * limits further picking. Deleting an image asks the model to delete by id, and the matching entry
 * is removed when fileInfoLiveData fires. Submit checks the text fields and joins the uploaded
 * file ids into a comma-separated string.
 */
package com.prironor.nbjk.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.activity.result.contract.ActivityResultContract
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.common.GifSizeFilter
import com.prironor.nbjk.databinding.ActivitySubmitFeedbackLayoutBinding
import com.prironor.nbjk.model.bean.FileBean
import com.prironor.nbjk.permission.PermissionCallback
import com.prironor.nbjk.permission.PermissionHandler
import com.prironor.nbjk.permission.PermissionRequest2
import com.prironor.nbjk.ui.adapter.PicVideoPickAdapter
import com.prironor.nbjk.ui.adapter.base.MediaGridInset
import com.prironor.nbjk.ui.base.activity.BaseVmDbActivity
import com.prironor.nbjk.ui.viewmodel.FeedBackModel
import com.prironor.nbjk.utils.ActivityNavigator
import com.prironor.nbjk.utils.AppUtils
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.Matisse

import java.util.EnumSet

/**
 * Implements the adapter's delete listener, so delete taps in the grid arrive at onDelete.
 */
class SubmitFeedBackActivity : BaseVmDbActivity<FeedBackModel, ActivitySubmitFeedbackLayoutBinding>(),
    PicVideoPickAdapter.OnDeleteListener {

    private lateinit var mAdapter: PicVideoPickAdapter
    /**
     * Holds the uploaded files in arrival order. It is the adapter's list source, and its size
     * caps the picker and sets the grid columns.
     */
    private val fileList = mutableListOf<FileBean>()
    // "1": problem report, "2": suggestion
    private var feedbackType = "1"
    /**
     * Together with uploadedCount, counts the uploads of one pick batch, so the loading dialog
     * closes only when the last result arrives; both are reset on each pick.
     */
    private var uploadTotal = 0
    private var uploadedCount = 0
    /**
     * Holds the id from the latest delete tap until fileInfoLiveData reports back.
     */
    private var selectedFileId: String = ""

    /**
     * Builds the picker through Matisse. It accepts JPEG, PNG, BMP and WEBP only, allows camera
     * capture through the app's FileProvider, and limits the selection to 3 minus the files
     * already held, so with two uploaded only one more can be picked. The input is ignored.
     */
    inner class PickImageUriContract : ActivityResultContract<Any, Pair<List<String>, List<Uri>>>() {
        override fun createIntent(context: Context, input: Any): Intent {
            val intent = Matisse.from(this@SubmitFeedBackActivity).choose(
                EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP), false
            ).countable(true).capture(true)
                .captureStrategy(com.zhihu.matisse.internal.entity.CaptureStrategy(true, AppUtils.fileProviderAuthority, "财仝驾考"))
                .maxSelectable(3 - fileList.size).addFilter(GifSizeFilter(320, 320, 5 * 1024 * 1024))
                .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.dp_120)).restrictOrientation(1).thumbnailScale(0.85f)
                .imageEngine(com.zhihu.matisse.engine.impl.GlideEngine()).setOnSelectedListener { list: List<Uri>, list1: List<String> ->
                    onSelected(
                        list,
                        list1
                    )
                }.showSingleMediaType(true).originalEnable(true).maxOriginalSize(5).autoHideToolbarOnSingleTap(true).setOnCheckedListener { isChecked -> onCheckedChanged2(isChecked) }.forResult()
            return intent
        }

        /**
         * A cancelled or failed pick yields two empty lists, which the launcher callback treats as
         * nothing to upload.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Pair<List<String>, List<Uri>> {
            if (resultCode == RESULT_OK) {
                val pickPathList = Matisse.obtainPathResult(intent)
                val pickUriList = Matisse.obtainResult(intent)
                return Pair(pickPathList, pickUriList)
            }
            return Pair(emptyList(), emptyList())
        }

        private fun onSelected(uriList: List<Uri>, pathList: List<String>) {
            Log.e("onSelected", "onSelected: pathList=$pathList")
        }

        private fun onCheckedChanged2(isChecked: Boolean) {
            Log.e("isChecked", "onCheck: isChecked=$isChecked")
        }
    }


    /**
     * Uploads start only when both the path list and the Uri list are non-empty; the batch size is
     * the Uri count.
     */
    private val pickImageLauncher = registerForActivityResult(PickImageUriContract()) { pair ->
        if (pair.first.isNotEmpty() && pair.second.isNotEmpty()) {
            uploadTotal = pair.second.size
            uploadedCount = 0
            mViewModel.loadingChange.showDialog.value =
                "上传中…"
            pair.second.forEach { uri ->
                mViewModel.uploadFile(this@SubmitFeedBackActivity, uri)
            }
        }
    }

    override fun initData() {

        mViewModel.progressLiveData.observe(this) {

        }

        mViewModel.uploadLiveData.observe(this) {
            fileList.add(it)
            uploadedCount++
            if (uploadedCount >= uploadTotal) {
                mViewModel.loadingChange.dismissDialog.value = true
            }
            refreshImageList()
        }

        // Any error closes the loading dialog and shows its message; the batch counters are left
        // as they were.
        mViewModel.errorLiveData.observe(this) {
            mViewModel.loadingChange.dismissDialog.value = true
            showToast(it.message)
        }

        mViewModel.fileInfoLiveData.observe(this) {
            // The break right after remove is required, because continuing a for-in loop over a
            // list just modified would throw ConcurrentModificationException. Only the first entry
            // with a matching id is removed.
            for (i in fileList) {
                if (i.fileId == selectedFileId) {
                    fileList.remove(i)
                    break
                }
            }
            refreshImageList()
        }

        mViewModel.feedBackLiveData.observe(this) {
            showToast("提交成功")
            ActivityNavigator.finishWithResult(this@SubmitFeedBackActivity)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setModel(mViewModel)

        setupToolbar(title = "提交反馈")

        // Starts true so adding is allowed while no file is held; refreshImageList updates it
        // afterwards.
        mViewModel.flagLiveData.value = true

        mAdapter = PicVideoPickAdapter()
        mAdapter.setDeleteListener(this)

        mDatabind.recyclerView.setHasFixedSize(true)
        mDatabind.recyclerView.setNestedScrollingEnabled(true)
        val spacing = resources.getDimensionPixelSize(R.dimen.dp_10)
        // Spaces the grid items for three columns with a dp_10 gap and no outer edge.
        mDatabind.recyclerView.addItemDecoration(MediaGridInset(3, spacing, false))

        // Each radio sets the other to the opposite state, which fires the other listener; that
        // listener only mirrors the state back. feedbackType changes only on a check, so the pair
        // stays exclusive.
        mDatabind.encounterRadio.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) feedbackType = "1"
            mDatabind.encounterRadio.isChecked = isChecked
            mDatabind.useCommentRadio.isChecked = !isChecked
        }

        mDatabind.useCommentRadio.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) feedbackType = "2"
            mDatabind.useCommentRadio.isChecked = isChecked
            mDatabind.encounterRadio.isChecked = !isChecked
        }

        // The button bound as backButton opens the image picker, behind the permission request.
        mDatabind.backButton.setOnClickListener { onAddImageClick() }

        mDatabind.submitButton.setOnClickListener { onSubmitClick() }

    }

    override fun getLayoutId(): Int = R.layout.activity_submit_feedback_layout

    /**
     * Zero files would give a grid with no columns, so it falls back to one; otherwise the column
     * count equals the file count, so two images give two columns. The adapter is reattached after
     * each layout manager is set.
     */
    private fun updateGridColumns(columns: Int) {
        if (columns <= 0) {
            mDatabind.recyclerView.setLayoutManager(GridLayoutManager(this, 1).apply {
                orientation = RecyclerView.VERTICAL
            })
        } else {
            mDatabind.recyclerView.setLayoutManager(GridLayoutManager(this, columns).apply {
                orientation = RecyclerView.VERTICAL
            })
        }
        mDatabind.recyclerView.adapter = mAdapter
    }

    private fun openImagePicker() {
        pickImageLauncher.launch("")
    }

    private fun refreshImageList() {
        updateGridColumns(fileList.size)
        // The flag turns false at three files, matching the picker's limit of 3 minus the current
        // count.
        mViewModel.flagLiveData.value = fileList.size < 3
        mAdapter.setList(fileList)
    }

    override fun onDelete(id: String) {
        selectedFileId = id
        mViewModel.deleteFile(id)
    }

    /**
     * The picker opens only when all requested permissions are granted. A permanent denial shows
     * the settings dialog, and a plain denial does nothing.
     */
    private fun onAddImageClick() {
        PermissionRequest2.request(
            context = this@SubmitFeedBackActivity,
            callback = object : PermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all) openImagePicker()
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        PermissionHandler.showSettingsDialog(this@SubmitFeedBackActivity, permissions)
                    }
                }
            })
    }

    private fun onSubmitClick() {

        // Only an exactly empty string blocks submission; whitespace-only text passes. The message
        // depends on the selected feedback type.
        if (mDatabind.contentEditText.text.toString() == "") {
            if (feedbackType == "1") {
                showToast("请先输入问题内容")
            } else {
                showToast("请先输入建议内容")
            }
            return
        }

        if (mDatabind.phoneEditText.text.toString() == "") {
            showToast("请输入电话号码")
            return
        }

        // For example, ids "a" and "b" build "a,b," and trimming gives "a,b"; with no files, an
        // empty string is sent.
        var fileIdList=""

        fileList.forEach {
            fileIdList+=it.fileId+","
        }

        // drop the trailing comma
        if (fileIdList.isNotEmpty()) {
            fileIdList = fileIdList.substring(0,fileIdList.length - 1)
        }

        mViewModel.submitFeedBack(
            mDatabind.contentEditText.text.toString(),
            fileIdList,
            mDatabind.phoneEditText.text.toString(),
            feedbackType
        )

    }


}
