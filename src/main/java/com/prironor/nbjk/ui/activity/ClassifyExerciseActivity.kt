/*
 * Shows question categories in a two-column grid and opens TrainExerciseActivity filtered to the
 * tapped category. When AppSettings.source is "1", categories come from QuestionRepository through
 * getAssignQuestion and are appended to columns directly. Otherwise getClassifyData is requested,
 * and the mColumnBeanList observer in initData rebuilds columns from the result. Both paths share
 * the columns list held by the adapter, and each click builds a filter condition from the category
 * id plus subjectCondition and carType set in initView. A feed ad loads in initView and is
 * released in onDestroy.
 */
package com.prironor.nbjk.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.databinding.ActivityClassifyExerciseLayoutBinding
import com.prironor.nbjk.db.QuestionRepository
import com.prironor.nbjk.ext.getAssignQuestion
import com.prironor.nbjk.ext.setOnBackClick
import com.prironor.nbjk.ext.setTitleText
import com.prironor.nbjk.ext.setupRecyclerView
import com.prironor.nbjk.manager.FeedAdManager
import com.prironor.nbjk.model.ValueHolder
import com.prironor.nbjk.ui.adapter.ClassifyAdapter
import com.prironor.nbjk.ui.base.activity.BaseVmDbActivity
import com.prironor.nbjk.ui.viewmodel.ClassifyExcerciseModel
import com.prironor.nbjk.utils.CarTypeUtils
import com.prironor.nbjk.utils.putPairExtras
import kotlinx.android.synthetic.main.activity_classify_exercise_layout.*

class ClassifyExerciseActivity : BaseVmDbActivity<ClassifyExcerciseModel, ActivityClassifyExerciseLayoutBinding>() {

    // Created in initView; the !! uses in both list callbacks need it to exist before any category
    // list arrives.
    private var adapter: ClassifyAdapter? = null
    private lateinit var mMediationFeedLoadManager: FeedAdManager
    private val dbHelper by lazy { QuestionRepository(activityRef.get()) }
    // ValueHolder.first holds the displayed title and second holds the category id placed into the
    // click condition.
    private var columns = arrayListOf<ValueHolder>()
    // Replaced from the "subject" extra in initView; only "subject_1" maps to subject = 1, and
    // every other value maps to subject = 4.
    private var subject = "subject_1"
    private var subjectCondition = ""
    // Column name that the click condition requires to equal 1, read from the "carType" extra.
    private var carType = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_classify_exercise_layout
    }

    override fun initData() {
        // Clears and rebuilds columns on each emission, skipping beans whose columnId is null or
        // empty so every row has an id for the condition.
        viewModel.mColumnBeanList.observe(this) { list ->
            columns.clear()
            list.forEach { columnBean ->
                if (!columnBean.columnId.isNullOrEmpty()) {
                    val valueHolder = ValueHolder().apply {
                        second = columnBean.columnId
                        first = columnBean.title
                    }
                    columns.add(valueHolder)
                }
            }

            adapter!!.setList(columns)
            // Reads columns at click time; for example second "12", subject_1 and carType "car"
            // give " class_issue = 12 and subject = 1 and car = 1". This path also passes "issue".
            adapter!!.setOnItemClickListener { adapter, view, position ->
                val activity: Activity = this.activityRef.get()!! as FragmentActivity
                activity.startActivity(
                    Intent(activity, TrainExerciseActivity::class.java).putPairExtras(
                        "condition" to " class_issue = ${columns[position].second} and $subjectCondition and $carType = 1",
                        "type" to intent.getStringExtra("type")!!,
                        "name" to columns[position].first, "orderBy" to "class_sort", "issue" to columns[position].second
                    )
                )
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)

            }

        }

    }

    override fun initView(savedInstanceState: Bundle?) {

        MyTopBarLayout.findViewById<TextView>(com.prironor.nbjk.R.id.tv_toolbar)!!.setTitleText("分类练习")
        MyTopBarLayout.findViewById<FrameLayout>(com.prironor.nbjk.R.id.flBack)!!.setOnBackClick {
            finish()
        }
        //load feed ad
        mMediationFeedLoadManager = FeedAdManager(this, container, true)
        mMediationFeedLoadManager.loadAds("YOUR_AD_SLOT_ID", true)

        // toString turns a missing extra into "null", which falls into the subject = 4 branch
        // below.
        subject = intent.getStringExtra("subject").toString()
        carType = intent.getStringExtra("carType").toString()

        if (subject == "subject_1") {
            subjectCondition = "subject = 1"
        } else {
            subjectCondition = "subject = 4"
        }
        columns.clear()
        // The adapter receives the same list instance that both loading paths later fill.
        adapter = ClassifyAdapter(columns)
        val layoutManager = GridLayoutManager(activityRef.get(), 2)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.setupRecyclerView(layoutManager, adapter!!, false, false)

        if (AppSettings.source == "1") {
            viewModel.getAssignQuestion({
                // Passes the name and id column names, subject, car type column and "class_sort"
                // as sort key; the result is appended to columns without clearing.
                dbHelper.queryDistinctSorted(
                    "class_issue_name",
                    "class_issue",
                    subject,
                    getCarType2(),
                    "class_sort"
                )
            }, { list ->
                getColumns().addAll(list)

                // Same listener shape as in initData, but without the "issue" extra.
                adapter!!.setList(getColumns())
                adapter!!.setOnItemClickListener { adapter, view, position ->
                    val activity: Activity = this.activityRef.get()!! as FragmentActivity
                    activity.startActivity(
                        Intent(activity, TrainExerciseActivity::class.java).putPairExtras(
                            "condition" to " class_issue = ${getColumns()[position].second} and $subjectCondition and ${getCarType2()} = 1",
                            "type" to intent.getStringExtra("type")!!,
                            "name" to getColumns()[position].first,
                            "orderBy" to "class_sort"
                        )
                    )
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                }
            }, { showToast("获取题目异常") })
        } else {
            //获取车型
            val carType = CarTypeUtils.getCarTypeKey()
            val subjectType2 = CarTypeUtils.subjectType2

            //获取其分类题目
            viewModel.getClassifyData(carType, "1", CarTypeUtils.getExamKey("1", subjectType2))
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // mMediationFeedLoadManager is lateinit, so this depends on initView having run.
        mMediationFeedLoadManager.destroyAds()
    }

    // Accessors through which the lambdas above read carType and columns.
    fun getCarType2(): String = carType
    fun getColumns(): ArrayList<ValueHolder> = columns
}
