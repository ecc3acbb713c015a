/*
 * Shows the user's past simulated-exam results as a paged list with pull-to-refresh and load-more,
 * plus average, forecast and max scores. initView reads the subject from CarTypeUtils, asks the
 * view model for the first page and the score summary, and wires the refresh layout and buttons.
 * initData observes scoreInfo and pageState and pushes them into the bound views and the adapter.
 * Each pageState carries an isRefresh flag that decides whether the adapter's list is replaced or
 * appended. The RefreshLayout captured by the latest refresh or load-more gesture is the one that
 * gets finished.
 */
package com.prironor.nbjk.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.money.NiuBiJiaKao.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.databinding.ActivitySimulateExerciseResultlistLayoutBinding
import com.prironor.nbjk.ext.setupLoadDataLayout
import com.prironor.nbjk.ext.setupRecyclerView
import com.prironor.nbjk.model.bean.SimulateResultBean
import com.prironor.nbjk.network.entity.PageListState
import com.prironor.nbjk.ui.adapter.SimulateResultListAdapter
import com.prironor.nbjk.ui.base.activity.BaseVmDbActivity
import com.prironor.nbjk.ui.viewmodel.SimulateResultListModel
import com.prironor.nbjk.utils.CarTypeUtils
import com.prironor.nbjk.utils.putPairExtras
import com.prironor.nbjk.widget.LoadDataLayout

import kotlinx.android.synthetic.main.activity_simulate_exercise_resultlist_layout.*

class SimulateExerciseResultListActivity :
    BaseVmDbActivity<SimulateResultListModel, ActivitySimulateExerciseResultlistLayoutBinding>() {

    // Starts empty; it is filled only from pageState emissions in initData.
    private val mAdapter: SimulateResultListAdapter by lazy { SimulateResultListAdapter(arrayListOf()) }
    private var subject: String = ""
    private var subjectName: String = ""
    private var pageIndex: String = "0"
    // Stays null until the user first pulls to refresh or loads more, so the finish calls that
    // follow the initial load are skipped through the safe call.
    private var mRefreshLayout: RefreshLayout? = null

    override fun getLayoutId(): Int = R.layout.activity_simulate_exercise_resultlist_layout

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setModel(mViewModel)

        createStatusBarConfig(true) { ImmersionBar.with(this).autoDarkModeEnable(true, 0.2f).fitsSystemWindows(false).fullScreen(false).init() }

        // With no stored user, the avatar and nickname are left untouched.
        val user = AppSettings.getUser()
        if (user != null) {
            mViewModel.userAva.value = user.headimgurl
            mViewModel.userName.set(user.nickname)
        }

        subjectName = CarTypeUtils.subjectType2

        subject = CarTypeUtils.carType5
        // The first page (refresh = true) and the score summary are both requested here; their
        // results arrive through the observers set in initData.
        mViewModel.loadResultList(true, CarTypeUtils.getCarTypeName(subject))
        mViewModel.loadAvgAndForecastScore()

        // The retry action of the load layout reloads from the first page, the same as the initial
        // load.
        dataLoadlayout.setupLoadDataLayout(false) {
            mViewModel.loadResultList(true, CarTypeUtils.getCarTypeName(subject))
        }

        recyclerView.setupRecyclerView(
            LinearLayoutManager(activityRef.get(), RecyclerView.VERTICAL, false),
            mAdapter,
            true
        )

        backFl.setOnClickListener { back() }

        refreshLayout.apply {
            setDragRate(0.6f)
            setEnableLoadMore(true)
            setOnRefreshListener { onRefresh(it) }
            setOnLoadMoreListener { onLoadMore(it) }
        }

        continueExamBt.setOnClickListener { onContinueExamClick() }
    }

    override fun initData() {
        mViewModel.scoreInfo.observe(this) { scoreInfo ->
            mDatabind.avgScore.text = scoreInfo.avgScore
            mDatabind.forecastScore.text = scoreInfo.forecastScore
            mDatabind.maxScore.text = scoreInfo.maxScore
        }

        // The total is shown on every emission, whether it is a refresh or an appended page.
        mViewModel.pageState.observe(this) { data: PageListState<SimulateResultBean> ->
            examTimesValueTv.text = data.total
            if (data.isRefresh) {
                // SUCCESS shows the loaded list, EMPTY the empty state
                if (data.listData.isNotEmpty()) {
                    // Status moves only out of LOADING, so after the first result, later refreshes
                    // leave the layout's state as it is, even when they come back empty.
                    if (dataLoadlayout.status == LoadDataLayout.LOADING) dataLoadlayout.status = LoadDataLayout.SUCCESS
                    mAdapter.setList(data.listData)
                } else {
                    if (dataLoadlayout.status == LoadDataLayout.LOADING) dataLoadlayout.status = LoadDataLayout.EMPTY
                }
                mRefreshLayout?.finishRefresh()
            } else {
                // A non-refresh page is appended to what the adapter already holds rather than
                // replacing it.
                mAdapter.addData(data.listData)
                mRefreshLayout?.finishLoadMore()
            }
        }

    }

    private fun onRefresh(rl: RefreshLayout) {
        mRefreshLayout = rl
        mViewModel.loadResultList(true, CarTypeUtils.getCarTypeName(subject))
    }

    private fun onLoadMore(rl: RefreshLayout) {
        mRefreshLayout = rl
        // If no page has arrived yet, the gesture gets no reply. On the last page, the footer is
        // closed with no-more-data instead of requesting another page.
        mViewModel.pageState.value?.let { pageState ->
            if (pageState.isLastPage) {
                finishRefreshOrLoadMore(true, rl)
            } else {
                mViewModel.loadResultList(false, CarTypeUtils.getCarTypeName(subject))
            }
        }
    }

    private fun onContinueExamClick() {

        val carCode = CarTypeUtils.licenseType
        // Only a carType5 of "1" maps to subject 1; any other value, including the empty string,
        // goes to subject 4.
        val subjectStr = if (CarTypeUtils.carType5 == "1") {
            "subject_1"
        } else
            "subject_4"

        // The condition pairs the subject with a column named by licenseType; for a carCode X,
        // subject 4 gives " subject = 4 and X = 1".
        when (subjectStr) {
            "subject_1" -> {
                startActivity(
                    Intent(this@SimulateExerciseResultListActivity, SimulateExercisePrepareActivity::class.java)
                        .putPairExtras("condition" to " subject = 1 and $carCode = 1")
                )
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
            }

            "subject_4" -> {
                startActivity(
                    Intent(this@SimulateExerciseResultListActivity, SimulateExercisePrepareActivity::class.java)
                        .putPairExtras("condition" to " subject = 4 and $carCode = 1")
                )
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
            }
        }

    }


    // true closes the load-more footer in its no-more-data state; false closes it normally so
    // paging can continue.
    fun finishRefreshOrLoadMore(isRefresh: Boolean, refreshLayout: RefreshLayout) {
        if (isRefresh) {
            refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            refreshLayout.finishLoadMore()
        }
    }

    private fun back(){
        finish()
    }
}
