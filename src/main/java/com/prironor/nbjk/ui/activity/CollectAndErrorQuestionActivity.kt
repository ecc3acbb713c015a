/*
 * Shows and manages a local table of wrong and collected questions in three tabs chosen by
 * viewModel.keyword: "1" for wrong questions and "2" for collected ones, both under
 * CarTypeUtils.subjectType2, and "3" for collected ones stored under subject "9". loadCounts and
 * loadAllCollect run greenDAO queries to build counts and comma-joined id strings, and cache them
 * in fields. A tab switch shows the cached count in tvCollectTitle. Menu items send merge, backup
 * or restore requests through the view model, and observers write the server's lists back into the
 * table and recount the current tab. The practice buttons pass the current tab's id string to
 * TrainExerciseActivity, and a feed ad is created in initView and destroyed in onDestroy.
 */
package com.prironor.nbjk.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import com.drake.channel.receiveEvent
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.application.SDApplication
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.databinding.ActivityCollectAndErrorLayoutBinding
import com.prironor.nbjk.dialog.BaseDialog
import com.prironor.nbjk.dialog.ConfirmDialog
import com.prironor.nbjk.dialog.DialogLifecycleListener
import com.prironor.nbjk.dialog.GenericDialogListener
import com.prironor.nbjk.dialog.MenuDialog
import com.prironor.nbjk.event.SyncEvent
import com.prironor.nbjk.ext.getAssignQuestion
import com.prironor.nbjk.greendao.CollectOrErrorQuestionModelDao
import com.prironor.nbjk.manager.FeedAdManager
import com.prironor.nbjk.model.CollectOrErrorQuestionModel
import com.prironor.nbjk.model.bean.UploadQuestionBean
import com.prironor.nbjk.ui.base.activity.BaseVmDbActivity
import com.prironor.nbjk.ui.viewmodel.CollectOrErrorModel
import com.prironor.nbjk.utils.AppUtils
import com.prironor.nbjk.utils.CarTypeUtils
import com.prironor.nbjk.utils.Clock
import com.prironor.nbjk.utils.putPairExtras

/**
 * Every query in this activity filters on the subject field, so subject must be set before
 * loadCounts or any menu action runs. initView and the tab switches set it.
 */
class CollectAndErrorQuestionActivity : BaseVmDbActivity<CollectOrErrorModel, ActivityCollectAndErrorLayoutBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_collect_and_error_layout

    /**
     * lateinit: onDestroy calls destroyAds on it, so initView must have assigned it first.
     * Otherwise accessing it throws UninitializedPropertyAccessException.
     */
    private lateinit var mMediationFeedLoadManager: FeedAdManager

    /**
     * Cached sizes of the last query for each tab. A tab switch shows one of these without
     * touching the database.
     */
    var collectCount: Int = 0
    var errorCount: Int = 0
    var allCollectCount: Int = 0

    /**
     * Question ids joined by commas with no trailing comma, for example "3,5", or "" when there
     * are none. The practice methods test these for emptiness and send them as the "ids" extra.
     */
    var collectIds: String = ""
    var errorIds: String = ""
    private var allCollectIds: String = ""

    /**
     * Either CarTypeUtils.subjectType2 or "9". It is used as the QuestionKm filter in queries and
     * stored in the answer field of rows inserted from server results.
     */
    var subject: String = ""


    /**
     * 数据库Helper类
     */
    val collectOrErrorQuestionModelDao: CollectOrErrorQuestionModelDao?
            by lazy { SDApplication.application.mDaoSession?.collectOrErrorQuestionDao }

    /**
     * Rebuilds both collect and error caches for the current subject, then the all-collect cache.
     * It runs at start and on every SyncEvent.
     */
    fun loadCounts() {
        collectIds = ""
        errorIds = ""
        // Ordered by collect timestamp ascending, so the id string keeps that order when it is
        // passed to practice.
        val collectList = collectOrErrorQuestionModelDao!!.queryBuilder()
            .where(CollectOrErrorQuestionModelDao.Properties.QuestionKm.eq(this@CollectAndErrorQuestionActivity.subject))
            .where(CollectOrErrorQuestionModelDao.Properties.QuestionIsCollect.eq("1"))
            .orderAsc(CollectOrErrorQuestionModelDao.Properties.TimeStampCollect)
            .build().list()
        // Each id is appended with a trailing comma. For rows 3 and 5 this gives "3,5,".
        for (item in collectList) {
            collectIds += item.questionId + ","
        }
        // Drops the final comma, so "3,5," becomes "3,5". An empty result stays "" because it has
        // no comma, and substring is never called on an empty string.
        if (collectIds.contains(",")) {
            collectIds = collectIds.substring(0, collectIds.length - 1)
        }
        collectCount = collectList.size

        // The same steps as above for error rows, ordered by error timestamp.
        val errorList = collectOrErrorQuestionModelDao!!.queryBuilder()
            .where(CollectOrErrorQuestionModelDao.Properties.QuestionKm.eq(this@CollectAndErrorQuestionActivity.subject))
            .where(CollectOrErrorQuestionModelDao.Properties.QuestionIsError.eq("1"))
            .orderAsc(CollectOrErrorQuestionModelDao.Properties.TimeStampError)
            .build().list()
        for (item in errorList) {
            errorIds += item.questionId + ","
        }
        if (errorIds.contains(",")) {
            errorIds = errorIds.substring(0, errorIds.length - 1)
        }
        errorCount = errorList.size

        // Keeps the keyword "3" cache in step even when subject is not "9" at this moment, since
        // loadAllCollect uses the fixed "9" filter.
        loadAllCollect()
    }

    /**
     * Rebuilds the all-collect id list and count, the same way loadCounts does the other two.
     */
    private fun loadAllCollect() {
        // Emptied first because the loop below appends, so a second call would otherwise repeat
        // the ids.
        allCollectIds = ""
        // Uses a fixed "9" instead of subject, so it returns the same rows whichever tab is
        // active.
        val allCollectList = collectOrErrorQuestionModelDao!!.queryBuilder()
            .where(CollectOrErrorQuestionModelDao.Properties.QuestionKm.eq("9"))
            .where(CollectOrErrorQuestionModelDao.Properties.QuestionIsCollect.eq("1"))
            .orderAsc(CollectOrErrorQuestionModelDao.Properties.TimeStampCollect)
            .build().list()
        for (item in allCollectList) {
            allCollectIds += item.questionId + ","
        }
        if (allCollectIds.contains(",")) {
            allCollectIds = allCollectIds.substring(0, allCollectIds.length - 1)
        }
        allCollectCount = allCollectList.size
    }

    /**
     * Registers every listener for the view model's results and the sync event. Each listener
     * writes to the same DAO and cached fields that the menu handlers read.
     */
    override fun createObserver() {
        // Any SyncEvent posted through the channel triggers a full recount. The title text is not
        // updated here.
        receiveEvent<SyncEvent> {
            loadCounts()
        }


        // 收藏，错题
        viewModel.combineResult.observe(
            this@CollectAndErrorQuestionActivity, { result ->
                if (viewModel.keyword.get() == "1") {
                    // After a merge response, every local error row for this subject is cleared
                    // before the server list is loaded again. loadWrong's false argument differs
                    // from the true passed by the restore menu item.
                    val errorList = collectOrErrorQuestionModelDao!!.queryBuilder()
                        .where(CollectOrErrorQuestionModelDao.Properties.QuestionIsError.eq("1"))
                        .where(CollectOrErrorQuestionModelDao.Properties.QuestionKm.eq(this@CollectAndErrorQuestionActivity.subject))
                        .build().list()
                    // A row with optionC "1" is kept and only its optionD is set to "0". Any other
                    // row is deleted, so a question is removed only when the other flag is not
                    // set.
                    for (item in errorList) {
                        if (item.optionC == "1") {
                            item.optionD = "0"
                            collectOrErrorQuestionModelDao?.update(item)
                        } else {
                            collectOrErrorQuestionModelDao?.delete(item)
                        }
                    }
                    // The server's list is expected to return through questionList2, which writes
                    // rows back into the table.
                    viewModel.loadWrong(
                        this@CollectAndErrorQuestionActivity.subject,
                        false
                    )
                } else {
                    // The mirror image of the error branch: a row with optionD "1" is kept with
                    // optionC set to "0", and any other row is deleted. Keywords "2" and "3" both
                    // take this branch.
                    val collectList = collectOrErrorQuestionModelDao!!.queryBuilder()
                        .where(CollectOrErrorQuestionModelDao.Properties.QuestionIsCollect.eq("1"))
                        .where(CollectOrErrorQuestionModelDao.Properties.QuestionKm.eq(this@CollectAndErrorQuestionActivity.subject))
                        .build().list()
                    for (item in collectList) {
                        if (item.optionD == "1") {
                            item.optionC = "0"
                            collectOrErrorQuestionModelDao?.update(item)
                        } else {
                            collectOrErrorQuestionModelDao?.delete(item)
                        }
                    }
                    viewModel.loadCollect(
                        this@CollectAndErrorQuestionActivity.subject,
                        false
                    )
                }
            })

        // On this error only the loading dialog is hidden. The message is not shown to the user.
        viewModel.errorMsg2.observe(
            this@CollectAndErrorQuestionActivity,
            { msg ->
                viewModel.loadingChange.dismissDialog.postValue(false)
            })

        // Receives the server list after a merge or a restore and runs the write, recount and
        // failure steps in order through getAssignQuestion.
        viewModel.questionList2.observe(
            this@CollectAndErrorQuestionActivity,
            { result ->
                // The id strings are appended to with +=, so each is emptied just before it is
                // rebuilt for the current tab, or ids would repeat, e.g. "3,5" becoming "3,53,5".
                // An empty server result only zeroes the current tab's count, ids and title and
                // hides the loading dialog; no row is written or removed here. Any local cleanup
                // has already happened in the merge or restore step.
                if (result.isEmpty()) {
                    if (viewModel.keyword.get() == "1") {
                        errorCount = 0
                        errorIds = ""
                        dataBinding.tvCollectTitle.text = errorCount.toString()
                        showToast("同步成功, 线上未保存任何错题")
                    } else if (viewModel.keyword.get() == "2") {
                        collectCount = 0
                        collectIds = ""
                        dataBinding.tvCollectTitle.text = collectCount.toString()
                        showToast("同步成功, 线上未保存任何收藏题")
                    } else {
                        allCollectCount = 0
                        allCollectIds = ""
                        dataBinding.tvCollectTitle.text = allCollectCount.toString()
                        showToast("同步成功, 线上未保存任何收藏题")
                    }
                    viewModel.loadingChange.dismissDialog.postValue(false)

                    return@observe
                }
                // The first block writes server results into the table, the second rebuilds the id
                // list and count for the current tab, and the third shows the failure message and
                // hides the loading dialog. Keyword "3" takes the collect branch when writing and
                // has its own branch when rebuilding.
                viewModel.getAssignQuestion({
                    for (item in result) {

                        // Looks up the local row by question id and current subject. Only the
                        // first match is used, so a second row for the same pair is never touched.
                        val dbList = collectOrErrorQuestionModelDao!!.queryBuilder()
                            .where(CollectOrErrorQuestionModelDao.Properties.QuestionId.eq(item.id.toString()))
                            .where(CollectOrErrorQuestionModelDao.Properties.QuestionKm.eq(this@CollectAndErrorQuestionActivity.subject))
                            .build().list()

                        // Error branch. An existing row is changed only when its optionC is "1":
                        // optionD becomes "1" and createTime takes the server timestamp. A row
                        // found with any other optionC is left unchanged.
                        if (viewModel.keyword.get() == "1") {
                            if (dbList.size > 0) {
                                if (dbList[0].optionC == "1") {
                                    dbList[0].optionD = "1"
                                    dbList[0].createTime = item.timestamp
                                    collectOrErrorQuestionModelDao?.update(dbList[0])
                                }
                            } else {
                                // A new error row gets optionD "1", optionC "0", and the server
                                // timestamp as createTime. updateTime is set to 0 here.
                                val errQ = CollectOrErrorQuestionModel()
                                errQ.questionId = item.id.toString()
                                errQ.optionA = ""
                                errQ.optionD = "1"
                                errQ.optionC = "0"
                                // The subject and openId are stored in answer and title, and the
                                // fields are used as they stand.
                                errQ.answer = subject
                                errQ.createTime = item.timestamp
                                errQ.updateTime = 0L
                                errQ.title = AppSettings.openId
                                collectOrErrorQuestionModelDao!!.insert(errQ)
                            }
                        } else {
                            // Collect branch. An existing row is changed only when its optionD is
                            // "1": optionC becomes "1" and updateTime takes the server timestamp.
                            if (dbList.size > 0) {
                                if (dbList[0].optionD == "1") {
                                    dbList[0].optionC = "1"
                                    dbList[0].updateTime = item.timestamp
                                    collectOrErrorQuestionModelDao?.update(dbList[0])
                                }
                            } else {
                                // A new collect row gets optionC "1", optionD "0", and the server
                                // timestamp as updateTime. createTime is left at its default here.
                                val col = CollectOrErrorQuestionModel()
                                col.questionId = item.id.toString()
                                col.optionA = ""
                                col.optionD = "0"
                                col.optionC = "1"
                                col.updateTime = item.timestamp
                                col.answer = subject
                                col.title = AppSettings.openId
                                collectOrErrorQuestionModelDao!!.insert(col)
                            }
                        }

                    }

                }, {

                    // Keyword "1" rebuilds only the error list, "2" the collect list for the
                    // current subject, and "3" the all-collect list.
                    if (viewModel.keyword.get() == "1") {
                        // The same query, ordering and comma trimming as loadCounts, limited to
                        // the error tab so the other caches stay as they were.
                        val errorList = collectOrErrorQuestionModelDao!!.queryBuilder()
                            .where(CollectOrErrorQuestionModelDao.Properties.QuestionIsError.eq("1"))
                            .where(CollectOrErrorQuestionModelDao.Properties.QuestionKm.eq(this@CollectAndErrorQuestionActivity.subject))
                            .orderAsc(CollectOrErrorQuestionModelDao.Properties.TimeStampError)
                            .build().list()
                        errorIds = ""
                        for (item in errorList) {
                            errorIds += item.questionId + ","
                        }
                        if (errorIds.contains(",")) {
                            errorIds = errorIds.substring(0, errorIds.length - 1)
                        }
                        errorCount = errorList.size
                    } else if (viewModel.keyword.get() == "2") {
                        // Rebuilds only the collect cache for the current subject.
                        val collectList = collectOrErrorQuestionModelDao!!.queryBuilder()
                            .where(CollectOrErrorQuestionModelDao.Properties.QuestionKm.eq(this@CollectAndErrorQuestionActivity.subject))
                            .where(CollectOrErrorQuestionModelDao.Properties.QuestionIsCollect.eq("1"))
                            .orderAsc(CollectOrErrorQuestionModelDao.Properties.TimeStampCollect)
                            .build().list()
                        collectIds = ""
                        for (item in collectList) {
                            collectIds += item.questionId + ","
                        }
                        if (collectIds.contains(",")) {
                            collectIds = collectIds.substring(0, collectIds.length - 1)
                        }
                        collectCount = collectList.size
                    } else {
                        // Keyword "3" reuses loadAllCollect, which always queries subject "9".
                        loadAllCollect()
                    }

                    // The title shows the count of the tab that was just rebuilt. For keyword "2"
                    // with 4 matching rows, "4" is shown.
                    val s = if (viewModel.keyword.get() == "1") {
                        errorCount.toString()
                    } else if (viewModel.keyword.get() == "2") {
                        collectCount.toString()
                    } else {
                        allCollectCount.toString()
                    }
                    dataBinding.tvCollectTitle.text = s
                    showToast("同步成功")
                    viewModel.loadingChange.dismissDialog.postValue(false)
                }, {
                    // The failure path shows the error message and hides the loading dialog. Rows
                    // written before the failure stay in the table.
                    showToast(it.message)
                    viewModel.loadingChange.dismissDialog.postValue(false)
                })
            })

        // A backup result only shows a success toast. Counts and id strings are not recomputed.
        viewModel.bakResult.observe(
            this@CollectAndErrorQuestionActivity,
            { result ->
                showToast("上传成功")
            })

        // Type "4" clears error rows and type "5" clears collect rows for the current subject. Any
        // other type changes nothing.
        viewModel.cleanState.observe(
            this@CollectAndErrorQuestionActivity,
            { result ->
                if (result.type == "4") {
                    // Uses the same keep-or-delete rule as the merge path, so a question that also
                    // carries the other flag survives with only this flag cleared.
                    val errorList = collectOrErrorQuestionModelDao!!.queryBuilder()
                        .where(CollectOrErrorQuestionModelDao.Properties.QuestionKm.eq(this@CollectAndErrorQuestionActivity.subject))
                        .where(CollectOrErrorQuestionModelDao.Properties.QuestionIsError.eq("1"))
                        .build().list()
                    for (item in errorList) {
                        if (item.optionC == "1") {
                            item.optionD = "0"
                            collectOrErrorQuestionModelDao?.update(item)
                        } else {
                            collectOrErrorQuestionModelDao?.delete(item)
                        }
                    }
                    showToast("清空错题完成")
                    // The cache and title are zeroed directly instead of being queried again,
                    // since every matching row was just cleared.
                    errorCount = 0
                    dataBinding.tvCollectTitle.text = errorCount.toString()
                    errorIds = ""
                }

                if (result.type == "5") {
                    // Collect counterpart: a row with optionD "1" keeps only its optionC changed
                    // to "0", and any other row is deleted.
                    val collectList = collectOrErrorQuestionModelDao!!.queryBuilder()
                        .where(CollectOrErrorQuestionModelDao.Properties.QuestionKm.eq(this@CollectAndErrorQuestionActivity.subject))
                        .where(CollectOrErrorQuestionModelDao.Properties.QuestionIsCollect.eq("1"))
                        .build().list()
                    for (item in collectList) {
                        if (item.optionD == "1") {
                            item.optionC = "0"
                            collectOrErrorQuestionModelDao?.update(item)
                        } else {
                            collectOrErrorQuestionModelDao?.delete(item)
                        }
                    }
                    showToast("清空收藏题完成")
                    collectCount = 0
                    dataBinding.tvCollectTitle.text = collectCount.toString()
                    collectIds = ""
                }
            })


    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ads created in initView. This relies on mMediationFeedLoadManager having
        // been assigned there.
        mMediationFeedLoadManager.destroyAds()
    }

    override fun initView(savedInstanceState: Bundle?) {

        setupToolbar("错题•收藏")

        dataBinding.setQuestionHandler(MenuActions())
        dataBinding.setCollectOrErrorModel(viewModel)
        // Starts on the error tab. The selection flags and the title below match keyword "1".
        viewModel.keyword.set("1")

        // tvErrorTitle is the view bound to keyword "3" in every tab switch. Here it is unselected
        // because the screen opens on keyword "1".
        dataBinding.tvError.isSelected = true
        dataBinding.tvCollect.isSelected = false
        dataBinding.tvErrorTitle.isSelected = false
        // Must be set before loadCounts below, because every count query filters on subject.
        subject = CarTypeUtils.subjectType2
        // 创建FeedAdManager对象
        mMediationFeedLoadManager = FeedAdManager(
            this,
            findViewById<FrameLayout>(com.prironor.nbjk.R.id.container),
            false
        )
        mMediationFeedLoadManager.loadAds("YOUR_AD_SLOT_ID", true)
        // Fills all three caches before the title reads errorCount.
        loadCounts()
        dataBinding.tvCollectTitle.text = errorCount.toString()
    }

    /**
     * Click handlers bound to the layout through setQuestionHandler. They read and change the
     * activity's keyword, subject and caches.
     */
    inner class MenuActions {

        /**
         * 清空错题或收藏
         */
        fun onClearClick() {
            // Keywords "2" and "3" both open the collect clear dialog.
            if (viewModel.keyword.get() == "1") {
                showClearErrorDialog()
            } else {
                showClearCollectDialog()
            }
        }

        /**
         * 切换到收藏题
         */
        fun switchToCollect() {
            // Restores the subject, because switchToMixed may have set it to "9".
            subject = CarTypeUtils.subjectType2
            viewModel.keyword.set("2")
            // The three selected flags come from the keyword, so only the view for the current tab
            // is selected.
            dataBinding.tvError.isSelected = viewModel.keyword.get() == "1"
            dataBinding.tvCollect.isSelected = viewModel.keyword.get() == "2"
            dataBinding.tvErrorTitle.isSelected = viewModel.keyword.get() == "3"
            // Shows the cached count without querying again. It stays current only as far as the
            // last loadCounts or observer rebuild.
            dataBinding.tvCollectTitle.text = collectCount.toString()
        }

        /**
         * 切换到错题
         */
        fun switchToError() {
            subject = CarTypeUtils.subjectType2
            // Mirrors switchToCollect for keyword "1" and shows the cached errorCount.
            viewModel.keyword.set("1")
            dataBinding.tvError.isSelected = viewModel.keyword.get() == "1"
            dataBinding.tvCollect.isSelected = viewModel.keyword.get() == "2"
            dataBinding.tvErrorTitle.isSelected = viewModel.keyword.get() == "3"
            dataBinding.tvCollectTitle.text = errorCount.toString()
        }

        fun onPracticeClick() {
            // Any keyword other than "1" goes to collect practice, which then tells "2" apart from
            // "3".
            if (viewModel.keyword.get() == "1") {   // 练习错题
                startErrorPractice()
            } else {    // 练习收藏
                startCollectPractice()
            }
        }

        /**
         * 练习收藏题
         */
        fun startCollectPractice() {
            // This method is also used for keyword "3". Keyword "2" checks and sends collectIds
            // with type "5"; otherwise allCollectIds is checked and sent with type "9".
            if (TextUtils.isEmpty(if (viewModel.keyword.get() == "2") collectIds else allCollectIds)) {
                showToast("当前无收藏题")
                return
            }
            // 练习收藏
            if (viewModel.keyword.get() == "2") {
                // The ids extra gets a leading space before the trimmed string, so "3,5" is sent
                // as " 3,5" with type "5" and start index 0.
                startActivity(
                    Intent(
                        this@CollectAndErrorQuestionActivity,
                        TrainExerciseActivity::class.java
                    )
                        .putPairExtras(
                            Pair("ids", " ${collectIds.trim()}"),
                            Pair("type", "5"),
                            Pair("index", 0)
                        )
                )
                // The slide animation is applied after startActivity. The early return keeps the
                // all-collect launch below from also running.
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                return
            }

            // 练习所有收藏
            startActivity(
                Intent(
                    this@CollectAndErrorQuestionActivity,
                    TrainExerciseActivity::class.java
                )
                    .putPairExtras(
                        Pair("ids", " ${allCollectIds.trim()}"),
                        Pair("type", "9"),
                        Pair("index", 0)
                    )
            )
            // The same launch for keyword "3", with allCollectIds and type "9".
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }

        /**
         * 练习错题
         */
        fun startErrorPractice() {
            // An empty errorIds means the last rebuild found no error rows for the current
            // subject, so nothing is launched.
            if (TextUtils.isEmpty(errorIds)) {
                showToast("当前无错题")
                return
            }
            // 练习错题
            startActivity(
                Intent(
                    this@CollectAndErrorQuestionActivity,
                    TrainExerciseActivity::class.java
                )
                    .putPairExtras(
                        Pair("ids", " ${errorIds.trim()}"),
                        Pair("type", "6"),
                        Pair("index", 0)
                    )
            )
            // Error practice sends type "6". Otherwise it matches the collect launches, including
            // the leading space in ids.
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        }

        /**
         * 切换到总收藏题
         */
        fun switchToMixed() {
            // Subject "9" makes every later collect query in the menu and observers use the same
            // rows as loadAllCollect.
            subject = "9"
            viewModel.keyword.set("3")
            dataBinding.tvError.isSelected = viewModel.keyword.get() == "1"
            dataBinding.tvCollect.isSelected = viewModel.keyword.get() == "2"
            dataBinding.tvErrorTitle.isSelected = viewModel.keyword.get() == "3"
            dataBinding.tvCollectTitle.text = allCollectCount.toString()
        }

        /**
         * 菜单
         */
        fun showMenu() {
            // Keyword "3" gets the collect labels. The item index, not the label text, selects the
            // action below.
            val list = ArrayList<String>()
            if (viewModel.keyword.get() == "1") {
                list.add("合并本机和云端错误题")
                list.add("备份本机错误题到云端")
                list.add("恢复云端错误题到手机")
            } else {
                list.add("合并本机和云端收藏")
                list.add("备份本机收藏到云端")
                list.add("恢复云端收藏到手机")
            }

            MenuDialog.Builder(this@CollectAndErrorQuestionActivity)
                .setItems(list)
                .setItemListener(object : GenericDialogListener<String> {
                    override fun onAction(dialog: BaseDialog, index: Int, string: String) {
                        when (index) {
                            // Index 0 merges: local rows are uploaded with their createTime, and
                            // combineResult later reloads from the server.
                            0 -> {
                                // 合并
                                if (viewModel.keyword.get() == "1") {
                                    // 合并本机和云端错题
                                    val errorList = collectOrErrorQuestionModelDao!!.queryBuilder()
                                        .where(CollectOrErrorQuestionModelDao.Properties.QuestionIsError.eq("1"))
                                        .where(CollectOrErrorQuestionModelDao.Properties.QuestionKm.eq(this@CollectAndErrorQuestionActivity.subject))
                                        .build().list()

                                    val applyList = ArrayList<UploadQuestionBean>()
                                    for (item in errorList) {
                                        val upInfo = UploadQuestionBean()
                                        // toLong throws NumberFormatException if a stored
                                        // questionId is not numeric.
                                        upInfo.id = item.questionId.toLong()
                                        // A missing or zero createTime is replaced by the current
                                        // time, so every uploaded entry has a timestamp.
                                        upInfo.timestamp =
                                            if (item.createTime == null || item.createTime == 0L) {
                                                Clock.now()
                                            } else {
                                                item.createTime
                                            }
                                        applyList.add(upInfo)
                                    }

                                    viewModel.loadingChange.showDialog.postValue("同步错题中…")
                                    viewModel.combineWrong(
                                        this@CollectAndErrorQuestionActivity.subject,
                                        applyList.toTypedArray()
                                    )
                                } else {
                                    // 合并本机和云端收藏
                                    val collectList = collectOrErrorQuestionModelDao!!.queryBuilder()
                                        .where(CollectOrErrorQuestionModelDao.Properties.QuestionIsCollect.eq("1"))
                                        .where(CollectOrErrorQuestionModelDao.Properties.QuestionKm.eq(this@CollectAndErrorQuestionActivity.subject))
                                        .build().list()

                                    val applyList = ArrayList<UploadQuestionBean>()
                                    for (item in collectList) {
                                        val upInfo = UploadQuestionBean()
                                        upInfo.id = item.questionId.toLong()
                                        upInfo.timestamp =
                                            if (item.createTime == null || item.createTime == 0L) {
                                                Clock.now()
                                            } else {
                                                item.createTime
                                            }
                                        applyList.add(upInfo)
                                    }

                                    // The collect merge is sent only when at least one local row
                                    // exists. With none, a toast is shown instead.
                                    if (applyList.size > 0) {
                                        viewModel.loadingChange.showDialog.postValue("同步收藏题中…")
                                        viewModel.combineCollect(
                                            this@CollectAndErrorQuestionActivity.subject,
                                            applyList.toTypedArray()
                                        )
                                    } else {
                                        showToast("本地无收藏题")
                                    }
                                }
                            }
                            // Index 1 backs up local rows using updateTime rather than createTime,
                            // again with the current time when it is null or 0.
                            1 -> {
                                // 上传云端
                                if (viewModel.keyword.get() == "1") {   // 备份本机错题到云端
                                    val errorList = collectOrErrorQuestionModelDao!!.queryBuilder()
                                        .where(CollectOrErrorQuestionModelDao.Properties.QuestionIsError.eq("1"))
                                        .where(CollectOrErrorQuestionModelDao.Properties.QuestionKm.eq(this@CollectAndErrorQuestionActivity.subject))
                                        .build().list()
                                    val applyList = ArrayList<UploadQuestionBean>()
                                    for (item in errorList) {
                                        val upInfo = UploadQuestionBean()
                                        upInfo.id = item.questionId.toLong()
                                        upInfo.timestamp =
                                            if (item.updateTime == null || item.updateTime == 0L) {
                                                Clock.now()
                                            } else {
                                                item.updateTime
                                            }
                                        applyList.add(upInfo)
                                    }

                                    // An empty list shows a toast and no request is made. A
                                    // success is reported through bakResult.
                                    if (applyList.size > 0) {
                                        viewModel.loadingChange.showDialog.postValue("上传错题中…")
                                        viewModel.backupWrong(
                                            this@CollectAndErrorQuestionActivity.subject,
                                            applyList.toTypedArray()
                                        )
                                    } else {
                                        showToast("本地无错题")
                                    }
                                } else {    // 备份本机收藏到云端
                                    val collectList = collectOrErrorQuestionModelDao!!.queryBuilder()
                                        .where(CollectOrErrorQuestionModelDao.Properties.QuestionIsCollect.eq("1"))
                                        .where(CollectOrErrorQuestionModelDao.Properties.QuestionKm.eq(this@CollectAndErrorQuestionActivity.subject))
                                        .build().list()
                                    val applyList = ArrayList<UploadQuestionBean>()
                                    for (item in collectList) {
                                        val upInfo = UploadQuestionBean()
                                        upInfo.id = item.questionId.toLong()
                                        upInfo.timestamp =
                                            if (item.updateTime == null || item.updateTime == 0L) {
                                                Clock.now()
                                            } else {
                                                item.updateTime
                                            }
                                        applyList.add(upInfo)
                                    }

                                    if (applyList.size > 0) {
                                        viewModel.loadingChange.showDialog.postValue("上传收藏题中…")
                                        viewModel.backupCollect(
                                            this@CollectAndErrorQuestionActivity.subject,
                                            applyList.toTypedArray()
                                        )
                                    } else {
                                        showToast("本地无收藏题")
                                    }
                                }
                            }
                            // Index 2 restores: local rows for the tab are cleared first with the
                            // keep-or-delete rule, then the server list is requested with true.
                            2 -> {
                                // 恢复本机
                                if (viewModel.keyword.get() == "1") {   // 恢复云端错题到手机
                                    val errorList = collectOrErrorQuestionModelDao!!.queryBuilder()
                                        .where(CollectOrErrorQuestionModelDao.Properties.QuestionIsError.eq("1"))
                                        .where(CollectOrErrorQuestionModelDao.Properties.QuestionKm.eq(this@CollectAndErrorQuestionActivity.subject))
                                        .build().list()
                                    for (item in errorList) {
                                        if (item.optionC == "1") {
                                            item.optionD = "0"
                                            collectOrErrorQuestionModelDao?.update(item)
                                        } else {
                                            collectOrErrorQuestionModelDao?.delete(item)
                                        }
                                    }
                                    // The server list is written back in the questionList2
                                    // observer, which also recounts and updates the title.
                                    viewModel.loadWrong(
                                        this@CollectAndErrorQuestionActivity.subject,
                                        true
                                    )
                                } else {    // 恢复云端收藏到手机
                                    val collectList = collectOrErrorQuestionModelDao!!.queryBuilder()
                                        .where(CollectOrErrorQuestionModelDao.Properties.QuestionIsCollect.eq("1"))
                                        .where(CollectOrErrorQuestionModelDao.Properties.QuestionKm.eq(this@CollectAndErrorQuestionActivity.subject))
                                        .build().list()
                                    for (item in collectList) {
                                        if (item.optionD == "1") {
                                            item.optionC = "0"
                                            collectOrErrorQuestionModelDao?.update(item)
                                        } else {
                                            collectOrErrorQuestionModelDao?.delete(item)
                                        }
                                    }
                                    // Collect restore. With keyword "3", the subject here is "9".
                                    viewModel.loadCollect(
                                        this@CollectAndErrorQuestionActivity.subject,
                                        true
                                    )
                                }
                            }
                        }
                    }
                })
                .show()

        }

        /**
         * 弹出清空收藏对话框
         */
        fun showClearCollectDialog() {
            // Builds the confirm dialog for collect rows. The clean request is sent from
            // onDismiss, and its result arrives in the cleanState observer.
            ConfirmDialog.Builder(this@CollectAndErrorQuestionActivity)
                .setMessage("确认要清空收藏题吗?")
                .setTitle(AppUtils.getStringById(R.string.title))
                .setCancelText(AppUtils.getStringById(R.string.cancel))
                .setConfirmText(AppUtils.getStringById(R.string.confirm))
                .setListener(object : DialogLifecycleListener {
                    override fun onShow(dialog: BaseDialog) {
                    }

                    // cleanCollection is requested whenever the dialog is dismissed. onShow does
                    // nothing.
                    override fun onDismiss(dialog: BaseDialog) {
                        viewModel.cleanCollection()
                    }
                })
                .show()
        }

        /**
         * 弹出清空错题对话框
         */
        fun showClearErrorDialog() {
            // Builds the error version of the dialog. It differs only in its message and in
            // calling cleanError.
            ConfirmDialog.Builder(this@CollectAndErrorQuestionActivity)
                .setMessage("确认要清空错题吗?")
                .setTitle(AppUtils.getStringById(R.string.title))
                .setCancelText(AppUtils.getStringById(R.string.cancel))
                .setConfirmText(AppUtils.getStringById(R.string.confirm))
                .setListener(object : DialogLifecycleListener {
                    override fun onShow(dialog: BaseDialog) {
                    }

                    // cleanError is requested on dismiss, and the cleanState observer then clears
                    // the local error rows.
                    override fun onDismiss(dialog: BaseDialog) {
                        viewModel.cleanError()
                    }
                })
                .show()

        }


    }


}
