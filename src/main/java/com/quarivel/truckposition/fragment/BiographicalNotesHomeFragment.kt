/*
 * Shows a paged list of job-seeker entries from recruitVm, narrowed by a city code, a deep value
 * and a set of chosen option items. Each request writes the current filter through DataUtils under
 * key 1, and setDefaultData reads it back at start; when none is saved, a Baidu location fix
 * (given permission) chooses the city. Responses arrive through the LiveData observers set up in
 * initResponse, which fill the list shared with the adapter and switch between list and empty
 * views. Pull-to-refresh, filter changes, collect toggles, an event-bus event and OK results from
 * the publish or detail screens all reload from page one.
 */
package com.quarivel.truckposition.fragment

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.BiographicalNotesDetailActivity
import com.quarivel.truckposition.activity.PublishRecruitmentActivity
import com.quarivel.truckposition.adapter.BiographicalNotesListAdapter
import com.quarivel.truckposition.data.dataClass.BiographicalNotesBean
import com.quarivel.truckposition.data.dataClass.GetRecruitmentListRequest
import com.quarivel.truckposition.data.dataClass.OptionItem
import com.quarivel.truckposition.data.dataClass.OptionType
import com.quarivel.truckposition.data.dataClass.RecruitmentFilter
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.data.dataClass.ToStoreOrCancelRequest
import com.quarivel.truckposition.data.eventbus.BiographicalNotesHomeEventBus
import com.quarivel.truckposition.databinding.FragmentBiographicalNotesHomeBinding
import com.quarivel.truckposition.dialog.ChoseOptionListDialog
import com.quarivel.truckposition.dialog.SelectCityCodeListDialog
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.PermissionUtils
import com.quarivel.truckposition.util.RecruitmentUtils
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

class BiographicalNotesHomeFragment : BaseFragment<FragmentBiographicalNotesHomeBinding>() {

    /**
     * The adapter is given this same instance, so rows change only by mutating it and calling
     * notifyDataSetChanged; it is cleared only when a page-1 response with code 200 arrives.
     */
    private val dataList = ArrayList<BiographicalNotesBean>()
    /**
     * Set in toStoreOrCancel before the request and shown only when toStoreOrCancelData reports
     * success.
     */
    private var storeOrCancelMsg = ""
    /**
     * The applied filter items: sent with every list request, saved with the filter, and handed to
     * the option dialog as its current selection.
     */
    private val selectList = ArrayList<OptionItem>()
    /**
     * Filter categories from the server, each led by an added "全部" item; while empty, tapping the
     * filter fetches them instead of opening the dialog.
     */
    private val optionTypeList = ArrayList<OptionType>()

    /**
     * 数据
     */
    private lateinit var mAdapter: BiographicalNotesListAdapter
    /**
     * Page to request next: reset to 1 by getFirstPageDataList and raised only when a page returns
     * records, so after an empty page the next load-more asks for the same page again.
     */
    private var pageNo = 1
    /**
     * An empty value or "0" counts as no city chosen, as updateCity shows.
     */
    private var cityCodeId = ""
    /**
     * Starts at "0"; a location fix always sets "1" and the city dialog supplies its own value.
     */
    private var deep = "0"
    /**
     * Raised by load-more so the end-of-list toast shows once, then cleared by the list observer.
     */
    private var isNeedToastToBottom = false
    /**
     * Both are held so onDestroyView can stop the client and unregister the same listener object.
     */
    private var mLocationClient: LocationClient? = null
    private var mLocationListener: BDAbstractLocationListener? = null

    companion object {
        /**
         * Also used as the request code for the location permission prompt in setDefaultData.
         */
        private const val REQUEST_PUBLISH_CODE = 101
        private const val REQUEST_DETAIL_CODE = 102
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBiographicalNotesHomeBinding {
        return FragmentBiographicalNotesHomeBinding.inflate(inflater, container, false)
    }

    /**
     * initResponse runs first so the observers exist before requests are made; mAdapter is
     * lateinit and created in initRecyclerView, which must run before any list response reaches
     * showListView.
     */
    override fun initView() {
        //rv
        initResponse()
        initSmartRefreshLayout()
        initRecyclerView()
        mLocationClient = LocationClient(mContext.applicationContext)
        val locationListener = object : BDAbstractLocationListener() {
            override fun onReceiveLocation(bdLocation: BDLocation?) {
                // 行政区划码取前4位作为城市码
                val cityCode = bdLocation?.adCode?.let {
                    if (it.length >= 4) {
                        it.substring(0, 4)
                    } else {
                        it
                    }
                }
                // A fix without a division code loads the list without a city. A located city is
                // always applied with deep "1" and triggers a first-page reload.
                if (cityCode != null) {
                    updateCity("1", cityCode, "${bdLocation?.city}-全部")
                } else {
                    getFirstPageDataList(true)
                }
            }
        }
        mLocationListener = locationListener
        mLocationClient?.registerLocationListener(locationListener)
        // Address results are requested so that adCode and city can be filled in the callback.
        val option = LocationClientOption()
        option.isNeedAddress = true
        option.isNeedNewVersionRgc = true
        mLocationClient?.setLocOption(option)

        //空布局
        binding.viewEmptyRecruitment.apply {
            tvEmpty.text = "暂无求职人信息~"
            tvEmptyPublish.apply {
                text = "发布招聘信息"
                setOnClickListener {
                    toPublishRecruitmentActivity()
                }
            }
        }

        //筛选
        binding.viewRecruitFilter.apply {
            llAddress.setOnClickListener {
                showSelectCityCodeListDialog()
            }
            llFilter.setOnClickListener {
                saveBuryPoint(
                    SaveBuryPointRequest(
                        action = "screening",
                        type = 0
                    )
                )
                // The options response only stores the list, so when it was empty this tap fetches
                // it and the dialog opens on a later tap.
                if (optionTypeList.isEmpty()) {
                    getChoseOptionList()
                } else {
                    showChoseOptionListDialog()
                }
            }
        }

        //底部发布
        binding.tvPublish.apply {
            text = "发布招聘信息"
            setOnClickListener {
                toPublishRecruitmentActivity()
            }
        }
    }

    /**
     * A saved filter is applied with isRequest false, so only setFilterView's reload fires and one
     * request is made, not two.
     */
    override fun setDefaultData() {
        getChoseOptionList()
        val recruitmentFilter = DataUtils.getRecruitmentFilter(mContext, 1)
        if (recruitmentFilter == null) {
            // When permission is already held, loading waits for the location callback; otherwise
            // the list loads with no city.
            if (PermissionUtils.getLocationPermissions(
                    mContext as Activity,
                    REQUEST_PUBLISH_CODE,
                    "推荐招聘信息"
                )
            ) {
                startLocation()
            } else {
                getFirstPageDataList(true)
            }
        } else {
            updateCity(
                recruitmentFilter.deep,
                recruitmentFilter.cityCodeId,
                recruitmentFilter.name,
                false
            )
            setFilterView(recruitmentFilter.optionItemList)
        }
    }

    /**
     * Any posted event reloads page one with the loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: BiographicalNotesHomeEventBus) {
        getFirstPageDataList(true)
    }

    private fun initResponse() {
        // Each option type gets a "全部" item with an empty id at index 0, inserted into the
        // response's own lists; the loading dialog is dismissed whether or not the call succeeded.
        recruitVm.getChoseOptionListData.observe(this) { baseResponse ->
            val code = baseResponse.code
            val data = baseResponse.data
            if (code == 200 && data != null) {
                optionTypeList.clear()
                data.optionTypeList.forEach {
                    it.optionItemList.add(0, OptionItem("", "全部"))
                }
                optionTypeList.addAll(data.optionTypeList)
            }
            dismissLoadingDialog()
        }
        recruitVm.getBiographicalNotesListData.observe(this) { baseResponse ->
            val code = baseResponse.code
            val data = baseResponse.data
            // The page-1 clear happens before the null check, so a 200 reply with null data on
            // page 1 leaves the list empty.
            if (code == 200) {
                if (pageNo == 1) {
                    dataList.clear()
                }
                if (data != null) {
                    val list = data.records
                    if (list.isNotEmpty()) {
                        dataList.addAll(list)
                        pageNo++
                    }


                    // The toast needs rows already shown, an empty page and a load-more origin; a
                    // first page that comes back empty shows the empty view without it.
                    if (dataList.size > 0 && list.isEmpty() && isNeedToastToBottom) {
                        isNeedToastToBottom = false
                        mContext.showToast("已经到底啦！")
                    }
                }
                showListView()
            } else {
                // On failure dataList and pageNo are left as they were.
                showUnifiedErrorPrompt(mContext, baseResponse)
            }
            dismissLoadingDialog()
        }
        // After a toggle the list reloads without a new dialog; the one shown by toStoreOrCancel
        // stays up until the list observer dismisses it, and on failure it is dismissed here.
        recruitVm.toStoreOrCancelData.observe(this) { baseResponse ->
            if (baseResponse.code == 200) {
                mContext.showToast(storeOrCancelMsg)
                getFirstPageDataList(false)
            } else {
                showUnifiedErrorPrompt(mContext, baseResponse)
                dismissLoadingDialog()
            }
        }
    }

    /**
     * An empty list hides the refresh layout and the bottom publish button and shows the empty
     * view, which carries its own publish button.
     */
    private fun showListView() {
        mAdapter.notifyDataSetChanged()
        binding.apply {
            srl.visibility = if (dataList.isEmpty()) View.GONE else View.VISIBLE
            tvPublish.visibility = if (dataList.isEmpty()) View.GONE else View.VISIBLE
            viewEmptyRecruitment.llEmptyRecruitment.visibility =
                if (dataList.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun initSmartRefreshLayout() {
        binding.srl.apply {
            setDragRate(0.6F) //显示下拉高度/手指真实下拉高度=阻尼效果
            setPrimaryColorsId(R.color.colorPrimary)
            setRefreshHeader(BezierRadarHeader(mContext).setEnableHorizontalDrag(true))
            setRefreshHeader(WaterDropHeader(mContext))
            setEnableRefresh(true)
            // The header closes after 500 ms whatever the response; the reload itself shows no
            // loading dialog.
            setOnRefreshListener {
                it.finishRefresh(500)
                getFirstPageDataList()
            }

            setRefreshFooter(
                BallPulseFooter(mContext).setSpinnerStyle(
                    SpinnerStyle.Scale
                )
            )
            setRefreshFooter(
                ClassicsFooter(mContext).setSpinnerStyle(
                    SpinnerStyle.Scale
                )
            )
            setEnableLoadMore(true)
            //内容不满一页时不允许上拉加载
            setEnableLoadMoreWhenContentNotFull(false)
            // Load-more asks for the current pageNo, which the observer has already advanced past
            // the last filled page.
            setOnLoadMoreListener {
                it.finishLoadMore(500)
                isNeedToastToBottom = true
                getDataList()
            }
        }
    }

    /**
     * isLoading only controls the loading dialog; the page always resets to 1.
     */
    private fun getFirstPageDataList(isLoading: Boolean = false) {
        if (isLoading) {
            showLoadingDialog()
        }
        pageNo = 1
        getDataList()
    }

    /**
     * The address label text is saved as the filter name, so a restored filter shows the same
     * label; this also runs on every load-more.
     */
    private fun getDataList() {
        //存储数据
        DataUtils.setRecruitmentFilter(
            mContext,
            RecruitmentFilter(
                selectList, deep, cityCodeId, binding.viewRecruitFilter.tvAddress.text.toString()
            ), 1
        )
        recruitVm.getBiographicalNotesList(
            GetRecruitmentListRequest(
                pageNo = pageNo,
                optionItemList = selectList,
                cityCodeId = cityCodeId,
                deep = deep
            )
        )
    }

    private fun initRecyclerView() {
        mAdapter = BiographicalNotesListAdapter(mContext, dataList)
        binding.apply {
            rv.layoutManager = LinearLayoutManager(mContext)
            rv.adapter = mAdapter
        }
        // The first callback opens the detail screen for a row's id; the second receives the id
        // and the collect operation.
        mAdapter.setOnOptClickListener({
            toBiographicalNotesDetailActivity(it)
        }, { infoId, operate ->
            toStoreOrCancel(infoId, operate)
        })
    }

    private fun getChoseOptionList() {
        recruitVm.getChoseOptionList(0)
    }

    /**
     * operate 0 means cancel and any other value means collect; fast repeated taps are ignored.
     */
    private fun toStoreOrCancel(infoId: String, operate: Int) {
        if (!isFastDoubleClick()) {
            storeOrCancelMsg = if (operate == 0) {
                "取消收藏成功"
            } else {
                "收藏成功"
            }
            showLoadingDialog()
            recruitVm.toStoreOrCancel(
                ToStoreOrCancelRequest(
                    infoId = infoId, operate = operate, infoIdType = 0
                )
            )
        }
    }

    private fun toBiographicalNotesDetailActivity(infoId: String) {
        // Opens only when the tap is not a fast repeat and RecruitmentUtils.isRealNameAuth returns
        // true for the context.
        if (!isFastDoubleClick() && RecruitmentUtils.isRealNameAuth(mContext)) {
            startActivityForResult(
                BiographicalNotesDetailActivity.getIntent(
                    mContext, infoId
                ), REQUEST_DETAIL_CODE
            )
        }
    }

    private fun showChoseOptionListDialog() {
        val dialog = ChoseOptionListDialog(mContext)
        dialog.setOnOptListener {
            setFilterView(it)
        }
        // The dialog's result goes to setFilterView, which copies it into selectList and reloads.
        dialog.showDialog(optionTypeList, selectList)
    }

    private fun showSelectCityCodeListDialog() {
        val dialog = SelectCityCodeListDialog(mContext)
        dialog.setOnOptListener { deep, cityCode, cityName ->
            updateCity(deep, cityCode, cityName)
        }
        // The current city code is passed so the dialog can mark it.
        dialog.showDialog(cityCodeId)
    }

    /**
     * Example: cityCode "4403" gives the blue background, text and selected icon; "" or "0" gives
     * the white, grey, unselected look; isRequest is false only when restoring a saved filter.
     */
    private fun updateCity(deep: String, cityCode: String, cityName: String, isRequest: Boolean = true) {
        this.deep = deep
        cityCodeId = cityCode
        binding.viewRecruitFilter.apply {
            llAddress.setBackgroundResource(if (cityCode.isNotEmpty() && cityCode != "0") R.drawable.bg_cce6ff_3 else R.drawable.bg_ffffff_3)
            setTextColor(
                mContext, tvAddress, if (cityCode.isNotEmpty() && cityCode != "0")
                    R.color.color_006AFF
                else R.color.color_4B5669
            )
            ivAddress.setImageResource(
                if (cityCode.isNotEmpty() && cityCode != "0") {
                    R.mipmap.img_filter_selected
                } else {
                    R.mipmap.img_filter_unselected
                }
            )

            tvAddress.text = cityName
        }
        if (isRequest) {
            getFirstPageDataList(true)
        }
    }

    /**
     * Example: three chosen items label the button "筛选-3" and highlight it; none gives plain "筛选".
     * Every call reloads page one.
     */
    private fun setFilterView(list: List<OptionItem>) {
        selectList.clear()
        selectList.addAll(list)
        val size = selectList.size
        binding.viewRecruitFilter.apply {
            llFilter.setBackgroundResource(if (size > 0) R.drawable.bg_cce6ff_3 else R.drawable.bg_ffffff_3)
            setTextColor(
                mContext, tvFilter, if (size > 0) R.color.color_006AFF
                else R.color.color_4B5669
            )
            ivFilter.setImageResource(
                if (size > 0) {
                    R.mipmap.img_filter_selected
                } else {
                    R.mipmap.img_filter_unselected
                }
            )
            tvFilter.text = "筛选${if (size > 0) "-$size" else ""}"
        }
        getFirstPageDataList(true)
    }

    private fun toPublishRecruitmentActivity() {
        if (!isFastDoubleClick() && RecruitmentUtils.isRealNameAuth(mContext)) {
            startActivityForResult(
                PublishRecruitmentActivity.getIntent(mContext), REQUEST_PUBLISH_CODE
            )
        }
    }

    /**
     * Returns null when the client has already been cleared in onDestroyView.
     */
    fun startLocation() = mLocationClient?.start()

    /**
     * The client is stopped and the held listener unregistered before both fields are cleared.
     */
    override fun onDestroyView() {
        mLocationClient?.stop()
        mLocationListener?.let { mLocationClient?.unRegisterLocationListener(it) }
        mLocationClient = null
        mLocationListener = null
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results reload, and both request codes reload page one with the loading
        // dialog.
        if (resultCode == Activity.RESULT_OK) {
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
}
