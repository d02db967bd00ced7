/*
 * Lets the user pick one vehicle plate from a paged, searchable list and returns the chosen plate
 * to the caller as an activity result. Requests go through truckVm.getVehicleList with the current
 * page number and search text. A single observer on getVehicleListData merges each page into
 * dataList and redraws the list. A busy flag and a reload flag keep at most one request in flight,
 * and a reload asked for in the meantime is replayed when the pending result arrives. Page 1 is
 * reloaded on resume, on every search edit, on the keyboard's search key and on pull-to-refresh,
 * while pull-up loads the next page.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.SelectAuthVnoListAdapter
import com.quarivel.truckposition.data.dataClass.AuthVnoBean
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.databinding.ActivitySelectAuthVnoBinding
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.quarivel.truckposition.util.toVehicleAuth
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.BezierRadarHeader

class SelectAuthVnoListActivity : BaseActivity<ActivitySelectAuthVnoBinding>() {
    override fun getViewBinding() = ActivitySelectAuthVnoBinding.inflate(layoutInflater)
    /**
     * Order matters: initRecyclerView sets the lateinit mAdapter, which showListView needs, so it
     * must run before any list result is drawn.
     */
    override fun initView() {

        initResponse()

        initSmartRefreshLayout()//初始化刷新控件

        initRecyclerView()

        binding.layoutHeaderTitle.headerTitle.run {
            showTitle("选择车辆")
            setGoBackListener { finish() }
        }



        /*
        * 初始化车辆查询
        * */
        binding.tvSearch.run {
            setOnClickListener {
                // Opens the custom keyboard instead of the system one and shows the mask behind
                // it.
                showKeyboard()
            }

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                    // Every edit restarts from page 1 without a loading dialog. Rapid typing
                    // queues one reload behind the request already in flight.
                    getFirstPageDataList()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }

        binding.viewBottomBtn.btnSubmit.run {
            text = "+ 添加车辆"
            setOnClickListener {
                if (!isFastDoubleClick()) {
                    // isFastDoubleClick filters repeated taps, so a quick double tap starts only
                    // one auth screen.
                    toVehicleAuth(this@SelectAuthVnoListActivity, commonVm)
                }
            }
        }


        /*
        * 取消搜索
        * */
        binding.ivClear.setOnClickListener {
            // Clearing the text fires onTextChanged, so this also reloads page 1 with no filter.
            binding.tvSearch.setText("")
        }

        /*
        * 初始化自定义键盘
        * */
        binding.layoutKeyboard.keyboard.run {
            setOptStr("查询")
            setOnSearchClickListener {
                // Unlike typing, the search key shows the loading dialog while page 1 reloads.
                getFirstPageDataList(true)
            }
        }

        binding.vMask.setOnClickListener {
            // Tapping outside the keyboard hides it together with the mask.
            showKeyboard(false)
        }

        saveBuryPoint(SaveBuryPointRequest("enter_vno"))//保存埋点

    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen comes back to the foreground, so vehicles added elsewhere
        // appear in the list.
        getFirstPageDataList(true)

    }

    /**
     * 监听车辆列表分页数据，第一页时清空列表，有数据时追加并翻页
     * */
    private val initResponse: () -> Unit = {

        truckVm.getVehicleListData.observe(this) { resultState ->
            isRequesting = false
            // A reload requested while this response was pending takes priority. This result is
            // dropped and a new request is sent for the current pageNo and search text, so any
            // loading dialog stays up until that request returns.
            if (needReload) {
                needReload = false
                getDataList()
                return@observe
            }
            val (code, data) = resultState

            // Example: page 1 returns 10 records, so the list is replaced and pageNo becomes 2. A
            // later pull-up that fetches page 2 and gets no records leaves pageNo at 2 and the
            // list unchanged.
            if (code == 200) {
                if (pageNo == 1) dataList.clear()
                if (data != null) {
                    val records = data.records
                    if (records.isNotEmpty()) {
                        dataList.addAll(records)
                        pageNo++
                    }
                    // The bottom toast appears only after a pull-up on a non-empty list, and only
                    // once per pull-up, because the flag is reset here.
                    if (dataList.isNotEmpty() && records.isEmpty() && isNeedToastToBottom) {
                        isNeedToastToBottom = false
                        showToast(
                            this@SelectAuthVnoListActivity,
                            "已经到底啦！"
                        )
                    }
                }
                showListView()

            } else {
                // On failure, dataList and pageNo are left as they were.
                showUnifiedErrorPrompt(this@SelectAuthVnoListActivity, resultState)
            }

            dismissLoadingDialog()
        }
    }


    /**
     * Set in initRecyclerView and built over dataList, so notifyDataSetChanged shows the merged
     * pages.
     */
    private lateinit var mAdapter: SelectAuthVnoListAdapter

    /*
    * 是否需要在加载到底部后，弹出“已经到底啦！”提示框
    * 上拉翻页时置为true，提示一次后置为false
    * */
    private var isNeedToastToBottom = false

    companion object {
        /**
         * Callers start this for a result; the picked plate comes back under the "vno" extra.
         */
        fun getIntent(context: Context) =
            Intent(context, SelectAuthVnoListActivity::class.java)
    }

    /**
     * Shows the empty view instead of the refresh layout whenever no rows remain, including after
     * a search with no match.
     */
    private val showListView: () -> ActivitySelectAuthVnoBinding = {
        mAdapter.notifyDataSetChanged()
        if (dataList.isEmpty()) {
            binding.run {
                srl.visibility = View.GONE
                viewEmpty.llEmpty.visibility = View.VISIBLE
            }
        } else {
            binding.run {
                srl.visibility = View.VISIBLE
                viewEmpty.llEmpty.visibility = View.GONE
            }
        }
        binding
    }

    /**
     * Single backing list shared with the adapter; it is changed only in the observer and read by
     * the item click.
     */
    private val dataList = arrayListOf<AuthVnoBean>()
    private val initRecyclerView: () -> Unit = {
        mAdapter = SelectAuthVnoListAdapter(this, dataList)
        mAdapter.setOnItemClickListener {
            // getOrNull ignores a click position that is outside the current list.
            dataList.getOrNull(it)?.let { authVnoBean ->
                val intent = Intent().apply {
                    putExtra("vno", authVnoBean.vno)
                }
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter
    }


    private val initSmartRefreshLayout: () -> ActivitySelectAuthVnoBinding = {
        binding.run {

            srl.run {
                setDragRate(0.6f)
                setPrimaryColorsId(R.color.colorPrimary)

                setRefreshHeader(BezierRadarHeader(this@SelectAuthVnoListActivity).also {
                    it.setEnableHorizontalDrag(true)
                })
                // This header replaces the radar header set just above, so only the water-drop
                // header is used.
                setRefreshHeader(WaterDropHeader(this@SelectAuthVnoListActivity))
                setEnableRefresh(true)//是否启用下拉刷新功能
                setOnRefreshListener {
                    // The spinner closes after 500 ms, whenever the request itself finishes.
                    it.finishRefresh(500)
                    getFirstPageDataList()
                }

                setRefreshFooter(
                    BallPulseFooter(this@SelectAuthVnoListActivity).setSpinnerStyle(
                        SpinnerStyle.Scale
                    )
                )
                // As with the header, this classic footer replaces the ball-pulse footer.
                setRefreshFooter(
                    ClassicsFooter(this@SelectAuthVnoListActivity)
                        .setSpinnerStyle(SpinnerStyle.Scale)
                )

                setEnableLoadMore(true)
                // Pull-up is disabled while the rows do not fill the screen, so a short list never
                // asks for a further page.
                setEnableLoadMoreWhenContentNotFull(false)
                setOnLoadMoreListener {
                    it.finishLoadMore(500)
                    isNeedToastToBottom = true
                    // Uses the pageNo already advanced by the last non-empty page.
                    getDataList()//加载下一页
                }
            }



            viewEmpty.tvEmpty.text = "暂无数据"//设置空界面提示文字
            binding
        }
    }

    private fun getFirstPageDataList(isLoading: Boolean = false) {
        if (isLoading) showLoadingDialog()
        // Resetting pageNo first makes the observer clear dataList when the result arrives.
        pageNo = 1
        getDataList()
    }

    private var pageNo = 1

    /**
     * Cleared at the start of every observer callback, whether the call succeeded or failed.
     */
    private var isRequesting = false
    private var needReload = false

    private fun getDataList() {
        // While a request is in flight, only the flag is set. The observer replays the call when
        // the response arrives, reading pageNo and the search text at that moment, so several
        // calls collapse into one.
        if (isRequesting) {
            needReload = true
            return
        }
        isRequesting = true
        truckVm.getVehicleList(pageNo, binding.tvSearch.text.toString())
    }

    private fun showKeyboard(isShow: Boolean = true) {
        if (isShow) {
            binding.layoutKeyboard.keyboard.show(binding.tvSearch)
            // The mask catches taps outside the keyboard; its click listener hides both.
            binding.vMask.visibility = View.VISIBLE

        } else {
            binding.layoutKeyboard.keyboard.hide()
            binding.vMask.visibility = View.GONE

        }
    }
}
