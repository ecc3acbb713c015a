/*
 * Lists question categories for one subject and car type, either sequential-practice chapters or
 * local topics, and opens the exercise screen for a tapped entry. initView reads the intent
 * extras, starts a feed ad and fills `places` from one of two sources picked by
 * AppSettings.source: "1" runs a repository query through getAssignQuestion, any other value asks
 * the view model for classify data, which the observer set up in initData converts. Both paths
 * clear and refill `places`, then call setupRecyclerView. Click handling turns the tapped entry's
 * id, the subject and carType into a condition string that it passes with a sort column to
 * TrainExerciseActivity.
 */
package com.prironor.nbjk.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.db.QuestionRepository
import com.prironor.nbjk.ext.getAssignQuestion
import com.prironor.nbjk.ext.setOnBackClick
import com.prironor.nbjk.ext.setTitleText
import com.prironor.nbjk.ext.setupRecyclerView
import com.prironor.nbjk.manager.FeedAdManager
import com.prironor.nbjk.model.ValueHolder
import com.prironor.nbjk.ui.adapter.PlacesAdapter
import com.prironor.nbjk.ui.base.activity.BaseVMActivity
import com.prironor.nbjk.ui.base.viewmodel.BaseViewModel
import com.prironor.nbjk.utils.CarTypeUtils
import com.prironor.nbjk.utils.putPairExtras

class PlacesProjectActivity:BaseVMActivity<BaseViewModel>(){
    override fun getLayoutId(): Int = R.layout.activity_places_project_layout
    /**
     * Built lazily from activityRef on first use, which happens inside the first getAssignQuestion
     * lambda, so the other source path never creates it.
     */
    private val dbHelper: QuestionRepository by lazy { QuestionRepository(activityRef.get()) }

    private var adapter: PlacesAdapter? = null
    /**
     * Assigned only in initView; onDestroy reads it unguarded, so initView must have run first or
     * the lateinit access throws.
     */
    private lateinit var mMediationFeedLoadManager: FeedAdManager
    /**
     * type "1" selects the seque_ columns and sort, any other value the place_ ones; subject
     * "subject_1" becomes "subject = 1" in the condition, anything else "subject = 4"; carType is
     * inserted as a column name.
     */
    private var type = ""
    private var subject = ""
    private var carType = ""
    /**
     * Shared by both loading paths and the click handler: first is the displayed title, second the
     * id spliced into the condition, indexed by adapter position.
     */
    val places:ArrayList<ValueHolder> = ArrayList()
    override fun initData() {

        viewModel.mColumnBeanList.observe(this,{ it ->
            places.clear()
            it.forEach {
                // Entries without a columnId are dropped because that id becomes the issue value
                // in the click condition.
                if (!TextUtils.isEmpty(it.columnId)){
                    val valueHolder = ValueHolder()
                    valueHolder.second = it.columnId
                    valueHolder.first = it.title
                    places.add(valueHolder)
                }
            }
            setupRecyclerView()
        })
    }
    override fun onDestroy() {
        super.onDestroy()
        mMediationFeedLoadManager.destroyAds()
    }
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.MyTopBarLayout)!!.findViewById<FrameLayout>(R.id.flBack)!!.setOnBackClick {
            finish()
        }

        mMediationFeedLoadManager = FeedAdManager(this,findViewById(R.id.container),true)
        mMediationFeedLoadManager.loadAds("YOUR_AD_SLOT_ID",true)

        // A missing extra yields null, and null.toString() gives the string "null", so an absent
        // "type" falls through to the place_ branch.
        subject = intent.getStringExtra("subject").toString()
        carType = intent.getStringExtra("carType").toString()
        type = intent.getStringExtra("type").toString()
        if (AppSettings.source=="1"){
            // The first lambda sets the toolbar title and returns the query result as its last
            // expression; the second copies the delivered list into places and rebuilds the list;
            // the third does nothing.
            viewModel.getAssignQuestion({
                if (type == "1"){
                    findViewById<View>(R.id.MyTopBarLayout)!!.findViewById<TextView>(R.id.tv_toolbar)!!.setTitleText("顺序练习")
                    // Arguments are the name column, issue column, subject, car type and sort
                    // column for the sequential data.
                    dbHelper.queryDistinctSorted("seque_issue_name","seque_issue",subject,carType,"seque_sort")
                }else{
                    findViewById<View>(R.id.MyTopBarLayout)!!.findViewById<TextView>(R.id.tv_toolbar)!!.setTitleText("地方专题")
                    dbHelper.queryDistinctSorted("place_issue_name","place_issue",subject,carType,"place_sort")
                }
            },{
                places.clear()
                places.addAll(it)
                setupRecyclerView()
            },{

            })
        }else {
            // The same category code ("3" for sequential, "4" for local topics) is passed both
            // directly and into getExamKey with subjectType2.
            val carTypeKey = CarTypeUtils.getCarTypeKey()
            val subjectType = CarTypeUtils.subjectType2
            if (type == "1"){
                findViewById<View>(R.id.MyTopBarLayout)!!.findViewById<TextView>(R.id.tv_toolbar)!!.setTitleText("顺序练习")
                viewModel.getClassifyData(carTypeKey,"3",
                    CarTypeUtils.getExamKey("3",subjectType))
            }else{
                findViewById<View>(R.id.MyTopBarLayout)!!.findViewById<TextView>(R.id.tv_toolbar)!!.setTitleText("地方专题")
                viewModel.getClassifyData(carTypeKey,"4",
                    CarTypeUtils.getExamKey("4",subjectType))
            }
        }
    }
    /**
     * Each call creates a new adapter over the same `places` list and re-registers the click
     * listener, replacing what a previous load attached.
     */
    private fun setupRecyclerView(){
        adapter = PlacesAdapter(places)
        findViewById<RecyclerView>(R.id.recyclerView)!!.setupRecyclerView(LinearLayoutManager(activityRef.get(), LinearLayoutManager.VERTICAL, false), adapter!!, false)
        // Each branch opens the exercise screen with a slide-in transition
        adapter!!.setOnItemChildClickListener { _, view, pos ->
            when(view.id){
                // Both row actions build identical conditions; this one also sends testType "2",
                // while voiceExplainLi omits testType.
                R.id.singleChoiceLi->{
                    if (type == "1"){
                        if (subject == "subject_1"){
                            // Example: places[pos].second "12", subject "subject_1", carType "c1"
                            // gives " seque_issue = 12 and subject = 1 and c1 = 1  ".
                            val congdition = " seque_issue = "+places[pos].second+ " and subject = 1 and "+ carType +" = 1  "
                            // Requires the referenced activity to still be present; a null
                            // reference throws here.
                            val activity = activityRef.get()!!
                            // The "type" extra is read again with !!, so a missing extra throws
                            // here even though the `type` field fell back to "null"; "orderBy"
                            // names the sort column matching the seque_ branch.
                            activity.startActivity(Intent(activity, TrainExerciseActivity::class.java).putPairExtras("condition" to congdition, "testType" to "2", "type" to intent.getStringExtra("type")!!,"name" to places[pos].first,"orderBy" to "seque_sort","issue" to places[pos].second))
                            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                        }else{
                            val congdition = " seque_issue = "+places[pos].second+ " and subject = 4 and "+ carType +" = 1  "
                            val activity = activityRef.get()!!
                            activity.startActivity(Intent(activity, TrainExerciseActivity::class.java).putPairExtras("condition" to congdition, "testType" to "2", "type" to intent.getStringExtra("type")!!,"name" to places[pos].first,"orderBy" to "seque_sort","issue" to places[pos].second))
                            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                        }
                    }else{
                        if (subject == "subject_1"){
                            // Same shape as the sequential branch but filtered on place_issue and
                            // ordered by place_sort.
                            val congdition = " place_issue = "+places[pos].second+ " and subject = 1 and "+ carType +" = 1  "
                            val activity = activityRef.get()!!
                            activity.startActivity(Intent(activity, TrainExerciseActivity::class.java).putPairExtras("condition" to congdition, "testType" to "2", "type" to intent.getStringExtra("type")!!,"issue" to places[pos].second,"name" to places[pos].first,"orderBy" to "place_sort"))
                            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                        }else{
                            val congdition = " place_issue = "+places[pos].second+ " and subject = 4 and "+ carType +" = 1  "
                            val activity = activityRef.get()!!
                            activity.startActivity(Intent(activity, TrainExerciseActivity::class.java).putPairExtras("condition" to congdition, "testType" to "2", "type" to intent.getStringExtra("type")!!,"issue" to places[pos].second,"name" to places[pos].first,"orderBy" to "place_sort"))
                            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                        }
                    }
                }
                // Launches the same screen with the same condition, issue, name and orderBy, but
                // without testType.
                R.id.voiceExplainLi->{
                    if (type == "1"){
                        if (subject == "subject_1"){
                            val congdition = " seque_issue = "+places[pos].second+ " and subject = 1 and "+ carType +" = 1 "
                            val activity = activityRef.get()!!
                            activity.startActivity(Intent(activity, TrainExerciseActivity::class.java).putPairExtras("condition" to congdition, "type" to intent.getStringExtra("type")!!,"issue" to places[pos].second,"name" to places[pos].first,"orderBy" to "seque_sort"))
                            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                        }else{

                            // Any subject other than "subject_1" maps to subject = 4, including
                            // "null" when the extra was missing.
                            val congdition = " seque_issue = "+places[pos].second+ " and subject = 4 and "+ carType +" = 1 "
                            val activity = activityRef.get()!!
                            activity.startActivity(Intent(activity, TrainExerciseActivity::class.java).putPairExtras("condition" to congdition, "type" to intent.getStringExtra("type")!!,"issue" to places[pos].second,"name" to places[pos].first,"orderBy" to "seque_sort"))
                            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                        }
                    }else{
                        if (subject == "subject_1"){
                            val congdition = " place_issue = "+places[pos].second+ " and subject = 1 and "+ carType +" = 1  "
                            val activity = activityRef.get()!!
                            activity.startActivity(Intent(activity, TrainExerciseActivity::class.java).putPairExtras("condition" to congdition, "type" to intent.getStringExtra("type")!!,"issue" to places[pos].second,"name" to places[pos].first,"orderBy" to "place_sort"))
                            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                        }else{
                            val congdition = " place_issue = "+places[pos].second+ " and subject = 4 and "+ carType +" = 1  "
                            val activity = activityRef.get()!!
                            activity.startActivity(Intent(activity, TrainExerciseActivity::class.java).putPairExtras("condition" to congdition, "type" to intent.getStringExtra("type")!!,"issue" to places[pos].second,"name" to places[pos].first,"orderBy" to "place_sort"))
                            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                        }
                    }
                }
            }
        }
    }
}
