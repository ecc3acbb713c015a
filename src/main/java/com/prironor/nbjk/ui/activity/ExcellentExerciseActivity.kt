/*
 * Shows a two-column grid of featured question groups for subject one or four and opens a practice
 * screen for the tapped group. initView reads the subject and car type extras, sets the title and
 * starts feed ads, then fills columnList in one of two ways: from the local QuestionRepository
 * when AppSettings.source is "1", or through the view model's getClassifyData. In the second case
 * the result arrives through mColumnBeanList, which initData observes. Both paths clear
 * columnList, refill it and call setUpAdapter, so the adapter and the click handler always read
 * the same list.
 */
package com.prironor.nbjk.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.prironor.nbjk.R
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.databinding.ActivityExcellentExerciseLayoutBinding
import com.prironor.nbjk.db.QuestionRepository
import com.prironor.nbjk.ext.getAssignQuestion
import com.prironor.nbjk.ext.setOnBackClick
import com.prironor.nbjk.ext.setTitleText
import com.prironor.nbjk.ext.setupRecyclerView
import com.prironor.nbjk.manager.FeedAdManager
import com.prironor.nbjk.model.ValueHolder
import com.prironor.nbjk.model.bean.ColumnBean
import com.prironor.nbjk.ui.adapter.ExcellentExerciseAdapter
import com.prironor.nbjk.ui.base.activity.BaseVmDbActivity
import com.prironor.nbjk.ui.viewmodel.ClassifyExcerciseModel
import com.prironor.nbjk.utils.CarTypeUtils
import com.prironor.nbjk.utils.putPairExtras

/**
 * 精选考题
 */
class ExcellentExerciseActivity :
    BaseVmDbActivity<ClassifyExcerciseModel, ActivityExcellentExerciseLayoutBinding>() {
    /**
     * Each data load replaces this with a new adapter, so it is only initialised once the first
     * result has arrived.
     */
    private lateinit var adapter: ExcellentExerciseAdapter
    override fun getLayoutId(): Int = com.money.NiuBiJiaKao.R.layout.activity_excellent_exercise_layout

    /**
     * Assigned in initView and released in onDestroy, so onDestroy relies on initView having run.
     */
    private lateinit var feedManager: FeedAdManager
    //数据库帮助类，首次使用时创建
    private val dbHelper by lazy { QuestionRepository(activityRef.get()) }
    //精选考题 列表 key value
    var columnList: MutableList<ValueHolder> = mutableListOf()

    //科目：subject_1,subject_4
    private var subject = "subject_1"

    //车型
    var carType = ""

    //科目
    private var subjectCondition = ""

    /**
     * Wraps the shared columnList rather than a copy, so a click position indexes the same entries
     * the grid is showing.
     */
    private fun setUpAdapter(){
        adapter = ExcellentExerciseAdapter(columnList)
        findViewById<RecyclerView>(R.id.recyclerView)!!.setupRecyclerView(StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL),adapter,false)
        adapter.setOnItemClickListener { _, _, position ->
            val activity: Activity = activityRef.get()!!
            // Builds the SQL-like condition from the tapped entry. For example, second "3",
            // subject_1 and carType "car" give " excell_issue = 3 and subject = 1 and car = 1  ".
            // Note that carType is used as a column name here. The "type" extra is read with !!,
            // so a missing extra throws when an item is tapped.
            activity.startActivity(
                Intent(activity, TrainExerciseActivity::class.java).putPairExtras(
                    "condition" to " excell_issue = ${columnList[position].second} and $subjectCondition and $carType = 1  ",
                    "type" to intent.getStringExtra("type")!!,
                    "name" to columnList[position].first,
                    "orderBy" to "excell_sort",
                    "issue" to columnList[position].second
                )
            )
            // Runs right after startActivity so the new screen slides in from the left.
            activity.overridePendingTransition(
                com.money.NiuBiJiaKao.R.anim.push_left_in,
                com.money.NiuBiJiaKao.R.anim.push_left_out
            )
        }
    }
    override fun initData() {
        // Every emission replaces the whole list. Beans with an empty columnId are dropped, and
        // for each kept bean the title becomes first and the columnId becomes second.
        viewModel.mColumnBeanList.observe(this) { it: List<ColumnBean> ->
            columnList.clear()
            it.forEach {
                if (!TextUtils.isEmpty(it.columnId)) {
                    columnList.add(ValueHolder().apply {
                        second = it.columnId
                        first = it.title
                    })
                }
            }
            setUpAdapter()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        feedManager.destroyAds()
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.MyTopBarLayout).apply {
            findViewById<FrameLayout>(R.id.flBack)!!.setOnBackClick { finish() }
        }
        dataBinding.apply {
            tvTitle.visibility =View.VISIBLE
            tvInfo.visibility =View.VISIBLE
        }
        feedManager = FeedAdManager(this, findViewById(R.id.container), true)
        feedManager.loadAds("YOUR_AD_SLOT_ID", true)
        // A missing extra becomes the string "null", which matches neither branch below, so
        // subjectCondition stays empty and the title is not set.
        subject = intent.getStringExtra("subject").toString()
        when (subject) {
            "subject_1" -> {
                subjectCondition = "subject = 1"
                findViewById<View>(R.id.MyTopBarLayout).apply {
                    findViewById<TextView>(R.id.tv_toolbar)!!.setTitleText("科目一/精选考题")
                }
            }
            "subject_4" -> {
                subjectCondition = "subject = 4"
                findViewById<View>(R.id.MyTopBarLayout).apply {
                    findViewById<TextView>(R.id.tv_toolbar)!!.setTitleText("科目四/精选考题")
                }
            }
        }
        // Like subject, a missing extra turns into "null", and that text then appears as a column
        // name in the click condition.
        carType = intent.getStringExtra("carType").toString()
        // Source "1" reads the groups locally; the success block swaps in the returned pairs and
        // rebuilds the adapter.
        if (AppSettings.source == "1") {
            viewModel.getAssignQuestion(
                block = {
                    dbHelper.queryDistinctPairs("excell_issue_name", "excell_issue", subject, carType, "excell_sort")
                },
                success = {
                   columnList.clear()
                    columnList.addAll(it)
                    setUpAdapter()
                },
                fail = {

                }
            )
        } else {
            // Remote path: nothing is filled in here, because the response reaches columnList
            // through the mColumnBeanList observer in initData.
            viewModel.getClassifyData(
                CarTypeUtils.getCarTypeKey(),
                "2",
                CarTypeUtils.getExamKey("2", CarTypeUtils.subjectType2)
            )
        }
    }
}
