/*
 * Shows one exam question as a page inside TrainExerciseActivity. initArguments reads the page
 * index from the arguments, fetches the Question from the host, then builds the title, the option
 * list and the option adapter, and wires the tap, submit, collect, audio and image actions.
 * Answers reach recordResult from the adapter's click listener or from ClickHandler.onSubmitClick;
 * it writes the collect and wrong flags through the host's collectDao, reports 1 or 0 to the
 * position listener and shows the result. The question's string flags isDone, isRight and
 * isMultiple are state that many methods here read, so code that changes isDone has to call
 * refreshSubmitState afterwards. Methods that dereference optionAdapter with !! need initArguments
 * to have built it first.
 */
package com.prironor.nbjk.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.SpannableString
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.application.SDApplication
import com.prironor.nbjk.changetheme.LightTheme
import com.prironor.nbjk.changetheme.NightTheme
import com.prironor.nbjk.changetheme.ThemeResources
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.databinding.FrgQuestionLayoutBinding
import com.prironor.nbjk.dialog.BaseDialog
import com.prironor.nbjk.dialog.SkillExplainDialog
import com.prironor.nbjk.dialog.SkillExplainListener
import com.prironor.nbjk.ext.changeSizeByProgress
import com.prironor.nbjk.ext.setupRecyclerView
import com.prironor.nbjk.greendao.CollectOrErrorQuestionModelDao
import com.prironor.nbjk.model.CollectOrErrorQuestionModel
import com.prironor.nbjk.model.bean.OptionData
import com.prironor.nbjk.model.bean.Question
import com.prironor.nbjk.ui.activity.BigImageActivity
import com.prironor.nbjk.ui.activity.TrainExerciseActivity
import com.prironor.nbjk.ui.adapter.OptionAdapter
import com.prironor.nbjk.ui.base.fragment.BaseVmDbFragment
import com.prironor.nbjk.ui.viewmodel.QuestionModel
import com.prironor.nbjk.utils.ActivityNavigator
import com.prironor.nbjk.utils.CarTypeUtils
import com.prironor.nbjk.utils.Clock
import com.prironor.nbjk.utils.HighlightUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.onEach
import org.greenrobot.greendao.Property
import org.greenrobot.greendao.query.Query
import java.io.File
import java.util.ArrayList

/**
 * Also the listener for the skill dialog, whose cancel and replay callbacks stop or restart the
 * host's audio.
 */
class QuestionFragment : BaseVmDbFragment<QuestionModel, FrgQuestionLayoutBinding>(), SkillExplainListener {

    /**
     * Filled once in initArguments from the host, by page index; most methods read it through ?.
     * and treat its string flags "1"/"0" as the answer state.
     */
    var question: Question? = null
        private set
    /**
     * Built in initArguments only when opts contains "-"; refreshSubmitState, applyDoneState and
     * the click handlers dereference it with !!.
     */
    var optionAdapter: OptionAdapter? = null
        private set
    /**
     * Receives 1 for a right answer and 0 for a wrong one from recordResult; it is cleared in
     * onDestroyView.
     */
    private var positionListener: OnPositionChangeListener? = null

    /**
     * 答题结果回调，答对传1，答错传0
     */
    interface OnPositionChangeListener {
        fun onPositionChanged(currentPosition: Int)
    }

    /**
     * Holds the last skill dialog opened by openSkillDialog so that dismissDialog can close it.
     */
    private var dialog: BaseDialog? = null

    /**
     * Page index from the MCURINDEX argument; it keys the host's selectedAnswers and gives the
     * "n、" number shown before the title, as position + 1.
     */
    var position = 0
        private set
    /**
     * Title icon chosen in initArguments from the answer format and reused by applyTitleKeywords
     * when the title is rebuilt.
     */
    private var iconRes = 0
    /**
     * new_rules_icon when question.isNew is "1", else 0, which both title builders and
     * buildSkillSpan get as the extra icon.
     */
    private var newIconRes = 0
    /**
     * The same list object is handed to OptionAdapter, so onSubmitClick can map the adapter's
     * selected indexes back to option texts through it.
     */
    var options: MutableList<OptionData> = ArrayList()
        private set
    /**
     * Shadows Fragment.getActivity(): inside this class `activity` means this typed host, set in
     * onAttach, while getActivity() is called explicitly where a plain FragmentActivity is needed.
     */
    private var activity: TrainExerciseActivity? = null
    /**
     * Last applied theme; applyTheme compares ids against it to skip repeat work, and onDetach
     * clears it so a later attach applies the theme again.
     */
    private var appTheme: ThemeResources? = null

    override val layoutId: Int
        get() = R.layout.frg_question_layout

    /**
     * Runs the whole page setup in order. The multiple flag and icons come first, the title next,
     * then the adapter, the theme and the submit state, and last the registration with the host.
     */
    override fun initArguments(bundle: Bundle?) {
        binding.viewModel = viewModel
        binding.handler = ClickHandler()
        // The argument is always set by newInstance; a fragment made any other way fails here on
        // !!.
        position = arguments?.getInt(indexKey)!!
        question = this.activity?.getQuestion(position)
        // Exam mode starts with downloaded false and every other mode with true.
        activity?.apply {
            this@QuestionFragment.viewModel.downloaded.set(!isExamMode)
        }
        // Only the testType values "6", "8" and "9" turn on showRetry.
        activity?.apply {
            this@QuestionFragment.viewModel.showRetry.set(testType == "6" || testType == "8" || testType == "9")
        }

        /**
         * 初始化收藏按钮
         */
        try {
            // Any record for this question that also matches QuestionIsCollect = "1" lights both
            // collect buttons; a failed query leaves them unselected.
            val collects = queryCollectRecords(CollectOrErrorQuestionModelDao.Properties.QuestionIsCollect).list()
            binding.optionBTv.isSelected = collects.size > 0
            binding.optionATv.isSelected = collects.size > 0
        } catch (_: Exception) {
        }

        /**
         * 隐藏下载和提示文字区域
         */
        resetFeedback()

        /**
         * 加载图片
         */
        showQuestionImage()

        // Runs ProxyUrlLoader with the explanation audio URL on an IO dispatcher, in a standalone
        // scope that is not the fragment's.
        question?.explainjsmp3?.let {
            CoroutineScope(Dispatchers.IO).launch {
                ProxyUrlLoader(it).run()
            }
        }

        /**
         * 判断是否多选题
         */
        if (question?.answer!!.contains("-")) {
            // A "-" in the answer marks a multi-answer question, e.g. answer "A-C" gives
            // isMultiple "1" and answer "B" gives "0".
            question!!.isMultiple = "1"
        } else {
            question!!.isMultiple = "0"
        }

        /**
         * 根据题型设置标题图标
         */
        iconRes = if (question?.answer!!.contains("√") || question?.answer!!.contains("×")) {
            // Answers written as "√" or "×" are true/false questions; other answers pick the multi
            // or single icon from isMultiple.
            R.drawable.questitle_pd_icon
        } else {
            if (question?.isMultiple == "1") {
                R.drawable.questitle_dx_icon
            } else {
                R.drawable.questitle_danx_icon
            }
        }
        newIconRes = if ("1" == question?.isNew) R.drawable.new_rules_icon else 0

        /**
         * 多选题显示“确认按钮”
         */
        viewModel.paused.set(question?.isMultiple == "1")

        /**
         * 已答错且有题目关键字时高亮关键字
         */
        if (question?.isDone == "1" && !TextUtils.isEmpty(question?.titlekeyword) && question?.isRight == "0") {
            // The title is highlighted only for a question already answered wrong that has
            // keywords; every other case gets the plain numbered title with its icons.
            applyTitleKeywords()
        } else {
            // Builds the "n、issue" text, e.g. position 4 gives "5、" followed by the issue text.
            CarTypeUtils.appendIconText(
                safeContext,
                binding.titleTv,
                StringBuilder().append(position + 1).append("、").append(question?.issue!!).toString(),
                iconRes,
                newIconRes
            )
        }

        activity?.apply {
            // Title text size follows the host's uiScale and fontSize; refreshOptionTitle changes
            // it later.
            this@QuestionFragment.binding.titleTv.changeSizeByProgress(uiScale, fontSize)
        }

        //设置答案显示
        if (question?.isDone == "1") {
            // Reopening an answered page fills in the difficulty, error rate and explanation at
            // once.
            updateQuestionStats()
        }
        // Cleared first so a second run of initArguments on this fragment does not duplicate
        // options.
        options.clear()
        // opts	选项内容，若有多个以-分割
        question?.opts?.let { opts ->
            if (opts.contains("-")) {
                // Each opts part becomes one option; only an opts string containing "-" builds the
                // list and the adapter.
                opts.split("-").forEach {
                    val optionData = OptionData().apply option@{
                        optionText = it
                        question?.answer?.apply {
                            // For a multi answer an option is right when it equals any answer
                            // part, e.g. opts "A-B-C-D" with answer "B-D" marks B and D as true.
                            if (this.contains("-")) {
                                isTrue = false
                                this.split("-").forEach { option ->
                                    if (it == option) {
                                        isTrue = true
                                    }
                                }
                            } else {
                                // For a single answer the option has to match the whole answer
                                // string.
                                isTrue = it == question?.answer
                            }
                            // Adds the option inside the answer block, so an option is added only
                            // when question.answer is not null.
                            options.add(this@option)
                        }
                    }
                }

                // Font scale, size and the isMultiple string are read from the host and the
                // question at build time.
                optionAdapter = OptionAdapter(
                    options,
                    this.activity!!.fontScale,
                    this.activity!!.fontSize,
                    question?.isMultiple!!
                )
                // The theme is applied after the adapter exists so that applyTheme can pass it on
                // to the adapter as well.
                if (this.activity!!.nightMode) {
                    applyTheme(safeContext, NightTheme())
                } else {
                    applyTheme(safeContext, LightTheme())
                }
                // Must follow the adapter's creation, since refreshSubmitState dereferences
                // optionAdapter with !!.
                refreshSubmitState()
                binding.recyclerView.setupRecyclerView(
                    LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false),
                    optionAdapter!!, nestedScrollingEnabled = false
                )

                optionAdapter!!.setOnItemClickListener { adapter, _, index ->
                    if (activity?.isRedoing!!)
                        // Taps are ignored while the host is redoing and once the question is
                        // done.
                        return@setOnItemClickListener
                    if (question?.isDone == "1")
                        return@setOnItemClickListener
                    // Multi-answer taps toggle a choice and only submit later through
                    // onSubmitClick; single-answer taps grade right away.
                    if (question?.isMultiple == "1") {
                        // The host's selectedAnswers entry for this position and the adapter's
                        // selectedPositions are kept in step, so leaving and coming back to the
                        // page keeps the picks.
                        if (optionAdapter!!.selectedPositions.contains(index)) {
                            if (activity?.selectedAnswers!![position]?.contains(index) == true) {
                                activity?.selectedAnswers!![position]?.remove(index)
                            }
                            optionAdapter!!.selectedPositions.remove(index)
                            optionAdapter!!.notifyItemChanged(index)
                        } else {
                            if (activity?.selectedAnswers!![position] == null) {
                                activity?.selectedAnswers!![position] = mutableSetOf(index)
                            } else {
                                activity?.selectedAnswers!![position]?.add(index)
                            }
                            optionAdapter!!.selectedPositions.add(index)
                            optionAdapter!!.notifyItemChanged(index)
                        }
                        // showProgress is true while at least one option is picked.
                        if (optionAdapter!!.selectedPositions.size > 0) {
                            viewModel.showProgress.set(true)
                        } else {
                            viewModel.showProgress.set(false)
                        }
                    } else {
                        // isDone is set before refreshSubmitState so that the adapter switches to
                        // review mode for this tap.
                        question?.isDone = "1"
                        val selection = linkedSetOf(index)
                        // A linked set with the one index replaces any earlier choice for this
                        // page.
                        activity?.selectedAnswers!![position] = selection //将点击的下标加入已选中集合
                        refreshSubmitState() //显示对错
                        optionAdapter!!.updateSelectedPositions(selection)
                        val optionData = adapter.data[index] as OptionData
                        // Grades by the isTrue flag set while the options were built.
                        recordResult(optionData.isTrue)
                        updateQuestionStats()
                    }
                }

                // Tapping plays the question clip and then the answer clip, or stops playback if
                // it is already running; it does nothing without question audio.
                binding.explainDetailBinding.rightIconIv.setOnClickListener {
                    if (TextUtils.isEmpty(question?.issuemp3))
                        return@setOnClickListener
                    // failed acts as the playing flag here: set true once playback of both clips
                    // starts, cleared on stop. updateQuestionStats and onAnswerAudioComplete also
                    // clear it.
                    if (viewModel.failed.get()) {
                        viewModel.failed.set(false)
                        activity?.stopAudio()
                    } else {
                        // Auto-read is reset before manual playback starts.
                        activity?.resetAutoRead()
                        viewModel.failed.set(true)
                        activity?.playQuestionAndAnswer(
                            question?.issuemp3!!,
                            question?.answermp3!!
                        )
                    }
                }
            }
        }
        //设置当前位置传递给activity
        activity?.registerFragment(position)
    }

    /**
     * Video questions play from a local copy, downloading it first if needed; gif, png and jpg
     * questions put a URL into viewModel.tip for the image view.
     */
    private fun showQuestionImage() {
        if (!TextUtils.isEmpty(question?.image)) {
            if (question?.image!!.contains("mp4")) {//下载并播放
                // The local file name is the part of the image URL from the last "/", e.g.
                // "videos/abc.mp4" is stored as "<downloads dir>/abc.mp4".
                val localPath = context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                    .toString() + question?.image!!.substring(question?.image!!.lastIndexOf("/"))
                if (File(localPath).exists()) {
                    playVideo(localPath)
                } else {
                    // Each value the download flow emits is posted to downloadResult by
                    // showQuestionImgHandler before ImageCollector receives it.
                    lifecycleScope.launchWhenCreated {
                        viewModel.downloadFile(question?.image!!, localPath)
                            .onEach(showQuestionImgHandler(this@QuestionFragment))
                            .collect(ImageCollector(this@QuestionFragment, localPath))
                    }
                }
            } else {//gif、png、jpg
                binding.imageView.visibility = View.VISIBLE
                binding.videoView.visibility = View.GONE
                if (question?.image!!.contains("gif")) {
                    // Animated images show imageYdt rather than the image field itself.
                    viewModel.tip.set(question?.imageYdt)
                } else {
                    viewModel.tip.set(question?.image)
                }
            }
        } else {
            binding.imageView.visibility = View.GONE
        }
    }

    /**
     * Hides the answer area by turning off downloading and clearing the hint; showAnswerResult
     * turns it back on.
     */
    private fun resetFeedback() {
        viewModel.downloading.set(false)
        viewModel.hint.set("")
    }

    /**
     * Background scope on Dispatchers.Default; SupervisorJob keeps one failed child from
     * cancelling the others. onDestroy cancels it, which drops any work still pending.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Switches the page between answered and unanswered, e.g. done true on a page whose adapter is
     * not yet in review mode sets isDone "1" and redraws; a call that would not change the mode
     * returns early.
     */
    fun applyDoneState(done: Boolean) {
        //状态未变化时不处理
        if (optionAdapter!!.isReviewMode() == done) return
        question?.isDone = if (done) "1" else "0"
        refreshSubmitState()
        optionAdapter?.notifyDataSetChanged()
    }

    /**
     * Deletes the record; callers use it when neither the collect flag nor the wrong flag should
     * remain.
     */
    private fun saveRecord(collect: CollectOrErrorQuestionModel) {
        activity?.collectDao?.delete(collect)
    }

    /**
     * 重做模式下刷新：清除多选记录后显示正确答案
     */
    fun refreshView() {
        // Runs CorrectAnswerRevealer in the fragment's lifecycle scope, so it stops when the
        // fragment is destroyed.
        lifecycleScope.launch {
            CorrectAnswerRevealer(this@QuestionFragment).run()
        }
    }

    /**
     * Re-reads the submit state, hides the answer area and redraws every option.
     */
    fun resetQuestionView() {
        refreshSubmitState()
        resetFeedback()
        optionAdapter?.notifyDataSetChanged()
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    inner class ClickHandler {
        fun onSubmitClick() {
            // Marks the page done before refreshSubmitState so that the adapter enters review
            // mode.
            question?.isDone = "1"
            // Sorting makes the built string follow option order, e.g. picks [2, 0] over options
            // A, B, C become "A-" then "C-".
            optionAdapter!!.selectedPositions.sort()
            var optionAnswer = ""
            for (index in optionAdapter!!.selectedPositions) {
                optionAnswer += options[index].optionText
                optionAnswer += "-"
            }
            // Drops the trailing "-", so the example gives "A-C", which is compared with the
            // answer string as a whole.
            optionAnswer = optionAnswer.substring(0, optionAnswer.length - 1)
            refreshSubmitState()
            recordResult(optionAnswer == question?.answer!!)
            optionAdapter!!.notifyDataSetChanged()
            updateQuestionStats()
        }

        /**
         * Toggles collect for this question using one record per question: optionC holds the
         * collect flag and optionD the wrong flag, both as "1"/"0".
         */
        fun onFirstOptionClick() {
            val collects = queryCollectRecords(null).list()
            if (collects.size > 0) {
                val collect = collects[0]
                // When uncollecting, a record still flagged wrong is kept with optionC cleared,
                // and any other record is deleted.
                if (collect.optionC == "1") {
                    //取消收藏
                    if (collect.optionD == "1") {
                        collect.optionC = "0"
                        activity?.collectDao!!.update(collect)
                    } else {
                        saveRecord(collect)
                    }
                    binding.optionBTv.isSelected = false
                    binding.optionATv.isSelected = false
                    showToast("取消收藏成功")
                    activity?.cancelCollectQuestion(question?.id!!)
                } else {
                    //收藏
                    val collect1 = collects[0]
                    collect1.optionC = "1"
                    // updateTime stamps the collect, while recordResult stamps createTime when a
                    // question is marked wrong.
                    collect1.updateTime = Clock.now()
                    if (collect1.createTime == null && collect1.createTime == 0L) {
                        collect1.createTime = Clock.now()
                    }
                    activity?.collectDao!!.update(collect1)
                    binding.optionBTv.isSelected = true
                    binding.optionATv.isSelected = true
                    showToast("收藏成功")
                    activity?.collectQuestion(question?.id!!)
                }
            } else {
                // With no record yet, a new row is inserted with collect on, wrong off and
                // createTime 0.
                val saveCollect = CollectOrErrorQuestionModel()
                saveCollect.optionB = question?.id
                saveCollect.optionA = question?.issue
                saveCollect.optionC = "1" //是否收藏标记位
                saveCollect.optionD = "0" //是否错误标记位
                saveCollect.updateTime = Clock.now()
                saveCollect.createTime = 0L
                saveCollect.title = AppSettings.openId
                saveCollect.answer = activity!!.subject
                activity?.collectDao!!.insert(saveCollect)
                binding.optionBTv.isSelected = true
                binding.optionATv.isSelected = true
                showToast("收藏成功")
                activity?.collectQuestion(question?.id!!)
            }
        }

        fun onSkillClick() {
            // Manual skill playback turns off auto-read if it is on.
            if (SDApplication.appViewModelInstance.isAutoReadableState().value!!) {
                SDApplication.appViewModelInstance.isAutoReadable().value = false
            }
            // playerMode -1 is set before every manual play in this class.
            activity?.playerMode = -1
            openSkillDialog()
        }

        /**
         * Reveals the answer and the explanation stats, then plays the question and answer audio
         * when question audio exists.
         */
        fun onThirdOptionClick() {
            question?.isDone = "1"
            showCorrectAnswer()
            updateQuestionStats()
            if (TextUtils.isEmpty(question?.issuemp3))
                return
            activity?.playerMode = -1
            activity?.playQuestionAndAnswer(question?.issuemp3, question?.answermp3)
        }

        /**
         * Plays only the question audio; there is nothing to do without it.
         */
        fun onFourthOptionClick() {
            if (TextUtils.isEmpty(question?.issuemp3))
                return
            activity?.playerMode = -1
            // 播放题目语音
            activity?.playUrl(question?.issuemp3!!)
        }

        fun onImageClick() {
            try {
                if (TextUtils.isEmpty(question?.image))
                    return
                val imageIntent = Intent(safeContext, BigImageActivity::class.java)
                // Animated images open the imageYdt URL, the same choice showQuestionImage makes.
                if (question?.image!!.contains(".gif")) {
                    imageIntent.putExtra("url", question?.imageYdt)
                } else {
                    imageIntent.putExtra("url", question?.image)
                }
                // The image view named order_practice_imageview is the shared element of a scene
                // transition under the share_pic_str name; any exception here leaves the tap with
                // no effect.
                val share = requireView().findViewById<AppCompatImageView>(com.prironor.nbjk.R.id.order_practice_imageview)!!
                val options = ActivityNavigator.makeSceneTransitionOptions(
                    this@QuestionFragment,
                    share,
                    safeContext.getString(R.string.share_pic_str)
                )
                startActivity(imageIntent, options.toBundle())
            } catch (_: Exception) {
            }
        }

    }

    /**
     * Every query filters by this question's id; a non-null property adds a second filter
     * requiring that column to equal "1".
     */
    private fun queryCollectRecords(property: Property?): Query<CollectOrErrorQuestionModel> {
        val builder = activity?.collectDao?.queryBuilder()!!
            .where(CollectOrErrorQuestionModelDao.Properties.QuestionId.eq(question?.id))
        if (property != null) {
            builder.where(property.eq("1"))
        }
        return builder.build()
    }

    /**
     * Splits skillkeyword on "-", e.g. "a-b" gives keywords a and b, and highlights them in
     * explainJq in app_red at 22sp; it returns null when there is no skillkeyword.
     */
    private fun buildSkillSpan(): SpannableString? {
        val keywords: MutableList<String> = ArrayList()
        if (TextUtils.isEmpty(question?.skillkeyword)) {
            return null
        }
        if (question?.skillkeyword!!.contains("-")) {
            val skills = question?.skillkeyword!!.split("-")
            keywords.addAll(skills)
        } else {
            keywords.add(question?.skillkeyword!!)
        }
        return HighlightUtils.buildHighlightText(
            question?.explainJq,
            keywords,
            ContextCompat.getColor(requireContext(), R.color.app_red),
            com.qmuiteam.qmui.util.QMUIDisplayHelper.sp2px(requireContext(), 22),
            0,
            newIconRes
        )
    }

    /**
     * Skips work when the theme with the same id is already applied; otherwise it recolours the
     * title, divider, video area and answer text, and passes the theme to the adapter when one
     * exists.
     */
    fun applyTheme(context: Context, theme: ThemeResources) {
        if (appTheme != null) {
            if (appTheme!!.id() == theme.id()) {
                return
            }
        }
        appTheme = theme
        binding.titleTv.setTextColor(theme.getTextColor(context))
        binding.dividerTop.setBackgroundColor(theme.getDividerColor(context))
        binding.videoContainer.setBackgroundColor(theme.getBackgroundColor(context))
        binding.answerTv.setTextColor(theme.getIconColor(context))
        if (optionAdapter != null) {
            optionAdapter!!.setAppTheme(appTheme!!)
            optionAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Shows the answer area with a readable answer: "×" shows 错误, "√" shows 正确, and any other
     * answer such as "A-C" is shown as is.
     */
    fun showAnswerResult() {
        viewModel.downloading.set(true)
        // ConstraintLayout fills in its children only on a measure that finds one of them waiting for layout; the
        // explanation block, hidden since its page was built, gets its size when it shows
        binding.explainDetailBinding.titleTv.requestLayout()
        if (question?.answer == "×") {
            viewModel.hint.set("错误")
        } else if (question?.answer == "√") {
            viewModel.hint.set("正确")
        } else {
            viewModel.hint.set(question?.answer)
        }
    }

    /**
     * Opens the skill explanation dialog at 80% of the screen width, e.g. 1080 px gives 864. It
     * does nothing when the question has no explainJq text.
     */
    fun openSkillDialog() {
        if (TextUtils.isEmpty(question?.explainJq))
            return
        activity?.apply {
            // Unanswered questions, or questions without skill keywords, get the plain text and
            // then SkillExplainPlayer1; otherwise the text is highlighted when possible and
            // SkillExplainPlayer2 runs.
            if (question?.isDone == "0" || TextUtils.isEmpty(question?.skillkeyword)) {
                val width = CarTypeUtils.getScreenWidth(this)
                dialog = SkillExplainDialog.Builder(this)
                    .setListener(this@QuestionFragment)
                    .setDetailText(question?.explainJq)
                    .setSkillIcon(question?.explainGif)
                    .setWidth((width * 0.80).toInt())
                    .setGravity(Gravity.CENTER)
                    .show()
                CoroutineScope(Dispatchers.Main).launch {
                    SkillExplainPlayer1(this@apply, this@QuestionFragment).run()
                }
            } else {
                // The span is built only on this branch, where skillkeyword is not empty.
                val skillSpan = buildSkillSpan()
                val width = CarTypeUtils.getScreenWidth(this)
                if (skillSpan == null) {
                    dialog = SkillExplainDialog.Builder(this)
                        .setListener(this@QuestionFragment)
                        .setDetailText(question?.explainJq)
                        .setSkillIcon(question?.explainGif)
                        .setWidth((width * 0.80).toInt())
                        .setGravity(Gravity.CENTER)
                        .show()
                } else {
                    dialog = SkillExplainDialog.Builder(this)
                        .setListener(this@QuestionFragment)
                        .setDetailText(question?.explainJq)
                        .setSkillIcon(question?.explainGif)
                        .setWidth((width * 0.80).toInt())
                        .setGravity(Gravity.CENTER)
                        .setDetailSpannable(skillSpan)
                        .show()
                }
                CoroutineScope(Dispatchers.Main).launch {
                    SkillExplainPlayer2(this@apply, this@QuestionFragment).run()
                }
            }
        }
    }

    /**
     * Review mode follows isDone, and correct answers show while the host is redoing. For
     * multi-answer pages showProgress is true only when the page is unanswered, not redoing and
     * has a stored selection; it is false otherwise.
     */
    fun refreshSubmitState() {
        optionAdapter!!.setReviewMode(question?.isDone == "1")
        activity?.apply {
            optionAdapter?.setShowCorrectAnswer(isRedoing)
        }
        if (question?.isMultiple == "1") {
            if (!activity?.isRedoing!! && question?.isDone != "1") {
                if (activity?.selectedAnswers?.get(position) == null) {
                    viewModel.showProgress.set(false)
                    return
                }
                viewModel.showProgress.set(true)
                return
            }
            viewModel.showProgress.set(false)
        }
    }

    /**
     * Called when the page becomes visible again.
     */
    fun onPageResume() {
        try {
            if (!TextUtils.isEmpty(question?.image)) {//有图片/动图/视频
                if (question?.image!!.contains("gif")) {//动图
                    // notifyChange forces rebinding even though tip already holds this value,
                    // because set alone notifies only on a change.
                    viewModel.tip.set(question?.imageYdt)
                    viewModel.tip.notifyChange()
                } else {
                    // Restarts the local copy from the start and loops it; this path is the same
                    // one showQuestionImage builds.
                    if (question?.image!!.contains("mp4")) {//视频
                        val localPath =
                            context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                                .toString() + question?.image!!.substring(question?.image!!.lastIndexOf("/"))
                        binding.videoView.setVideoPath(localPath)
                        binding.videoView.seekTo(0)
                        binding.videoView.start()
                        binding.videoView.setOnCompletionListener {
                            binding.videoView.setVideoPath(localPath)
                            binding.videoView.seekTo(0)
                            binding.videoView.start()
                        }
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Launched on the background scope and switched to the main thread, so it runs after the
     * caller returns and is dropped once onDestroy cancels the scope.
     */
    fun showCorrectAnswer() {
        scope.launch {
            withContext(Dispatchers.Main) {
                resetFeedback()
                optionAdapter?.setShowCorrectAnswer(true)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a TrainExerciseActivity; the cast fails for any other activity.
        activity = requireActivity() as TrainExerciseActivity
    }

    override fun onDestroyView() {
        super.onDestroyView()
        positionListener = null
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    override fun onDetach() {
        super.onDetach()
        appTheme = null
    }

    /**
     * Clears the playing flag when the host's audio ends.
     */
    fun onAnswerAudioComplete() {
        viewModel.failed.set(false)
    }

    /**
     * Every call ends in showAnswerResult; exam type "6" skips the listener, the DAO writes and
     * the server call.
     */
    private fun recordResult(success: Boolean) {
        if (activity?.examType != "6") {
            if (success) {
                positionListener?.onPositionChanged(1)
                question?.isRight = "1"
                val collects = queryCollectRecords(null).list()
                if (collects.size > 0) {
                    val collect = collects[0]
                    // A right answer removes the wrong flag: the row stays if it is still
                    // collected and is deleted if not.
                    if (collect.optionD == "1") {
                        if (collect.optionC == "1") {
                            //只保留收藏记录
                            collect.optionD = "0"
                            activity?.collectDao!!.update(collect)
                        } else {
                            saveRecord(collect)
                        }
                    }
                }
            } else {
                // The title is re-highlighted with its keywords at once when the answer is wrong.
                if (!TextUtils.isEmpty(question?.titlekeyword)) {
                    applyTitleKeywords()
                }
                positionListener?.onPositionChanged(0)
                question?.isRight = "0"
                val collects = queryCollectRecords(null).list()
                if (collects.size > 0) {
                    val collect = collects[0]
                    // An existing row not yet flagged wrong gets optionD "1" and a fresh
                    // createTime; a row already flagged wrong is left unchanged.
                    if (collect.optionD == "0") {
                        collect.optionD = "1"
                        collect.createTime = Clock.now()
                        activity?.collectDao!!.update(collect)
                    }
                } else {
                    // Without a row, one is inserted with collect off and wrong on, with
                    // createTime now and updateTime 0.
                    val saveCollect = CollectOrErrorQuestionModel()
                    saveCollect.optionB = question?.id
                    saveCollect.optionA = question?.issue
                    saveCollect.optionC = "0" //是否收藏标记位
                    saveCollect.optionD = "1" //是否错误标记位
                    saveCollect.createTime = Clock.now()
                    saveCollect.updateTime = 0L
                    saveCollect.answer = activity!!.subject
                    saveCollect.analysis = CarTypeUtils.getCarTypeName(CarTypeUtils.carType5)
                    saveCollect.title = AppSettings.openId
                    activity?.collectDao!!.insert(saveCollect)
                }
                // The wrong answer also goes to the user's wrong book on the server, from
                // which the book's remove button takes it out again.
                activity?.addErrorQuestion(question?.id!!)
            }
        }
        activity?.apply {
            // Runs DelayedNextQuestion on the background scope only when the host's showExplain is
            // set, and only in exam mode or after a right answer.
            if ((isExamMode || success) && showExplain) {
                scope.launch {
                    DelayedNextQuestion(this@apply).run()
                }
            }
        }
        showAnswerResult()
    }

    fun setPositionListener(listener: OnPositionChangeListener?) {
        positionListener = listener
    }

    /**
     * Dialog closed: auto-read is reset and audio stops.
     */
    override fun onCancel(dialog: BaseDialog?) {
        this.activity?.apply {
            resetAutoRead()
            stopAudio()
        }
    }

    /**
     * Stops whatever is playing, then plays the explanation audio when the question has it.
     */
    override fun onReplay(dialog: BaseDialog?) {
        this.activity?.apply {
            playerMode = -1
            resetAutoRead()
            stopAudio()
        }
        question?.explainMp3?.let {
            activity?.playUrl(it)
        }
    }

    override fun initView() {
    }

    override fun loadData() {
    }

    /**
     * Splits titlekeyword on "-" and sets the title to "n、issue" with those words highlighted in
     * app_red at 22sp, keeping both title icons.
     */
    private fun applyTitleKeywords() {
        val keywords: MutableList<String> = ArrayList()
        question?.titlekeyword?.apply {
            if (this.contains("-")) {
                val skills = this.split("-")
                keywords.addAll(skills)
            } else {
                keywords.add(this)
            }
        }
        if (SDApplication.appViewModelInstance.isTv().value!!) {
            binding.titleTv.text = HighlightUtils.buildHighlightText(
                StringBuilder().append(position + 1).append("、").append(question?.issue!!).toString(),
                keywords,
                ContextCompat.getColor(requireContext(), R.color.app_red),
                com.qmuiteam.qmui.util.QMUIDisplayHelper.sp2px(requireContext(), 22),
                iconRes,
                newIconRes
            )
        } else {
            binding.titleTv.text = HighlightUtils.buildHighlightText(
                StringBuilder().append(position + 1).append("、").append(question?.issue!!).toString(),
                keywords,
                ContextCompat.getColor(requireContext(), R.color.app_red),
                com.qmuiteam.qmui.util.QMUIDisplayHelper.sp2px(requireContext(), 22),
                iconRes,
                newIconRes
            )
        }
    }

    /**
     * Fills the explanation area: the difficulty rating is parsed from diffDegree and is 0 when
     * that is empty.
     */
    private fun updateQuestionStats() {
        viewModel.failed.set(false)
        if (TextUtils.isEmpty(question?.diffDegree)) {
            binding.explainDetailBinding.difficultRatingBar.rating = 0F
        } else {
            question?.diffDegree?.apply {
                binding.explainDetailBinding.difficultRatingBar.rating = this.toFloat()
            }
        }
        if (TextUtils.isEmpty(question?.errorRate)) {
            binding.explainDetailBinding.errorRateValueTv.text = "0%"
        } else {
            try {
                // errorRate is a fraction, e.g. "0.1234" gives "12.34%"; text that does not parse
                // shows "0%".
                binding.explainDetailBinding.errorRateValueTv.text = StringBuilder().append(
                    String.format(
                        "%.2f", question?.errorRate!!.toFloat() * 100
                    )
                ).append("%").toString()
            } catch (_: Exception) {
                binding.explainDetailBinding.errorRateValueTv.text = "0%"
            }
        }
        if (!TextUtils.isEmpty(question?.explainJs)) {
            viewModel.title.set(question?.explainJs)
        }
        // The explanation audio button shows only when explainMp3 is set.
        if (TextUtils.isEmpty(question?.explainMp3)) viewModel.showButton.set(false) else {
            viewModel.showButton.set(true)
        }
    }

    fun refreshOptionTitle(fontStyle: Int) {
        // Nothing changes when the adapter already uses this font style; otherwise the title and
        // the options are resized together.
        if (optionAdapter?.fontStyle != fontStyle) {
            activity?.apply {
                this@QuestionFragment.binding.titleTv.changeSizeByProgress(uiScale, fontStyle)
                optionAdapter?.setFontStyle(fontStyle)
            }
        }
    }

    /**
     * Calls resetQuestionView on the main thread through the background scope, so a destroyed
     * fragment skips it.
     */
    fun showAnswer() {
        scope.launch {
            withContext(Dispatchers.Main) {
                resetQuestionView()
            }
        }
    }

    /**
     * Swaps the image view for the video view and loops the clip; playback errors are swallowed.
     */
    fun playVideo(localPath: String) {
        try {
            binding.imageView.visibility = View.GONE
            binding.videoView.visibility = View.VISIBLE
            binding.videoView.setVideoPath(localPath)
            binding.videoView.seekTo(0)
            binding.videoView.start()
            // Loops the clip the same way as onPageResume.
            binding.videoView.setOnCompletionListener {
                binding.videoView.setVideoPath(localPath)
                binding.videoView.seekTo(0)
                binding.videoView.start()
            }
        } catch (_: Exception) {
        }
    }

    companion object {
        /**
         * Argument key for the page index that initArguments reads back.
         */
        val indexKey = "MCURINDEX"
        /**
         * Points at the fragment made by the latest newInstance call, whichever page that was.
         */
        var instance: QuestionFragment? = null
        fun newInstance(position: Int): QuestionFragment {
            instance = QuestionFragment()
            val bundle = Bundle()
            bundle.putInt(indexKey, position)
            instance!!.arguments = bundle
            return instance!!
        }
    }
}

/**
 * 题目视频下载完成：保存下载后的本地路径
 */
private fun showQuestionImgHandler(fragment: QuestionFragment): suspend (String) -> Unit = { path ->
    fragment.viewModel.downloadResult.postValue(path)
}
