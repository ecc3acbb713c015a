/*
 * Shows a paged list of exam places, filtered by province, city, county and a search text, or,
 * when started with the "isMine" extra, by page alone with every filter empty. Three pickers
 * cascade: picking a province fills or loads its cities, a city loads its counties, and each
 * complete selection calls submitData. submitData writes the filters into TrulyExamModel and
 * restarts collection of its paged flow into the adapter. Without "isMine", a granted location
 * permission reverse-geocodes the device position to seed a one-city province entry and the first
 * query. provinceList, countiesByCity, selectedProvince and selectedCityId are shared state that
 * the LiveData observers and pick handlers both read and change.
 */
package com.prironor.nbjk.ui.activity

import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.channel.receiveEvent
import com.gyf.immersionbar.ImmersionBar
import com.money.NiuBiJiaKao.R
import com.prironor.nbjk.common.AppSettings
import com.prironor.nbjk.constants.AppConstants
import com.prironor.nbjk.databinding.ActivitySubjectTrulyExamLayoutBinding
import com.prironor.nbjk.event.RefreshEvent2
import com.prironor.nbjk.ext.setupRecyclerView
import com.prironor.nbjk.manager.BannerAdManager
import com.prironor.nbjk.manager.LocationHelper
import com.prironor.nbjk.model.bean.CityBean
import com.prironor.nbjk.model.bean.CountyBean
import com.prironor.nbjk.model.bean.ExamPlaceBean
import com.prironor.nbjk.model.bean.ProvinceBean
import com.prironor.nbjk.network.AppException
import com.prironor.nbjk.permission.PermissionCallback
import com.prironor.nbjk.permission.PermissionRequest2
import com.prironor.nbjk.ui.adapter.ExamPlaceDisplayAdapter
import com.prironor.nbjk.ui.adapter.base.DividerItemDecorationWithPadding
import com.prironor.nbjk.ui.base.activity.BaseVmDbActivity
import com.prironor.nbjk.ui.viewmodel.TrulyExamModel
import com.prironor.nbjk.utils.ActivityNavigator
import com.prironor.nbjk.utils.AppUtils
import com.prironor.nbjk.utils.putPairExtras
import com.prironor.nbjk.widget.popup.PickerPopup
import com.prironor.nbjk.widget.popup.PopupBase
import com.prironor.nbjk.widget.LoadDataLayout
import io.reactivex.rxjava3.observers.DisposableSingleObserver
import kotlinx.android.synthetic.main.activity_subject_truly_exam_layout.container
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Registers itself as the adapter's item listener, so taps on a row arrive in onItemClick.
 */
class SubjectThreeTrulyExamActivity : BaseVmDbActivity<TrulyExamModel, ActivitySubjectTrulyExamLayoutBinding>(),
    ExamPlaceDisplayAdapter.ItemClickListener<ExamPlaceBean> {

    /**
     * Created in initView, so addLoadStateListener and submitData must only run after that
     * assignment.
     */
    private lateinit var adapter: ExamPlaceDisplayAdapter
    /**
     * Stays null when the "isVip" setting equals "1", which is why onDestroy uses a safe call.
     */
    private var bannerAd: BannerAdManager? = null

    // 省份列表
    private val provinceList = mutableListOf<ProvinceBean>()
    // 城市 ID -> 区县列表
    private val countiesByCity = mutableMapOf<Int, List<CountyBean>>()

    // 当前选中的城市 ID
    private var selectedCityId = ""
    /**
     * Index into provinceList that showCityPicker reads; it starts at 0, so the city picker opens
     * on the first entry (for example the geocoded one) before any province is picked.
     */
    private var selectedProvinceIndex = 0
    /**
     * Read once from the intent; it also drives viewModel.loading here and viewModel.emptyVisible
     * in every submitData call.
     */
    private var isMine = false

    // 当前选中的省份
    private var selectedProvince: ProvinceBean? = null

    /**
     * Set only by onProvincesLoaded; the geocoded entry does not set it, so the first tap on the
     * province row still requests the full list, which is appended after that entry.
     */
    private var provincesLoaded = false

    /**
     * Holds the coroutine collecting examPlaces so each new query can cancel the previous
     * collector first.
     */
    private var examPlacesJob: Job? = null

    override fun getLayoutId() = R.layout.activity_subject_truly_exam_layout

    override fun initView(savedInstanceState: Bundle?) {
        createStatusBarConfig(true) {
            ImmersionBar.with(this)
                .statusBarColor(R.color.app_blue)
                .fitsSystemWindows(true)
                .fullScreen(false)
                .init()
        }
        // Binds the view model before any of its observable fields are set below.
        mDatabind.setViewModel(viewModel)

        if (AppSettings.getString2("isVip", "") != "1") {
            val thirdId = AppConstants.thirdId
            bannerAd = BannerAdManager(this, thirdId, container)
        }

        adapter = ExamPlaceDisplayAdapter(this)
        adapter.setOnItemClickListener(this)
        mDatabind.questionRecyclerView.addItemDecoration(
            DividerItemDecorationWithPadding(this, RecyclerView.VERTICAL,
                resources.getDimensionPixelSize(R.dimen.dp_20))
        )
        mDatabind.questionRecyclerView.setupRecyclerView(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false), adapter)

        mDatabind.frameLayout1.setOnClickListener { onHelpClick(it) }
        isMine = intent.getBooleanExtra("isMine", false)
        viewModel.loading.set(isMine)
        // Integer math multiplies before dividing: a 1900 px screen gives 1900 * 12 / 19 = 1200
        // px.
        mDatabind.frameLayout.layoutParams.height = com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenHeight(this) * 12/19
        // Registered before the first submitData so the state of the initial refresh is seen.
        addLoadStateListener()
        // 我的考场只按页码查询，不需要定位和地区
        if (isMine) {
            // All filters are empty here, and the return skips the permission request and location
            // lookup.
            submitData("", "", "", "")
            return
        }

        // On denial or on a location error nothing is shown and no query is made, so the list
        // stays unloaded until the user picks a region.
        PermissionRequest2.request(this, object : PermissionCallback {
            override fun onGranted(perm: List<String>, all: Boolean) {
                LocationHelper(activityRef.get()!!).observeLocation().subscribeWith(object :
                    DisposableSingleObserver<Location>() {
                    // Reverse-geocodes the single fix into at most one address; an empty result
                    // leaves the screen untouched.
                    override fun onSuccess(t: Location) {
                        val gc = Geocoder(activityRef.get()!!, Locale.getDefault())
                        val addressList = gc.getFromLocation(t.latitude, t.longitude, 1)
                        if (addressList!!.size > 0) {
                            val cityList = ArrayList<CityBean>()
                            val cityBean = CityBean()
                            cityBean.city = addressList[0].locality
                            cityList.add(cityBean)
                            // The province and city built here carry only names, and
                            // selectedCityId stays "", so the county picker shows a toast until a
                            // city with an id is picked.
                            val province = ProvinceBean()
                            province.province = addressList[0].adminArea
                            province.cityList.addAll(cityList)
                            selectedProvince = province
                            provinceList.add(province)
                            // questionNumberNotice holds the province name and backText the city
                            // name; later queries read their filters back from these views.
                            mDatabind.questionNumberNotice.text = "${addressList[0].adminArea}"
                            mDatabind.backText.text = "${addressList[0].locality}"
                            // The county is empty for this first query; the search text is passed
                            // as typed.
                            submitData("${addressList[0].locality}", "${addressList[0].adminArea}", "", mDatabind.searchText.text.toString())
                        }
                    }

                    override fun onError(e: Throwable) {
                    }

                })
            }
            override fun onDenied(perm: List<String>, all: Boolean) {

            }
        }, *PermissionRequest2.PERMISSIONS)
    }

    override fun createObserver() {
        viewModel.provinceLiveData.observe(this) { provinces ->
            onProvincesLoaded(provinces)
        }

        viewModel.cityLiveData.observe(this) { cities ->
            onCitiesLoaded(cities)
        }

        viewModel.countyLiveData.observe(this) { counties ->
            onCountiesLoaded(counties)
        }
        // The province, city and county rows and the query button each route to their handler
        // below.
        mDatabind.paddedLayout.setOnClickListener { onRetryClick(it) }
        mDatabind.backLayout.setOnClickListener { onCityClick(it) }
        mDatabind.emptyLayout.setOnClickListener { onCountyClick(it) }
        mDatabind.removeBtn.setOnClickListener { onQueryClick(it) }
        // Re-runs the query with whatever region and search text is currently on screen.
        receiveEvent<RefreshEvent2> {
            submitData(mDatabind.backText.text.toString(), mDatabind.questionNumberNotice.text.toString(), mDatabind.finishExamBtn.text.toString(),
                mDatabind.searchText.text.toString())
        }
    }

    /**
     * Loads provinces only until the first list arrives; onProvincesLoaded then opens the picker
     * itself.
     */
    fun onRetryClick(v: View) {
        if (provincesLoaded) {
            showProvincePicker()
        } else {
            viewModel.loadProvinces()
        }
    }

    fun onCityClick(v: View) {

        showCityPicker()
    }

    /**
     * Requires a city name on screen; showCountyPicker then also requires a city id.
     */
    fun onCountyClick(v: View) {
        if (mDatabind.backText.text.toString() == "") {
            showToast("请先选择地市")
            return
        }
        showCountyPicker()
    }

    /**
     * Appends rather than replaces, so a geocoded entry added earlier stays first.
     */
    fun onProvincesLoaded(provinces: List<ProvinceBean>) {
        provincesLoaded = true
        provinceList.addAll(provinces)
        showProvincePicker()
    }

    /**
     * Adds the loaded cities to the provinceList entry whose name matches selectedProvince,
     * selects its first city and then either queries at once or loads that city's counties. For
     * example, with cityId "3301" already cached under key 3301, the first cached county is shown
     * and submitData runs.
     */
    fun onCitiesLoaded(cities: List<CityBean>) {
        selectedProvince?.let {
            provinceList.forEachIndexed { index, provinceBean ->
                if (provinceBean.province == it.province) {
                    provinceBean.cityList.addAll(cities)
                    mDatabind.backText.text = provinceBean.cityList[0].city
                    selectedCityId = provinceBean.cityList[0].cityId
                    if (!TextUtils.isEmpty(selectedCityId)) {
                        // While the cache is empty every city goes to loadCounties; once filled, a
                        // cached list is reused and the query runs immediately.
                        if (countiesByCity.isNotEmpty()) {
                            // cityId must be numeric text, since it is converted with toInt() to
                            // key the cache.
                            if (countiesByCity[selectedCityId.toInt()] == null) {
                                mDatabind.finishExamBtn.text = ""
                                viewModel.loadCounties(selectedCityId)
                            } else {
                                mDatabind.finishExamBtn.text = countiesByCity[selectedCityId.toInt()]!![0].county
                                submitData(provinceBean.cityList[0].city, it.province, mDatabind.finishExamBtn.text.toString(), mDatabind.searchText.text.toString())
                            }
                        } else {
                            mDatabind.finishExamBtn.text = ""
                            viewModel.loadCounties(selectedCityId)
                        }
                    } else {
                        showToast("城市代码异常")
                    }
                    // Only the first matching province is updated
                    return
                }
            }
        }
    }
    /**
     * Caches the counties under selectedCityId, shows the first one and queries. An empty list
     * changes nothing, and any exception, such as a non-numeric id failing toInt(), is swallowed,
     * leaving cache and list as they were.
     */
    fun onCountiesLoaded(counties: List<CountyBean>) {
        try {
            if (counties.isNotEmpty()) {
                countiesByCity[selectedCityId.toInt()] = counties
                mDatabind.finishExamBtn.text = counties[0].county
                submitData(mDatabind.backText.text.toString(), mDatabind.questionNumberNotice.text.toString(), mDatabind.finishExamBtn.text.toString(),
                    mDatabind.searchText.text.toString())
            }
        } catch (e: Exception) {

        }
    }
    /**
     * Reads all four filters from the views, so it always reflects the last pick or geocode.
     */
    fun onQueryClick(v: View) {
        // 执行搜索
        submitData(mDatabind.backText.text.toString(), mDatabind.questionNumberNotice.text.toString(), mDatabind.finishExamBtn.text.toString(), mDatabind.searchText.text.toString())
    }

    /**
     * Leaves this screen through ActivityNavigator, finishing with a result.
     */
    fun onHelpClick(v: View) {
        ActivityNavigator.finishWithResult(this)
    }

    /**
     * Places with videoCount of zero or less only get a toast; others open CourseListActivity with
     * the item passed as "info" and a slide animation.
     */
    override fun onItemClick(item: ExamPlaceBean?, position: Int) {
        if (item!!.videoCount!! <= 0) {
            showToast(AppUtils.getStringById(R.string.no_more_data_exam_str))
            return
        }
        startActivity(
            Intent(this, CourseListActivity::class.java).putPairExtras(
                "info" to item))
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy(); it is a no-op when no banner was created.
        bannerAd?.destroy()
    }

    /**
     * Lists every province collected so far, anchored to the province row.
     */
    private fun showProvincePicker() {
        PickerPopup<ProvinceBean>(this, Gravity.START)
            .setData(provinceList)
            .setOnOpen { p ->
                onProvincePopupOpen(p)
            }
            .setOnDismiss { p ->
                onProvincePopupDismiss(p)
            }
            .setOnItemPick { p, pos, c ->
                onProvincePicked(p, pos, c)
            }
            .show(mDatabind.paddedLayout)
    }

    /**
     * Updates the label and index, then acts on the entry with the same name. With cities already
     * known it selects the first city and either loads or reuses its counties. With none it loads
     * cities by provinceId, and those then reach onCitiesLoaded through cityLiveData.
     * return@forEachIndexed only skips the current entry; the loop carries on.
     */
    private fun onProvincePicked(popupBase: PopupBase, i: Int, provinceBean: ProvinceBean) {
        mDatabind.questionNumberNotice.text = provinceBean.province
        selectedProvinceIndex = i
        provinceList.forEachIndexed { index, p0 ->
            if (p0.province == provinceBean.province) {
                selectedProvince = p0
                if (p0.cityList.size > 0) {
                    mDatabind.backText.text = p0.cityList[0].city
                    if (countiesByCity.isNotEmpty()) {
                        if (TextUtils.isEmpty(p0.cityList[0].cityId)) {
                            showToast(AppUtils.getStringById(R.string.no_more_data_exam_str))
                            return@forEachIndexed
                        }
                        if (countiesByCity[p0.cityList[0].cityId.toInt()] == null) {
                            mDatabind.finishExamBtn.text = ""
                            viewModel.loadCounties(p0.cityList[0].cityId)
                        } else {
                            // The id is trimmed here, while the cache check above uses it
                            // untrimmed.
                            mDatabind.finishExamBtn.text = countiesByCity[p0.cityList[0].cityId.trim().toInt()]!![0].county
                            submitData(p0.cityList[0].city, provinceBean.province, mDatabind.finishExamBtn.text.toString(), mDatabind.searchText.text.toString())
                        }
                    } else {
                        mDatabind.finishExamBtn.text = ""
                        if (TextUtils.isEmpty(p0.cityList[0].cityId)) {
                            showToast(AppUtils.getStringById(R.string.no_more_data_exam_str))
                            return@forEachIndexed
                        }
                        viewModel.loadCounties(p0.cityList[0].cityId)
                    }
                } else {
                    if (!TextUtils.isEmpty(p0.provinceId)) {
                        viewModel.loadCities(p0.provinceId)
                    } else {
                        showToast("当前地区无法查询考场")
                    }
                }
            }
        }
    }

    private fun showCityPicker() {
        // An empty provinceList fails this check for index 0, so the toast also covers the case
        // where nothing has loaded.
        if (selectedProvinceIndex !in provinceList.indices) {
            showToast("请先选择省份")
            return
        }
        PickerPopup<CityBean>(this, Gravity.CENTER)
            .setData(provinceList[selectedProvinceIndex].cityList)
            .setOnOpen { p ->
                onCityPopupOpen(p)
            }
            .setOnDismiss { p ->
                onCityPopupDismiss(p)
            }
            .setOnItemPick { p, i, c ->
                onCityPicked(p, i, c)
            }
            .show(mDatabind.backLayout)
    }


    /**
     * Always reloads counties, without checking the cache; the query itself runs when
     * onCountiesLoaded receives them. An empty id still sets selectedCityId, so the county picker
     * then refuses to open.
     */
    private fun onCityPicked(popupBase: PopupBase, i: Int, cityBean: CityBean) {
        mDatabind.backText.text = cityBean.city
        selectedCityId = cityBean.cityId
        // 切换城市后，重置选中的区县
        mDatabind.finishExamBtn.text = ""
        if (TextUtils.isEmpty(cityBean.cityId)) {
            showToast(AppUtils.getStringById(R.string.no_more_data_exam_str))
            return
        }
        viewModel.loadCounties(cityBean.cityId)
    }

    /**
     * Shows the cached counties for selectedCityId, so it depends on onCountiesLoaded having
     * stored them first.
     */
    private fun showCountyPicker() {
        if (TextUtils.isEmpty(selectedCityId)) {
            showToast(AppUtils.getStringById(R.string.no_more_data_exam_str))
            return
        }
        PickerPopup<CountyBean>(this, Gravity.END)
            .setData(countiesByCity[selectedCityId.toInt()])
            .setOnOpen { p ->
                onCountyPopupOpen(p)
            }
            .setOnDismiss { p ->
                onCountyPopupDismiss(p)
            }
            .setOnItemPick { p, i, c ->
                onCountyPicked(p, i, c)
            }
            .show(mDatabind.emptyLayout)
    }

    /**
     * The only pick handler that queries directly, because a county completes the filter set.
     */
    private fun onCountyPicked(popup: PopupBase, position: Int, item: CountyBean) {
        mDatabind.finishExamBtn.text = item.county
        submitData(mDatabind.backText.text.toString(), mDatabind.questionNumberNotice.text.toString(), mDatabind.finishExamBtn.text.toString(),
            mDatabind.searchText.text.toString())
    }

    private fun onProvincePopupOpen(popupBase: PopupBase) {

    }

    private fun onProvincePopupDismiss(popupBase: PopupBase) {

    }

    private fun onCityPopupOpen(popupBase: PopupBase) {

    }

    private fun onCityPopupDismiss(popupBase: PopupBase) {

    }

    private fun onCountyPopupOpen(popupBase: PopupBase) {

    }

    private fun onCountyPopupDismiss(popupBase: PopupBase) {

    }

    /**
     * Copies the four strings into the view model's observable fields as given, then starts a new
     * collection of examPlaces. Cancelling the old job first keeps two collectors from feeding the
     * adapter at once.
     */
    private fun submitData(province: String, city: String, place: String, submitCode: String) {
        viewModel.emptyVisible.set(isMine)
        viewModel.selectedProvince.set(province)
        viewModel.selectedCounty.set(submitCode)
        viewModel.selectedCity.set(city)
        viewModel.selectedPlace.set(place)
        examPlacesJob?.cancel()
        examPlacesJob = lifecycleScope.launch {
            viewModel.examPlaces.collect { pagingData ->
                adapter.submitData(pagingData)
            }
        }
    }

    private fun addLoadStateListener() {
        adapter.addLoadStateListener {
            // Only refresh states are handled; append and prepend errors do not change the layout
            // status.
            when(it.refresh) {
                is LoadState.NotLoading->{
                    // EMPTY is set only when the refresh finished, paging reached its end and no
                    // rows exist. Every other finished refresh sets SUCCESS.
                    if (it.append.endOfPaginationReached) {
                        if (adapter.itemCount < 1) {
                            mDatabind.frameLayout.setStatus(LoadDataLayout.EMPTY)
                        } else {
                            mDatabind.frameLayout.setStatus(LoadDataLayout.SUCCESS)
                        }
                    } else {
                        mDatabind.frameLayout.setStatus(LoadDataLayout.SUCCESS)
                    }
                }

                is LoadState.Error->{
                    // The error goes through dealException2, which hands the converted exception
                    // to showError.
                    viewModel.dealException2((it.refresh as LoadState.Error).error, { error -> showError(error) }, true)
                }

                is LoadState.Loading -> {

                }

            }
        }
    }

    /**
     * A failed refresh shows the empty layout together with the error message as a toast.
     */
    private fun showError(exception: AppException) {
        mDatabind.frameLayout.setStatus(LoadDataLayout.EMPTY)
        showToast(exception.errorMsg)
    }
}
