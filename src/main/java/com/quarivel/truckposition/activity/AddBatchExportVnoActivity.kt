/*
 * Shows a paged list of vehicles and lets the user pick some of them, then returns the picked
 * plate numbers to the calling screen. A plate string comes in through the "vno" extra and is sent
 * with every page request to truckVm. Each page of results arrives through one observer, which
 * fills the shared dataList and moves pageNo forward. The adapter, the select-all icon and the
 * counter all read dataList. Submit puts the selected plates into a result under "LIST" and closes
 * the screen.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.adapter.AddVehicleAdapter
import com.quarivel.truckposition.data.dataClass.VehicleBean
import com.quarivel.truckposition.databinding.ActivityAddBatchExportBinding
import com.quarivel.truckposition.util.LocationUtils
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.quarivel.truckposition.util.toAuthActivity
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.BezierRadarHeader
import java.io.Serializable

class AddBatchExportVnoActivity : BaseActivity<ActivityAddBatchExportBinding>(), View.OnClickListener {

    private lateinit var mAdapter: AddVehicleAdapter
    private var vnoStr: String? = null

    companion object {
        /**
         * The caller may pass a null vnoStr; it is stored under the "vno" key that initView reads
         * back.
         */
        fun getIntent(context: Context, vnoStr: String?): Intent {
            val intent = Intent(context, AddBatchExportVnoActivity::class.java)
            intent.putExtra("vno", vnoStr)
            return intent
        }
    }

    override fun getViewBinding(): ActivityAddBatchExportBinding =
        ActivityAddBatchExportBinding.inflate(layoutInflater)

    override fun initView() {
        vnoStr = intent.getStringExtra("vno")
        // Called before the adapter is created. This only works because the observer runs when the
        // LiveData delivers data, not at the moment it is registered.
        initResponse()
        binding.apply {
            llAllSelect.setOnClickListener(this@AddBatchExportVnoActivity)
            tvToAuth.setOnClickListener(this@AddBatchExportVnoActivity)
            tvSubmit.setOnClickListener(this@AddBatchExportVnoActivity)
            layoutHeaderTitle.headerTitle.showTitle("添加车辆")
            layoutHeaderTitle.headerTitle.setGoBackListener {
                finish()
            }
        }
        initSmartRefreshLayout()
        initRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first one, so returning from another screen reloads
        // page 1. That reload replaces dataList and drops any selections made so far.
        getFirstPageDataList(true)
    }

    /**
     * The next page to request. It is set back to 1 for a reload, and the observer raises it after
     * each non-empty page.
     */
    private var pageNo = 1

    /**
     * Declared as a lambda property and invoked as initSmartRefreshLayout(), so it configures the
     * pull-to-refresh layout once per call.
     */
    private val initSmartRefreshLayout: () -> SmartRefreshLayout = {
        binding.viewSrlRv.srl.apply {
            this.setDragRate(0.6f)
            this.setPrimaryColorsId(com.quarivel.truckposition.R.color.colorPrimary)
            this.setRefreshHeader(BezierRadarHeader(this@AddBatchExportVnoActivity).setEnableHorizontalDrag(true))
            this.setRefreshHeader(WaterDropHeader(this@AddBatchExportVnoActivity))
            this.setEnableRefresh(false) //关闭刷新
            this.setOnRefreshListener {
                it.finishRefresh(500)
                this.setEnableLoadMore(true)
                getFirstPageDataList()
            }
            this.setRefreshFooter(
                BallPulseFooter(this@AddBatchExportVnoActivity).setSpinnerStyle(
                    SpinnerStyle.Scale
                )
            )
            this.setRefreshFooter(
                ClassicsFooter(this@AddBatchExportVnoActivity).setSpinnerStyle(
                    SpinnerStyle.Scale
                )
            )
            this.setEnableLoadMore(true) //启用加载
            this.setEnableLoadMoreWhenContentNotFull(false)
            // The spinner is closed after 500 ms and the current pageNo is requested. The list
            // only grows when the observer later receives that page.
            this.setOnLoadMoreListener {
                it.finishLoadMore(500)
                getDataList()
            }
        }
    }
    private var dataList = ArrayList<VehicleBean>()

    private val initResponse: () -> Unit = {
        truckVm.vehicleListData.observe(this){
            // The emitted value is split into a status code and an optional paged response.
            val(code,response) = it
            when (code) {
                200 -> {
                    // On page 1 the old rows are cleared so a reload replaces the list instead of
                    // adding to it.
                    if (pageNo == 1) {
                        dataList.clear()
                    }
                    response?.let {
                        // pageNo only advances when rows arrive. For example, if page 1 returns 10
                        // records, pageNo becomes 2. If a page comes back empty, the next
                        // load-more asks for the same page again.
                        if (it.records.isNotEmpty()) {
                            dataList.addAll(it.records)
                            pageNo++
                        }
                    }
                    showListView()
                }
                else -> {
                    showUnifiedErrorPrompt(it)
                }
            }
            // Called on every emission, success or error, even when no dialog was shown, such as
            // after a load-more.
            dismissLoadingDialog()
        }
    }

    private fun initRecyclerView() {
        mAdapter = AddVehicleAdapter(this, dataList)
        binding.viewSrlRv.rv.apply {
            this.layoutManager = LinearLayoutManager(this@AddBatchExportVnoActivity)
            this.adapter = mAdapter
        }
        mAdapter.setOnItemClickListener {
            setSelectTitleView()
        }
    }

    private fun setSelectTitleView(){
        if (isAllSelect()) {
            binding.ivAllSelect.setImageResource(com.quarivel.truckposition.R.mipmap.img_rb_select)
        } else {
            binding.ivAllSelect.setImageResource(com.quarivel.truckposition.R.mipmap.img_unselect_vno)
        }
        var num = 0
        dataList.forEach{
            // Only rows with authStatus 1 are counted. A selected row with another status does not
            // add to the number shown.
            if (it.authStatus == 1 && it.isSelect ){
               num += 1
            }
        }
        binding.tvVnoNum.text = "已选中" + num + "个车牌"
    }

    /**
     * Returns false when there are no rows with authStatus 1, or when any such row is unselected.
     * For example, [status 1 selected, status 0 unselected] gives true.
     */
    private fun isAllSelect(): Boolean {
        var result = false
        if (dataList.any { it.authStatus == 1 }) {
            result = true
        }
        dataList.forEach {
            if (it.authStatus == 1 && !it.isSelect) {
                return false
            }
        }
        return result
    }

    private fun showListView() {
        mAdapter.notifyDataSetChanged()
        setSelectTitleView()
        // An empty list hides the refresh layout entirely and shows the empty view in its place.
        if (dataList.isEmpty()) {
            binding.viewSrlRv.apply {
                srl.visibility = View.GONE
                viewEmpty.llEmpty.visibility = View.VISIBLE
            }
        } else {
            binding.viewSrlRv.apply {
                srl.visibility = View.VISIBLE
                viewEmpty.llEmpty.visibility = View.GONE
            }
        }
    }

    private fun getFirstPageDataList(isLoading: Boolean = false) {
        if (isLoading) {
            showLoadingDialog()
        }
        pageNo = 1
        getDataList()
    }

    private fun getDataList() {
        truckVm.vehicleList(pageNo, vnoStr)
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.quarivel.truckposition.R.id.ll_all_select -> {
                val isSelectAll = isAllSelect()
                // If every status-1 row is already selected, this clears every row. Otherwise it
                // selects every row, including rows whose status is not 1.
                dataList.forEach {
                    it.isSelect = !isSelectAll
                }
                mAdapter.notifyDataSetChanged()
                setSelectTitleView()
            }

            com.quarivel.truckposition.R.id.tv_to_auth -> {
                toAuthActivity(commonVm)
            }

            com.quarivel.truckposition.R.id.tv_submit -> {

                // Submission first needs at least one row with authStatus 1. Without one, the user
                // sees the "no plates to add" message instead.
                val isAuth = dataList.any {
                    it.authStatus == 1
                }

                if (isAuth) {
                    val list = LocationUtils.getSelectVno(dataList)
                    if (list.isEmpty()) {
                        showToast("请选中车牌号")
                    } else {
                        val intent = Intent().also {
                            // The selected plates go back to the caller under "LIST", cast to
                            // Serializable so they fit in the Intent extra.
                            it.putExtra("LIST", (list as Serializable))
                        }
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                } else {
                    showToast("没有可添加的车牌")
                }
            }
        }
    }


}
