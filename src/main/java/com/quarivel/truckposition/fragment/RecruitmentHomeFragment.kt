/*
 * Shows a paged list of job postings, filtered by city and by chosen options, and reloads it when
 * the filter changes, an item is saved, the user's own notes change or a started screen returns
 * OK. initView sets up the location client, pull-to-refresh and adapter, and initResponse attaches
 * the observers. setDefaultData then restores the persisted filter or locates the user, and both
 * paths end in getFirstPageDataList. getDataList persists deep, cityCodeId, selectList and the
 * address label, then requests page pageNo, and the list observer fills dataList, which the
 * adapter shares. showListView decides visibility from dataList and isHasBiographicalNotes, which
 * come from separate requests in either order.
 */
package com.quarivel.truckposition.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.PublishBiographicalNotesActivity
import com.quarivel.truckposition.activity.RecruitmentDetailActivity
import com.quarivel.truckposition.adapter.RecruitmentListAdapter
import com.quarivel.truckposition.data.dataClass.GetRecruitmentListRequest
import com.quarivel.truckposition.data.dataClass.OptionItem
import com.quarivel.truckposition.data.dataClass.OptionType
import com.quarivel.truckposition.data.dataClass.RecruitmentBean
import com.quarivel.truckposition.data.dataClass.RecruitmentFilter
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.data.dataClass.ToStoreOrCancelRequest
import com.quarivel.truckposition.data.eventbus.RecruitmentHomeEventBus
import com.quarivel.truckposition.databinding.FragmentBiographicalNotesHomeBinding
import com.quarivel.truckposition.dialog.ChoseOptionListDialog
import com.quarivel.truckposition.dialog.SelectCityCodeListDialog
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.PermissionUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.setTextColor
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.BezierRadarHeader
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecruitmentHomeFragment :
    BaseFragment<FragmentBiographicalNotesHomeBinding>() {

    companion object {
        /**
         * Both request codes lead to the same first-page reload in onActivityResult.
         * REQUEST_PUBLISH_CODE is also passed as the location permission request code in
         * setDefaultData.
         */
        private const val REQUEST_PUBLISH_CODE = 101
        private const val REQUEST_DETAIL_CODE = 102
    }

    /**
     * Set by the getMyBiographicalNotes observer to whether the response held a record. When true,
     * showListView hides both publish buttons.
     */
    private var isHasBiographicalNotes: Boolean = false
    /**
     * Set by each load-more and cleared by the list observer after the end-of-list toast shows
     * once. A first-page reload empties dataList before the check, so it never shows the toast.
     */
    private var isNeedToastToBottom: Boolean = false
    private lateinit var mAdapter: RecruitmentListAdapter
    private var mLocationClient: LocationClient? = null
    private var mLocationListener: BDAbstractLocationListener? = null
    /**
     * Next page to request, starting at 1. getFirstPageDataList resets it, and it advances only
     * when a response brings records, so after an empty page the next load-more asks for the same
     * page again.
     */
    private var pageNo: Int = 1
    /**
     * Shared by reference with mAdapter, so the observer changes it in place and then calls
     * notifyDataSetChanged.
     */
    private val dataList = ArrayList<RecruitmentBean>()

    /**
     * Chosen in toStoreOrCancel before the request, and shown only when the toggle succeeds.
     */
    private var storeOrCancelMsg: String = ""

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentBiographicalNotesHomeBinding.inflate(inflater, container, false)

    override fun initView() {
        initResponse()

        initSmartRefreshLayout()

        initRecyclerView()

        // Rebuilt on every initView. onDestroyView unregisters the listener, stops the client and
        // clears both fields.
        mLocationClient = LocationClient(mContext.applicationContext)
        mLocationListener = object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation?) {
                // the first four digits of the area code identify the city
                val cityCodeId = location?.adCode.run {
                    // Example: a six-digit code such as 123456 gives 1234. A code shorter than
                    // four characters, or null, passes through unchanged.
                    if ((this?.length ?: 0) >= 4) this?.substring(0, 4) else this
                }
                if (cityCodeId != null)
                    // The located city is applied with deep "1" and a label ending in "-全部", and
                    // updateCity's default isRequest reloads the first page. A fix without a
                    // division code loads the list without a city.
                    updateCity("1", cityCodeId, "${location?.city}-全部")
                else getFirstPageDataList(true)
            }
        }
        mLocationListener?.let { mLocationClient?.registerLocationListener(it) }
        // Asking for the address makes the fix carry the adCode and city that the listener above
        // reads.
        val option = LocationClientOption().apply {
            setIsNeedAddress(true)
            setNeedNewVersionRgc(true)
        }
        mLocationClient?.locOption = option

        with(binding) {

            viewRecruitFilter.run {
                llAddress.setOnClickListener {
                    showSelectCityCodeListDialog()
                }

                llFilter.setOnClickListener {
                    saveBuryPoint.invoke(
                        SaveBuryPointRequest(
                            "screening",
                            type = 1
                        )
                    )
                    // Options normally arrive from the request made in setDefaultData. If that
                    // gave nothing, this tap only refetches, and because the observer just fills
                    // optionTypeList, the dialog opens on a later tap.
                    if (optionTypeList.isEmpty()) {
                        getChoseOptionList()
                    } else {
                        showChoseOptionListDialog()
                    }
                }
            }

            viewEmptyRecruitment.run {
                tvEmpty.text = "暂无岗位信息~"
                tvEmptyPublish.run {
                    text = "发布求职信息"
                    setOnClickListener {
                        toPublishBiographicalNotesActivity()
                    }
                }
            }

            tvPublish.run {
                text = "发布求职信息"
                setOnClickListener {
                    toPublishBiographicalNotesActivity()
                }
            }

        }
    }

    @SuppressLint("SetTextI18n")
    override fun setDefaultData() {

        // Options, the user's notes and the list are requested in parallel, and their observers
        // may fire in any order.
        getChoseOptionList()

        recruitVm.getMyBiographicalNotes()

        // restore the saved filter, otherwise locate the user first
        DataUtils.getRecruitmentFilter(mContext, 0)?.run {
            // isRequest is false, so the city is applied without loading. setFilterView then fires
            // the single reload, and the city must be set first because getDataList reads deep and
            // cityCodeId.
            updateCity(this.deep, this.cityCodeId, this.name, false)
            setFilterView(this.optionItemList)
        } ?: also {
            // When the permission check returns true, the location callback does the first load.
            // Otherwise the list loads with the default deep "0" and no chosen city.
            if (PermissionUtils.getLocationPermissions(
                    this.mContext,
                    REQUEST_PUBLISH_CODE,
                    "推荐求职信息"
                )
            ) {
                startLocation()
            } else {
                getFirstPageDataList(true)
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RecruitmentHomeEventBus) {
        // Reloads without the loading dialog and refreshes the notes state, which toggles the
        // publish buttons.
        getFirstPageDataList(true)
        recruitVm.getMyBiographicalNotes()
    }

    private fun initResponse() {

        recruitVm.getChoseOptionListData.observe(this@RecruitmentHomeFragment) {
            val (code, response) = it
            // Each option type gets a leading OptionItem with an empty id labelled 全部 before the
            // list replaces optionTypeList. A failed response leaves the previous options in
            // place.
            if (code == 200 && response != null) {
                optionTypeList.clear()
                response.optionTypeList.forEach { item ->
                    item.optionItemList.add(0, OptionItem("", "全部"))
                }
                optionTypeList.addAll(response.optionTypeList)
            }
            dismissLoadingDialog()
        }

        recruitVm.getRecruitmentListData.observe(this@RecruitmentHomeFragment) {
            val (code, response) = it
            if (code == 200) {
                // Page 1 replaces the rows, so a refresh drops the old rows only when its response
                // arrives. A failed response leaves dataList untouched.
                if (pageNo == 1) dataList.clear()
                response?.run {
                    if (this.records.isNotEmpty()) {
                        dataList.addAll(this.records)
                        pageNo++
                    }
                    // Example: dataList holds 20 rows and a load-more returns no records. pageNo
                    // stays the same, the toast shows and the flag is cleared.
                    if (dataList.size > 0 && this.records.isEmpty() && isNeedToastToBottom) {
                        isNeedToastToBottom = false
                        mContext.showToast("已经到底啦！")
                    }
                }
                mAdapter.notifyDataSetChanged()
                showListView()
            } else {
                mContext.showUnifiedErrorPrompt(it)
            }
            dismissLoadingDialog()
        }

        // Success reloads page 1 without a dialog, and the list observer closes the dialog opened
        // in toStoreOrCancel. That is why only the error branch dismisses it here.
        recruitVm.toStoreOrCancelData.observe(this) {
            val (code, result) = it
            if (code == 200) {
                mContext.showToast(storeOrCancelMsg)
                getFirstPageDataList()
            } else {
                mContext.showUnifiedErrorPrompt(it)
                dismissLoadingDialog()
            }
        }

        recruitVm.getMyBiographicalNotesData.observe(this) {
            val (code, response) = it
            if (code == 200) {
                isHasBiographicalNotes = response != null
                showListView()
            } else {
                mContext.showUnifiedErrorPrompt(it)
            }
            dismissLoadingDialog()
        }
    }

    private fun showListView() {
        with(binding) {
            // With an empty list, the refresh layout hides and the empty view shows. The empty
            // view's publish button depends only on the notes flag, while tvPublish also needs
            // rows.
            srl.isVisible = dataList.isNotEmpty()
            tvPublish.isVisible = dataList.isNotEmpty() && !isHasBiographicalNotes
            viewEmptyRecruitment.run {
                llEmptyRecruitment.isVisible = dataList.isEmpty()
                tvEmptyPublish.isVisible = !isHasBiographicalNotes
            }
        }
    }

    private fun initSmartRefreshLayout() {
        binding.srl.run {

            setDragRate(0.6f)

            setPrimaryColorsId(R.color.colorPrimary)

            setRefreshHeader(
                BezierRadarHeader(mContext)
                    .setEnableHorizontalDrag(true)
            )

            setRefreshHeader(WaterDropHeader(mContext))
            setEnableRefresh(true)
            setOnRefreshListener {
                // The header closes after 500 ms whenever the request returns. Rows change only
                // when the list observer runs.
                it.finishRefresh(500)
                getFirstPageDataList()
            }

            setRefreshFooter(
                BallPulseFooter(mContext)
                    .setSpinnerStyle(SpinnerStyle.Scale)
            )
            setRefreshFooter(
                ClassicsFooter(mContext)
                    .setSpinnerStyle(SpinnerStyle.Scale)
            )
            setEnableLoadMore(true)
            // Load-more is offered only once the rows overflow the screen, so a short first page
            // cannot trigger it.
            setEnableLoadMoreWhenContentNotFull(false)
            setOnLoadMoreListener {
                it.finishLoadMore(500)
                isNeedToastToBottom = true
                getDataList()
            }
        }
    }

    /**
     * isLoading only adds the dialog. Callers passing true rely on the list observer, or on the
     * error prompt paths, to close it.
     */
    private fun getFirstPageDataList(isLoading: Boolean = false) {
        if (isLoading) {
            showLoadingDialog()
        }
        pageNo = 1
        getDataList()
    }

    // saves the current filter, then requests the current page
    private fun getDataList() {
        // Because the filter is persisted on every request, the saved label is whatever tvAddress
        // shows. setDefaultData reads it back with the same second argument.
        DataUtils.setRecruitmentFilter(
            mContext,
            RecruitmentFilter(
                selectList,
                deep,
                cityCodeId,
                binding.viewRecruitFilter.tvAddress.text.toString()
            ),
            0
        )
        recruitVm.getRecruitmentList(
            GetRecruitmentListRequest(
                pageNo = pageNo,
                optionItemList = selectList,
                cityCodeId = if (cityCodeId == "0") null else cityCodeId,
                deep = deep
            )
        )
    }

    private fun initRecyclerView() {
        mAdapter = RecruitmentListAdapter(mContext, dataList)
        binding.rv.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
            // The first callback opens the detail screen by id. The second receives an id and
            // status from the adapter and hands them to toStoreOrCancel.
            mAdapter.setOnOptClickListener({
                toRecruitmentDetailActivity(it)
            }, { id, status ->
                toStoreOrCancel(id, status)
            })
        }
    }

    /**
     * Filled by the option-list observer, and empty until the first successful response.
     */
    private val optionTypeList = ArrayList<OptionType>()
    private fun getChoseOptionList() {
        recruitVm.getChoseOptionList(1)
    }

    private fun toStoreOrCancel(id: String, status: Int) {
        // Status 0 picks the cancel message, and any other value picks the saved message.
        storeOrCancelMsg = when (status) {
            0 -> "取消收藏成功"
            else -> "收藏成功"
        }
        showLoadingDialog()
        recruitVm.toStoreOrCancel(
            ToStoreOrCancelRequest(id, status, 1)
        )
    }

    private fun showChoseOptionListDialog() {
        val dialog = ChoseOptionListDialog(this.mContext)
        dialog.setOnOptListener { list ->
            setFilterView(list)
        }
        // selectList is passed so the dialog can show the current choices. The listener replaces
        // selectList through setFilterView, which also reloads.
        dialog.showDialog(optionTypeList, selectList)
    }

    private fun showSelectCityCodeListDialog() {
        val dialog = SelectCityCodeListDialog(this.mContext)
        dialog.setOnOptListener { deep, cityCodeId, name ->
            updateCity(deep, cityCodeId, name, true)
        }
        dialog.showDialog(cityCodeId)
    }

    private fun updateCity(
        deep: String,
        cityCodeId: String,
        name: String,
        isRequest: Boolean = true
    ) {
        // The fields are written before the styling and the optional reload because getDataList
        // reads them.
        this.deep = deep
        this.cityCodeId = cityCodeId
        with(binding.viewRecruitFilter) {
            llAddress.setBackgroundResource(
                when (cityCodeId) {
                    "0" -> R.drawable.bg_ffffff_3
                    else -> R.drawable.bg_cce6ff_3
                }
            )
            mContext.setTextColor(
                tvAddress,
                if (cityCodeId != "0") R.color.color_006AFF else R.color.color_4B5669
            )
            ivAddress.setImageResource(
                when (cityCodeId) {
                    "0" -> R.mipmap.img_filter_unselected
                    else -> R.mipmap.img_filter_selected
                }
            )
            tvAddress.text = name
        }
        if (isRequest) {
            getFirstPageDataList(true)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setFilterView(list: List<OptionItem>) {
        // The list is copied into selectList rather than kept by reference, so later changes to
        // the caller's list do not change the filter.
        selectList.clear()
        selectList.addAll(list)
        val size = selectList.size
        with(binding.viewRecruitFilter) {
            llFilter.setBackgroundResource(
                when {
                    size > 0 -> R.drawable.bg_cce6ff_3
                    else -> R.drawable.bg_ffffff_3
                }
            )
            mContext.setTextColor(
                tvFilter,
                if (size > 0) R.color.color_006AFF else R.color.color_4B5669
            )
            ivFilter.setImageResource(
                when {
                    size > 0 -> R.mipmap.img_filter_selected
                    else -> R.mipmap.img_filter_unselected
                }
            )
            // Example: three chosen items give 筛选-3, and none gives 筛选 alone.
            tvFilter.text = "筛选" + (if (size > 0) "-$size" else "")
        }

        // Every call reloads, including the restore in setDefaultData.
        getFirstPageDataList(true)
    }

    private fun toPublishBiographicalNotesActivity() {
        // Returns early on rapid repeat taps, so the screen is not started twice.
        if (isFastDoubleClick()) return
        startActivityForResult(
            PublishBiographicalNotesActivity.getIntent(mContext),
            REQUEST_PUBLISH_CODE
        )
    }

    private fun toRecruitmentDetailActivity(id: String) {
        if (isFastDoubleClick()) return
        startActivityForResult(
            RecruitmentDetailActivity.getIntent(mContext, id),
            REQUEST_DETAIL_CODE
        )
    }

    /**
     * Does nothing once onDestroyView has cleared the client.
     */
    fun startLocation() = mLocationClient?.start()

    /**
     * "0" is the no-city value checked in updateCity and getDataList.
     */
    private var deep = "0"
    private var cityCodeId = ""

    /**
     * The currently chosen filter options. Only setFilterView replaces them, and every list
     * request sends them.
     */
    private val selectList = ArrayList<OptionItem>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // reload the list after publishing or returning from a detail page
        if (resultCode == Activity.RESULT_OK) {
            // Any other result code leaves the list as it is.
            when (requestCode) {
                REQUEST_PUBLISH_CODE -> {
                    getFirstPageDataList(true)
                }
                REQUEST_DETAIL_CODE -> {
                    getFirstPageDataList(true)
                }
            }
        }

    }

    override fun onDestroyView() {
        // The listener is unregistered and the client stopped before the fields are cleared.
        // Otherwise a late fix could still reach updateCity, which writes to binding after the
        // view is gone.
        mLocationListener?.let { mLocationClient?.unRegisterLocationListener(it) }
        mLocationClient?.stop()
        mLocationClient = null
        mLocationListener = null
        super.onDestroyView()
    }

}
