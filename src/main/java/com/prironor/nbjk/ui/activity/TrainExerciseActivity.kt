/*
 * Runs one question session (practice, simulated exam, subject experience, three-force test or
 * colour-blind test), chosen by the testType and type extras. initView picks the mode and starts
 * loading, either from the local QuestionRepository when AppSettings.source is "1" or through the
 * view model. The loaded list goes through setQuestions or showQuestions, which fill questions,
 * push index ids to the view model and build a ViewPager2 of QuestionFragment pages. Page changes
 * move currentIndex, which the audio, explain, answer and removal actions read. Answer results
 * arrive through onPositionChanged, and submit turns the counts into a result screen.
 */
package com.prironor.nbjk.ui.activity

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.drake.channel.sendEvent
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.money.NiuBiJiaKao.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.prironor.nbjk.application.SDApplication
import com.prironor.nbjk.changetheme.LightTheme
import com.prironor.nbjk.changetheme.NightTheme
import com.prironor.nbjk.changetheme.ThemeManager
import com.prironor.nbjk.changetheme.ThemeResources
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.constants.AppConstants
import com.prironor.nbjk.databinding.ActivityTrainExerciseLayoutBinding
import com.prironor.nbjk.db.QuestionRepository
import com.prironor.nbjk.dialog.BaseDialog
import com.prironor.nbjk.dialog.ConfirmDialog
import com.prironor.nbjk.dialog.ConfirmSubmitDialog
import com.prironor.nbjk.dialog.DialogLifecycleListener
import com.prironor.nbjk.dialog.DialogStateListener
import com.prironor.nbjk.dialog.MessageDialog
import com.prironor.nbjk.dialog.OptionsListener
import com.prironor.nbjk.dialog.PageListener
import com.prironor.nbjk.dialog.PassOrFailExamDialog
import com.prironor.nbjk.dialog.QuestionIndexDialog
import com.prironor.nbjk.dialog.QuestionSettingDialog
import com.prironor.nbjk.dialog.ValueListener
import com.prironor.nbjk.event.CollectCancelEvent
import com.prironor.nbjk.event.SyncEvent
import com.prironor.nbjk.ext.countDownCoroutines
import com.prironor.nbjk.ext.getAssignQuestion
import com.prironor.nbjk.greendao.CollectOrErrorQuestionModelDao
import com.prironor.nbjk.manager.BannerAdManager
import com.prironor.nbjk.model.bean.QuesIndexBean
import com.prironor.nbjk.model.bean.Question
import com.prironor.nbjk.player.MediaPlayInfo
import com.prironor.nbjk.player.MediaPlayerHelper
import com.prironor.nbjk.player.PlayerManager
import com.prironor.nbjk.ui.fragment.QuestionFragment
import com.prironor.nbjk.ui.fragment.TimeLeftFragment
import com.prironor.nbjk.ui.fragment.TrainModeFragment
import com.prironor.nbjk.ui.viewmodel.TrainExerciseModel
import com.prironor.nbjk.utils.ActivityNavigator
import com.prironor.nbjk.utils.AppUtils
import com.prironor.nbjk.utils.CarTypeUtils
import com.prironor.nbjk.utils.PreferencesUtils
import com.prironor.nbjk.utils.putPairExtras
import kotlinx.android.synthetic.main.activity_train_exercise_layout.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import kotlin.math.ceil

/**
 * The activity implements the dialog, fragment and setting listener interfaces itself, so each
 * dialog and fragment it builds can call straight back into this screen's state.
 */
class TrainExerciseActivity : ThemeActivity<TrainExerciseModel, ActivityTrainExerciseLayoutBinding>(), QuestionFragment.OnPositionChangeListener, DialogStateListener, ValueListener, TrainModeFragment.ModeChangeListener, TimeLeftFragment.TimeUpListener, PageListener, DialogLifecycleListener, OptionsListener {
    /**
     * Built on first use from activityRef. Only the local-source loads and
     * downloadThreeForceImages use it.
     */
    private val dbHelper by lazy {
        QuestionRepository(activityRef.get())
    }
    private val fragmentManager by lazy {
        supportFragmentManager
    }

    /**
     * Kept so onValueChanged can dismiss the answer card after jumping to the chosen question.
     */
    private var indexDialog: BaseDialog? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_train_exercise_layout
    }

    var currentIndex = 0 // 当前问题的索引
    private var rightCount = 0 // 回答正确的问题数量
    private var wrongCount = 0 // 回答错误的问题数量
    var isRedoing = false // 是否在重新做题
        private set
    private var isShuffled = false // 是否打乱问题
    var isExamMode = false // 是否在考试模式
        private set
    /**
     * Keyed by question index. Each of the three modes handled in onModeSelected clears it, so
     * earlier picks do not carry into a new pass.
     */
    var selectedAnswers = HashMap<Int, MutableSet<Int>>() // 保存用户选择的答案
        private set
    /**
     * This is what the pager shows. onModeSelected shuffles it in place and the
     * deleteCollectResult and deleteErrorResult observers remove from it, so positions can shift
     * during a session.
     */
    private var questions = mutableListOf<Question>() // 当前问题列表
    /**
     * Filled once, on the first shuffle, with the order before shuffling. restartExam copies it
     * back.
     */
    private var originalQuestions = mutableListOf<Question>() // 原始问题列表
    /**
     * Filled only through registerFragment. A lookup by currentIndex returns null until the
     * fragment at that index has registered, and every use here goes through ?. for that reason.
     */
    private var fragmentMap = HashMap<Int, QuestionFragment>() // 保存所有的fragment
    private var pagerAdapter: MainViewPager2FragmentStateAdapter? = null

    /**
     * Resolved once through CollectDaoFactory and null when the application's DAO session is null.
     * In that case the list!! in the removal observers throws into their catch blocks, and no
     * local record changes.
     */
    val collectDao: CollectOrErrorQuestionModelDao? by lazy {
        CollectDaoFactory()()
    }
    private var currentFragment: QuestionFragment? = null // 当前正在显示的fragment

    private var trainModeFragment: TrainModeFragment? = null
    var timeLeftFragment: TimeLeftFragment? = null
        private set
    private var settingDialog: QuestionSettingDialog.Builder? = null // 设置对话框
    // 语音播放相关
    val playbackStates = mutableListOf<MediaPlayerHelper.CallBackState>()
    /**
     * Set true only after a clean COMPLETE in auto-read. stopAudio, playUrl, playQuestionAndAnswer
     * and every callback set it false, which makes the delayed steps in onAutoReadCallback do
     * nothing.
     */
    var isAudioPlaying = false
        private set
    /**
     * Holds the last non-null URL the player reports. The callbacks compare it with the current
     * question's audio URLs to tell which clip just finished.
     */
    var currentMediaUrl: String? = ""
    var autoReadEnabled = true

    // 持久化保存
    private val preferencesUtils by lazy {
        PreferencesUtils(this)
    }
    // 广告条
    private var bannerAd: BannerAdManager? = null

    // 模板试题数量
    private var type1Count = 0
    private var type2Count = 0
    private var type3Count = 0
    private var type4Count = 0
    private var type5Count = 0
    private var type6Count = 0
    /**
     * The number of questions kept from the loaded list for testType "3" and "5". submit scores by
     * it being exactly 100 or 50.
     */
    private var questionCount = 100

    /**
     * Stamped when switchMode shows the exam timer, and passed on to the simulate result screen.
     */
    private var startTime = ""

    /**
     * The order of steps matters. testType and subject must be set before setupToolbarTitle and
     * initQuestionTypesCount read them, and examType is read from the intent only inside
     * setupToolbarTitle, so the testType "4" branch keeps the default examType "1".
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(viewModel)
        mDatabind.handler = ExamActions()
        createStatusBarConfig(true) {
            ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init() // 隐藏导航栏
        }
        val layoutParams = topView.layoutParams
        layoutParams.height += QMUIDisplayHelper.getStatusBarHeight(this)
        topView.layoutParams = layoutParams
        // The display settings are copied once from AppSettings. onSettingClick, onPageSelected
        // and onPositionChanged read these fields later, instead of reading AppSettings again.
        uiScale = AppSettings.getUiScale()
        fontScale = AppSettings.getFontScale()
        fontSize = AppSettings.getFontSize()
        showExplain = AppSettings.isAuto()
        soundEffect = AppSettings.isSoundEnabled()
        val ivRight = mDatabind.toolbarLayout.findViewById<ImageView>(R.id.ivRight)!!
        ivRight.setVisibility(View.VISIBLE)
        ivRight.setOnClickListener { view ->
            onSettingClick(view)
        }

        // title and content hold the right and wrong counters as text. They start at "0" and
        // onPositionChanged increments them.
        viewModel.title.set("0")
        viewModel.content.set("0")
        // Every new session starts with auto-read off. The auto-read observer in initData is a
        // LiveData observer, so it receives the latest value when it attaches.
        resetAutoRead()
        testType = intent.getStringExtra("testType")

        // testType "4" takes its subject straight from the intent and sets a fixed title. The
        // other branches choose subject first and then let setupToolbarTitle build the title and
        // read the type extra.
        if (testType == "4") {
            // 科目体验
            subject = intent.getStringExtra("subject")!!
            if (subject == "1") {
                mDatabind.toolbarLayout.findViewById<TextView>(R.id.tv_toolbar)!!.text = "科目一体验"
            } else {
                mDatabind.toolbarLayout.findViewById<TextView>(R.id.tv_toolbar)!!.text = "科目四体验"
            }
        } else if (testType == "6" || testType == "7") {
            // 三力测试
            subject = "9"
            setupToolbarTitle()
        } else if (testType == "8" || testType == "9") {
            // 色盲测试
            subject = ""
            setupToolbarTitle()
        } else {
            subject = CarTypeUtils.subjectType2
            setupToolbarTitle()
        }

        // An empty condition means the session is driven by the ids list. A non-empty one selects
        // a category load further down.
        val ids = intent.getStringExtra("ids")
        val condition = intent.extras?.getString("condition")
        var issue = intent.getStringExtra("issue")

        // showRetry is true only for testType "8". Below, it attaches the countdown and hides the
        // exam bars again.
        viewModel.showRetry.set(testType == "8")
        // 考试模式开始
        if (testType == "2" || testType == "3" || testType == "5" || testType == "6" || testType == "8") {
            isExamMode = true
            cl1.visibility = View.VISIBLE
            bottom_layout.visibility = View.GONE
            submitBt.visibility = View.VISIBLE
            view3.visibility = View.VISIBLE

            // For "6" and "8" questionCount becomes 20, but setQuestions trims to questionCount
            // only for "3" and "5", so these two keep every loaded question.
            if (testType == "3" || testType == "5") {
                initQuestionTypesCount()
            } else if (testType == "6") {
                type1Count = 5
                type5Count = 5
                type3Count = 5
                questionCount = 20
            } else if (testType == "8") {
                type1Count = 1
                type5Count = 1
                type3Count = 1
                questionCount = 20
            }
        } else { // 考试模式结束
            isExamMode = false
            cl1.visibility = View.GONE
            bottom_layout.visibility = View.VISIBLE
            submitBt.visibility = View.GONE
            view3.visibility = View.GONE
        }

        viewModel.finished.set(isExamMode)

        // 色盲 测试 定时
        if (viewModel.showRetry.get()) {
            if (isExamMode) {
                lifecycle.addObserver(timerObserver)
            }
            cl1.visibility = View.GONE
            bottom_layout.visibility = View.GONE
            submitBt.visibility = View.GONE
            view3.visibility = View.GONE
        }
        mDatabind.toolbarLayout.findViewById<FrameLayout>(R.id.flBack)!!.setOnClickListener { view ->
            onBackClick(view)
        }
        // examType was set by setupToolbarTitle just above, so this check sees the type extra,
        // except in the testType "4" branch.
        if (TextUtils.isEmpty(ids)) {
            viewModel.showProgress.set(false)
        } else {
            // The remove button shows for the books (collect 5, wrong 6) when ids are given.
            if (examType == "5" || examType == "6") {
                viewModel.showProgress.set(true)
            } else {
                viewModel.showProgress.set(false)
            }
        }
        // With no condition, the local source queries by ids and hands the result to
        // showQuestions. The remote source sends a request only when ids is not empty, so an empty
        // ids extra loads nothing.
        if (TextUtils.isEmpty(condition)) {
            if (AppSettings.source == "1") {
                viewModel.getAssignQuestion({
                    dbHelper.queryQuestionsByIds(ids)
                }, {
                    showQuestions(it)
                    downloadThreeForceImages()
                }, {
                    ToastUtils.show("暂无考题")
                })
            } else {
                if (!TextUtils.isEmpty(ids)) {
                    // Builds {"ids":[...]}, also for a single id. Entries that are not integers
                    // are dropped, so " 3, 7,x" gives {"ids":[3,7]}.
                    val strArray = ids!!.split(",").toTypedArray()
                    val intArray = strArray.mapNotNull { it.trim().toIntOrNull() } // 转整数数组
                    // 创建 JSONArray
                    val jsonArray = JSONArray(intArray)
                    // 创建外层 JSON 对象(根级必须是对象 {})
                    val jsonObject = JSONObject().apply {
                        put("ids", jsonArray)  // 数组作为 ids 字段的值
                    }

                    Log.e("TrainExercise", jsonObject.toString())
                    val requestBody = jsonObject.toString().trim()
                    // The reply arrives through the questionByIdsList observer in initData, which
                    // clears isDone and isRight before calling showQuestions.
                    viewModel.getQuestionListByIds(requestBody)
                }
            }
        } else {
            // Colour-blind tests always load through the view model, whatever AppSettings.source
            // says.
            if (testType == "8") {
                viewModel.getBlindTestQuestionList()
            } else if (testType == "9") {
                viewModel.getBlindQuestionList()
            } else {
                if (AppSettings.source == "1") {
                    // 根据condition 获取习题库
                    viewModel.getAssignQuestion({
                        if (testType == "3") {
                            dbHelper.querySimulateQuestions(subject, CarTypeUtils.licenseType, condition, type2Count, type6Count, type4Count)
                        } else if (testType == "4") {
                            dbHelper.queryExperienceQuestions(subject)
                        } else if (testType == "5") {
                            dbHelper.queryMiQuestions(intent.getStringExtra("category"), viewModel.subjectCode, subject)
                        } else if (testType == "7") {
                            dbHelper.queryThreeForceQuestions()
                        } else {
                            val orderBy = intent.getStringExtra("orderBy")
                            dbHelper.queryQuestions(condition, orderBy)
                        }
                    }, {
                        setQuestions(it)
                        downloadThreeForceImages()
                    }, {
                        ToastUtils.show("暂无考题")
                    })
                } else if (testType == "3") {
                    viewModel.getSimulateQuestion(CarTypeUtils.getCarTypeKey(), subject)
                } else if (testType == "7") {
                    viewModel.getQuestionList("", "9", "", "")
                } else if (testType == "6") {
                    viewModel.getQuestionTestList()
                } else if (testType == "5") {
                    val vehicleType = intent.getStringExtra("category")!!
                    viewModel.getMiQuestionInfoList(vehicleType, viewModel.subjectCode, subject)
                } else {
                    if (TextUtils.isEmpty(issue)) {
                        issue = ""
                    }
                    val mode = when (examType) {
                        "1" -> "3" // 顺序练习
                        "2" -> "4" // 地方专题
                        "3" -> "1" // 分类练习
                        "4" -> "2" // 精选考题
                        else -> ""
                    }
                    val vehicleType = CarTypeUtils.getCarTypeKey()
                    viewModel.getQuestionList(vehicleType, subject, issue!!, mode)
                }
            }
        }
        // The one-second delay lets onResume refresh nightMode from AppSettings before the toolbar
        // colours are chosen.
        CoroutineScope(Dispatchers.Main).launch { // 主线程启动（适合 UI 相关操作）
            delay(1000) // 非阻塞延迟
            if (nightMode) {
                applyToolbarTheme(NightTheme())
            } else {
                applyToolbarTheme(LightTheme())
            }
        }

    }

    override fun initData() {
        // The result screen gets rightCount times 5 as the score, so 18 right answers give 90.
        // This screen finishes after launching it.
        viewModel.resultData.observe(this, Observer {
            startActivity(Intent(this, ResultInfoActivity::class.java).putPairExtras("score" to rightCount * 5))
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
            finish()
        })
        // Acts only in the collect book (examType "5"). The question is captured before removal so
        // its id can still be used for the local record.
        viewModel.deleteCollectResult.observe(this) {
            // 取消收藏的题目
            if (examType == "5") {
                val currerCollect = questions[currentIndex] // 当前删除的题目
                questions.removeAt(currentIndex)
                refreshQuestionIndexes()
                pagerAdapter!!.notifyDataSetChanged()
                // After removal the pager moves back one page, or to page 0 when currentIndex is 0
                // or 1. For example, removing index 4 moves to 3, and removing index 1 moves to 0.
                if (currentIndex - 1 <= 0) {
                    viewPager.setCurrentItem(0, false)
                } else {
                    viewPager.setCurrentItem(currentIndex - 1, false)
                }
                viewModel.result.set(questions.size.toString())
                viewModel.hint.set((currentIndex + 1).toString())
                try {
                    // On the shared local record, optionC and optionD act as the collected and
                    // wrong flags ("1" set, "0" cleared); the wrong-question observer below reads
                    // them the same way.
                    val list = collectDao?.queryBuilder()
                        ?.where(CollectOrErrorQuestionModelDao.Properties.QuestionId.eq(currerCollect.id))
                        ?.build()?.list()
                    if (list!!.size > 0) {
                        // 同时是错题时只去掉收藏标记，否则直接删除
                        if (list[0].optionD == "1") {
                            list[0].optionC = "0"
                            collectDao?.update(list[0])
                        } else {
                            collectDao?.delete(list[0])
                        }
                    }
                    // SyncEvent is sent even when no local record matched. Any exception,
                    // including one from a null DAO, skips the event.
                    sendEvent(SyncEvent())
                } catch (e: Exception) {

                }
            }
        }
        // Acts only when mRefreshUI is set. Removing the last remaining question finishes the
        // screen with a result instead of refreshing the pager.
        viewModel.deleteErrorResult.observe(this) {
            // 重刷后的错题
            if (viewModel.mRefreshUI.get()) {
                val deleteErrorQuestion = questions[currentIndex]
                questions.removeAt(currentIndex)
                if (questions.size <= 0) {
                    ActivityNavigator.finishWithResult(this)
                } else {
                    refreshQuestionIndexes()
                    pagerAdapter!!.notifyDataSetChanged()
                    if (currentIndex - 1 <= 0) {
                        viewPager.setCurrentItem(0, false)
                    } else {
                        viewPager.setCurrentItem(currentIndex - 1, false)
                    }
                    viewModel.result.set(questions.size.toString())
                    viewModel.hint.set((currentIndex + 1).toString())
                }
                // The mark is cleared for the last question too, before the screen closes.
                try {
                    // 删除对应的错误试题
                    val list = collectDao?.queryBuilder()
                        ?.where(CollectOrErrorQuestionModelDao.Properties.QuestionId.eq(deleteErrorQuestion.id))
                        ?.build()?.list()
                    if (list!!.size > 0) {
                        // 同时被收藏时只去掉错题标记，否则直接删除
                        if (list[0].optionC == "1") {
                            list[0].optionD = "0"
                            collectDao?.update(list[0])
                        } else {
                            collectDao?.delete(list[0])
                        }
                    }
                    sendEvent(SyncEvent())
                } catch (e: Exception) {

                }
            }
        }

        // Loaded questions are reset to unanswered before setQuestions, so answer flags from the
        // source never show as done.
        viewModel.questionList.observe(this) {
            for (question in it) {
                question.isDone = "0"
                question.isRight = "0"
            }
            setQuestions(it)
        }
        viewModel.questionTestList.observe(this) {
            for (question in it) {
                question.isDone = "0"
                question.isRight = "0"
            }
            setQuestions(it)
        }
        // Id-based lists go to showQuestions, which never shows the exam timer or the resume
        // prompt.
        viewModel.questionByIdsList.observe(this) {
            for (question in it) {
                question.isDone = "0"
                question.isRight = "0"
            }
            showQuestions(it)
        }

        // Turning auto-read on sets playerMode to 1, stops any clip, tells the current fragment
        // its answer audio ended and then plays the current question's audio. Turning it off sets
        // playerMode to -1 and restores the play icon.
        SDApplication.appViewModelInstance.isAutoReadableState().observe(this, Observer {
            val autoRead = it as Boolean
            if (autoRead) {
                playerMode = 1
                stopAudio()
                onAnswerAudioFinished()
                startTrainMode()
            } else {
                if (autoReadEnabled) {
                    autoReadEnabled = false
                }
                playerMode = -1
                resetTrainMode()
            }
        })

        // Player callbacks are routed by playerMode: 1 goes to auto-read and 2 to the
        // question-then-answer pair. Any other value, such as -1, ignores them.
        PlayerManager.instance.callbackState.observe(this, Observer {
            val state = it as MediaPlayerHelper.CallBackState
            if (playerMode == 1) {
                onAutoReadCallback(state)
            } else if (playerMode == 2) {
                onQuestionAudioCallback(state)
            }

        })
        // Only non-null media URLs are recorded, so currentMediaUrl keeps the last clip the player
        // reported.
        PlayerManager.instance.playInfo.observe(this, Observer {
            val playInfo = it as MediaPlayInfo
            val currentMedia = playInfo.currentMedia
            currentMedia?.let {
                currentMediaUrl = it
            }
        })
        // A theme change recolours the toolbar and the attached QuestionFragments. An open setting
        // dialog is switched to match, and errors from it are swallowed.
        ThemeManager.instance.getThemeLiveData().observe(this, Observer {
            it as ThemeResources
            applyToolbarTheme(it)
            applyThemeToFragments(it)
            if (settingDialog != null) {
                try {
                    if (it.id() == NightTheme.getThemeId()) {
                        settingDialog!!.setNightTheme(true)
                    } else
                        settingDialog!!.setNightTheme(false)
                } catch (e: Exception) {

                }
            }

        })
    }

    /**
     * In exam mode, leaving needs confirmation. This activity is passed as the dialog listener,
     * and among its callbacks onDismiss is the one that finishes the screen.
     */
    private fun onBackClick(view: View) {
        if (isExamMode) {
            ConfirmDialog.Builder(activityRef.get() as Context)
                .setMessage("确认要退出当前考试吗?若此时退出成绩将不会保存")
                .setTitle(AppUtils.getStringById(R.string.title))
                .setCancelText(AppUtils.getStringById(R.string.cancel))
                .setConfirmText(AppUtils.getStringById(R.string.confirm))
                .setListener(this).show()
        } else {
            finish()
        }
    }

    /**
     * The adapter and the view model's item ids are dropped together, so the pager holds no
     * fragments afterwards. removeObserver does nothing when the timer observer was never added.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.clearItems()
        stopAudio()
        viewPager.adapter = null
        pagerAdapter = null
        PlayerManager.instance.refreshPlayInfo()
        ThemeManager.instance.clearActivity()
        lifecycle.removeObserver(timerObserver)
        bannerAd?.destroy()
    }

    /**
     * Progress is saved only for examType "1" to "4", "9" and "10". The stored value is 1-based,
     * so leaving on the third question stores 3.
     */
    override fun onPause() {
        super.onPause()
        if (examType == "1" || examType == "2" || examType == "3" || examType == "4" || examType == "9" || examType == "10") {
            saveProgress(subject, currentIndex + 1)
        }
    }

    /**
     * nightMode is re-read here so the delayed bar colouring uses the current setting. The current
     * fragment is looked up again and told that its page resumed.
     */
    override fun onResume() {
        super.onResume()
        nightMode = AppSettings.isNightMode()
        CoroutineScope(Dispatchers.Main).launch { // 主线程启动（适合 UI 相关操作）
            delay(1000) // 非阻塞延迟
            if (nightMode) {
                applyTheme(NightTheme())
            } else {
                applyTheme(LightTheme())
            }
        }
        currentFragment = fragmentMap[currentIndex]
        currentFragment?.onPageResume()
    }

    /**
     * Finishing on dismiss is what ends the exam after the exit confirmation in onBackClick.
     */
    override fun onDismiss(dialog: BaseDialog?) {
        finish()
    }

    override fun onShow(dialog: BaseDialog?) {
    }

    /**
     * showExplain passes this activity to its dialog as listener. onClose replays the current
     * explanation clip and onOpen stops playback.
     */
    override fun onClose(dialog: BaseDialog?) {
        playExplainAudio()
    }

    override fun onOpen(dialog: BaseDialog?) {
        stopAudio()
    }

    /**
     * Dropping the builder keeps the theme observer from touching a dialog that is gone.
     * onOptionsChanged calls this after applying settings.
     */
    override fun onReset() {
        settingDialog = null
    }

    /**
     * Every mode first resets both counters and turns auto-read off. Only positions 1 to 3 do
     * anything further.
     */
    override fun onModeSelected(position: Int) {
        rightCount = 0
        viewModel.title.set("0")
        wrongCount = 0
        viewModel.content.set("0")
        resetAutoRead()
        when (position) {
            // After a redo pass, sequential mode clears only the done flags and returns to page 0,
            // or resets the shown fragment in place when already there. Otherwise restartExam
            // restores the unshuffled order.
            1 -> { // 顺序练习
                selectedAnswers.clear()
                if (isRedoing) {
                    isRedoing = false
                    questions.forEach { it.isDone = "0" }
                    if (viewPager.currentItem == 0) {
                        currentFragment?.resetQuestionView()
                    } else {
                        viewPager.setCurrentItem(0, false)
                    }
                } else {
                    restartExam()
                }
            }

            // The first shuffle copies the current order into originalQuestions. Later shuffles
            // keep that copy, so sequential mode returns to the order from before any shuffle.
            2 -> { // 随机
                selectedAnswers.clear()
                isRedoing = false
                isShuffled = true
                if (originalQuestions.size == 0) {
                    originalQuestions.addAll(questions)
                }
                viewModel.hint.set("1")
                questions.shuffle()
                for (question in questions) {
                    question.isDone = "0"
                }
                refreshQuestionIndexes()
                pagerAdapter!!.notifyDataSetChanged()
                viewPager.setCurrentItem(0, false)
            }

            // Each question is marked done so the fragments show their earlier state, and a
            // shuffled list is first put back in its original order. Moving to page 0 triggers
            // onPageSelected, which calls refreshCurrentFragment because isRedoing is true; when
            // already on page 0 that call is made directly.
            3 -> { // 全部重做
                selectedAnswers.clear()
                isRedoing = true
                if (isShuffled) {
                    restartExam()
                }
                if (selectedAnswers.size > 0) {
                    selectedAnswers.clear()
                }
                questions.forEach { it.isDone = "1" }
                if (viewPager.currentItem == 0) {
                    isSelectedFragmentExists(currentIndex)
                    refreshCurrentFragment()
                } else {
                    viewPager.setCurrentItem(0, false)
                }
            }
        }
    }

    /**
     * A pick on the answer card jumps without animation and then closes the card.
     */
    override fun onValueChanged(newValue: Int) {
        viewPager.setCurrentItem(newValue, false)
        indexDialog?.dismiss()
    }

    /**
     * Submits through the bound ExamActions. The !! relies on initView having set the handler.
     */
    override fun onTimeUp() {
        ToastUtils.show("时间到,考试结束")
        mDatabind.handler!!.submit()
    }

    /**
     * 设置标题栏文字
     */
    fun setupToolbarTitle() {
        // The title is built from car type, subject, examType and the name extra. For example,
        // carType5 "1", subject "1", type "1" and no name give "(C1/C2/C3)/科目一/顺序练习/".
        var title: String = when (CarTypeUtils.carType5) {
            "1" -> "(C1/C2/C3)/"
            "2" -> "(A1/A3/B1)/"
            "3" -> "(A2/B2)/"
            "4" -> "(D/E/F)/"
            else -> ""
        }
        when (subject) {
            "1" -> {
                title += "科目一/"
            }

            "4" -> {
                title += "科目四/"
            }
        }
        // examType is set only here, from the type extra. When the extra is missing it keeps its
        // default "1".
        val type = intent.getStringExtra("type")
        type?.let {
            examType = type
        }
        // Banner ads are created only for non-VIP users and only in examType "9" and "10".
        if (AppSettings.getString2("isVip", "") != "1") {
            if (examType == "9" || examType == "10") {
                // 非vip显示广告条
                bannerAd = BannerAdManager(this, AppConstants.thirdId, mDatabind.adContainer)
            }
        }

        title += when (examType) {
            "1" -> "顺序练习/"
            "2" -> "地方专题/"
            "3" -> "分类练习/"
            "4" -> "精选考题/"
            "5" -> "收藏"
            "6" -> "错误"
            "7" -> "模拟考试"
            "8" -> "错题重做"
            else -> ""
        }

        if (!TextUtils.isEmpty(intent.getStringExtra("name"))) {
            title += intent.getStringExtra("name")
        }

        val tvToolbar = mDatabind.toolbarLayout.findViewById<TextView>(R.id.tv_toolbar)!!
        // Three-force and colour-blind tests replace the whole built title.
        if (testType == "6" || testType == "7") {
            title = "三力测试"
            tvToolbar.setText(title)
        } else if (testType == "8" || testType == "9") {
            title = "色盲测试"
            tvToolbar.setText(title)
        } else {
            tvToolbar.text = title
        }

    }

    fun resetAutoRead() {
        val autoReadable = SDApplication.appViewModelInstance.isAutoReadable()
        autoReadable.value = false
    }

    /**
     * 播放 当前问题解析
     */
    private fun playExplainAudio() {
        // Plays only the current question's explanation clip; an empty URL shows a toast instead.
        // refreshPlayInfo is called first, as stopAudio does, before the new one-item album
        // starts.
        if (TextUtils.isEmpty(questions[currentIndex].explainjsmp3)) {
            showToast("当前讲解无音频")
            return
        }
        val playMgr = PlayerManager.instance
        playMgr.refreshPlayInfo()
        val param = ArrayList<String>()
        questions[currentIndex].explainjsmp3?.let {
            param.add(it)
        }
        playMgr.playAlbumAt(param, 0)
    }
    /**
     * 播放当前问题音频
     */
    private fun playQuestionAudio() {
        // A question with no question audio URL sends an empty album to the player.
        val param = ArrayList<String>()
        questions[currentIndex].issuemp3?.let {
            param.add(it)
        }
        PlayerManager.instance.playAlbum(param)
    }

    /**
     * 下一题
     */
    fun goNextQuestion() {
        // For example, with 20 questions, index 19 shows the last-page toast. The auto-read chain
        // also advances through this method.
        if (currentIndex >= questions.size - 1) {
            showToast("当前是最后一页")
        } else {
            val newIndex = currentIndex + 1
            viewPager.setCurrentItem(newIndex, true)
        }
    }

    /**
     * 上一题
     */
    fun goPrevQuestion() {
        // The move is animated. currentIndex itself changes later, in onPageSelected.
        if (currentIndex <= 0) {
            showToast("当前是第一页")
        } else {
            viewPager.setCurrentItem(currentIndex - 1, true)
        }
    }

    /**
     * 自动播放
     */
    private fun startTrainMode() {
        // The auto-read pause icon shows while the current question's audio plays.
        trainModeFragment?.showAutoReadPauseIcon()
        playQuestionAudio()
    }

    fun resetTrainMode() {
        trainModeFragment?.showAutoReadIcon()
        stopAudio()
    }

    /**
     * 显示答题卡
     */
    fun setIndexDialog() {
        // One QuesIndexBean is built per question in list order, with its done and right flags, so
        // the card mirrors the current and possibly shuffled order.
        val indexList = ArrayList<QuesIndexBean>()
        var index = 0
        for (question in questions) {
            val bean = QuesIndexBean()
            bean.index = index
            bean.isDone = question.isDone
            bean.isRight = question.isRight
            indexList.add(bean)
            index++
        }

        indexDialog = QuestionIndexDialog.Builder(this).setWidth(QMUIDisplayHelper.getScreenWidth(this)).setGravity(Gravity.BOTTOM).setQuestions(indexList).setCurrentIndex(currentIndex).setListener(this).show()
    }

    /**
     * 执行播放
     */
    fun playUrl(url: String) {
        // Starts a single clip without changing playerMode, so its callbacks follow whichever mode
        // is active.
        isAudioPlaying = false
        val list = ArrayList<String>()
        list.add(url)
        val playMgr = PlayerManager.instance
        playMgr.playAlbumAt(list, 0)
    }

    /**
     * 依次播放问题和答案音频
     */
    fun playQuestionAndAnswer(questionUrl: String?, answerUrl: String?) {
        // Mode 2 routes callbacks to onQuestionAudioCallback, which waits for the current
        // question's answermp3 to complete. A null URL is left out of the album.
        playerMode = 2
        isAudioPlaying = false
        val list = ArrayList<String>()
        if (questionUrl != null) {
            list.add(questionUrl)
        }
        if (answerUrl != null) {
            list.add(answerUrl)
        }
        PlayerManager.instance.playAlbumAt(list, 0)
    }

    /**
     * Clearing isAudioPlaying makes any pending delayed step in onAutoReadCallback do nothing.
     */
    fun stopAudio() {
        isAudioPlaying = false
        PlayerManager.instance.refreshPlayInfo()
    }

    /**
     * questionCount is type2Count + type6Count + type4Count. Car type "4" gives 30 + 20 = 50,
     * subject "1" gives 60 + 40 = 100 and subject "4" gives 10 + 30 + 10 = 50; any other case
     * leaves all three at 0, so questionCount is 0.
     */
    fun initQuestionTypesCount() {
        if (CarTypeUtils.carType5 == "4") {
            type1Count = 2
            type2Count = 30
            type5Count = 2
            type6Count = 20
        } else if (subject == "1") {
            type1Count = 1
            type2Count = 60
            type5Count = 1
            type6Count = 40
        } else if (subject == "4") {
            type1Count = 2
            type2Count = 10
            type3Count = 2
            type4Count = 10
            type5Count = 2
            type6Count = 30
        }
        questionCount = type2Count + type6Count + type4Count
    }

    inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)

        }

        /**
         * Each page change stops audio and moves currentIndex and the 1-based hint. The shown
         * fragment is refreshed only if the fragment manager already holds a QuestionFragment for
         * this position.
         */
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (position == -1) return
            stopAudio()
            currentIndex = position
            viewModel.hint.set((currentIndex + 1).toString())
            try {
                if (isSelectedFragmentExists(currentIndex)) {
                    if (questions.size <= 0)
                        return
                    val question = questions[currentIndex]
                    // In a redo pass the fragment redraws its saved state. Otherwise it is reset,
                    // sized with the current fontSize and then marked done or not from isDone.
                    if (isRedoing) {
                        refreshCurrentFragment()
                    } else {
                        currentFragment?.let { fragment ->
                            fragment.resetQuestionView()
                            fragment.refreshOptionTitle(fontSize)

                            if (question.isDone == "1") {
                                fragment.applyDoneState(true)
                            } else {
                                fragment.applyDoneState(question.isDone == "1")

                            }
                        }
                    }
                    // While auto-read is on, moving to a page plays that page's question audio,
                    // which keeps the chain running.
                    val isAutoReadValue = SDApplication.appViewModelInstance
                        .isAutoReadableState().value!!
                    if (isAutoReadValue as Boolean) {
                        playQuestionAudio()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Bound as the layout handler in initView. onTimeUp also calls submit through it.
     */
    inner class ExamActions {

        /**
         * 取消收藏 / 移出错题
         */
        fun removeQuestion() {
            // This only sends the request. The question is removed from the local list by the
            // deleteCollectResult and deleteErrorResult observers in initData.
            if (examType == "5") {
                viewModel.cancelCollectQuestion(questions[currentIndex].id, true)
            } else if (examType == "6") {
                viewModel.cancelErrorQuestion(questions[currentIndex].id, true, true)
            }
        }

        /**
         * 答案解析
         */
        fun showExplain() {
            // Auto-read is switched off and the explanation clip is started before the dialog
            // shows. Any exception, such as one from an empty question list, is swallowed.
            try {
                resetAutoRead()
                playExplainAudio()
                MessageDialog.Builder(activityRef.get() as Context).setTitle("官方解释").setMessage(questions[currentIndex].explainJs).setCancelText(AppUtils.getStringById(R.string.cancel)).setConfirmText("语音重播").setListener(this@TrainExerciseActivity).show()
            } catch (e: Exception) {

            }
        }

        /**
         * 下一题
         */
        fun nextQuestion() {
            goNextQuestion()
        }

        /**
         * 上一题
         */
        fun prevQuestion() {
            goPrevQuestion()
        }

        /**
         * 答题卡
         */
        fun showIndexDialog() {
            setIndexDialog()
        }


        /**
         * Only the colour-blind exam (testType "8") uses this path. For example, 20 questions with
         * 12 right and 3 wrong give 5 undone; the raw right count is passed as the score, and
         * ConfirmResultListener opens the blind-test result.
         */
        fun confirmSubmit() {
            if (testType == "8") {
                val undoneCount = questions.size - wrongCount - rightCount
                ConfirmSubmitDialog.Builder(this@TrainExerciseActivity).setWidth((QMUIDisplayHelper.getScreenWidth(this@TrainExerciseActivity) * 0.9).toInt()).setGravity(Gravity.CENTER).setAnimStyle(R.style.IOSAnimStyle).setLeftTime(timeLimit).setUndoneCount(undoneCount).setScore(rightCount).setListener(ConfirmResultListener(this@TrainExerciseActivity)).show()
            }
        }

        /**
         * 交卷
         */
        fun submit() {

            // Each right answer is worth 1 point when questionCount is 100 and 2 points when it is
            // 50, so 45 right of 50 scores 90. Any other count scores 0. The ids of questions not
            // answered right are joined with commas for the result screen.
            if (testType == "3" || testType == "5") {
                var ids = ""
                var multNum = 0
                for (question in questions) {
                    if (question.isRight == "1") {
                        if (questionCount == 100) {
                            multNum++
                        } else if (questionCount == 50) {
                            multNum += 2
                        }
                    } else {
                        ids += question.id + ","
                    }
                }
                // The trailing comma is dropped, so "12,34," becomes "12,34". With every answer
                // right, ids stays empty.
                if (ids.contains(",")) {
                    ids = ids.substring(0, ids.length - 1)
                }

                // Elapsed time is 0 when no timer fragment was created.
                val seconds2 = timeLeftFragment?.getElapsedTime() ?: 0
                val activity = activityRef.get()!! as FragmentActivity
                activity.startActivity(
                    Intent(activity, SimulateExerciseResultActivity::class.java).putPairExtras(
                        "score" to multNum,
                        "ids" to ids,
                        "time" to seconds2,
                        "startTime" to startTime,
                        "endTime" to CarTypeUtils.getCurrentTime(),
                        "total" to questions.size
                    )
                )
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                this@TrainExerciseActivity.finish()

            } else if (testType == "2") {
                var ids = ""
                var rightNumber = 0
                for (question in questions) {
                    if (question.isRight == "1") {
                        ++rightNumber
                    } else {
                        ids += question.id + ","
                    }
                }
                if (ids.contains(",")) {
                    ids = ids.substring(0, ids.length - 1)
                }

                // The score is a percentage rounded up: 3 right of 4 gives 75 and 1 right of 3
                // gives 34. The pass line is 90 % of the total rounded up, so 4 questions need 4
                // and 100 need 90.
                val score = if (rightNumber <= 0) 0 else ceil(rightNumber.toFloat() / questions.size * 100).toInt()
                val passNumber = ceil(questions.size * 0.9).toInt()
                val seconds = timeLeftFragment?.getElapsedTime() ?: 0
                val activity = activityRef.get()!! as FragmentActivity
                activity.startActivity(
                    Intent(activity, TrainSingleTestResultActivity::class.java).putPairExtras("score" to score, "rightNumber" to rightNumber, "passNumber" to passNumber, "time" to seconds, "totalNumber" to questions.size, "ids" to ids)
                )
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                this@TrainExerciseActivity.finish()

            } else if (testType == "6") {
                // Three-force shows rightCount times 5 as the score. Confirming goes on to the
                // pass/fail dialog through SubmitAnswersListener.
                val undoneCount = questions.size - wrongCount - rightCount
                ConfirmSubmitDialog.Builder(this@TrainExerciseActivity).setWidth((QMUIDisplayHelper.getScreenWidth(this@TrainExerciseActivity) * 0.9).toInt()).setGravity(Gravity.CENTER).setAnimStyle(R.style.IOSAnimStyle).setLeftTime(timeLimit).setUndoneCount(undoneCount).setScore(rightCount * 5).setListener(SubmitAnswersListener(this@TrainExerciseActivity)).show()
            }

        }

        /**
         * Opens the current page's skill tip through the fragment's own click handler. Nothing
         * happens if that page has not registered.
         */
        fun showTip() {
            currentFragment = fragmentMap.get(currentIndex)
            currentFragment?.let {
                it.ClickHandler().onSkillClick()
            }
        }
    }

    /**
     * 切换底部模式
     */
    fun switchMode(index: Int) {
        // Both bottom fragments are hidden first, then the requested one is added or shown; each
        // is created once and reused. commitAllowingStateLoss lets this run after state has been
        // saved, at the cost of losing the change if the activity is restored.
        val transaction = fragmentManager.beginTransaction()
        hideFragments(transaction)
        when (index) {
            0 -> { // 普通做题
                if (trainModeFragment == null) {
                    trainModeFragment = TrainModeFragment()
                    trainModeFragment!!.setModeListener(this)
                    transaction.add(R.id.containerFl, trainModeFragment!!)
                } else {
                    transaction.show(trainModeFragment!!)
                }
            }

            1 -> { // 考试模式
                if (timeLeftFragment == null) {
                    timeLeftFragment = TimeLeftFragment()
                    timeLeftFragment!!.timeUpListener = this
                    transaction.add(R.id.containerFl, timeLeftFragment!!)
                } else {
                    transaction.show(timeLeftFragment!!)
                }
                // The exam start time is taken each time mode 1 is shown.
                startTime = CarTypeUtils.getCurrentTime()
            }
        }

        transaction.commitAllowingStateLoss()
    }

    /**
     * Searches the fragment manager rather than fragmentMap. As a side effect it sets
     * currentFragment to the match, which onPageSelected relies on before touching
     * currentFragment.
     */
    fun isSelectedFragmentExists(position: Int): Boolean {
        supportFragmentManager.fragments.forEach { fragment ->
            when (fragment) {
                is QuestionFragment -> {
                    if (fragment.position == position) {
                        currentFragment = fragment
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * 恢复原始顺序并回到第一题
     */
    fun restartExam() {
        // Without an earlier shuffle originalQuestions is empty. In that case the list and its
        // done flags stay as they are, and only the pager returns to page 0.
        if (originalQuestions.size > 0) {
            questions.clear()
            questions.addAll(originalQuestions)
            questions.forEach { it.isDone = "0" }
        }
        viewModel.hint.set("1")
        refreshQuestionIndexes()
        pagerAdapter!!.notifyDataSetChanged()
        viewPager.setCurrentItem(0, false)
    }

    /**
     * Opens the current page's skill dialog. It is called after a wrong answer outside exams and
     * after the question clip in auto-read.
     */
    private fun refreshFragmentCurrent() {
        currentFragment = fragmentMap[currentIndex]
        currentFragment?.openSkillDialog()
    }

    /**
     * 刷新当前题目
     */
    private fun refreshCurrentFragment() {
        currentFragment = fragmentMap[currentIndex]
        currentFragment?.refreshView()
    }

    /**
     * 显示上交试卷结果
     */
    fun showPassFailDialog() {
        // The test passes when at most two questions are not answered right, so of 20 questions,
        // 18 right passes and 17 fails. Confirming uploads a score of rightCount times 5.
        PassOrFailExamDialog.Builder(this).setWidth((QMUIDisplayHelper.getScreenWidth(this) * 0.9).toInt()).setGravity(Gravity.CENTER).setAnimStyle(R.style.IOSAnimStyle).setResult(questions.size - rightCount <= 2, questions.size - rightCount).setListener(object : PassOrFailExamDialog.Builder.ResultListener {
            override fun onConfirm() {
                viewModel.uploadResults(rightCount * 5, "三力测试", "")
            }

            override fun onCancel() {

            }

        }).show()
    }

    /**
     * 播放提示音
     */
    fun playSound(resId: Int) {
        // Each call creates its own MediaPlayer and releases it on completion, so quick repeats
        // overlap instead of cutting each other off.
        MediaPlayer.create(activityRef.get() as Context?, resId).apply {
            setOnCompletionListener { player ->
                if (player != null) {
                    try {
                        player.stop()
                    } catch (e: Exception) {
                    } finally {
                        player.release()
                    }
                }
            }
            start()
        }
    }

    /**
     * 不同题选择答案结果回调
     */
    override fun onPositionChanged(position: Int) {
        // position here carries the answer result: 0 is wrong and 1 is right. Outside exams, a
        // wrong answer also opens the skill dialog.
        when (position) {
            0 -> {
                wrongCount++
                viewModel.content.set(wrongCount.toString())
                if (soundEffect) {
                    playSound(R.raw.wrong)
                }

                if (isExamMode) {
                    return
                }
                refreshFragmentCurrent()
            }

            1 -> {
                rightCount++
                viewModel.title.set(rightCount.toString())

                if (soundEffect) {
                    playSound(R.raw.right)
                }
            }
        }
    }

    /**
     * Only QuestionFragments attached to the fragment manager at this moment are themed. Pages
     * created later are not reached by this call.
     */
    fun applyThemeToFragments(appTheme: ThemeResources) {
        supportFragmentManager.fragments.forEach { fragment ->
            when (fragment) {
                is QuestionFragment -> {
                    fragment.applyTheme(this, appTheme)
                }
            }
        }
    }
    /**
     * Needs the toolbar and its three child views; each !! throws if the layout lacks one.
     */
    private fun applyToolbarTheme(appTheme: ThemeResources) {
        mDatabind.toolbarLayout.findViewById<ImageView>(R.id.ivRight)!!.setImageResource(appTheme.getAccentColor(this))
        mDatabind.toolbarLayout.findViewById<TextView>(R.id.tv_toolbar)!!.setTextColor(appTheme.getDividerColor(this))
        mDatabind.toolbarLayout.findViewById<AppBarLayout>(R.id.appBarLayout)!!.setBackgroundColor(appTheme.getPrimaryColor(this))
        mDatabind.topLayout.setBackgroundColor(appTheme.getPrimaryColor(this))
        mDatabind.separatorOne.setBackgroundColor(appTheme.getBackgroundColor(this))
    }

    /**
     * The status and navigation bars both take the theme's primary colour.
     */
    private fun applyTheme(appTheme: ThemeResources) {
        ThemeManager.instance.setLightStatusBar(this, appTheme.getPrimaryColor(this))
        ThemeManager.instance.setLightNavigationBar(this, appTheme.getPrimaryColor(this))
    }
    /**
     * Also refreshes nightMode as a side effect.
     */
    override fun getAppTheme(): ThemeResources {
        nightMode = AppSettings.isNightMode()
        return if (nightMode) NightTheme() else LightTheme()
    }

    /**
     * The chosen theme is applied to the setting container at once, so the open dialog changes
     * colour while the user toggles.
     */
    override fun onViewToggled(view: View, isChecked: Boolean) {
        if (!isChecked) { // 日间模式
            this.nightMode = false

            ThemeManager.instance.switchTheme(LightTheme(), mDatabind.settingContainer)

        } else {
            this.nightMode = true
            ThemeManager.instance.switchTheme(NightTheme(), mDatabind.settingContainer)
        }
    }

    /**
     * All four settings are saved before the fields change. autoRead is stored as showExplain, the
     * same field onSettingClick reads back into the dialog.
     */
    override fun onOptionsChanged(fontSize: Int, autoRead: Boolean, soundEffect: Boolean, nightMode: Boolean) {
        AppSettings.setFontSize(fontSize)
        AppSettings.setNightMode(nightMode)
        AppSettings.setAuto(autoRead)
        AppSettings.setVoice(soundEffect)
        this.nightMode = nightMode
        this.showExplain = autoRead
        this.soundEffect = soundEffect
        updateFontSize(fontSize)
        onReset()
    }

    override fun onPageSelected2(size: Int) {
        updateFontSize(size)
    }

    /**
     * Only the current page is refreshed now. Other pages pick up fontSize when onPageSelected
     * shows them.
     */
    fun updateFontSize(size: Int) {
        try {
            fontSize = size
            currentFragment = fragmentMap[currentIndex]
            currentFragment?.refreshOptionTitle(size)
        } catch (e: Exception) {
        }
    }

    /**
     * Returns null only for an empty list. An index outside a non-empty list still throws.
     */
    fun getQuestion(index: Int): Question? {
        if (questions.size == 0) {
            return null
        }
        return questions[index]
    }

    /**
     * Copies the matching QuestionFragment into fragmentMap. A later fragment for the same
     * position replaces the earlier entry.
     */
    fun registerFragment(position: Int) {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is QuestionFragment && fragment.position == position) {
                fragmentMap[position] = fragment
            }
        }
    }

    fun collectQuestion(id: String) {
        viewModel.collectQuestion(id, subject.toInt())
    }

    fun addErrorQuestion(id: String) {
        viewModel.addErrorQuestion(id, CarTypeUtils.getCarTypeName(CarTypeUtils.carType5), subject)
    }

    /**
     * Unlike removeQuestion, this passes false and also posts a CollectCancelEvent with the id.
     */
    fun cancelCollectQuestion(id: String) {
        viewModel.cancelCollectQuestion(id, false)
        sendEvent(CollectCancelEvent(id))
    }

    /**
     * offscreenPageLimit 1 keeps one page on each side alive. The index extra is a 0-based page,
     * so index 4 opens question 5 with hint "5".
     */
    fun setupViewPager() {
        viewPager.isUserInputEnabled = true
        viewPager.offscreenPageLimit = 1
        pagerAdapter = MainViewPager2FragmentStateAdapter()
        viewPager.adapter = pagerAdapter
        viewPager.registerOnPageChangeCallback(PageChangeListener())
        val index = intent.getIntExtra("index", 0)
        if (index == 0) {
            viewPager.setCurrentItem(0)
            viewModel.hint.set("1")
        } else {
            viewPager.setCurrentItem(index)
            viewModel.hint.set((index + 1).toString())
        }


    }

    /**
     * The item count and stable ids come from the view model's index list, which
     * refreshQuestionIndexes refills. containsItem lets FragmentStateAdapter drop fragments whose
     * id is gone after a removal.
     */
    inner class MainViewPager2FragmentStateAdapter : FragmentStateAdapter(this@TrainExerciseActivity) {
        override fun createFragment(position: Int): Fragment {
            val question = questions[position]
            val fragment = QuestionFragment.newInstance(position)
            fragment.setPositionListener(this@TrainExerciseActivity)
            return fragment
        }

        override fun getItemCount(): Int = viewModel.getItemCount()

        override fun getItemId(position: Int): Long {
            return viewModel.getIdAt(position)
        }

        override fun containsItem(itemId: Long): Boolean {
            return viewModel.containsId(itemId)
        }
    }

    /**
     * Either fragment may still be null. Only those already created are hidden.
     */
    fun hideFragments(transaction: FragmentTransaction) {
        trainModeFragment?.let { transaction.hide(it) }
        timeLeftFragment?.let { transaction.hide(it) }
    }

    /**
     * Posted to the pager so the prompt runs after the current layout pass. Only examType "1" to
     * "4" and testType "7" and "9" get it.
     */
    fun scheduleCheckTip() {
        if (examType == "1" || examType == "2" || examType == "3" || examType == "4" || testType == "7" || testType == "9") {
            mDatabind.viewPager.post {
                showJumpDialog()
            }
        }
    }

    /**
     * 有上次做题记录时提示是否跳转
     */
    private fun showJumpDialog() {
        // savedIndex is 1-based, as onPause stores it. A value of 1 means nothing to resume, and 8
        // jumps to page 7.
        val savedIndex = getSavedIndex(subject)
        if (savedIndex > 1) {
            MessageDialog.Builder(activityRef.get() as Context).setTitle("提示")
                .setMessage("检测到您上次做到第" + savedIndex + "道题，是否跳转?")
                .setCancelText(AppUtils.getStringById(R.string.cancel))
                .setConfirmText("确定").setListener(object : DialogStateListener {
                    override fun onClose(dialog: BaseDialog?) {
                        mDatabind.viewPager.setCurrentItem(savedIndex - 1, false)
                        dialog?.dismiss()
                    }

                    override fun onOpen(dialog: BaseDialog?) {
                    }
                }).show()
        }
    }

    private fun onSettingClick(view: View) {
        // The builder is kept so the theme observer and onReset can reach it. The dialog is full
        // width and half the screen high.
        settingDialog = QuestionSettingDialog.Builder(this).setNextQuestionOpened(showExplain).setVoiceTipOn(soundEffect)
            .setNightTheme(nightMode).setProgress(fontSize).setSettingListener(this).setProgressListener(this)
        settingDialog!!.setWidth(QMUIDisplayHelper.getScreenWidth(this)).setHeight(QMUIDisplayHelper.getScreenHeight(activityRef.get() as Context) / 2).show()
    }
    /**
     * 当前问题的正确答案
     */
    private fun showCurrentAnswer() {
        // Lets auto-read reveal the current page's answer.
        currentFragment = fragmentMap[currentIndex]
        currentFragment?.showAnswer()
    }

    /**
     * 刷新题目序号
     */
    private fun refreshQuestionIndexes() {
        // The view model gets the ids 0 to size-1, so three questions give [0, 1, 2]. These ids
        // back getItemCount and getItemId in the adapter.
        val array = IntArray(questions.size) { it }
        val list = array.toMutableList()
        viewModel.updateItems(list)
    }

    /**
     * 按id等条件加载的题目
     */
    private fun showQuestions(list: List<Question>) {
        // An empty list clears the questions and returns without building the pager.
        questions.clear()
        if (list.isNotEmpty()) {
            questions.addAll(list)
            viewModel.result.set(list.size.toString())
            if (examType == "5" || examType == "6") {
                switchMode(0)
            }
            refreshQuestionIndexes()
            setupViewPager()
        }
    }

    /**
     * 按考试类型加载的题目
     */
    private fun setQuestions(list: List<Question>) {
        // For testType "3" and "5" the first questionCount items are kept. The loaded list must be
        // at least that long, or list[i] throws.
        questions.clear()
        if (list.isNotEmpty()) {
            if (testType != "3" && testType != "5") {
                questions.addAll(list)
                viewModel.result.set(list.size.toString())
            } else {
                for (i in 0 until questionCount) {
                    questions.add(list[i])
                }
                viewModel.result.set(questionCount.toString())
            }
            // Practice types get the mode fragment, and three-force and colour-blind tests hide
            // its container. "2", "3" and "5" get the exam timer fragment.
            if (testType != "2" && testType != "3" && testType != "5") {
                if (testType != "6" && testType != "7" && testType != "8" && testType != "9") {
                    switchMode(0)
                } else {
                    findViewById<FrameLayout>(R.id.containerFl)!!.visibility = View.GONE
                }
            } else {
                switchMode(1)
            }
            refreshQuestionIndexes()
            setupViewPager()
            scheduleCheckTip()
        }
    }

    /**
     * 下载三力测试图片
     */
    private fun downloadThreeForceImages() {
        // Each URL's last path part, slash included, is appended to the app's downloads folder, so
        // a URL ending in /a.png is saved as a.png there. Files already present are not downloaded
        // again.
        if (examType == "9") {
            val urls = dbHelper.queryThreeForceMap4List()
            for (url in urls) {
                val fileName = url.substring(url.lastIndexOf("/"))
                val path = "${getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}$fileName"
                if (!File(path).exists()) {
                    viewModel.downloadFile(url, path)
                }
            }
        }
    }

    /**
     * 自动播放逻辑
     */
    private fun onAutoReadCallback(state: MediaPlayerHelper.CallBackState) {
        // Every callback is recorded. On COMPLETE, the finished URL decides the next step: after
        // the question clip the skill dialog opens 1.2 s later, and after the explanation clip the
        // answer shows at 1.2 s and the next question at 3.2 s. A stop or a new clip in between
        // clears isAudioPlaying, so those steps are skipped.
        isAudioPlaying = false
        playbackStates.add(state)

        if (state == MediaPlayerHelper.CallBackState.COMPLETE) {
            if (playbackStates.contains(MediaPlayerHelper.CallBackState.ERROR)) {
                playbackStates.clear()
            } else {
                isAudioPlaying = true
                val url = currentMediaUrl
                if (url != null) {
                    if (url == questions[currentIndex].issuemp3) {
                        CoroutineScope(Dispatchers.Main).launch {
                            delay(1200)
                            if (isAudioPlaying) {
                                refreshFragmentCurrent()
                            }
                        }
                    } else if (url == questions[currentIndex].explainjsmp3) {
                        CoroutineScope(Dispatchers.Main).launch {
                            delay(1200)
                            if (isAudioPlaying) {
                                showCurrentAnswer()
                            }
                            delay(2000)
                            if (isAudioPlaying) {
                                playbackStates.clear()
                                goNextQuestion()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 问题和答案音频连续播放的回调（答案播完后通知题目页）
     */
    private fun onQuestionAudioCallback(state: MediaPlayerHelper.CallBackState) {
        // Only the completion of the current question's answer clip clears the states and notifies
        // the fragment. Completion of the question clip is only recorded.
        isAudioPlaying = false
        playbackStates.add(state)

        if (state == MediaPlayerHelper.CallBackState.COMPLETE) {
            val url = currentMediaUrl
            if (url != null && url == questions[currentIndex].answermp3) {
                playbackStates.clear()
                onAnswerAudioFinished()
            }
        }
    }

    /**
     * 答案音频播放完成回调
     */
    private fun onAnswerAudioFinished() {
        currentFragment?.onAnswerAudioComplete()
    }

    /**
     * 保存用户进度
     */
    fun saveProgress(subject: String?, index: Int) {
        // The key joins subject, car type and the condition extra. For example, subject "1",
        // carType5 "1" and condition "5" give kemu1;carType1;condition5, and a missing condition
        // appends the text null.
        val key = "kemu" + subject + ";carType" + CarTypeUtils.carType5 + ";condition" + intent.extras?.getString(
            "condition")
        preferencesUtils.putInt(key, index)
    }

    /**
     * Reads the same key as saveProgress and returns 1 when nothing was saved.
     */
    fun getSavedIndex(subject: String?): Int {
        val key = "kemu" + subject + ";carType" + CarTypeUtils.carType5 + ";condition" + intent.extras?.getString("condition")
        return preferencesUtils.getInt(key, 1)
    }

    /**
     * Set from the type extra in setupToolbarTitle. The loading, saving, removal and banner checks
     * compare against it.
     */
    var examType: String = "1" // 练习类型
        private set
    var testType: String? = "1" // 考试类型
        private set
    var subject: String = "" // 科目
        private set
    var playerMode: Int = -1 // 播放器模式（-1=停止，1=自动播放，2=问题和答案连续播放）

    var uiScale = 0f
        private set
    var fontScale = 0f
        private set
    var fontSize = 0
        private set
    var nightMode = false
        private set
    /**
     * Loaded from AppSettings.isAuto and written back by onOptionsChanged.
     */
    var showExplain = true
    var soundEffect = true

    /**
     * Remaining countdown seconds, 20 minutes to start. Every tick updates it, so a restart
     * resumes from here; defaultTimeLimit holds the same starting value.
     */
    var timeLimit = 20 * 60
    var timerJob: Job? = null
    private val defaultTimeLimit = 20 * 60
    val timerObserver by lazy {
        TimerObserver()
    }

    /** 启动倒计时，每秒更新时钟显示，时间耗尽时取消计时任务
     */
    private fun startTimer() { // 启动时钟计时
        // countDownCoroutines receives the remaining seconds. After a pause with 15:00 left, the
        // resumed count starts at 900.
        val mTick: (Int) -> Unit = { remaining ->
            timeLimit = remaining
            viewModel.message.set(AppUtils.formatClock(timeLimit)) // 更新界面显示
        }
        val mFinish: () -> Unit = {
            timerJob?.cancel()
            timerJob = null
            timeLimit
        }

        timerJob = countDownCoroutines(timeLimit, mTick, mFinish)
    }

    /** 时钟管理类
     * 功能：
     * 1. 通过生命周期感知管理时钟状态
     * 2. 在界面不可见时自动取消计时
     * 3. 界面可见时重启计时
     */
    inner class TimerObserver : LifecycleObserver {
        /** 在界面不可见时取消计时
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE) // 监听生命周期暂停事件
        fun pauseTimer() { // 在界面不可见时暂停计时
            timerJob?.cancel() // 取消计时任务
            timerJob = null // 清空计时任务
        }

        /** 在界面可见时重启计时
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME) // 监听生命周期恢复事件
        fun resumeTimer() { // 在界面可见时重启计时
            startTimer() // 重新启动计时
        }

        /** 界面销毁时取消计时
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY) // 监听生命周期销毁事件
        fun destroyTimer() { // 在界面销毁时取消计时
            timerJob?.cancel() // 取消计时任务
            timerJob = null // 清空计时任务
        }
    }

    /**
     * A nested, not inner, class, so it holds the activity explicitly. Confirming moves from the
     * three-force score dialog to the pass/fail dialog.
     */
    class SubmitAnswersListener(private val activity: TrainExerciseActivity) : ConfirmSubmitDialog.Builder.ConfirmSubmitListener {
        override fun onConfirm() {
            with(activity) {
                showPassFailDialog()
            }
        }

        override fun onCancel() {
            // 取消操作不做任何处理
        }
    }

    /**
     * Reads the DAO from the application's session and returns null when that session is null.
     */
    class CollectDaoFactory : () -> CollectOrErrorQuestionModelDao? {
        override fun invoke(): CollectOrErrorQuestionModelDao? {
            return SDApplication.application.mDaoSession?.collectOrErrorQuestionDao
        }
    }

    /**
     * Opens the colour-blind result with the total, right and wrong counts, then finishes this
     * screen.
     */
    class ConfirmResultListener(private val activity: TrainExerciseActivity) : ConfirmSubmitDialog.Builder.ConfirmSubmitListener {
        override fun onConfirm() {
            with(activity) {
                startActivity(
                    Intent(this, BlindTestResultActivity::class.java).putPairExtras(
                        "totalNumber" to questions.size,
                        "correctNum" to rightCount,
                        "errorNum" to wrongCount
                    )
                )
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
            }
            activity.finish()
        }

        override fun onCancel() {

        }
    }

}
